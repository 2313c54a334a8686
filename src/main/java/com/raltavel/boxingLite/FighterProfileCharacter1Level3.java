/*
 * Sets one profile's BoxerConfig fields, reading name and move names through RSLMainApp.app, so
 * the app object must be set up before construction.
 */
package com.raltavel.boxingLite;

import com.raltavel.RSL.RSLMainApp;

class FighterProfileCharacter1Level3 extends BoxerConfig {
    public FighterProfileCharacter1Level3()  {
       id = 14;
       name = RSLMainApp.app.getString(R.StringRes.boxerName14);
       moveNames = RSLMainApp.app.getResources().getStringArray(R.ArrayRes.boxerMoveNames14);
       style = 2;
       specialUnlock = false;
       power = 5;
       // As in every profile here, reach is power plus 2 and guard is power plus 5: 5, 7, 10.
       reach = 7;
       guard = 10;
       jabDamage = 3;
       hookDamage = 4;
       uppercutDamage = 5;
       blockCost = 5;
       roundMillis = 3800;
       comboLimit = 3;
       thresholds = new int[] {15, 35, 65};
       health = 120;
       dodgeWindow = 10;
       blockWindow = 14;
       counterWindow = 20;
       spriteRes = R.drawable.character_1_qvga_3;
    }
}
