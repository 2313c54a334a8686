/*
 * Sets the stats for OPPONENT_ID_RAPPER_3, the id Rapper3 passes to OpponentType.getOpponentType:
 * league 2, each damage one point above Rapper2Type's, and the narrowest move counter reset range
 * here, 8 to 11.
 */
package com.raltavel.boxingLite;

import com.raltavel.RSL.RSLMainApp;

class Rapper3Type extends OpponentType {
	
	public Rapper3Type() {
		super();
	    id = Globals.OPPONENT_ID_RAPPER_3;
		name = RSLMainApp.app.getString(R.string.RAPPER3_NAME);
		hint = RSLMainApp.app.getResources().getStringArray(R.array.RAPPER3_HINT);
		league = 2;
		isFlip = false;
		jabDamage = 8;
		hookDamage = 10;
		uppercutDamage = 13;
		blockedJabDamage = 6;
		blockedHookDamage = 7;
		blockedUppercutDamage = 8;
		uppercutSequenceLength = 5;
		uppercutSequenceTime = 2900;
		knockdowns = 4;
		// Four entries, matching knockdowns = 4.
		healthRecoveryArray = new int[] {25, 50, 65, 75};
		startingHitPoints = 150;
		roundHealthBonus = 16;
		minMoveCounterReset = 8;
		maxMoveCounterReset = 11;
		bmpId = R.drawable.character_4_qvga_3;
	}

}
