/*
 * Fills the inherited BoxerConfig fields for the boxer with index 8 and tier 2, the index
 * BoxerStyleThree asks BoxerConfig.forIndex for. The name and quotes are read from resources
 * through RSLMainApp.app.
 */
package com.raltavel.boxingLite;

import com.raltavel.RSL.RSLMainApp;

class BoxerDataThree extends BoxerConfig {
    public BoxerDataThree() {
        index = 8;
        name = RSLMainApp.app.getString(R.string.boxer8_name);
        quotes = RSLMainApp.app.getResources().getStringArray(R.array.boxer8_quotes);
        tier = 2;
        usesTimer = false;

        jabPower = 6;
        hookPower = 8;
        uppercutPower = 11;

        // 04, 05 and 06 are octal literals, so the digits 8 and 9 cannot follow a leading zero.
        blockRating = 04;
        dodgeRating = 05;
        counterRating = 06;

        stunTicks = 05;

        maxEnergy = 3500;
        recoveryRate = 3;
        hitThresholds = new int[]{25,40,65};

        healthBase = 130;
        guardWidth = 12;
        guardPenalty = 12;
        reactionTime = 17;

        portraitRes = R.drawable.character_3_qvga_3;
    }
}
