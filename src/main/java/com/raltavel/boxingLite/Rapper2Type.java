/*
 * Sets the fixed stats of the opponent type registered under OPPONENT_ID_RAPPER_2: its name and
 * hint from app resources, league 1, punch damage, uppercut timing, knockdowns, health recovery,
 * hit points, move counter reset range and sprite.
 */
package com.raltavel.boxingLite;

import com.raltavel.RSL.RSLMainApp;

class Rapper2Type extends OpponentType {
	
	public Rapper2Type() {
		super();
	    id = Globals.OPPONENT_ID_RAPPER_2;
		name = RSLMainApp.app.getString(R.string.RAPPER2_NAME);
		hint = RSLMainApp.app.getResources().getStringArray(R.array.RAPPER2_HINT);
		league = 1;
		isFlip = false;
		jabDamage = 7;
		hookDamage = 9;
		uppercutDamage = 12;
		blockedJabDamage = 4;
		blockedHookDamage = 5;
		blockedUppercutDamage = 6;
		uppercutSequenceLength = 5;
		uppercutSequenceTime = 3300;
		knockdowns = 3;
		// Three entries, one for each of the three knockdowns set above.
		healthRecoveryArray = new int[] {25, 45, 70};
		startingHitPoints = 130;
		roundHealthBonus = 14;
		minMoveCounterReset = 11;
		maxMoveCounterReset = 19;
		bmpId = R.drawable.character_4_qvga_2;
	}

}
