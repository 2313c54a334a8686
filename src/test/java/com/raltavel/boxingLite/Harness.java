package com.raltavel.boxingLite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.raltavel.RSL.RSLMainApp;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.concurrent.TimeUnit;

/**
 * Drives the game under Robolectric as a player would: starts beatDownBoxing, lets the game loop
 * run, and hands taps, keys, menu items and tilts to the app. Screens the app starts are started
 * in turn, and their results go back to the game. Used by the tests and by the start command.
 */
public class Harness {
	public final ActivityController<beatDownBoxing> controller;
	public final beatDownBoxing game;
	/** The screen on top: the game, or an activity it started. */
	public Activity top;
	private ActivityController<? extends Activity> topController;
	private org.robolectric.shadows.ShadowActivity.IntentForResult topRequest;
	/** Every intent the game started, in order. */
	public final java.util.List<Intent> started = new java.util.ArrayList<Intent>();

	public Harness() {
		// Robolectric's MediaPlayer needs to be told how long each theme is.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		// A new process starts the engine in these states; the tests of a class share one.
		if (RSLMainApp.app != null) {
			GameEngine.setRunningState(GameEngine.RUNNING_STATE_MAIN_MENU_FADE_IN);
			GameEngine.gameState = GameEngine.STARTING;
		}
		// Robolectric's device has no accelerometer until one is added.
		SensorManager sensors = (SensorManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Activity.SENSOR_SERVICE);
		shadowOf(sensors).addSensor(org.robolectric.shadows.ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		controller = Robolectric.buildActivity(beatDownBoxing.class).setup();
		game = controller.get();
		top = game;
	}

	/** Lets the game run for ms milliseconds of game time, in steps of one tick. */
	public Harness run(long ms) {
		for (long t = 0; t < ms; t += 10) {
			ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
			// The splash loads its bitmaps on a thread of its own.
			Thread.yield();
			followScreens();
		}
		return this;
	}

	/** Runs until the condition holds or ms milliseconds of game time have passed. */
	public boolean runUntil(long ms, java.util.function.BooleanSupplier condition) {
		for (long t = 0; t < ms && !condition.getAsBoolean(); t += 10) {
			run(10);
			// Gives the app's own threads (the splash's loader, the bug report) real time to run.
			if (t % 100 == 0) {
				sleep(1);
			}
		}
		return condition.getAsBoolean();
	}

	/** Plays on to the title window, closing the Lite dialog it shows on its first showing. */
	public Harness toTitle() {
		org.junit.Assert.assertTrue(runUntil(20000, () -> RSLMainApp.currentWindow == beatDownBoxing.mTitleWindow));
		run(1000);
		if (top instanceof LiteDialog) {
			click("Play");
		}
		return this;
	}

	/** From the title: the amateur row, on to the scouting report. */
	public Harness toScoutingReport() {
		tap(160, 86);
		org.junit.Assert.assertTrue(runUntil(3000, () -> RSLMainApp.currentWindow == beatDownBoxing.mScoutingReportWindow));
		return run(500);
	}

	/** From the scouting report: a tap, on to the fight. */
	public Harness toFight() {
		tap(160, 120);
		org.junit.Assert.assertTrue(runUntil(10000, () -> GameEngine.getRunningState() == GameEngine.RUNNING_STATE_FIGHTING));
		return this;
	}

	public String windowName() {
		return RSLMainApp.currentWindow == null ? "none" : RSLMainApp.currentWindow.getClass().getSimpleName();
	}

	public Harness touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		top.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
		return this;
	}

	public Harness tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y).run(50);
		return touch(MotionEvent.ACTION_UP, x, y).run(50);
	}

	/** A flick from one point to another, over a few moves. */
	public Harness flick(float x1, float y1, float x2, float y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1).run(20);
		for (int i = 1; i <= 4; i++) {
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 4, y1 + (y2 - y1) * i / 4).run(20);
		}
		return touch(MotionEvent.ACTION_UP, x2, y2).run(50);
	}

	public Harness key(int keyCode) {
		top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		return run(50);
	}

	/** Opens the options menu and, with a title, picks that item if it is enabled. */
	public boolean menu(String title) {
		org.robolectric.fakes.RoboMenu menu = new org.robolectric.fakes.RoboMenu(game);
		game.onCreateOptionsMenu(menu);
		game.onPrepareOptionsMenu(menu);
		game.onMenuOpened(android.view.Window.FEATURE_OPTIONS_PANEL, menu);
		boolean picked = false;
		for (int i = 0; title != null && i < menu.size(); i++) {
			android.view.MenuItem item = menu.getItem(i);
			if (title.equalsIgnoreCase(String.valueOf(item.getTitle())) && item.isEnabled()) {
				game.onOptionsItemSelected(item);
				picked = true;
			}
		}
		run(50);
		return picked;
	}

	public Harness tilt(float x, float y, float z) {
		SensorManager sensors = (SensorManager) game.getSystemService(Activity.SENSOR_SERVICE);
		SensorEvent event = SensorEventBuilder.newBuilder()
				.setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
				.setValues(new float[] {x, y, z})
				.build();
		shadowOf(sensors).sendSensorEventToListeners(event);
		return run(50);
	}

	/** Clicks the view with this id name, or the button with this word, on the screen on top. */
	public Harness click(String name) {
		int id = top.getResources().getIdentifier(name, "id", top.getPackageName());
		View view = id == 0 ? null : top.findViewById(id);
		if (view == null) {
			view = findText(top.getWindow().getDecorView(), name);
		}
		if (view == null) {
			throw new IllegalArgumentException("no view " + name + " on " + top.getClass().getSimpleName());
		}
		view.performClick();
		return run(50);
	}

	private static View findText(View view, String text) {
		if (view instanceof android.widget.TextView && text.equalsIgnoreCase(String.valueOf(((android.widget.TextView) view).getText()))) {
			return view;
		}
		for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
			View found = findText(((android.view.ViewGroup) view).getChildAt(i), text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/**
	 * Starts the screen the top activity asked for, and hands a finished screen's result back to
	 * the game.
	 */
	private void followScreens() {
		if (top != game && top.isFinishing()) {
			int code = shadowOf(top).getResultCode();
			Intent data = shadowOf(top).getResultIntent();
			topController.pause().stop().destroy();
			top = game;
			if (topRequest.requestCode >= 0) {
				shadowOf(game).receiveResult(topRequest.intent, code, data);
			}
			controller.resume();
		}
		if (top != game) {
			return;
		}
		org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(game).getNextStartedActivityForResult();
		if (next != null) {
			started.add(next.intent);
		}
		if (next != null && next.intent.getComponent() != null) {
			try {
				@SuppressWarnings("unchecked")
				Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next.intent.getComponent().getClassName());
				topRequest = next;
				// As on a device, the game pauses while a screen is over it.
				controller.pause();
				topController = Robolectric.buildActivity(screen, next.intent).setup();
				top = topController.get();
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	private static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
