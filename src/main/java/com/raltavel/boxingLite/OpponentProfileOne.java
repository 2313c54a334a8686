/*
 * Fills the BoxerConfig fields for the opponent with id 0, reading the name and taunts through
 * RSLMainApp.app, which must already be set. It has the lowest damages and skills of the three
 * profiles and the longest attackInterval, 4000 against 3000 and 3200.
 */
package com.raltavel.boxingLite;

import com.raltavel.RSL.RSLMainApp;

/**
 * levelThresholds holds levelCount entries; reward feeds the TimingBar payout through
 * centerScore.
 */
class OpponentProfileOne extends BoxerConfig {
   public OpponentProfileOne() {
      id = 0;
      name = RSLMainApp.app.getString(R.string.opponentOneName);
      taunts = RSLMainApp.app.getResources().getStringArray(R.array.opponentOneTaunts);
      spriteIndex = 0;
      defeated = false;
      jabDamage = 5;
      hookDamage = 7;
      uppercutDamage = 10;
      jabSkill = 1;
      hookSkill = 2;
      uppercutSkill = 3;
      reactionSkill = 5;
      attackInterval = 4000;
      levelCount = 3;
      levelThresholds = new int[] {
      10, 30, 50
         };
      reward = 100;
      attackRate = 10;
      blockRate = 15;
      recoveryRate = 30;

      spriteSheetRes = R.drawable.character_0_qvga_1;
   }
}
