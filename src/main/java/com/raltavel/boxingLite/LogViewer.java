/*
 * Activity whose screen consists solely of the syslog layout, inflated on creation.
 */
package com.raltavel.boxingLite;

import android.app.Activity;
import android.os.Bundle;

public class LogViewer extends Activity
{
	@Override
    protected void onCreate(Bundle icicle) 
	{	
		super.onCreate(icicle); 
		setContentView(R.layout.syslog);
	}
}
