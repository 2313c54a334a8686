package com.raltavel.RSL;

/**
 * The game's resource ids that RSL code uses. The library has no R of its own, so each game fills
 * these in at start (boxingLite's Resources.init()) before any RSL screen needs them.
 */
public class RSLResources {
	public static class layout {
		public static int imei;
		public static int credits;
		public static int help;
		public static int reportbug;
	}

	public static class id {
		public static int imei_ok_button;
		public static int imei_textview;
		public static int credits_content;
		public static int help_menu;
		public static int report_bug_menu;
		public static int credits_menu;
		public static int help_prev_button;
		public static int help_next_button;
		public static int help_topic;
		public static int help_content;
		public static int help_content_scrollview;
		public static int report_bug_yes_button;
		public static int report_bug_no_button;
	}

	public static class drawable {
		public static int gargoyle_sheet_fwvga;
		public static int orb_fwvga;
	}

	public static class string {
		public static int splash_window_loading;
		public static int credits_text;
		public static int app_name;
	}

	public static class array {
		public static int HELP_TOPICS;
		public static int HELP_CONTENTS;
	}
}
