package com.raltavel.RSL;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Vibrator;

/**
 * All playback state is static and shared. Instances only run the pool's lifecycle: init,
 * onResume, onSuspend, onDestroy.
 */
public abstract class RSLSoundManager {

	public static int[] soundResourceArray;

	
	
	
	/**
	 * Get the stream slot to be used immediately.
	 */ 
	public static int getNextStreamSlot() {
		// Round-robin over the 15 stream slots. The id is incremented before it is returned, so
		// the first call yields 1, and after 14 it wraps to 0.
		currentStreamSlot += 1;
		// soundPlayIDArray is null until init(), so nothing may be played before init().
		if (currentStreamSlot >= soundPlayIDArray.length) {
			currentStreamSlot = 0;
		}
		return currentStreamSlot;
	}
	
	
	/**
	 * Stop all sounds when window loses focus, i.e. on hide.
	 */ 
	public void pauseSounds(){
		RSLDebug.println("-->SoundManager pausing sounds");
		if (soundPool != null) {
			// Only the stream ids still held in the 15 slots are paused. A stream whose slot was
			// reused keeps playing.
			for (int i = 0, size = soundPlayIDArray.length; i < size; i++) {
				soundPool.pause(soundPlayIDArray[i]);
			}
		}
	}

	
	/**
	 * Resume all sounds when window regains focus, i.e. on show.
	 */ 
	public static void resumeSounds(){
		RSLDebug.println("-->SoundManager resuming sounds");
		if (soundPool != null) {
			for (int i = 0, size = soundPlayIDArray.length; i < size; i++) {
				soundPool.resume(soundPlayIDArray[i]);
			}
		}
	}

	
	/**
	 * Plays a sound from the soundpool.
	 * @param soundIndex the index in the sound pool
	 */ 
	public static void playSound(int soundIndex) {
		// Defaults: no vibration, full volume, normal rate, no pitch variance.
		playSound(soundIndex,0,100,1f,0);
	}
	
	
	/**
	 * Plays a sound from the soundpool.
	 * @param soundIndex the index in the sound pool
	 * @param vibrateDuration number of millisecs to vibrate at. Set 0 to disable.
	 */ 
	public static void playSound(int soundIndex,int vibrateDuration) {
		playSound(soundIndex,vibrateDuration,100,1f,0);
	}
	
	
	/**
	 * Plays a sound from the soundpool.
	 * @param soundIndex the index in the sound pool
	 * @param vibrateDuration number of millisecs to vibrate at. Set 0 to disable.
	 * @param volume a 0-100 percenage
	 */ 
	public static void playSound(int soundIndex,int vibrateDuration, int volume) {
		playSound(soundIndex,vibrateDuration,volume,1f,0);
	}
	
	
	/**
	 * Plays a sound from the soundpool.
	 * @param soundIndex the index in the sound pool
	 * @param vibrateDuration number of millisecs to vibrate at. Set 0 to disable.
	 * @param volume a 0-100 percenage
	 * @param rate playback rate, 1 is the default pitch rate
	 */ 
	public static void playSound(int soundIndex,int vibrateDuration, int volume,float rate) {
		playSound(soundIndex,vibrateDuration,volume,rate, 0);
	}
	
	
	/**
	 * Loops a sound from the soundpool.
	 * @param soundIndex the index in the sound pool
	 */ 
	public static void loopSound(int soundIndex) {
		loopSound(soundIndex,0,100,1f,0);
	}
	
	
	/**
	 * Loops a sound from the soundpool.
	 * @param soundIndex the index in the sound pool
	 * @param vibrateDuration number of millisecs to vibrate at. Set 0 to disable.
	 */ 
	public static void loopSound(int soundIndex,int vibrateDuration) {
		loopSound(soundIndex,vibrateDuration,100,1f,0);
	}
	
	
	/**
	 * Loops a sound from the soundpool.
	 * @param soundIndex the index in the sound pool
	 * @param vibrateDuration number of millisecs to vibrate at. Set 0 to disable.
	 * @param volume a 0-100 percenage
	 */
	public static void loopSound(int soundIndex,int vibrateDuration, int volume) {
		loopSound(soundIndex,vibrateDuration,volume,1f,0);
	}
	
	
	/**
	 * Loops a sound from the soundpool.
	 * @param soundIndex the index in the sound pool
	 * @param vibrateDuration number of millisecs to vibrate at. Set 0 to disable.
	 * @param volume a 0-100 percenage
	 * @param rate playback rate, 1 is the default pitch rate
	 */ 
	public static void loopSound(int soundIndex, int vibrateDuration, int volume, float rate) {
		loopSound(soundIndex,vibrateDuration,volume,rate, 0);
	}
	
	
	/**
	 * Constructor
	 */ 
	public RSLSoundManager() {
		RSLDebug.println("-->RSLSoundManager constructing...");
	}
	
	
	/**
	 * Init the soundpool. Should be called in the creation stage of the activity that is using this RSLSoundManager. 
	 */ 
	public void init() {
		RSLDebug.println("Initing sounds...");
		// At most 15 streams play at once, matching the slot ring in soundPlayIDArray.
		soundPool = new SoundPool(MAX_SOUNDS_IN_POOL,AudioManager.STREAM_MUSIC,100);
		// soundResourceArray must be set before init(). Its indexes are the soundIndex values used
		// by the play and loop methods.
		soundLoadIDArray = new int[soundResourceArray.length];
		soundPlayIDArray = new int[MAX_SOUNDS_IN_POOL];
		
		vibrator = (Vibrator) RSLMainApp.app.getSystemService(vibratorService);
		
		// Loads every resource right away.
		onResume();
	}
	

