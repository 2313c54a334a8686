/*
 * Fills a BoxerConfig for one opponent: stage index 5, slot 2, and name, phrases and portrait
 * taken from app resources. It sets five rounds with one score threshold each (25 to 85), the
 * largest health and damage of these configs, and the lowest stamina regen and meter limit.
 */
package com.raltavel.boxingLite;

import com.raltavel.RSL.RSLMainApp;

/*
 * BoxingStageSix
 */
class BoxingStageSix extends BoxerConfig {

	public BoxingStageSix() {

		super();
		stage = 5;
		name = RSLMainApp.app.getString(R.StringRes.stageSixName);
		phrases = RSLMainApp.app.getResources().getStringArray(R.DimenRes.stageSixPhrases);
		slot = 2;
		skipIntro = false;
		jabTiming = 9;
		hookTiming = 11;
		uppercutTiming = 14;
		guardTiming = 7;
		highGuardTiming = 8;
		stunTiming = 9;
		knockdownTiming = 5;
		timeLimit = 2600;
		roundCount = 5;
		scoreThresholds = new int[] { 25, 40, 55, 70, 85 };
		maxHealth = 160;
		damage = 18;
		staminaRegen = 6;
		meterLimit = 8;
		portraitRes = R.drawable.character_2_qvga_3;
	}
}
