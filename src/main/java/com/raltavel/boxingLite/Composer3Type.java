/*
 * Sets the fixed stats for the composer-3 opponent in league 2. Compared with composer 2, every
 * punch and blocked punch does more damage, there are five knockdowns with five recovery values,
 * and the opponent starts with 160 hit points. It also has a shorter uppercut sequence time and a
 * tighter move-counter range of 6 to 8.
 */
package com.raltavel.boxingLite;

import com.raltavel.RSL.RSLMainApp;

class Composer3Type extends OpponentType {

	public Composer3Type() {
		this.id = Globals.OPPONENT_ID_COMPOSER_3;
		
		this.name = RSLMainApp.app.getString(R.string.COMPOSER3_NAME);	
		
		this.hint = RSLMainApp.app.getResources().getStringArray(R.array.COMPOSER3_HINT);

		this.league = 2;		
		
		this.isFlip = false;
		
	    // EFFECTS OF PUNCHES
	    this.jabDamage = 9;
	    this.hookDamage = 11;
	    this.uppercutDamage = 14;
	    
	    this.blockedJabDamage = 7;
	    this.blockedHookDamage = 8;
	    this.blockedUppercutDamage = 9;
		
	    // EFFECTS OF PUNCHES ON OPPONENTS SPECIAL ATTACK ACTUALLY
	    this.uppercutSequenceLength = 5;
	    this.uppercutSequenceTime = 2600;
		this.knockdowns = 5;
		this.healthRecoveryArray = new int[] {25, 40, 55, 70, 85};
		this.startingHitPoints = 160;
		this.roundHealthBonus = 18;
		
		this.minMoveCounterReset = 6;
		this.maxMoveCounterReset = 8;
		
		this.bmpId = R.drawable.character_2_qvga_3;
	}
}
