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
	 * Get the sound pool id to be used immediately.
	 */ 
	public static int getNextSoundPoolID() {
		// Round-robin over the 15 stream slots. The id is incremented before it is returned, so
		// the first call yields 1, and after 14 it wraps to 0.
		currentSoundPoolID += 1;
		// soundPlayIDArray is null until init(), so nothing may be played before init().
		if (currentSoundPoolID >= soundPlayIDArray.length) {
			currentSoundPoolID = 0;
		}
		return currentSoundPoolID;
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
	 * @param pitchSlash100 playback rate, 1 is the default pitch rate
	 */ 
	public static void playSound(int soundIndex,int vibrateDuration, int volume,float pitchSlash100) {
		playSound(soundIndex,vibrateDuration,volume,pitchSlash100, 0);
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
	 * @param pitchSlash100 playback rate, 1 is the default pitch rate
	 */ 
	public static void loopSound(int soundIndex, int vibrateDuration, int volume, float pitchSlash100) {
		loopSound(soundIndex,vibrateDuration,volume,pitchSlash100, 0);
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
	 * @param pitchSlash100 playback rate, 1 is the default pitch rate
	 * @param svari variance of pitch
	 */ 
	public static void playSound(int soundIndex,int vibrateDuration, int volume,float pitchSlash100,int svari) {
		
		if (RSLMainApp.settings.useSounds()) {
			// Volume 0-100 maps to 0.0-1.0 on both channels, and a loop value of 0 plays once.
			// Rate = pitch + random(-svari, svari)/100, e.g. pitch 1 with svari 10 gives about 0.9
			// to 1.1. The new stream id overwrites the oldest slot.
			soundPlayIDArray[getNextSoundPoolID()] = soundPool.play(soundLoadIDArray[soundIndex],(float)volume/100, (float)volume/100, DEFAULT_PRIORITY, 0, (float)(RSLUtilities.getRand(-svari,svari))/100+pitchSlash100);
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
	 * @param pitchSlash100 playback rate, 1 is the default pitch rate
	 * @param svari variance of pitch
	 */ 
	public static void loopSound(int soundIndex,int vibrateDuration, int volume,float pitchSlash100, int svari) {
		
		if (RSLMainApp.settings.useSounds()) {
			// A loop value of -1 repeats until the stream is stopped or paused. Its id can later
			// be overwritten in the slot ring, and then pauseSounds no longer reaches it.
			soundPlayIDArray[getNextSoundPoolID()] = soundPool.play(soundLoadIDArray[soundIndex],(float)volume/100, (float)volume/100, DEFAULT_PRIORITY, -1, (float)(RSLUtilities.getRand(-svari,svari))/100+pitchSlash100);
		}
		if (RSLMainApp.settings.useVibrations()) {
			vibrate(vibrateDuration);
		}
	}
	

	protected static String vibratorService = Context.VIBRATOR_SERVICE;
	protected static Vibrator vibrator = null;
	/**
	 * Current sound pool id requested for playing sounds.
	 */
	public static int currentSoundPoolID = 0;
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
