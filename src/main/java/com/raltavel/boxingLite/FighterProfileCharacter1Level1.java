/*
 * Sets the BoxerConfig fields for one fighter profile, reading its name and move names from app
 * resources through RSLMainApp.app, which must already exist.
 */
package com.raltavel.boxingLite;

import com.raltavel.RSL.RSLMainApp;

class FighterProfileCharacter1Level1 extends BoxerConfig {
    public FighterProfileCharacter1Level1()  {
       id = 12;
       name = RSLMainApp.app.getString(R.StringRes.boxerName12);
       moveNames = RSLMainApp.app.getResources().getStringArray(R.ArrayRes.boxerMoveNames12);
       style = 0;
       specialUnlock = false;
       power = 6;
       reach = 8;
       guard = 11;
       // Damage steps up by one from jab to hook to uppercut: 2, 3, 4.
       jabDamage = 2;
       hookDamage = 3;
       uppercutDamage = 4;
       blockCost = 5;
       roundMillis = 3700;
       comboLimit = 3;
       thresholds = new int[] {20, 30, 60};
       health = 110;
       dodgeWindow = 12;
       blockWindow = 13;
       counterWindow = 27;
       spriteRes = R.drawable.character_1_qvga_1;
    }
}
