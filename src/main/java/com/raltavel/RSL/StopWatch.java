package com.raltavel.RSL;

import android.os.SystemClock;

/**
 * Measures game time in ms on the uptime clock. The reading moves only on tick(), so every read
 * in one game tick sees the same time; time spent paused is left out.
 */
public class StopWatch {
	public boolean running = false;

	// The uptime at which the reading would have been 0, moved on by every pause.
	private long startTime;
	private long elapsedTime = 0;

	/**
	 * Starts from 0, also after a stop.
	 */
	public void start() {
		elapsedTime = 0;
		startTime = SystemClock.uptimeMillis();
		running = true;
	}

	public void tick() {
		if (running) {
			elapsedTime = SystemClock.uptimeMillis() - startTime;
		}
	}

	/**
	 * Holds the reading at the time of the pause until resume().
	 */
	public void pause() {
		tick();
		running = false;
	}

	public void resume() {
		if (!running) {
			startTime = SystemClock.uptimeMillis() - elapsedTime;
			running = true;
		}
	}

	/**
	 * Keeps the last reading; only start() clears it.
	 */
	public void stop() {
		pause();
	}

	public long getElapsedTime() {
		return elapsedTime;
	}
}
