package com.raltavel.boxingLite;

import android.graphics.Bitmap;

import com.raltavel.RSL.RSLMainApp;

/**
 * Static game state and constants. The static initializer reads string arrays through
 * RSLMainApp.app, so the app must exist before this class is first used.
 */
public class Globals {
	
	public static final boolean APP_VERSION_LITE = true;
	
	public static Bitmap graphics;		//main image of all the graphics
	public static Bitmap GAME_TITLE_BMP;
	public static Bitmap ARROW_BMP;
	public static Bitmap MENU_AMATEUR_BMP;
	public static Bitmap MENU_PRO_BMP;
	public static Bitmap MENU_SEMI_PRO_BMP;
	/**
	 * An index into this array selects a glove color; the 13 entries must stay in this order.
	 */
	public static final int[] GLOVE_BMP_IDS = {R.drawable.gloves_qvga_red, R.drawable.gloves_qvga_orange,
											   R.drawable.gloves_qvga_yellow,R.drawable.gloves_qvga_green,
											   R.drawable.gloves_qvga_cyan,  R.drawable.gloves_qvga_blue,
											   R.drawable.gloves_qvga_purple, R.drawable.gloves_qvga_magenta,
											   R.drawable.gloves_qvga_pink, R.drawable.gloves_qvga_brown,
											   R.drawable.gloves_qvga_white,R.drawable.gloves_qvga_gray,
											   R.drawable.gloves_qvga_black};
	
	//define for the number of frames to skip during a fade 
	public static final int FADE_UPDATES = 12;	
	
	//defines for the opponent ids
	//base ints for each opponent group
	public static final int OPPONENT_ID_ASIAN_DJ_1 = 0;
	/**
	 * IDs are consecutive from 0 to 14, three per group. OPPONENT_LINEUP stores these raw values.
	 */
	public static final int OPPONENT_ID_ASIAN_DJ_2 = OPPONENT_ID_ASIAN_DJ_1 + 1;
	public static final int OPPONENT_ID_ASIAN_DJ_3 = OPPONENT_ID_ASIAN_DJ_2 + 1;
	public static final int OPPONENT_ID_COMPOSER_1 = OPPONENT_ID_ASIAN_DJ_3 + 1;
	public static final int OPPONENT_ID_COMPOSER_2 = OPPONENT_ID_COMPOSER_1 + 1;
	public static final int OPPONENT_ID_COMPOSER_3 = OPPONENT_ID_COMPOSER_2 + 1;
	public static final int OPPONENT_ID_POPSTAR_1 = OPPONENT_ID_COMPOSER_3 + 1;
	public static final int OPPONENT_ID_POPSTAR_2 = OPPONENT_ID_POPSTAR_1 + 1;
	public static final int OPPONENT_ID_POPSTAR_3 = OPPONENT_ID_POPSTAR_2 + 1;
	public static final int OPPONENT_ID_RAPPER_1 = OPPONENT_ID_POPSTAR_3 + 1;
	public static final int OPPONENT_ID_RAPPER_2 = OPPONENT_ID_RAPPER_1 + 1;
	public static final int OPPONENT_ID_RAPPER_3 =	OPPONENT_ID_RAPPER_2 + 1;
	public static final int OPPONENT_ID_RASTA_1 = OPPONENT_ID_RAPPER_3 + 1;
	public static final int OPPONENT_ID_RASTA_2 = OPPONENT_ID_RASTA_1 + 1;
	public static final int OPPONENT_ID_RASTA_3 = OPPONENT_ID_RASTA_2 + 1;
	
	//container to hold the opponents
	public static Opponent[] opponents;
	
	//different move types
	protected static final int NONE = -1;
	/**
	 * NONE is -1 so it never matches a move index.
	 */
	protected static final int JAB = 0;
	protected static final int HOOK = 1;
	protected static final int UPPERCUT = 2;

	
	//different move types with handedness
	protected static final int LEFT_JAB_LOW = 0;
	/**
	 * Left-hand moves are even and right-hand moves odd; each pair shares a move.
	 */
	protected static final int RIGHT_JAB_LOW = 1;
	protected static final int LEFT_JAB_HIGH = 2;
	protected static final int RIGHT_JAB_HIGH = 3;
	protected static final int LEFT_HOOK = 4;
	protected static final int RIGHT_HOOK = 5;
	protected static final int LEFT_UPPERCUT = 6;
	protected static final int RIGHT_UPPERCUT = 7;
	
	//whether the glove locations have been adjusted
	public static boolean gloveLocationsAdjusted = false;
	
	//specifies the opponents that the player has to face
	//to complete a particular difficulty level
	public final static int[][] OPPONENT_LINEUP = 
								{{0, 12, 3, 6, 9},
								{4, 13, 10, 1, 7},
								{14, 8, 2, 11, 5}};
	
	//keeps track of all of the ending strings
	public static final String[][] ENDING_STRINGS;
	
	/**
	 * Rows are in the order amateur, semi-pro, pro. In OPPONENT_LINEUP, each row holds one ID from
	 * every group with the same suffix: row 0 the _1 IDs, row 1 the _2 IDs, row 2 the _3 IDs.
	 */
	static
	{		
		//init the ending strings for each level
		ENDING_STRINGS = new String[][] 
	                                {RSLMainApp.app.getResources().getStringArray(R.array.AMATEUR_ENDING),
									RSLMainApp.app.getResources().getStringArray(R.array.SEMI_PRO_ENDING),
									RSLMainApp.app.getResources().getStringArray(R.array.PRO_ENDING)};
			
		
	}
	
	
	
	
	//game constants
	//speed at which the screen fades to and from black
	//when the game starts
	public static final int SCREEN_FADE_SPEED = 20;
	//offset of the main menu glove icons
	public static final int MENU_GLOVE_ICON_OFFSET = 145;
	//offset between menu items
	public static final int MENU_ITEM_OFFSET = 42;
}
