package com.raltavel.RSL;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.TextView;

import com.raltavel.boxingLite.RSLReportBugActivity;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The game's activity. It runs the game loop on the main looper, every getGameTimerRate() ms:
 * the queued draw-thread runnables, the window fade, the theme fades, currentWindow.update(), then
 * currentWindow.paint() into the surface view's frame with the fade's black on top. Input goes to
 * currentWindow. Only one window is current; switchToWindow and fadeToWindow change it.
 */
public abstract class RSLMainApp extends Activity implements SensorEventListener {
	public static RSLMainApp app;
	public static RSLScreenWindow currentWindow;
	public static RSLThemeManager themeManager;
	public static RSLSoundManager soundManager;
	public static RSLSettings settings;

	/**
	 * Set by RSLExceptionHandler.register() from the package info.
	 */
	public static String APP_VERSION;
	public static String APP_PACKAGE;
	public static String APP_FILE_PATH;

	public RSLSplashWindow mSplashWindow;
	public RSLScreenWindow[] windowArray;
	public RSLSurfaceView surfaceView;

	private static int gameTimerRate;
	private static final ConcurrentLinkedQueue<Runnable> drawThreadQueue = new ConcurrentLinkedQueue<Runnable>();

	private static final int FADE_NONE = 0;
	private static final int FADE_OUT = 1;
	private static final int FADE_IN = 2;
	private static int fadeState = FADE_NONE;
	private static int fadeLength;
	/**
	 * Counts up to fadeLength while fading out and back down to 0 while fading in, so the black
	 * drawn over the frame is fadeStep / fadeLength.
	 */
	private static int fadeStep;
	private static RSLScreenWindow fadeTarget;

	private final Handler loopHandler = new Handler(Looper.getMainLooper());
	private final Paint paint = new Paint();
	private final Paint fadePaint = new Paint();
	private boolean soundsSuspended = false;

