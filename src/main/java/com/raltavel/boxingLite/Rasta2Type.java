/*
 * Sets the stats for OPPONENT_ID_RASTA_2, the id Rasta2 looks up: league 1, Rasta1Type's unblocked
 * damage with each blocked value one higher, and isFlip true, the only type here with it set.
 */
package com.raltavel.boxingLite;

import com.raltavel.RSL.RSLMainApp;

class Rasta2Type extends OpponentType {
	
	public Rasta2Type() {
		super();
	    id = Globals.OPPONENT_ID_RASTA_2;
		name = RSLMainApp.app.getString(R.string.RASTA2_NAME);
		hint = RSLMainApp.app.getResources().getStringArray(R.array.RASTA2_HINT);
		league = 1;
		isFlip = true;
		jabDamage = 6;
		hookDamage = 8;
		uppercutDamage = 11;
		blockedJabDamage = 3;
		blockedHookDamage = 4;
		blockedUppercutDamage = 5;
		uppercutSequenceLength = 5;
		uppercutSequenceTime = 3600;
		knockdowns = 3;
		healthRecoveryArray = new int[] {20, 40, 60};
		startingHitPoints = 120;
		roundHealthBonus = 12;
		minMoveCounterReset = 13;
		maxMoveCounterReset = 22;
		bmpId = R.drawable.character_1_qvga_2;
	}

}
