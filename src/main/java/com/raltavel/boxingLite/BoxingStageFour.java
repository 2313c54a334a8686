/*
 * Fills a BoxerConfig for one opponent: stage index 3, slot 0, and name, phrases and portrait
 * taken from app resources. It sets three rounds with one score threshold each (20, 30, 70), plus
 * fixed timing, time limit, health, damage, stamina and meter values.
 */
package com.raltavel.boxingLite;

import com.raltavel.RSL.RSLMainApp;

/*
 * BoxingStageFour
 */
class BoxingStageFour extends BoxerConfig {

	public BoxingStageFour() {
		super();
		stage = 3;
		name = RSLMainApp.app.getString(R.StringRes.stageFourName);
		phrases = RSLMainApp.app.getResources().getStringArray(R.DimenRes.stageFourPhrases);
		slot = 0;
		skipIntro = false;
		jabTiming = 7;
		hookTiming = 9;
		uppercutTiming = 12;
		guardTiming = 3;
		highGuardTiming = 4;
		stunTiming = 5;
		knockdownTiming = 5;
		timeLimit = 3400;
		roundCount = 3;
		scoreThresholds = new int[] { 20, 30, 70 };
		maxHealth = 120;
		damage = 14;
		staminaRegen = 11;
		meterLimit = 24;
		portraitRes = R.drawable.character_2_qvga_1;
	}
}
