/*
 * Gives the inherited MusicBank its four track resources and gates each audio channel on the
 * user's preferences.
 */
package com.raltavel.boxingLite;

import com.raltavel.RSL.MusicBank;
import com.raltavel.RSL.RSLMainApp;

public class BoxingAudioController extends MusicBank
{
	protected static final int AUDIO_SLOT_0 = 0;
	protected static final int AUDIO_SLOT_1 = 1;
	protected static final int AUDIO_SLOT_2 = 2;
	protected static final int AUDIO_SLOT_3 = 3;
	
	public BoxingAudioController()
	{
		trackIds = new int[]{
			R.raw.music_0,
			R.raw.music_1,
			R.raw.music_2,
			R.raw.music_3};
	}
	
	@Override
	public boolean isChannelEnabled(int channel)
	{
		// Channel 0 follows Preferences.useAmbiance and any other channel follows
		// Preferences.useMusic, but every channel reports false while the game window is current
		// and gameState equals MODE_TWO.
		return (RSLMainApp.currentWindow == beatDownBoxing.mGameWindow && GameEngine.gameState == BoxingMainMenu.MODE_TWO) ? false : channel == 0 ? Preferences.useAmbiance : Preferences.useMusic;
	}
}
