/*
 * Settings screen built from the R.xml.h preference resource; each pause copies the stored music
 * and ambiance flags into static fields that other code reads without a Context.
 */
package com.raltavel.boxingLite;

import android.os.Bundle;
import android.preference.PreferenceManager;

import com.raltavel.RSL.RSLMainApp;
import com.raltavel.RSL.RSLPreferences;

public class Preferences extends RSLPreferences
{
	private static final String OPT_MUSIC = "music";	
	/**
	 * Returned by getBoolean when the key has no stored value.
	 */
	private static final boolean OPT_MUSIC_DEF = true;
	
	private static final String OPT_AMBIANCE = "ambiance";	
	private static final boolean OPT_AMBIANCE_DEF = true;
	
	public static boolean useMusic = true;
	public static boolean useAmbiance = true;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		addPreferencesFromResource(R.xml.h);
	}
	
	@Override
	protected void onPause() 
	{
		// Refreshing here picks up values changed on this screen before it leaves view.
		syncPreferences();
		super.onPause();
	}

	@Override
	protected void onDestroy() 
	{
		super.onDestroy();
	}

	/**
	 * Static and reading through RSLMainApp.app, so it works without an instance; both flags
	 * become true when nothing is stored.
	 */
	public static void syncPreferences()
	{
		useMusic = PreferenceManager.getDefaultSharedPreferences(RSLMainApp.app).getBoolean(OPT_MUSIC, OPT_MUSIC_DEF);
		useAmbiance = PreferenceManager.getDefaultSharedPreferences(RSLMainApp.app).getBoolean(OPT_AMBIANCE, OPT_AMBIANCE_DEF);
	}
}