	/**
	 * Tells the RSLSoundManager that it is onDestroy of the activity. Destroys sound pool.
	 */
	public void onDestroy() {
		RSLDebug.println("-->RSLSoundManager destroying");
		// Sounds are unloaded before the pool is released. soundPool is null afterwards, so play
		// and loop must not be called after this.
		onSuspend();
		
		soundPool.release();
		soundPool = null;
	}
	
	
	/**
	 * Loads all sound resources into the sound pool.
	 */
	public void onResume() {
		
    	for (int i=0; i<soundResourceArray.length; ++i) {
    		soundLoadIDArray[i] = soundPool.load(RSLMainApp.app, soundResourceArray[i], DEFAULT_PRIORITY);
        }
    	
	}
	
	
	/**
	 * Unloads the sounds from the sound pool.
	 */
	public void onSuspend() {
		RSLDebug.println("-->RSLSoundManager unloading sounds");
		
		for (int i=0; i<soundResourceArray.length; ++i) {
			soundPool.unload(soundLoadIDArray[i]);
        }
	}


	/**
	 * Vibrates.
	 * @param vibrateDuration Duration to vibrate for in ms.
	 */
	public static void vibrate(int vibrateDuration){
		// A duration of 0 never vibrates.
		if(initComplete && vibrator != null && vibrateDuration != 0){
			vibrator.vibrate(vibrateDuration);
		}
	}
	
	
	/**
	 * Plays a sound from the soundpool.
	 * @param soundIndex the index in the sound pool
	 * @param vibrateDuration number of millisecs to vibrate at. Set 0 to disable.
	 * @param volume a 0-100 percenage
	 * @param rate playback rate, 1 is the default pitch rate
	 * @param rateVariance variance of the rate, in hundredths
	 */ 
	public static void playSound(int soundIndex,int vibrateDuration, int volume,float rate,int rateVariance) {
		
		if (RSLMainApp.settings.useSounds()) {
			// Volume 0-100 maps to 0.0-1.0 on both channels, and a loop value of 0 plays once.
			// Rate = rate + random(-rateVariance, rateVariance)/100, e.g. rate 1 with rateVariance 10 gives about 0.9
			// to 1.1. The new stream id overwrites the oldest slot.
			soundPlayIDArray[getNextStreamSlot()] = soundPool.play(soundLoadIDArray[soundIndex],(float)volume/100, (float)volume/100, DEFAULT_PRIORITY, 0, (float)(RSLUtilities.getRand(-rateVariance,rateVariance))/100+rate);
		}
		
		if (RSLMainApp.settings.useVibrations()) {
			vibrate(vibrateDuration);
		}

	}


	/**
	 * Loops a sound from the soundpool.
	 * @param soundIndex the index in the sound pool
	 * @param vibrateDuration number of millisecs to vibrate at. Set 0 to disable.
	 * @param volume a 0-100 percenage
	 * @param rate playback rate, 1 is the default pitch rate
	 * @param rateVariance variance of the rate, in hundredths
	 */ 
	public static void loopSound(int soundIndex,int vibrateDuration, int volume,float rate, int rateVariance) {
		
		if (RSLMainApp.settings.useSounds()) {
			// A loop value of -1 repeats until the stream is stopped or paused. Its id can later
			// be overwritten in the slot ring, and then pauseSounds no longer reaches it.
			soundPlayIDArray[getNextStreamSlot()] = soundPool.play(soundLoadIDArray[soundIndex],(float)volume/100, (float)volume/100, DEFAULT_PRIORITY, -1, (float)(RSLUtilities.getRand(-rateVariance,rateVariance))/100+rate);
		}
		if (RSLMainApp.settings.useVibrations()) {
			vibrate(vibrateDuration);
		}
	}
	

	protected static String vibratorService = Context.VIBRATOR_SERVICE;
	protected static Vibrator vibrator = null;
	/**
	 * Current stream slot requested for playing sounds.
	 */
	public static int currentStreamSlot = 0;
	/**
	 * Starts true, and nothing here clears it, so vibrate() depends only on the vibrator and the
	 * duration.
	 */
	public static boolean initComplete = true;
	public static int[] soundLoadIDArray;
	public static int[] soundPlayIDArray;
	public static int DEFAULT_PRIORITY = 1;
	public static SoundPool soundPool;
	public static final int NONE = -1;
	
	/**
	 * Max number of sounds in sound pool.
	 */
	public static final int MAX_SOUNDS_IN_POOL = 15;

}
