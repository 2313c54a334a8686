/*
 * An Activity that shows the theme_test_dialog layout on create and does nothing further;
 * onDestroy only calls the Activity superclass.
 */
package com.raltavel.boxingLite;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Spinner;

public class ThemeTestDialog extends Activity{

    Spinner themeSpinner;
    boolean themesAvailable = false; // set to true if themes are available

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.theme_test_dialog);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
