/*
 * Fills an OpponentType with one opponent's fixed stats and reads its name and hint from Android
 * resources through RSLMainApp.app, so that field must be set before construction.
 */
package com.raltavel.boxingLite;

import com.raltavel.RSL.RSLMainApp;

class AsianDJ3Type extends OpponentType
{
	public AsianDJ3Type()
	{
		id = Globals.OPPONENT_ID_ASIAN_DJ_3;				
		
		name = 
		RSLMainApp.app.getString(R.string.ASIAN_DJ3_NAME);
		
	    hint =
		RSLMainApp.app.getResources().getStringArray(R.array.ASIAN_DJ3_HINT);
		
		league = 2; 
		
		isFlip = false;
		
		jabDamage = 7;
		
		hookDamage = 9;
		
		uppercutDamage = 12;
		
		blockedJabDamage = 5;
		
		blockedHookDamage = 6;
		
		blockedUppercutDamage = 7;
		
		uppercutSequenceLength = 5;
		
		uppercutSequenceTime = 3200;
		
		knockdowns = 4;
		
		// Four entries, the same count as knockdowns.
		healthRecoveryArray = new int[]
		{25,45,65,75};
		
		startingHitPoints = 140; 
		
		roundHealthBonus = 14;
		
		minMoveCounterReset = 10;
		
		maxMoveCounterReset = 14;
		
		bmpId = R.drawable.character_0_qvga_3;
		
	}
}
