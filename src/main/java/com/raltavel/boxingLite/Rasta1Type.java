/*
 * Sets the stats Rasta looks up by OPPONENT_ID_RASTA_1: league 0, the lowest blocked damage and
 * hit points of the types here, and the widest move counter reset range, 13 to 27.
 */
package com.raltavel.boxingLite;

import com.raltavel.RSL.RSLMainApp;

class Rasta1Type extends OpponentType {
	
	public Rasta1Type() {
		super();
	    id = Globals.OPPONENT_ID_RASTA_1;
		name = RSLMainApp.app.getString(R.string.RASTA1_NAME);	
		hint = RSLMainApp.app.getResources().getStringArray(R.array.RASTA1_HINT);
		league = 0;
		isFlip = false;
		jabDamage = 6;
		hookDamage = 8;
		uppercutDamage = 11;
		blockedJabDamage = 2;
		blockedHookDamage = 3;
		blockedUppercutDamage = 4;
		uppercutSequenceLength = 5;
		uppercutSequenceTime = 3700;
		knockdowns = 3;
		healthRecoveryArray = new int[] {20, 30, 60};
		startingHitPoints = 110;
		roundHealthBonus = 12;
		minMoveCounterReset = 13;
		maxMoveCounterReset = 27;
		bmpId = R.drawable.character_1_qvga_1;
	}

}
