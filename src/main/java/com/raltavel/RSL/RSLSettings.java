/*
 * Preference activity whose sound and vibration flags both return true unconditionally.
 */
package com.raltavel.RSL;

import android.preference.PreferenceActivity;

public class RSLSettings extends PreferenceActivity {
	public boolean useSounds() {
		return true;
	}
	public boolean useVibrations() { 
		return true;
	}
}
