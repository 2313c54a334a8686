/*
 * Holds app-wide bitmaps and a SoundPlayer that are set from elsewhere, plus constant tables:
 * state, mode and icon codes, glove drawable ids, a ring layout and text labels. labels reads
 * string arrays through RSLMainApp.app when the class is initialised, so the app object must exist
 * before the first use of a non-constant member such as labels or gloves.
 */
package com.raltavel.boxingLite;

import android.graphics.Bitmap;

import com.raltavel.RSL.RSLMainApp;
import com.raltavel.RSL.SoundPlayer;

/**
 * Shared static bitmaps, the menu button animation and tables. arrowBitmap must be loaded before BoxingScreen(int)
 * runs, since that constructor copies and flips it.
 */
public class GloveResources
{
	public static final int MAX_ACTIONS = 14;
	public static Glove[] gloves;

	/**
	 * States run from -1 to 7, and STATE_NONE is the only negative one.
	 */
	protected static final int STATE_NONE = -1;
	protected static final int STATE_IDLE = 0;
	protected static final int STATE_READY = 1;
	protected static final int STATE_ACTIVE = 2;
	protected static final int STATE_HIT = 3;
	protected static final int STATE_MISS = 4;
	protected static final int STATE_DONE = 5;
	protected static final int STATE_PAUSE = 6;
	protected static final int STATE_OVER = 7;

	protected static final int MODE_ONE = 0;
	protected static final int MODE_TWO = 1;
	protected static final int MODE_THREE = 2;

	public static final int GRID_SIZE = 12;
	public static final int LEVEL_MIN = 1;
	public static final int LEVEL_MAX = 20;
	public static Bitmap background, titleBitmap, arrowBitmap, flashBitmap, menuButtonBitmap, titleBackgroundBitmap;
	public static SoundPlayer menuButtonAnimation;

	public static final int BUTTON_WIDTH = 40;
	public static final int BUTTON_HEIGHT = 145;

	public static final int ICON_NONE = 0;
	public static final int ICON_HOME = 1;
	public static final int ICON_BACK = 2;
	public static final int ICON_NEXT = 3;
	public static final int ICON_RETRY = 4;
	public static final int ICON_SOUND = 5;
	public static final int ICON_MUSIC = 6;
	public static final int ICON_HELP = 7;
	public static final int ICON_SCORE = 8;
	public static final int ICON_STAR = 9;
	public static final int ICON_LOCK = 10;
	public static final int ICON_CLOSE = 11;
	public static final int ICON_PLAY = 12;
	public static final int ICON_PAUSE = 13;

	/**
	 * Thirteen glove colours; an index into this array selects the drawable.
	 */
	public static final int[] gloveDrawables = {
			R.drawable.gloves_qvga_red,
			R.drawable.gloves_qvga_orange,
			R.drawable.gloves_qvga_yellow,
			R.drawable.gloves_qvga_green,
			R.drawable.gloves_qvga_cyan,
			R.drawable.gloves_qvga_blue,
			R.drawable.gloves_qvga_purple,
			R.drawable.gloves_qvga_magenta,
			R.drawable.gloves_qvga_pink,
			R.drawable.gloves_qvga_brown,
			R.drawable.gloves_qvga_white,
			R.drawable.gloves_qvga_gray,
			R.drawable.gloves_qvga_black
	};

	/**
	 * Three rows of five entries, in which every value from 0 to 14 appears exactly once.
	 */
	public static final int[][] ringLayout = {
			{ 0, 12,  3,  6,  9 },
			{ 4, 13, 10,  1,  7 },
			{ 14,  8,  2, 11,  5 }
	};

	/**
	 * Three string arrays loaded from resources at class initialisation, in the order first,
	 * second, third.
	 */
	public static final String[][] labels = {
			RSLMainApp.app.getResources().getStringArray(R.array.labels_first),
			RSLMainApp.app.getResources().getStringArray(R.array.labels_second),
			RSLMainApp.app.getResources().getStringArray(R.array.labels_third)
	}; // labels

} // class GloveResources
