/*
 * Sets one profile's BoxerConfig fields, reading the name and move names through RSLMainApp.app,
 * which must exist before construction.
 */
package com.raltavel.boxingLite;

import com.raltavel.RSL.RSLMainApp;

class FighterProfileCharacter4Level3 extends BoxerConfig {
    public FighterProfileCharacter4Level3()  {
       id = 11;
       name = RSLMainApp.app.getString(R.StringRes.boxerName11);
       moveNames = RSLMainApp.app.getResources().getStringArray(R.ArrayRes.boxerMoveNames11);
       style = 2;
       specialUnlock = false;
       power = 8;
       reach = 10;
       guard = 13;
       jabDamage = 6;
       hookDamage = 7;
       uppercutDamage = 8;
       blockCost = 5;
       roundMillis = 2900;
       comboLimit = 4;
       // Four ascending thresholds for a comboLimit of 4; health is 150, the highest among these
       // profiles.
       thresholds = new int[] {25, 50, 65, 75};
       health = 150;
       dodgeWindow = 16;
       blockWindow = 8;
       counterWindow = 11;
       spriteRes = R.drawable.character_4_qvga_3;
    }
}
