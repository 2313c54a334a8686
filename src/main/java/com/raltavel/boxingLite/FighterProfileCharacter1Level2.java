/*
 * Sets one profile's BoxerConfig fields in its constructor; the name and move-name resources carry
 * the same number as id, and both are read through RSLMainApp.app.
 */
package com.raltavel.boxingLite;

import com.raltavel.RSL.RSLMainApp;

class FighterProfileCharacter1Level2 extends BoxerConfig {
    public FighterProfileCharacter1Level2()  {
       id = 13;
       name = RSLMainApp.app.getString(R.StringRes.boxerName13);
       moveNames = RSLMainApp.app.getResources().getStringArray(R.ArrayRes.boxerMoveNames13);
       style = 1;
       specialUnlock = true;
       power = 6;
       reach = 8;
       guard = 11;
       jabDamage = 3;
       hookDamage = 4;
       uppercutDamage = 5;
       blockCost = 5;
       roundMillis = 3600;
       comboLimit = 3;
       // Three ascending thresholds, one for each of the comboLimit of 3.
       thresholds = new int[] {20, 40, 60};
       health = 120;
       dodgeWindow = 12;
       blockWindow = 13;
       counterWindow = 22;
       spriteRes = R.drawable.character_1_qvga_2;
    }
}
