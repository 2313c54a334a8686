package com.raltavel.RSL;

/**
 * Holds what the help screen shows. The game assigns it before the help screen is created.
 */
public class HelpSettings {
	public static HelpContent helpContent;
}
