/*
 * Fills the inherited BoxerConfig fields for the boxer with index 6 and tier 0. Index 6 is the
 * value BoxerStyleOne passes to BoxerConfig.forIndex. The name and quotes come from app resources
 * through RSLMainApp.app.
 */
package com.raltavel.boxingLite;

import com.raltavel.RSL.RSLMainApp;

class BoxerDataOne extends BoxerConfig {
    public BoxerDataOne() {
        index = 6;
        name = RSLMainApp.app.getString(R.string.boxer6_name);
        quotes = RSLMainApp.app.getResources().getStringArray(R.array.boxer6_quotes);
        tier = 0;
        usesTimer = false;

        jabPower = 8;
        hookPower = 10;
        uppercutPower = 13;

        // Java reads leading-zero literals such as 04 as octal, which equals decimal only for the
        // digits 0 to 7.
        blockRating = 04;
        dodgeRating = 05;
        counterRating = 06;

        stunTicks = 05;

        maxEnergy = 3100;
        recoveryRate = 3;
        hitThresholds = new int[]{20,40,70};

        healthBase = 130;
        guardWidth = 16;
        guardPenalty = 9;
        reactionTime = 21;

        portraitRes = R.drawable.character_3_qvga_1;
    }
}