	private final Runnable gameLoop = new Runnable() {
		public void run() {
			long start = SystemClock.uptimeMillis();
			tick();
			// Timed from the start of the tick, so a slow tick does not slow the game down.
			loopHandler.postAtTime(this, start + gameTimerRate);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		app = this;
		super.onCreate(savedInstanceState);
		RSLExceptionHandler.register();
	}

	/**
	 * Sets up the surface (the content view), settings, sound and themes. The game loop starts in
	 * onResume.
	 * @param gameTimerRate ms between ticks of the game loop
	 * @param keepScreenOn true keeps the screen on while the game shows
	 */
	public void init(RSLSurfaceView surfaceView, RSLSettings settings, RSLSoundManager soundManager, RSLThemeManager themeManager, int gameTimerRate, boolean keepScreenOn) {
		this.surfaceView = surfaceView;
		RSLMainApp.settings = settings;
		RSLMainApp.soundManager = soundManager;
		RSLMainApp.themeManager = themeManager;
		RSLMainApp.gameTimerRate = gameTimerRate;

		// Nothing is left over from an earlier start in the same process.
		currentWindow = null;
		fadeState = FADE_NONE;
		drawThreadQueue.clear();

		surfaceView.setKeepScreenOn(keepScreenOn);
		setContentView(surfaceView);

		soundManager.init();
		themeManager.init();

		if (wantsShowLiteVersionOnLaunch()) {
			startActivity(new Intent(this, RSLLiteDialog.class));
		}
		showAnnouncement();
	}

	/**
	 * Shows the game's announcement once per version, if it has a title.
	 */
	private void showAnnouncement() {
		SharedPreferences preferences = getPreferences(MODE_PRIVATE);
		if (getAnnouncementTitle() != null && !String.valueOf(APP_VERSION).equals(preferences.getString("announced", null))) {
			new AlertDialog.Builder(this).setTitle(getAnnouncementTitle()).setMessage(getAnnouncementString()).setPositiveButton(android.R.string.ok, null).show();
			preferences.edit().putString("announced", String.valueOf(APP_VERSION)).commit();
		}
	}

	public static int getGameTimerRate() {
		return gameTimerRate;
	}

	/**
	 * Takes effect from the next tick.
	 */
	public static void updateGameTimerRate(int rate) {
		gameTimerRate = rate;
	}

	/**
	 * The surface's width, or the display's until the surface is laid out.
	 */
	public static int getWidth() {
		if (app.surfaceView != null && app.surfaceView.getWidth() > 0) {
			return app.surfaceView.getWidth();
		}
		return app.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getHeight() {
		if (app.surfaceView != null && app.surfaceView.getHeight() > 0) {
			return app.surfaceView.getHeight();
		}
		return app.getResources().getDisplayMetrics().heightPixels;
	}

	/**
	 * Runs the runnable at the start of the next tick of the game loop.
	 */
	public static void runOnDrawThread(Runnable runnable) {
		drawThreadQueue.add(runnable);
	}

	/**
	 * Makes the window current at once; a fade under way is dropped. The new window does not get
	 * onStartTransitionIn().
	 */
	public static void switchToWindow(RSLScreenWindow window) {
		fadeState = FADE_NONE;
		showWindow(window);
	}

	/**
	 * Fades to black over ticks, then the current window gets onTransitionOutComplete(), the
	 * target onStartTransitionIn(), the two swap (hide, show, onShowInDrawThread), the target
	 * fades in over ticks and gets onTransitionInComplete().
	 */
	public static void fadeToWindow(RSLScreenWindow window, int ticks) {
		fadeTarget = window;
		fadeLength = Math.max(1, ticks);
		fadeStep = 0;
		fadeState = FADE_OUT;
	}

	private static void showWindow(RSLScreenWindow window) {
		if (currentWindow != null) {
			currentWindow.hide();
		}
		currentWindow = window;
		window.show();
		window.onShowInDrawThread();
	}

	private static void advanceFade() {
		if (fadeState == FADE_OUT) {
			fadeStep++;
			if (fadeStep >= fadeLength) {
				if (currentWindow != null) {
					currentWindow.onTransitionOutComplete();
				}
				fadeTarget.onStartTransitionIn();
				showWindow(fadeTarget);
				fadeState = FADE_IN;
			}
		} else if (fadeState == FADE_IN) {
			fadeStep--;
			if (fadeStep <= 0) {
				fadeState = FADE_NONE;
				currentWindow.onTransitionInComplete();
			}
		}
	}

	/**
	 * One pass of the game loop.
	 */
	private void tick() {
		Runnable runnable;
		while ((runnable = drawThreadQueue.poll()) != null) {
			runnable.run();
		}
		advanceFade();
		themeManager.update();

		if (currentWindow == null) {
			return;
		}
		currentWindow.update();

		Canvas canvas = surfaceView.getFrameCanvas();
		if (canvas != null) {
			currentWindow.paint(canvas, paint);
			if (fadeState != FADE_NONE) {
				fadePaint.setColor(Color.BLACK);
				fadePaint.setAlpha(255 * fadeStep / fadeLength);
				canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), fadePaint);
			}
			surfaceView.invalidate();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Sounds loaded by init() are reloaded only after onPause unloaded them.
		if (soundsSuspended) {
			soundManager.onResume();
			soundsSuspended = false;
		}
		themeManager.onResume();

		loopHandler.removeCallbacks(gameLoop);
		loopHandler.post(gameLoop);
	}

	@Override
	protected void onPause() {
		super.onPause();
		loopHandler.removeCallbacks(gameLoop);

		soundManager.pauseSounds();
		soundManager.onSuspend();
		soundsSuspended = true;
		themeManager.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		loopHandler.removeCallbacks(gameLoop);
		unregisterAccelerometer();

		soundManager.onDestroy();
		themeManager.onDestroy();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (currentWindow != null) {
			currentWindow.handleForGestureAccumulator(event);
			if (currentWindow.onTouchEvent(event)) {
				return true;
			}
		}
		return super.onTouchEvent(event);
	}

	@Override
	public boolean onTrackballEvent(MotionEvent event) {
		if (currentWindow != null && currentWindow.onTrackballEvent(event)) {
			return true;
		}
		return super.onTrackballEvent(event);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (currentWindow != null && currentWindow.onKeyDown(keyCode, event)) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (currentWindow != null && currentWindow.onKeyUp(keyCode, event)) {
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
		if (currentWindow != null && currentWindow.onKeyMultiple(keyCode, repeatCount, event)) {
			return true;
		}
		return super.onKeyMultiple(keyCode, repeatCount, event);
	}

	/**
	 * Readings go to currentWindow.onAccelerometer until unregisterAccelerometer().
	 */
	public void registerAccelerometer() {
		SensorManager sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
	}

	public void unregisterAccelerometer() {
		((SensorManager) getSystemService(SENSOR_SERVICE)).unregisterListener(this);
	}

	public void onSensorChanged(SensorEvent event) {
		if (currentWindow != null) {
			currentWindow.onAccelerometer(event.values[0], event.values[1], event.values[2]);
		}
	}

	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		// The windows take the readings as they come.
	}

	public void startActivityOnUIThread(final Intent intent) {
		runOnUiThread(new Runnable() {
			public void run() {
				startActivity(intent);
			}
		});
	}

	/**
	 * Handles the library's own menu items: help, credits and bug report.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == RSLResources.id.help_menu) {
			startHelp();
			return true;
		} else if (id == RSLResources.id.credits_menu) {
			Dialog credits = new Dialog(this);
			credits.setContentView(RSLResources.layout.credits);
			((TextView) credits.findViewById(RSLResources.id.credits_content)).setText(RSLResources.string.credits_text);
			credits.show();
			return true;
		} else if (id == RSLResources.id.report_bug_menu) {
			// The log goes under the same key RSLExceptionHandler uses for a crash report.
			Intent intent = new Intent(this, RSLReportBugActivity.class);
			intent.putExtra(APP_PACKAGE + ".ExceptionInfo", RSLDebug.log.toString());
			startActivityForResult(intent, 1);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Request 0 is the quit question: OK shows the promotion and ends the game. Request 1 is the
	 * bug report: OK hands its text on to a sending app. Anything cancelled is dropped.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK) {
			return;
		}
		if (requestCode == 0) {
			showPromotion();
			finish();
		} else if (requestCode == 1) {
			Intent send = new Intent(Intent.ACTION_SEND);
			send.setType("text/plain");
			send.putExtra(Intent.EXTRA_SUBJECT, getString(RSLResources.string.app_name) + " v" + APP_VERSION);
			send.putExtra(Intent.EXTRA_TEXT, data.getStringExtra(APP_PACKAGE + ".ExceptionInfo"));
			startActivity(send);
		}
	}

	public abstract void startHelp();

	/**
	 * @return true to show RSLLiteDialog when the game starts
	 */
	public abstract boolean wantsShowLiteVersionOnLaunch();

	/**
	 * @return null for no announcement
	 */
	public abstract String getAnnouncementTitle();

	public abstract String getAnnouncementString();

	/**
	 * Called when the player quits the game.
	 */
	public abstract void showPromotion();
}
