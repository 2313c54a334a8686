/*
 * Assigns fixed statistics for the opponent with id Globals.OPPONENT_ID_RAPPER_1 in its
 * constructor. It reads the name and hints through the static RSLMainApp.app, which must be set
 * first.
 */
package com.raltavel.boxingLite;

import com.raltavel.RSL.RSLMainApp;

class Rapper1Type extends OpponentType {

   public Rapper1Type() {
          id                                = Globals.OPPONENT_ID_RAPPER_1;
          name                              = RSLMainApp.app.getString(R.string.RAPPER1_NAME);
          hint                              = RSLMainApp.app.getResources().getStringArray(R.array.RAPPER1_HINT);
          league                            = 0;
          isFlip                            = false;
          // Every punch does more damage than in Popstar3Type, blocked or not, although the league
          // here is 0 rather than 2.
          jabDamage                         = 9;
          hookDamage                        = 11;
          uppercutDamage                    = 14;
          blockedJabDamage                  = 5;
          blockedHookDamage                 = 6;
          blockedUppercutDamage             = 7;
          uppercutSequenceLength            = 5;
          uppercutSequenceTime              = 2800;
          knockdowns                        = 4;
          // Four entries, matching knockdowns = 4.
          healthRecoveryArray               = new int[] { 20, 40, 60, 80 };
          startingHitPoints                 = 140;
          roundHealthBonus                  = 18;
          // The range 7 to 18 is wider than Popstar3Type's 12 to 17.
          minMoveCounterReset               = 7;
          maxMoveCounterReset               = 18;
          bmpId                             =  R.drawable.character_4_qvga_1;
   }
}
