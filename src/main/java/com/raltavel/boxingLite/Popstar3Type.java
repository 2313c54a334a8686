/*
 * Sets one opponent's fixed statistics by assigning inherited OpponentType fields in the
 * constructor, reading its name and hint texts from app resources through the static
 * RSLMainApp.app.
 */
package com.raltavel.boxingLite;

import com.raltavel.RSL.RSLMainApp;

class Popstar3Type extends OpponentType {

   public Popstar3Type() {
          id                                = Globals.OPPONENT_ID_POPSTAR_3;
          // RSLMainApp.app must already be set when this constructor runs, because both text
          // lookups go through it.
          name                              = RSLMainApp.app.getString(R.string.POPSTAR3_NAME);
          hint                              = RSLMainApp.app.getResources().getStringArray(R.array.POPSTAR3_HINT);
          league                            = 2;
          isFlip                            = false;
          // Each blocked damage value is lower than its unblocked one: 4 against 6 for a jab, 5
          // against 8 for a hook and 6 against 11 for an uppercut.
          jabDamage                         = 6;
          hookDamage                        = 8;
          uppercutDamage                    = 11;
          blockedJabDamage                  = 4;
          blockedHookDamage                 = 5;
          blockedUppercutDamage             = 6;
          uppercutSequenceLength            = 5;
          uppercutSequenceTime              = 3500;
          knockdowns                        = 3;
          // Has as many entries as knockdowns, three here.
          healthRecoveryArray               = new int[] { 25, 40, 65 };
          startingHitPoints                 = 130;
          roundHealthBonus                  = 12;
          minMoveCounterReset               = 12;
          maxMoveCounterReset               = 17;
          bmpId                             =  R.drawable.character_3_qvga_3;
   }
}
