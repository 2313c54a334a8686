/*
 * Sets one profile's BoxerConfig fields, reading name and move names from app resources through
 * RSLMainApp.app.
 */
package com.raltavel.boxingLite;

import com.raltavel.RSL.RSLMainApp;

class FighterProfileCharacter4Level2 extends BoxerConfig {
    public FighterProfileCharacter4Level2()  {
       id = 10;
       name = RSLMainApp.app.getString(R.StringRes.boxerName10);
       moveNames = RSLMainApp.app.getResources().getStringArray(R.ArrayRes.boxerMoveNames10);
       style = 1;
       specialUnlock = false;
       power = 7;
       reach = 9;
       guard = 12;
       // Damage rises by one per punch, 4, 5, 6, and the base stats follow power 7 with reach 9
       // and guard 12.
       jabDamage = 4;
       hookDamage = 5;
       uppercutDamage = 6;
       blockCost = 5;
       roundMillis = 3300;
       comboLimit = 3;
       thresholds = new int[] {25, 45, 70};
       health = 130;
       dodgeWindow = 14;
       blockWindow = 11;
       counterWindow = 19;
       spriteRes = R.drawable.character_4_qvga_2;
    }
}
