/*
 * Checks the RSL behaviour the game's callers rely on, on a landscape 320x240 screen under
 * Robolectric. StopWatch counts only running time, and its reading changes only on tick. getRand
 * includes both of its bounds. convertRanges maps ends onto ends, even for a falling target range.
 * Window switches and fades call each window's hooks in a fixed order. Time moves only when a test
 * idles the main looper, so every reading below equals the sum of the idled amounts.
 */
package com.raltavel.RSL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The rules the RSL library's callers rest on: the stopwatch, the random and range helpers, and
 * the order of a window fade.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h240dp-land-mdpi")
public class RSLRulesTest {

	/**
	 * Moves Robolectric's main looper clock forward by ms and runs whatever falls due in that
	 * time.
	 */
	private static void idle(long ms) {
		ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
	}

	@Test
	public void stopWatchLeavesPausedTimeOut() {
		// Trace of the readings: 1000 after one running second; still 1000 after half a second
		// paused; 1000 + 250 = 1250 once resumed and ticked.
		StopWatch watch = new StopWatch();
		watch.start();
		idle(1000);
		watch.tick();
		assertEquals(1000, watch.getElapsedTime());

		watch.pause();
		idle(500);
		watch.tick();
		assertEquals(1000, watch.getElapsedTime());

		watch.resume();
		idle(250);
		// The reading moves only on tick().
		assertEquals(1000, watch.getElapsedTime());
		watch.tick();
		assertEquals(1250, watch.getElapsedTime());

		// Calling start() on a watch that has already run begins again from zero rather than
		// adding on.
		watch.start();
		watch.tick();
		assertEquals(0, watch.getElapsedTime());
	}

	@Test
	public void getRandReachesBothEndsAndNoFurther() {
		boolean low = false;
		boolean high = false;
		// With six possible values, missing either end in 2000 draws is vanishingly unlikely, so a
		// bound left out of the range fails here.
		for (int i = 0; i < 2000; i++) {
			int r = RSLUtilities.getRand(-2, 3);
			assertTrue(r >= -2 && r <= 3);
			low |= r == -2;
			high |= r == 3;
		}
		assertTrue(low && high);
		// Equal bounds form a one-value range, so 4, 4 must give 4.
		assertEquals(4, RSLUtilities.getRand(4, 4));
	}

	@Test
	public void convertRangesMapsEndsOntoEnds() {
		// Arguments are value, source low, source high, target low, target high: 0 of 0..100 maps
		// to 0, and 100 maps to 255.
		assertEquals(0, RSLUtilities.convertRanges(0, 0, 100, 0, 255));
		assertEquals(255, RSLUtilities.convertRanges(100, 0, 100, 0, 255));
		assertEquals(2, RSLUtilities.convertRanges(5, 5, 10, 2, 5));
		assertEquals(5, RSLUtilities.convertRanges(10, 5, 10, 2, 5));
		// A falling target range, as FlashPath's y runs.
		assertEquals(90, RSLUtilities.convertRanges(0, 0, 55, 90, 75));
		assertEquals(75, RSLUtilities.convertRanges(55, 0, 55, 90, 75));
	}

	@Test
	public void fadeCallsOutThenInInOrder() {
		// Builds and starts LoopApp first, so the library's static window calls below run with an
		// activity set up.
		Robolectric.buildActivity(LoopApp.class).setup();
		List<String> log = new ArrayList<String>();
		Recorder a = new Recorder("a", log);
		Recorder b = new Recorder("b", log);

		// With no window current, a plain switch calls only the new window's onShow and then
		// onShowInDrawThread.
		RSLMainApp.switchToWindow(a);
		assertEquals(Arrays.asList("a.show", "a.showInDrawThread"), log);
		log.clear();

		RSLMainApp.fadeToWindow(b, 3);
		idle(50);
		// Still fading out: nothing has changed hands yet.
		assertTrue(log.isEmpty());
		assertTrue(RSLMainApp.currentWindow == a);

		idle(1000);
		// At the end of the fade, a's out-complete comes first and then b's transition-in start.
		// After that a is hidden and b is shown, and b's in-complete comes last.
		assertEquals(Arrays.asList("a.transitionOutComplete", "b.startTransitionIn", "a.hide", "b.show", "b.showInDrawThread", "b.transitionInComplete"), log);
		assertTrue(RSLMainApp.currentWindow == b);

		log.clear();
		// A direct switch after the fade hides b, the window the fade made current, before showing
		// a.
		RSLMainApp.switchToWindow(a);
		assertEquals(Arrays.asList("b.hide", "a.show", "a.showInDrawThread"), log);
	}

	/**
	 * The library's activity with no sounds, no themes and no windows of its own.
	 */
	public static class LoopApp extends RSLMainApp {
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			RSLSoundManager.soundResourceArray = new int[0];
			RSLThemeManager themes = new RSLThemeManager() {};
			themes.themeResourceArray = new int[0];
			// Empty sound and theme arrays let the activity start with nothing to load.
			init(new RSLSurfaceView(this), new RSLSettings(), new RSLSoundManager() {}, themes, 50, false);
		}

		/**
		 * The remaining methods answer the library's hooks with nothing: no help, no Lite screen
		 * at launch, no announcement and no promotion.
		 */
		public void startHelp() {
		}

		public boolean wantsShowLiteVersionOnLaunch() {
			return false;
		}

		public String getAnnouncementTitle() {
			return null;
		}

		public String getAnnouncementString() {
			return null;
		}

		public void showPromotion() {
		}
	}

	/**
	 * Appends name.hook to a list shared by both windows, so one list holds their interleaved
	 * calls in the order they happened.
	 */
	private static class Recorder extends RSLScreenWindow {
		private final String name;
		private final List<String> log;

		Recorder(String name, List<String> log) {
			super(0);
			this.name = name;
			this.log = log;
		}

		@Override
		public void onShow() {
			log.add(name + ".show");
		}

		@Override
		public void onHide() {
			log.add(name + ".hide");
		}

		@Override
		public void onShowInDrawThread() {
			log.add(name + ".showInDrawThread");
		}

		@Override
		public void onStartTransitionIn() {
			log.add(name + ".startTransitionIn");
		}

		@Override
		public void onTransitionInComplete() {
			log.add(name + ".transitionInComplete");
		}

		@Override
		public void onTransitionOutComplete() {
			log.add(name + ".transitionOutComplete");
		}
	}
}
