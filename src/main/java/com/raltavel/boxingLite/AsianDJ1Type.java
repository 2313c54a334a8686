/*
 * Sets the stat values for OPPONENT_ID_ASIAN_DJ_1, reading the name and hint from app resources.
 * AnimSequence.update applies them: a clean uppercut costs 10 health and sets shake to 10, and a
 * blocked jab costs 1. healthRecoveryArray has three entries, matching knockdowns = 3.
 */
package com.raltavel.boxingLite;

import com.raltavel.RSL.RSLMainApp;

class AsianDJ1Type extends OpponentType
{
	public AsianDJ1Type()
	{
		id = Globals.OPPONENT_ID_ASIAN_DJ_1;
		name = RSLMainApp.app.getString(R.string.ASIAN_DJ1_NAME);
		hint = RSLMainApp.app.getResources().getStringArray(R.array.ASIAN_DJ1_HINT);
		league = 0;
		isFlip = false;
		
		jabDamage = 5;
		hookDamage = 7;
		uppercutDamage = 10;

		blockedJabDamage = 1;
		blockedHookDamage = 2;
		blockedUppercutDamage = 3;
		
		uppercutSequenceLength = 5;
		uppercutSequenceTime = 4000;
		knockdowns = 3;
		
		healthRecoveryArray = new int[] { 10, 30, 50 };
		
		startingHitPoints = 100;
		roundHealthBonus = 10;
		
		minMoveCounterReset = 15;
		maxMoveCounterReset = 30;

		bmpId = R.drawable.character_0_qvga_1;
	}
}
