package com.raltavel.boxingLite;

import com.raltavel.RSL.RSLMainApp;
import com.raltavel.RSL.RSLThemeManager;

/***************************************************************************************************
****************************************************************************************************
*	Class Description
*
*	A convenience object that manages the process of loading background themes.
*/

public class ThemeManager extends RSLThemeManager
{
	// Music Themes
	protected static final int AMBIENCE = 0;
	/**
	 * These are indices into themeResourceArray and must match its entry order.
	 */
	protected static final int GAME_THEME = 1;
	protected static final int TITLE_THEME = 2;
	protected static final int HUMAN_DOWN_THEME = 3;
	
	/*****************************************************************************
	*	Constructor
	*
	*	Declares those system themes needed to run the game.
	*/
	
	public ThemeManager()
	{
		// AMBIENCE must stay at index 0. shouldResumeTheme treats every other ID as music and
		// checks it against the music setting, while index 0 follows the ambiance setting.
		themeResourceArray = new int []
		{
			R.raw.boxing_crowd_lrgambloop,		// Crowd ambient sounds.
			R.raw.game_theme,					// Main game theme
			R.raw.title_theme,                  // Title screen theme
			R.raw.human_down_theme				// Game theme when human player is knocked down.
		};
	}

	/***************************************************************************
	*	shouldResumeTheme
	*
	*	Determines whether the theme can be resumed, based on the current
	* window, the game state and the player's music and ambiance settings.
	*/

	@Override
	public boolean shouldResumeTheme(int inThemeID)
	{
		// No theme resumes on the game window while the game is paused.
		if(RSLMainApp.currentWindow == beatDownBoxing.mGameWindow && GameEngine.gameState == GameEngine.PAUSED)
			return(false);

		// Initialize value based on whether the ambiance, or music, is playing.
		return((inThemeID != AMBIENCE) ? Preferences.useMusic : Preferences.useAmbiance);
	}

}
