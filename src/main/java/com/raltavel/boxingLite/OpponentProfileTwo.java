/*
 * Fills the BoxerConfig fields for the opponent with id 1, with the highest damages and the
 * shortest attackInterval of the three profiles. Its reward of 140 gives TimingBar a centerScore
 * of (140 - 35) / 3 = 35 when tapsLeft is 3.
 */
package com.raltavel.boxingLite;

import com.raltavel.RSL.RSLMainApp;

class OpponentProfileTwo extends BoxerConfig {
   public OpponentProfileTwo() {
      id = 1;
      name = RSLMainApp.app.getString(R.string.opponentTwoName);
      taunts = RSLMainApp.app.getResources().getStringArray(R.array.opponentTwoTaunts);
      spriteIndex = 1;
      defeated = false;
      jabDamage = 8;
      hookDamage = 10;
      uppercutDamage = 13;
      jabSkill = 5;
      hookSkill = 6;
      uppercutSkill = 7;
      reactionSkill = 5;
      attackInterval = 3000;
      levelCount = 4;
      levelThresholds = new int[] {
      20, 35, 50, 70
         };
      reward = 140;
      attackRate = 16;
      blockRate = 9;
      recoveryRate = 16;

      spriteSheetRes = R.drawable.character_0_qvga_2;
   }
}
