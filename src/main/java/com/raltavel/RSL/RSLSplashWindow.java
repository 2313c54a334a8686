/*
 * Runs a splash screen as a small state machine held in static fields shared by every instance.
 * The first draw moves NONE to INTRO. When the intro sequence stops updating, or a debug click
 * calls advanceToLaunching, the state becomes LAUNCH_THREAD and a thread runs the subclass's
 * launch() and then skips the intro. switchToFadeSplashOut then either sets LOCKED or calls
 * switchToApp. switchToApp restores the game timer rate saved by the constructor and hands over to
 * the target window. Touches skip the intro, and the back key ends the process.
 */
package com.raltavel.RSL;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.MotionEvent;

public abstract class RSLSplashWindow extends RSLScreenWindow {
	protected RSLScreenWindow targetWindow;
	
	protected static final int NONE = -1;
	protected static final int INTRO = 0;
	protected static final int LAUNCH_THREAD = 1;
	protected static final int LOADED = 4;
	protected static final int LOCKED = 5;
	
	protected int fadeInThemeId = -1;
	
	public abstract void launch();

	
	protected void handleThemeOnActivate() {
		
	}
	
	protected void handleThemeOnDeactivate() {
		
	}
	
	public void switchToIntro() {
		state = INTRO;
	}
 
	/**
	 * The state changes before the thread starts, so a later draw cannot start a second launch;
	 * the intro sequence is then reset to run from 0 to launchSteps.
	 */
	public void switchToLaunching() { 

		state = LAUNCH_THREAD;

		new LaunchThread().start();
		
		
		introSequence.setValue(0);
		introSequence.setMinValue(0);
		introSequence.setMaxValue(launchSteps);
	}
	
	protected void switchToApp() {
		state = LOADED;
		
		// A theme fades in only when one was given (id 0 or more) and the theme manager does not
		// already expect it to be playing.
		if (fadeInThemeId >= 0 && !RSLMainApp.themeManager.expectedToBePlaying(fadeInThemeId)) {
			RSLMainApp.themeManager.fadeIn(fadeInThemeId, 15, 75);
		}
		
		// Puts back the rate the constructor saved before it forced 30.
		RSLMainApp.updateGameTimerRate(oldGameTimerRate);
		// OpenGL windows are switched to directly; canvas windows are faded in.
		if (targetWindow.isOpenGL()) {
			RSLMainApp.switchToWindow(targetWindow);
		} else {
			RSLMainApp.fadeToWindow(targetWindow, RSLConst.FADE_SPLASH_OUT_LENGTH);
		}
	}
	
	public boolean click() {
		if (RSLDebug.debugging && state == INTRO) {
			advanceToLaunching();
			
			return true;
		}
		
		return false;
	}
	
	public void advanceToLaunching() {
		introSequence.skip();
		switchToLaunching();
	}
	
	private int oldGameTimerRate;
	
	/**
	 * Passes -1 as the theme id, which switchToApp treats as no theme to fade in.
	 */
	public RSLSplashWindow(int launchSteps, int layoutId) {
		this(launchSteps, -1, layoutId);
	}
	
	public RSLSplashWindow(int launchSteps, int fadeInThemeId, int layoutId) {
		super(layoutId);
		RSLSplashWindow.launchSteps = launchSteps;
		// A new splash starts its intro afresh, also when the app is started again in the same
		// process.
		state = NONE;
		
		this.fadeInThemeId = fadeInThemeId;
		
		introSequence = new RSLIntroSequence();
	
		oldGameTimerRate = RSLMainApp.getGameTimerRate();
		// The splash runs at rate 30 until switchToApp restores the saved rate.
		RSLMainApp.updateGameTimerRate(30);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean used = true;
		
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				// Ends the whole process instead of passing the key to the base window.
				android.os.Process.killProcess(android.os.Process.myPid());
				used = true;
				break;
	
			default:
				used = super.onKeyDown(keyCode, event);
	
		}
		return used;
	}
	

	public void setTargetWindow(RSLScreenWindow targetWindow) {
		this.targetWindow = targetWindow;
	}
	public RSLScreenWindow getTargetWindow() {
		return targetWindow;
	}
	
	public void switchToFadeSplashOut() {
		if (RSLDebug.userProtected && !RSLDebug.isValidUser()) {
			state = LOCKED;
		} else {
			switchToApp();
		}
	}
	

	
	
	@Override
	public boolean onTouchEvent(MotionEvent motionEvent) {
		// Every touch is consumed, whether or not an intro sequence exists.
		if (introSequence != null) {
			introSequence.skip();
		}

		return true;
	}

	
	protected class LaunchThread  extends Thread {
		
			
		public void run() {
			launch();

			// Skipping after launch() returns ends the intro once loading work is done.
			if (introSequence != null) {
				introSequence.skip();
			}
		}
	}
	
	
	@Override
	public void draw(Canvas canvas, Paint paint) {
		
		if (state == NONE) {
			switchToIntro();
		} else {
			paint.setColor(Color.BLACK);
		}
	
		RSLPen.fillRect(canvas, paint, 0,0, getWidth(), getHeight());
		
		// Only fires while in INTRO, because switchToLaunching changes the state and so runs once.
		if (!introSequence.update() && state == INTRO) {
			switchToLaunching();
		}
		
		introSequence.setAlpha(255);
		introSequence.draw(canvas, paint);
	}
	

	
	public static IntroSequence introSequence;

	/**
	 * Static, so all splash windows share one state; each constructor resets it to NONE.
	 */
	protected static int state = NONE;
	public static int launchSteps;
	
	protected static int WHITE_FLASH_LENGTH; 
}
