/*
 * Holds fixed lengths for the target fade-in, splash fade-out and white flash.
 */
package com.raltavel.RSL;

public class RSLConst {
	public static final int FADE_TARGET_IN_LENGTH	   = 15;
	public static final int FADE_SPLASH_OUT_LENGTH	   = 15;
	public static final int WHITE_FLASH_LENGTH         = 20;
}
