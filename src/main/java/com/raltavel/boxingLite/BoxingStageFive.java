/*
 * Fills a BoxerConfig for one opponent: stage index 4, slot 1, and name, phrases and portrait
 * taken from app resources. It sets three rounds with one score threshold each (10, 30, 60), plus
 * fixed timing, time limit, health, damage, stamina and meter values.
 */
package com.raltavel.boxingLite;

import com.raltavel.RSL.RSLMainApp;

/*
 * BoxingStageFive
 */
class BoxingStageFive extends BoxerConfig {

	public BoxingStageFive() {
		super();
		stage = 4;
		name = RSLMainApp.app.getString(R.StringRes.stageFiveName);
		phrases = RSLMainApp.app.getResources().getStringArray(R.DimenRes.stageFivePhrases);
		slot = 1;
		skipIntro = false;
		jabTiming = 5;
		hookTiming = 7;
		uppercutTiming = 10;
		guardTiming = 2;
		highGuardTiming = 3;
		stunTiming = 4;
		knockdownTiming = 5;
		timeLimit = 3900;
		roundCount = 3;
		scoreThresholds = new int[] { 10, 30, 60 };
		maxHealth = 110;
		damage = 10;
		staminaRegen = 15;
		meterLimit = 25;
		portraitRes = R.drawable.character_2_qvga_2;
	}
}
