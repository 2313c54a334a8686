/*
 * Sets the stats for OPPONENT_ID_ASIAN_DJ_2, one league above AsianDJ1Type. It has higher damage,
 * 140 starting hit points and a move-counter range of 9 to 16 instead of 15 to 30.
 * healthRecoveryArray has four entries, matching knockdowns = 4.
 */
package com.raltavel.boxingLite;

import com.raltavel.RSL.RSLMainApp;

class AsianDJ2Type extends OpponentType
{
	public AsianDJ2Type()
	{
		id = Globals.OPPONENT_ID_ASIAN_DJ_2;
		name = RSLMainApp.app.getString(R.string.ASIAN_DJ2_NAME);
		hint = RSLMainApp.app.getResources().getStringArray(R.array.ASIAN_DJ2_HINT);
		league = 1;
		isFlip = false;
		
		jabDamage = 8;
		hookDamage = 10;
		uppercutDamage = 13;
		

		blockedJabDamage = 5;
		blockedHookDamage = 6;
		blockedUppercutDamage = 7;
		
		uppercutSequenceLength = 5;
		uppercutSequenceTime = 3000;
		knockdowns = 4;
		
		healthRecoveryArray = new int[] { 20, 35, 50, 70 };

		startingHitPoints = 140;
		roundHealthBonus = 16;
		
		minMoveCounterReset = 9;
		maxMoveCounterReset = 16;

		bmpId = R.drawable.character_0_qvga_2;
	}
}
