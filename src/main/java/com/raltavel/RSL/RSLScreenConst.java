/*
 * Holds fixed pixel values for drawing a splash screen, plus one helper that sets a paint to
 * 18-point bold italic text. The source clip rectangles are chained: the statue clip starts at the
 * shadow clip's bottom edge with the same size, the text clip starts at the statue clip's bottom,
 * and the shiny text clip starts at the text clip's right edge. Changing an earlier clip therefore
 * moves every later one.
 */
package com.raltavel.RSL;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

public class RSLScreenConst {
	/**
	 * Changes the given paint in place, so the caller's paint keeps this size and typeface for
	 * later text.
	 */
	public static void setSplashLoadingFont(Paint paint) {
		paint.setTextSize(18);
		paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));
	}
	
	public static final int SPLASH_BAR_HEIGHT = 2;
	
	public static final int SPLASH_SEQUENCE_OFFSET_X = 0;	
	public static final int SPLASH_SEQUENCE_OFFSET_Y = 7;
	
	public static final int SPLASH_WHITE_RECT_INSET = 8;
	public static final int SPLASH_WHITE_RECT_ROUNDING = 8;
	public static final int SPLASH_BLACK_RECT_INSET = 10;
	
	public static final int SPLASH_BLACK_RECT_ROUNDING = 7;
	
	public static final int SPLASH_STATUE_TEXT_HORIZONTAL_PADDING = 20;
	protected static final Rect SPLASH_STATUE_SHADOW_CLIP = RSLUtilities.newXYWH(0,0,86,252);
	protected static final Rect SPLASH_STATUE_CLIP = RSLUtilities.newXYWH(
			0,
			SPLASH_STATUE_SHADOW_CLIP.bottom,
			SPLASH_STATUE_SHADOW_CLIP.width(),
			SPLASH_STATUE_SHADOW_CLIP.height());
	public static final int SPLASH_STATUE_X = 38;
	public static final int SPLASH_STATUE_Y = 14;
	
	protected static final Rect SPLASH_TEXT_CLIP = RSLUtilities.newXYWH(
			0,
			SPLASH_STATUE_CLIP.bottom,
			302,
			100);
	
	protected static final Rect SPLASH_SHINY_TEXT_CLIP = RSLUtilities.newXYWH(
			SPLASH_TEXT_CLIP.right,
			SPLASH_TEXT_CLIP.top,
			SPLASH_TEXT_CLIP.width(),
			SPLASH_TEXT_CLIP.height());
	
	
	public static final int SPLASH_TEXT_Y = 126;
	
	public static final Rect SPLASH_ORB_CLIP = RSLUtilities.newXYWH(0,0,38,38);
	
	/**
	 * Read together with SPLASH_ORB_Y_ARRAY by the same index; both arrays hold 40 entries, so an
	 * edit to one needs a matching edit to the other.
	 */
	public static final int SPLASH_ORB_X_ARRAY[] = {
			-10,
			0,22,46,
			62,
			78,108,
			132,
			126,102,
			80,
			50,36,28,
			36,62,
			78,108,
			132,
			126,102,
			80,50,36,28,
			36,62,
			78,108,
			158,198,
			238,
			278,
			318,358,398,
			438,478,518,
			72
	};
	
	public static final int SPLASH_ORB_Y_ARRAY[] = {
			120,
			120,120,120,
			120,
			120,116,
			102,
			90,86,
			82,
			86,94,102,
			114,122,
			120,116,
			102,
			90,86,
			82,86,94,102,
			114,122,
			120,120,
			120,120,
			120,
			120,
			120,120,120,
			120,120,120,
			120
	};
	/**
	 * The statue clip's width, plus 38 (the same value as SPLASH_STATUE_X), plus the black rect
	 * inset of 10.
	 */
	public static final int SPLASH_TEXT_X = SPLASH_STATUE_CLIP.width()+38+SPLASH_BLACK_RECT_INSET;
	

	/**
	 * Each entry is a frame index from 0 to 7.
	 */
	public static final int SPLASH_STATUE_SHADOW_SEQUENCE[] = {
		0,1,1,2,2,3,4,4,5,6,7,
		0,0,1,2,2,3,4,4,5,6,7,
		0,0,1,2,2,
		2,2,2,2,2,2,2,2,2,2,2,2
	};

}
