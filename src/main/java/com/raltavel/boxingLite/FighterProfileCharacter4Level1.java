/*
 * Sets one profile's BoxerConfig fields; both text fields come from resources numbered like id and
 * read through RSLMainApp.app.
 */
package com.raltavel.boxingLite;

import com.raltavel.RSL.RSLMainApp;

class FighterProfileCharacter4Level1 extends BoxerConfig {
    public FighterProfileCharacter4Level1()  {
       id = 9;
       name = RSLMainApp.app.getString(R.StringRes.boxerName9);
       moveNames = RSLMainApp.app.getResources().getStringArray(R.ArrayRes.boxerMoveNames9);
       style = 0;
       specialUnlock = false;
       power = 9;
       reach = 11;
       guard = 14;
       jabDamage = 5;
       hookDamage = 6;
       uppercutDamage = 7;
       blockCost = 5;
       roundMillis = 2800;
       comboLimit = 4;
       // Four ascending entries, as many as comboLimit, where the level-one profile of character 1
       // has three.
       thresholds = new int[] {20, 40, 60, 80};
       health = 140;
       dodgeWindow = 18;
       blockWindow = 7;
       counterWindow = 18;
       spriteRes = R.drawable.character_4_qvga_1;
    }
}
