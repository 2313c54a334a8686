/*
 * Fills the BoxerConfig fields for the opponent with id 2, using sprite index 2 and the third QVGA
 * sheet. It shares OpponentProfileTwo's skills and reward but deals less damage, 7/9/12 against
 * 8/10/13, and has an attackInterval of 3200 against 3000.
 */
package com.raltavel.boxingLite;

import com.raltavel.RSL.RSLMainApp;

class OpponentProfileThree extends BoxerConfig {
   public OpponentProfileThree() {
      id = 2;
      name = RSLMainApp.app.getString(R.string.opponentThreeName);
      taunts = RSLMainApp.app.getResources().getStringArray(R.array.opponentThreeTaunts);
      spriteIndex = 2;
      defeated = false;
      jabDamage = 7;
      hookDamage = 9;
      uppercutDamage = 12;
      jabSkill = 5;
      hookSkill = 6;
      uppercutSkill = 7;
      reactionSkill = 5;
      attackInterval = 3200;
      levelCount = 4;
      levelThresholds = new int[] {
      25, 45, 65, 75
         };
      reward = 140;
      attackRate = 14;
      blockRate = 10;
      recoveryRate = 14;

      spriteSheetRes = R.drawable.character_0_qvga_3;
   }
}
