/*
 * Copies this app's generated R resource ids into the matching static fields of RSLResources.
 * Library code can then reach the app's layouts, views, drawables, strings and arrays without
 * referring to R itself.
 */
package com.raltavel.boxingLite;

import com.raltavel.RSL.RSLResources;

public class Resources
{
	/**
	 * Assigns values only, and nothing is loaded or checked. Until this runs, the RSLResources
	 * fields keep whatever values they held before.
	 */
	public static void init()
	{		
		// Each assignment pairs a field with the R entry of the same name, so renaming a resource
		// means changing both sides.
		RSLResources.layout.imei = R.layout.imei;
		RSLResources.id.imei_ok_button = R.id.imei_ok_button;
		RSLResources.id.imei_textview = R.id.imei_textview;
		RSLResources.drawable.gargoyle_sheet_fwvga = R.drawable.gargoyle_sheet_fwvga;
		RSLResources.drawable.orb_fwvga = R.drawable.orb_fwvga;
		RSLResources.string.splash_window_loading = R.string.splash_window_loading;
		RSLResources.layout.credits = R.layout.credits;
		RSLResources.string.credits_text = R.string.credits_text;
		RSLResources.id.credits_content = R.id.credits_content;
		
		RSLResources.string.app_name = R.string.app_name;
		
		RSLResources.id.help_menu = R.id.help_menu;
		RSLResources.id.report_bug_menu = R.id.report_bug_menu;
		
		RSLResources.id.credits_menu = R.id.credits_menu;
		
		RSLResources.layout.help = R.layout.help;
		RSLResources.id.help_prev_button = R.id.help_prev_button;
		RSLResources.id.help_next_button = R.id.help_next_button;
		RSLResources.id.help_topic = R.id.help_topic;
		RSLResources.id.help_content = R.id.help_content;
		RSLResources.id.help_content_scrollview = R.id.help_content_scrollview;
		RSLResources.array.HELP_TOPICS = R.array.HELP_TOPICS;
		RSLResources.array.HELP_CONTENTS = R.array.HELP_CONTENTS;
		
		RSLResources.layout.reportbug = R.layout.reportbug;
		RSLResources.id.report_bug_yes_button = R.id.report_bug_yes_button;
		RSLResources.id.report_bug_no_button = R.id.report_bug_no_button;
	}
}
