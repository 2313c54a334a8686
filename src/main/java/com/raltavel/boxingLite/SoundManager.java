package com.raltavel.boxingLite;

import com.raltavel.RSL.RSLSoundManager;

/***************************************************************************************************
****************************************************************************************************
*	Class Description
*
*	A convenience object that manages the process of loading sound effects.
*/

public class SoundManager extends RSLSoundManager
{
	// Sound indices into soundResourceArray
	protected static final int PUNCH_BODY = 1;
	/**
	 * These constants are positions in soundResourceArray, not ordered by value here. Each must
	 * equal the index of its resource; for example, JAB is 0 and matches the first entry.
	 */
	protected static final int PUNCH_HOOK = 2;
	protected static final int PUNCH_JAB = 0;
	protected static final int PUNCH_UPPERCUT = 3;
	protected static final int DODGE = 4;
	protected static final int BLOCK = 5;
	protected static final int BELL_MULTIPLE = 6;
	protected static final int BELL_SINGLE = 7;
	protected static final int FALL = 8;
	protected static final int CROWD_REACTION_1 = 9;
	protected static final int CROWD_REACTION_2 = 10;
	protected static final int CROWD_BOO = 11;
	protected static final int CROWD_CHEER = 12;
	protected static final int BLURRED_OPPONENT_SNAP = 13;
	protected static final int HEALTH_RECOVERY = 14;
	
	
	/*****************************************************************************
	*	Constructor
	*
	*	Declares those system sounds needed to run the game.
	*/
	
	public SoundManager()
	{
		// Entry order fixes each sound's index, from 0 to 14. Inserting or removing an entry
		// shifts every constant after it.
		soundResourceArray = new int []
		{
			R.raw.punch_boxing_bodyhit06,					// Punch Connect
			R.raw.punch_boxing_bodyhit04,					// Body Punch Connect
			R.raw.punch_boxing_facehit5,					// Hook Punch Connect
			R.raw.punch_boxing_facehit9,					// Uppercut Connect
			R.raw.boxing_malepunchgrunt01,					// Dodge
			R.raw.punch_boxing_block3,						// Block
			R.raw.boxing_bell1,								// Bell (Multiple Ring)
			R.raw.boxing_bell2,								// Bell (Single Ring)
			R.raw.bodyfall_tile10,							// Falls to mat
			R.raw.boxing_crowd_smreaction1,					// Crowd Reaction
			R.raw.boxing_crowd_smreaction2,					// Crowd Reaction
			R.raw.boxing_crowd_smboo4,						// Crowd Boo
			R.raw.boxing_crowd_smcheer1,					// Crowd Cheer
			R.raw.menu_click01,								// Blurred opponent "snap" sound
			R.raw.menu_backup07,							// Health recovery sound
		};
	}
	
}
