/*
 * Sets the fixed stats for the composer-2 opponent. It loads the display name and hint lines from
 * app resources, then sets the league, the damage of each punch with and without a block, the
 * knockdown and recovery values, hit points, the move-counter bounds and the sprite sheet.
 */
package com.raltavel.boxingLite;

import com.raltavel.RSL.RSLMainApp;

class Composer2Type extends OpponentType {

	public Composer2Type() {
		this.id = Globals.OPPONENT_ID_COMPOSER_2;
		
		this.name = RSLMainApp.app.getString(R.string.COMPOSER2_NAME);
		
		this.hint = RSLMainApp.app.getResources().getStringArray(R.array.COMPOSER2_HINT);
		
		this.league = 1;			
		
		this.isFlip = false;
		
	    // EFFECTS OF PUNCHES
	    this.jabDamage = 5;
	    this.hookDamage = 7;
	    this.uppercutDamage = 10;
	    
	    this.blockedJabDamage = 2;
	    this.blockedHookDamage = 3;
	    this.blockedUppercutDamage = 4;
		
	    // EFFECTS OF PUNCHES ON OPPONENTS SPECIAL ATTACK ACTUALLY
	    this.uppercutSequenceLength = 5;
	    this.uppercutSequenceTime = 3900;
		this.knockdowns = 3;
		this.healthRecoveryArray = new int[] {10, 30, 60};
		this.startingHitPoints = 110;
		this.roundHealthBonus = 10;
		
		this.minMoveCounterReset = 15;
		this.maxMoveCounterReset = 25;
		
		this.bmpId = R.drawable.character_2_qvga_2;
	}
}
