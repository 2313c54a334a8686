/*
 * Sets the base stats for the second Popstar type, using the same fields as the first type. It has
 * league 1, higher clean and blocked damage, a shorter uppercutSequenceTime, one more knockdown,
 * 150 starting hit points and a narrower move-counter range of 7 to 13.
 */
package com.raltavel.boxingLite;

import com.raltavel.RSL.RSLMainApp;

/* Opponent type constructor classes define the values for each Opponent type. */

class Popstar2Type extends OpponentType{
	
	public Popstar2Type(){
		id = Globals.OPPONENT_ID_POPSTAR_2;
		name = RSLMainApp.app.getString(R.string.POPSTAR2_NAME);
		hint = RSLMainApp.app.getResources().getStringArray(R.array.POPSTAR2_HINT);
		league = 1;
		
		isFlip = false;
		
		jabDamage = 9;
		hookDamage = 11;
		uppercutDamage = 14;
		
		blockedJabDamage = 6;
		blockedHookDamage = 7;
		blockedUppercutDamage = 8;
		
		uppercutSequenceLength = 5;
		uppercutSequenceTime = 2700;
		
		knockdowns = 4;
		// Holds four entries, matching knockdowns = 4.
		healthRecoveryArray = new int[]{25, 40, 55, 80};
		startingHitPoints = 150;
		roundHealthBonus = 18;
		
		minMoveCounterReset = 7;
		maxMoveCounterReset = 13;
		
		bmpId = R.drawable.character_3_qvga_2;

	}

}
