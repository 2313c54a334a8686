/*
 * Follows a crash from the moment it happens to the next start. An uncaught exception is passed on
 * to whichever handler was set before, and leaves a stacktrace file named for the package and
 * version. The next start reads that file, deletes it, and opens RSLReportBugActivity with the
 * report. Yes sends the report as an ACTION_SEND intent. A file from another version is reported
 * only by its version, not its text, and No drops it. Clearing the library's registered handler
 * before each Harness lets that start install the handler afresh.
 */
package com.raltavel.boxingLite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.raltavel.RSL.RSLExceptionHandler;
import com.raltavel.RSL.RSLMainApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;

/** A crash is written down, and the next start offers to report it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h240dp-land-mdpi")
public class CrashReportTest {
	/**
	 * Set by the handler installed before each test; the crash handler must pass the exception on
	 * to it, which the first test checks by identity.
	 */
	private Throwable reachedPreviousHandler;

	/** A new process has no handler registered yet; the tests of a class share one. */
	private static Harness startAsNewProcess() throws Exception {
		Field registered = RSLExceptionHandler.class.getDeclaredField("defaultExceptionHandler");
		registered.setAccessible(true);
		registered.set(null, null);
		return new Harness();
	}

	private static File stacktraceFile() {
		// Crash files live in APP_FILE_PATH under package + "v" + version + ".stacktrace".
		return new File(RSLMainApp.APP_FILE_PATH, RSLMainApp.APP_PACKAGE + "v" + RSLMainApp.APP_VERSION + ".stacktrace");
	}

	@Before
	public void recordThePreviousHandler() {
		// Runs before any Harness is built, so the crash handler that startup installs has this
		// recorder as the handler it follows.
		Thread.setDefaultUncaughtExceptionHandler((thread, exception) -> reachedPreviousHandler = exception);
	}

	@Test
	public void aCrashIsSavedAndTheNextStartOffersToSendIt() throws Exception {
		startAsNewProcess();
		IllegalStateException crash = new IllegalStateException("the crash");
		// Calls the installed handler directly, as the runtime would on a crash, without throwing
		// on the test thread.
		Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
		assertSame(crash, reachedPreviousHandler);
		assertTrue(stacktraceFile().exists());

		Harness next = startAsNewProcess();
		// The game opens the report screen itself once it finds the file, and runUntil gives the
		// app's own threads real time to run.
		assertTrue(next.runUntil(20000, () -> next.top instanceof RSLReportBugActivity));
		String report = next.top.getIntent().getStringExtra(RSLMainApp.APP_PACKAGE + ".ExceptionInfo");
		assertTrue(report.contains("the crash"));
		// Reading the report also deletes the file, so each crash is offered only once.
		assertFalse(stacktraceFile().exists());

		next.click("report_bug_yes_button");
		Intent send = next.started.get(next.started.size() - 1);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("the crash"));
	}

	@Test
	public void aReportFromAnotherVersionIsNamedAsSuchAndCanBeDropped() throws Exception {
		startAsNewProcess();
		// The version in this name differs from the running one, so the report must name the
		// version instead of sending the file's text.
		File old = new File(RSLMainApp.APP_FILE_PATH, RSLMainApp.APP_PACKAGE + "v0.9.stacktrace");
		try (FileWriter writer = new FileWriter(old)) {
			writer.write("an old crash");
		}

		Harness next = startAsNewProcess();
		assertTrue(next.runUntil(20000, () -> next.top instanceof RSLReportBugActivity));
		String report = next.top.getIntent().getStringExtra(RSLMainApp.APP_PACKAGE + ".ExceptionInfo");
		assertTrue(report.contains("Mismatched version.  The exception came from 0.9"));
		assertFalse(report.contains("an old crash"));

		int sent = next.started.size();
		next.click("report_bug_no_button");
		// No starts nothing more, yet the old file is still removed.
		assertEquals(sent, next.started.size());
		assertFalse(old.exists());
	}
}
