package com.raltavel.RSL;

import android.preference.PreferenceActivity;

/**
 * The studio's settings screen. Each game extends it and adds its own preferences from XML.
 */
public class RSLPreferences extends PreferenceActivity {
}
