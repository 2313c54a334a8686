/*
 * Fills an OpponentType with one opponent's stats and takes its name and hint from Android
 * resources through RSLMainApp.app.
 */
package com.raltavel.boxingLite;

import com.raltavel.RSL.RSLMainApp;

class Composer1Type extends OpponentType
{
	public Composer1Type()
	{
		id = Globals.OPPONENT_ID_COMPOSER_1;				
		
		name = RSLMainApp.app.getString(R.string.COMPOSER1_NAME);
		
	    hint = RSLMainApp.app.getResources().getStringArray(R.array.COMPOSER1_HINT);
		
		league = 0; 
		
		isFlip = false;
		
		jabDamage = 7;
		
		hookDamage = 9;
		
		uppercutDamage = 12;
		
		blockedJabDamage = 3;
		
		blockedHookDamage = 4;
		
		blockedUppercutDamage = 5;
		
		uppercutSequenceLength = 5;
		
		uppercutSequenceTime = 3400;
		
		knockdowns = 3;
		
		// Three entries, the same count as knockdowns.
		healthRecoveryArray = new int[]
		{20,30,70};
		
		startingHitPoints = 120 ; 
		
		roundHealthBonus = 14;
		
		minMoveCounterReset = 11;
		
		maxMoveCounterReset = 24;
		
		bmpId = R.drawable.character_2_qvga_1;
	}
}
