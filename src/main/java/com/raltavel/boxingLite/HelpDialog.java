/*
 * Help screen that puts a new HelpContent into the shared HelpSettings on each creation, and only
 * then runs the base dialog's creation.
 */
package com.raltavel.boxingLite;

import android.os.Bundle;

import com.raltavel.RSL.HelpContent;
import com.raltavel.RSL.HelpSettings;
import com.raltavel.RSL.RSLHelpDialog;

public class HelpDialog extends RSLHelpDialog
{

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		HelpSettings.helpContent = new HelpContent();

		super.onCreate(savedInstanceState);
	}

	@Override
	public void onPause()
	{
		super.onPause();
	}	
}
