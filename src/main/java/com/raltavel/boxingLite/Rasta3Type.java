/*
 * Sets the fixed stats that OpponentType holds for this opponent. The name and hint lines come
 * from the app's resources, and every other value is a literal.
 */
package com.raltavel.boxingLite;

import com.raltavel.RSL.RSLMainApp;

/**
 * Fixed stats for Rasta3.
 */
class Rasta3Type extends OpponentType
{
    public Rasta3Type()
    {
        id          = Globals.OPPONENT_ID_RASTA_3;
        // Both reads go through RSLMainApp.app, so that field must be set before this constructor
        // runs.
        name        = RSLMainApp.app.getString(R.string.RASTA3_NAME);
        hint        = RSLMainApp.app.getResources().getStringArray(R.array.RASTA3_HINT);
        league      = 2;
        isFlip      = false;
            
        jabDamage = 5;
        hookDamage = 7;
        uppercutDamage = 10;
        // Blocked punches deal less than clean ones: 3, 4 and 5 against 5, 7 and 10.
        blockedJabDamage = 3;
        blockedHookDamage = 4;
        blockedUppercutDamage = 5;

        uppercutSequenceLength = 5;
        uppercutSequenceTime = 3800;

        knockdowns = 3;

        healthRecoveryArray = new int [] {     15, 35, 65         };
        startingHitPoints = 120;
        roundHealthBonus = 10;

        minMoveCounterReset = 14;
        maxMoveCounterReset = 20;

        bmpId = R.drawable.character_1_qvga_3;
    }
}
