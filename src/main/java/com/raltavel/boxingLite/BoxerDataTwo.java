/*
 * Fills the inherited BoxerConfig fields for the boxer with index 7 and tier 1, the index
 * BoxerStyleTwo passes to BoxerConfig.forIndex. Unlike the other two configs, it has four hit
 * thresholds instead of three.
 */
package com.raltavel.boxingLite;

import com.raltavel.RSL.RSLMainApp;

class BoxerDataTwo extends BoxerConfig {
    public BoxerDataTwo() {
        index = 7;
        name = RSLMainApp.app.getString(R.string.boxer7_name);
        quotes = RSLMainApp.app.getResources().getStringArray(R.array.boxer7_quotes);
        tier = 1;
        usesTimer = false;

        jabPower = 9;
        hookPower = 11;
        uppercutPower = 14;

        // 06 and 07 are octal literals equal to 6 and 7, and counterRating is written 8 because 08
        // is not a valid Java literal.
        blockRating = 06;
        dodgeRating = 07;
        counterRating = 8;

        stunTicks = 05;

        maxEnergy = 2700;
        recoveryRate = 4;
        hitThresholds = new int[]{25,40,55,80};

        healthBase = 150;
        guardWidth = 18;
        guardPenalty = 7;
        reactionTime = 13;

        portraitRes = R.drawable.character_3_qvga_2;
    }
}
