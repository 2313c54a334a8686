/*
 * Keeps the last opponent slot chosen in each of three tiers as static ints, read from settings in
 * load and written in save under fixed keys, with 0 as the default for all three.
 */
package com.raltavel.boxingLite;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.raltavel.RSL.BaseSettings;

public class BoxingSettings extends BaseSettings{
	public static int lastAmateurOpponent;
	public static int lastSemiProOpponent;
	public static int lastProOpponent;
	
	private static final int DEFAULT_AMATEUR_SLOT = 0;
	private static final int DEFAULT_SEMI_PRO_SLOT = 0;
	private static final int DEFAULT_PRO_SLOT = 0;

	public BoxingSettings(Bundle savedInstanceState){
		super(savedInstanceState, "boxingSettings");
		com.raltavel.util.Logger.log("ON CREATE SETTINGS");
	}

	@Override
	public void load(){
		super.load();
		Preferences.syncPreferences();
		lastAmateurOpponent = getInt("lastAmateurOpponent", DEFAULT_AMATEUR_SLOT);
		lastSemiProOpponent = getInt("lastSemiProOpponent", DEFAULT_SEMI_PRO_SLOT);
		lastProOpponent = getInt("lastProOpponent", DEFAULT_PRO_SLOT);
	}

	@Override
	protected void save(SharedPreferences.Editor prefsEditor) {

		putInt(prefsEditor, "lastAmateurOpponent", lastAmateurOpponent, DEFAULT_AMATEUR_SLOT);
		putInt(prefsEditor, "lastSemiProOpponent", lastSemiProOpponent, DEFAULT_SEMI_PRO_SLOT);
		putInt(prefsEditor, "lastProOpponent", lastProOpponent, DEFAULT_PRO_SLOT);
		// Called after the three putInt calls, so the slot values are already in the editor when
		// it reaches the base save.
		super.save(prefsEditor);
	}
}
