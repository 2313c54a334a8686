/*
 * Sets the base stats for the first Popstar type: its name and hint from app resources, clean and
 * blocked damage per punch, uppercut timing, knockdown and recovery values, the move-counter range
 * and the bitmap.
 */
package com.raltavel.boxingLite;

import com.raltavel.RSL.RSLMainApp;

/* Opponent type constructor classes define the values for each Opponent type. */

class Popstar1Type extends OpponentType{
	
	public Popstar1Type(){
		id = Globals.OPPONENT_ID_POPSTAR_1;
		name = RSLMainApp.app.getString(R.string.POPSTAR1_NAME);
		hint = RSLMainApp.app.getResources().getStringArray(R.array.POPSTAR1_HINT);
		league = 0;
		
		isFlip = false;
		
		jabDamage = 8;
		hookDamage = 10;
		uppercutDamage = 13;
		
		blockedJabDamage = 4;
		blockedHookDamage = 5;
		blockedUppercutDamage = 6;
		
		uppercutSequenceLength = 5;
		uppercutSequenceTime = 3100;
		
		knockdowns = 3;
		// Holds three entries, matching knockdowns = 3.
		healthRecoveryArray = new int[]{20, 40, 70};
		startingHitPoints = 130;
		roundHealthBonus = 16;
		
		minMoveCounterReset = 9;
		maxMoveCounterReset = 21;
		
		bmpId = R.drawable.character_3_qvga_1;

	}

}
