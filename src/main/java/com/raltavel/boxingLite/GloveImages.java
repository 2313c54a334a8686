/*
 * Cuts a single glove sprite sheet for the chosen colour into one bitmap per pose for each hand,
 * and mirrors the right-hand copies. It then adds two enlarged copies of the outstretched pose and
 * draws either glove for a numbered animation location. A location is a row index:
 * GLOVE_ORIENTATION_ARRAY gives each hand's pose for that row, and
 * ScreenConst.GLOVE_LOCATION_ARRAY gives each hand's centre point. The sequences list locations in
 * order over time. loadGraphics must run before drawFrame draws anything, and it calls recycle
 * first, so loading again with another colorIndex replaces the previous bitmaps.
 */
package com.raltavel.boxingLite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.raltavel.RSL.EasyRsrc;
import com.raltavel.RSL.RSLUtilities;


/**
 * All state is static, so every caller shares one set of bitmaps, one colour and one pair of glove
 * rectangles.
 */
class GloveImages {
	
	/**
	 * Indexed [hand][pose]. The second dimension holds one slot per sheet clip plus two more, and
	 * the last two are scaled copies of GLOVE_OUT.
	 */
	protected static Bitmap[][] BITMAP_ARRAY;
	/**
	 * Three belt images, picked in drawFrame by GameEngine.leagueIndex, so that index must stay
	 * within 0 to 2.
	 */
	protected static Bitmap[] BELT_BITMAP;
	
	/**
	 * Half width and half height of each pose, measured on the left-hand bitmaps only and used for
	 * both hands to turn a centre point into a top-left corner.
	 */
	protected static int[] HALF_WIDTH_ARRAY;
	protected static int[] HALF_HEIGHT_ARRAY;
	
	/**
	 * Hand indices, used as the first index of BITMAP_ARRAY and gloveRects and as the hand column
	 * of the orientation and location tables.
	 */
	protected static final int LEFT = 0;
	protected static final int RIGHT = 1;
	
	/**
	 * Selects the entry of Globals.GLOVE_BMP_IDS that loadGraphics reads; a change only shows
	 * after the next load.
	 */
	protected static int colorIndex;
	
	/**
	 * Pose indices into the second dimension of BITMAP_ARRAY; these are the values stored in
	 * GLOVE_ORIENTATION_ARRAY.
	 */
	protected static final int GLOVE_UP = 0;
	protected static final int GLOVE_OUT = 1;
	protected static final int GLOVE_BLOCK_HIGH = 2;
	protected static final int GLOVE_BLOCK_LOW = 3;
	protected static final int GLOVE_BLOCK_HIGH_TOGETHER = 4;
	protected static final int GLOVE_BLOCK_LOW_TOGETHER = 5;
	protected static final int GLOVE_JAB = 6;
	protected static final int GLOVE_HOOK = 7;
	protected static final int GLOVE_UPPERCUT = 8;
	protected static final int GLOVE_OUT_MEDIUM = 9;
	protected static final int GLOVE_OUT_LARGE = 10;
	
	// Glove bitmap index of the left and right hand for each location
	protected static int[][] GLOVE_ORIENTATION_ARRAY = {{1, 1}, {1, 1}, {1, 1}, {1, 1}, {1, 1}, {1, 1}, {5, 5}, {3, 3},
			{0, 1}, {1, 1}, {1, 1}, {1, 1}, {1, 1}, {1, 1}, {1, 1}, {1, 1}, {1, 1}, {1, 1}, {1, 1}, {4, 4}, {0, 0},
			{1, 1}, {6, 0}, {6, 0}, {1, 1}, {6, 1}, {6, 1}, {1, 1}, {0, 6}, {0, 6}, {1, 1}, {1, 6}, {1, 6}, {1, 1},
			{7, 1}, {6, 1}, {1, 1}, {1, 7}, {1, 6}, {0, 1}, {8, 1}, {8, 1}, {0, 1}, {1, 0}, {1, 8}, {1, 8}, {1, 0},
			{0, 1}, {1, 0}, {1, 1}, {9, 9}, {1, 0}, {1, 0}, {10, 10}, {1, 1}, {1, 1}, {9, 9}, {10, 10}, {1, 1}, {1, 1},
			{1, 1}, {1, 1}, {2, 2}, {2, 2}, {2, 2}, {2, 2}, {2, 2}, {4, 4}, {1, 1}, {0, 0}, {0, 0}, {0, 0}, {0, 0},
			{0, 0}, {0, 0}, {0, 0}, {0, 0}};
	
	/**
	 * Location constants are row numbers in GLOVE_ORIENTATION_ARRAY and
	 * ScreenConst.GLOVE_LOCATION_ARRAY; the orientation table has 77 rows, 0 to 76, matching
	 * CHAMPION_LOCATION_5 as the highest. For example, HIGH_BLOCK_LOCATION_2 is row 19, {4, 4}, so
	 * both hands use GLOVE_BLOCK_HIGH_TOGETHER.
	 */
	protected static final int GUARDED_LOCATION_0 = 0;
	protected static final int GUARDED_LOCATION_1 = 1;
	protected static final int GUARDED_LOCATION_2 = 2;
	protected static final int GUARDED_LOCATION_3 = 3;
	protected static final int GUARDED_LOCATION_4 = 4;

	protected static final int DODGE_LEFT_LOCATION_0 = 9;
	protected static final int DODGE_LEFT_LOCATION_1 = 10;
	protected static final int DODGE_LEFT_LOCATION_2 = 11;
	protected static final int DODGE_LEFT_LOCATION_3 = 12;
	protected static final int DODGE_RIGHT_LOCATION_0 = 13;
	protected static final int DODGE_RIGHT_LOCATION_1 = 14;
	protected static final int DODGE_RIGHT_LOCATION_2 = 15;
	protected static final int DODGE_RIGHT_LOCATION_3 = 16;
	
	protected static final int HIGH_BLOCK_LOCATION_0 = 17;
	protected static final int HIGH_BLOCK_LOCATION_1 = 18;
	protected static final int HIGH_BLOCK_LOCATION_2 = 19;
	protected static final int HIGH_BLOCK_LOCATION_3 = 20;
	/**
	 * Row 22, LEFT_JAB_LOW_LOCATION_1, is {6, 0}: the left hand shows GLOVE_JAB while the right
	 * stays at GLOVE_UP.
	 */
	protected static final int LEFT_JAB_LOW_LOCATION_0 = 21;
	protected static final int LEFT_JAB_LOW_LOCATION_1 = 22;
	protected static final int LEFT_JAB_LOW_LOCATION_2 = 23;
	protected static final int LEFT_JAB_LOW_LOCATION_3 = 24;
	protected static final int LEFT_JAB_HIGH_LOCATION_0 = 25;
	protected static final int LEFT_JAB_HIGH_LOCATION_1 = 26;
	
	/**
	 * Row 34, LEFT_HOOK_LOCATION_1, is {7, 1}: the left hand shows GLOVE_HOOK and the right shows
	 * GLOVE_OUT.
	 */
	protected static final int LEFT_HOOK_LOCATION_0 = 33;
	protected static final int LEFT_HOOK_LOCATION_1 = 34;
	protected static final int LEFT_HOOK_LOCATION_2 = 35;
	
	protected static final int LEFT_UPPERCUT_LOCATION_0 = 39;
	protected static final int LEFT_UPPERCUT_LOCATION_1 = 40;
	protected static final int LEFT_UPPERCUT_LOCATION_2 = 41;
	protected static final int LEFT_UPPERCUT_LOCATION_3 = 42;
	
	protected static final int JAB_HIT_LOCATION_0 = 47;
	protected static final int JAB_HIT_LOCATION_1 = 48;
	protected static final int JAB_HIT_LOCATION_2 = 49;
	
	protected static final int LOW_BLOCK_LOCATION_0 = 5;
	protected static final int LOW_BLOCK_LOCATION_1 = 6;
	protected static final int LOW_BLOCK_LOCATION_2 = 7;
	protected static final int LOW_BLOCK_LOCATION_3 = 8;
	
	protected static final int RIGHT_JAB_LOW_LOCATION_0 = 27;
	protected static final int RIGHT_JAB_LOW_LOCATION_1 = 28;
	protected static final int RIGHT_JAB_LOW_LOCATION_2 = 29;
	protected static final int RIGHT_JAB_LOW_LOCATION_3 = 30;
	
	protected static final int RIGHT_JAB_HIGH_LOCATION_0 = 31;
	protected static final int RIGHT_JAB_HIGH_LOCATION_1 = 32;
	
	protected static final int RIGHT_HOOK_LOCATION_0 = 36;
	protected static final int RIGHT_HOOK_LOCATION_1 = 37;
	protected static final int RIGHT_HOOK_LOCATION_2 = 38;
	
	protected static final int RIGHT_UPPERCUT_LOCATION_0 = 43;
	protected static final int RIGHT_UPPERCUT_LOCATION_1 = 44;
	protected static final int RIGHT_UPPERCUT_LOCATION_2 = 45;
	protected static final int RIGHT_UPPERCUT_LOCATION_3 = 46;
	
	protected static final int HOOK_HIT_LOCATION_0 = 50;
	protected static final int HOOK_HIT_LOCATION_1 = 51;
	protected static final int HOOK_HIT_LOCATION_2 = 52;

	protected static final int UPPERCUT_HIT_LOCATION_0 = 53;
	protected static final int UPPERCUT_HIT_LOCATION_1 = 54;
	protected static final int UPPERCUT_HIT_LOCATION_2 = 55;

	protected static final int KNOCKDOWN_LOCATION_0 = 56;
	protected static final int KNOCKDOWN_LOCATION_1 = 57;
	protected static final int KNOCKDOWN_LOCATION_2 = 58;
	protected static final int KNOCKDOWN_LOCATION_3 = 59;
	protected static final int KNOCKDOWN_LOCATION_4 = 60;
	protected static final int KNOCKDOWN_LOCATION_5 = 61;

	protected static final int CELEBRATE_LOCATION_0 = 62;
	protected static final int CELEBRATE_LOCATION_1 = 63;
	protected static final int CELEBRATE_LOCATION_2 = 64;
	protected static final int CELEBRATE_LOCATION_3 = 65;
	protected static final int CELEBRATE_LOCATION_4 = 66;
	protected static final int CELEBRATE_LOCATION_5 = 67;

	protected static final int WIN_LOCATION_0 = 68;
	protected static final int WIN_LOCATION_1 = 69;
	protected static final int WIN_LOCATION_2 = 70;
	
	protected static final int CHAMPION_LOCATION_0 = 71;
	protected static final int CHAMPION_LOCATION_1 = 72;
	protected static final int CHAMPION_LOCATION_2 = 73;
	protected static final int CHAMPION_LOCATION_3 = 74;
	protected static final int CHAMPION_LOCATION_4 = 75;
	protected static final int CHAMPION_LOCATION_5 = 76;
	
	/**
	 * Each sequence lists locations in play order, and repeating an entry holds that location for
	 * one more step. Here each of the five guard locations lasts three steps, giving 15 entries.
	 */
	protected static int[] GUARDED_SEQUENCE = {GUARDED_LOCATION_0, GUARDED_LOCATION_0, GUARDED_LOCATION_0,
													GUARDED_LOCATION_1, GUARDED_LOCATION_1, GUARDED_LOCATION_1,
													GUARDED_LOCATION_2, GUARDED_LOCATION_2, GUARDED_LOCATION_2,
													GUARDED_LOCATION_3, GUARDED_LOCATION_3, GUARDED_LOCATION_3,
													GUARDED_LOCATION_4, GUARDED_LOCATION_4, GUARDED_LOCATION_4};
	protected static int[] DODGE_LEFT_SEQUENCE = {DODGE_LEFT_LOCATION_0, DODGE_LEFT_LOCATION_1, DODGE_LEFT_LOCATION_2, DODGE_LEFT_LOCATION_2, DODGE_LEFT_LOCATION_2, DODGE_LEFT_LOCATION_3};
	protected static int[] DODGE_RIGHT_SEQUENCE = {DODGE_RIGHT_LOCATION_0, DODGE_RIGHT_LOCATION_1, DODGE_RIGHT_LOCATION_2, DODGE_RIGHT_LOCATION_2, DODGE_RIGHT_LOCATION_2, DODGE_RIGHT_LOCATION_3};
	protected static int[] BLOCK_HIGH_SEQUENCE = {HIGH_BLOCK_LOCATION_0, HIGH_BLOCK_LOCATION_1, HIGH_BLOCK_LOCATION_2};
	protected static int[] UNBLOCK_HIGH_SEQUENCE = {HIGH_BLOCK_LOCATION_3};
	protected static int[] BLOCK_LOW_SEQUENCE = {LOW_BLOCK_LOCATION_0, LOW_BLOCK_LOCATION_1};
	protected static int[] UNBLOCK_LOW_SEQUENCE = {LOW_BLOCK_LOCATION_2, LOW_BLOCK_LOCATION_3};

	/**
	 * Punch sequences end on GUARDED_LOCATION_0, so a finished punch leaves the gloves back at the
	 * first guard location.
	 */
	protected static int[] LEFT_JAB_LOW_SEQUENCE = {LEFT_JAB_LOW_LOCATION_0, LEFT_JAB_LOW_LOCATION_1,	LEFT_JAB_LOW_LOCATION_2, LEFT_JAB_LOW_LOCATION_3, GUARDED_LOCATION_0};
	protected static int[] RIGHT_JAB_LOW_SEQUENCE = {RIGHT_JAB_LOW_LOCATION_0, RIGHT_JAB_LOW_LOCATION_1,	RIGHT_JAB_LOW_LOCATION_2, RIGHT_JAB_LOW_LOCATION_3, GUARDED_LOCATION_0};
	protected static int[] LEFT_JAB_HIGH_SEQUENCE = {LEFT_JAB_HIGH_LOCATION_0, LEFT_JAB_HIGH_LOCATION_0, LEFT_JAB_HIGH_LOCATION_1, LEFT_JAB_HIGH_LOCATION_1, GUARDED_LOCATION_0};
	protected static int[] RIGHT_JAB_HIGH_SEQUENCE = {RIGHT_JAB_HIGH_LOCATION_0, RIGHT_JAB_HIGH_LOCATION_0, RIGHT_JAB_HIGH_LOCATION_1, RIGHT_JAB_HIGH_LOCATION_1, GUARDED_LOCATION_0};
	protected static int[] LEFT_HOOK_SEQUENCE = {LEFT_HOOK_LOCATION_0, LEFT_HOOK_LOCATION_1, LEFT_HOOK_LOCATION_1, LEFT_HOOK_LOCATION_2, LEFT_HOOK_LOCATION_2, GUARDED_LOCATION_0};
	protected static int[] RIGHT_HOOK_SEQUENCE = {RIGHT_HOOK_LOCATION_0, RIGHT_HOOK_LOCATION_1, RIGHT_HOOK_LOCATION_1, RIGHT_HOOK_LOCATION_2, RIGHT_HOOK_LOCATION_2, GUARDED_LOCATION_0};
	protected static int[] LEFT_UPPERCUT_SEQUENCE = {LEFT_UPPERCUT_LOCATION_0, LEFT_UPPERCUT_LOCATION_0, LEFT_UPPERCUT_LOCATION_1, LEFT_UPPERCUT_LOCATION_1,	LEFT_UPPERCUT_LOCATION_2, LEFT_UPPERCUT_LOCATION_2, 																 LEFT_UPPERCUT_LOCATION_3, LEFT_UPPERCUT_LOCATION_3, GUARDED_LOCATION_0};
	protected static int[] RIGHT_UPPERCUT_SEQUENCE = {RIGHT_UPPERCUT_LOCATION_0, RIGHT_UPPERCUT_LOCATION_0, RIGHT_UPPERCUT_LOCATION_1, RIGHT_UPPERCUT_LOCATION_1,	RIGHT_UPPERCUT_LOCATION_2, RIGHT_UPPERCUT_LOCATION_2, 																RIGHT_UPPERCUT_LOCATION_3,	RIGHT_UPPERCUT_LOCATION_3, GUARDED_LOCATION_0};

	protected static int[] HIT_BY_JAB_SEQUENCE = {JAB_HIT_LOCATION_0, JAB_HIT_LOCATION_0, JAB_HIT_LOCATION_1, JAB_HIT_LOCATION_1, JAB_HIT_LOCATION_2, JAB_HIT_LOCATION_2};
	protected static int[] HIT_BY_HOOK_SEQUENCE = {HOOK_HIT_LOCATION_0, HOOK_HIT_LOCATION_0, HOOK_HIT_LOCATION_1, HOOK_HIT_LOCATION_1, HOOK_HIT_LOCATION_2, HOOK_HIT_LOCATION_2};
	protected static int[] HIT_BY_UPPERCUT_SEQUENCE = {UPPERCUT_HIT_LOCATION_0, UPPERCUT_HIT_LOCATION_0, UPPERCUT_HIT_LOCATION_1, UPPERCUT_HIT_LOCATION_1, UPPERCUT_HIT_LOCATION_2, UPPERCUT_HIT_LOCATION_2};
	protected static int[] KNOCKDOWN_SEQUENCE = {KNOCKDOWN_LOCATION_0, KNOCKDOWN_LOCATION_0, KNOCKDOWN_LOCATION_0, KNOCKDOWN_LOCATION_0,KNOCKDOWN_LOCATION_1, KNOCKDOWN_LOCATION_1, KNOCKDOWN_LOCATION_1, KNOCKDOWN_LOCATION_1, KNOCKDOWN_LOCATION_5, KNOCKDOWN_LOCATION_5, KNOCKDOWN_LOCATION_5, KNOCKDOWN_LOCATION_5};
	/**
	 * Single-entry sequences such as this one hold a final pose after the longer knockdown, win or
	 * champion sequence has played.
	 */
	protected static int[] ON_GROUND_SEQUENCE = {KNOCKDOWN_LOCATION_5};
	protected static int[] CELEBRATE_SEQUENCE = {WIN_LOCATION_0, WIN_LOCATION_0, WIN_LOCATION_0, WIN_LOCATION_1, WIN_LOCATION_1, WIN_LOCATION_1, WIN_LOCATION_2, WIN_LOCATION_2, WIN_LOCATION_2, WIN_LOCATION_2, WIN_LOCATION_2};
	protected static int[] WIN_SEQUENCE = {WIN_LOCATION_2};
	protected static int[] CELEBRATE_CHAMPION_SEQUENCE = {CHAMPION_LOCATION_0, CHAMPION_LOCATION_0, CHAMPION_LOCATION_1, CHAMPION_LOCATION_1, CHAMPION_LOCATION_2, CHAMPION_LOCATION_2, CHAMPION_LOCATION_3, CHAMPION_LOCATION_3, CHAMPION_LOCATION_4, CHAMPION_LOCATION_4, CHAMPION_LOCATION_5};
	protected static int[] WIN_CHAMPION_SEQUENCE = {CHAMPION_LOCATION_5};

	/**
	 * Screen rectangle of each hand's glove as last drawn, without the shake offset. The Rect
	 * objects are created in loadGraphics, so both entries are null until then.
	 */
	protected static Rect[] gloveRects = new Rect[2];
	
	/**
	 * Set by loadGraphics; drawFrame draws nothing while it is false.
	 */
	protected static boolean graphicsLoaded = false;
	
	/**
	 * Builds every bitmap this class draws. GLOVE_CLIP_WIDTH_ARRAY and GLOVE_CLIP_HEIGHT_ARRAY
	 * must have one entry per clip on the sheet.
	 */
	protected static void loadGraphics() {
		// Frees any bitmaps from an earlier load before the arrays are replaced.
		recycle();
		Bitmap gloveBmp = EasyRsrc.getBitmap(Globals.GLOVE_BMP_IDS[colorIndex]);		
		
		// Two extra slots per hand are kept for the enlarged GLOVE_OUT copies made after the loop.
		BITMAP_ARRAY = new Bitmap[2][ScreenConst.GLOVE_CLIP_WIDTH_ARRAY.length + 2];
		
		int xPos = 0;
		int i;
		
		// Clips sit side by side in one row starting at y = 0, and xPos adds up the widths. With
		// widths 30 and 40, clip 1 starts at x = 30 and clip 2 at x = 70.
		for (i=0; i < BITMAP_ARRAY[0].length - 2; i++) {
			BITMAP_ARRAY[LEFT][i] = Bitmap.createBitmap(gloveBmp, xPos, 0, ScreenConst.GLOVE_CLIP_WIDTH_ARRAY[i], ScreenConst.GLOVE_CLIP_HEIGHT_ARRAY[i]);
			// Both hands are cut from the same clip; the right copy is then mirrored so one
			// drawing serves both hands.
			BITMAP_ARRAY[RIGHT][i] = Bitmap.createBitmap(gloveBmp, xPos, 0, ScreenConst.GLOVE_CLIP_WIDTH_ARRAY[i], ScreenConst.GLOVE_CLIP_HEIGHT_ARRAY[i]);
			 
			BITMAP_ARRAY[RIGHT][i] = RSLUtilities.flipBitmapHorizontal(BITMAP_ARRAY[RIGHT][i]);
			
			xPos = xPos + ScreenConst.GLOVE_CLIP_WIDTH_ARRAY[i];
		}
					
		// Scaling by 100/85 and, below, by 100/60 enlarges GLOVE_OUT. Multiplying before dividing
		// keeps integer precision: a 51-pixel width becomes 5100/85 = 60, and below 5100/60 = 85,
		// with any remainder truncated. Passing false turns off filtering.
		BITMAP_ARRAY[LEFT][BITMAP_ARRAY[LEFT].length-2] = Bitmap.createScaledBitmap(BITMAP_ARRAY[LEFT][GLOVE_OUT], (BITMAP_ARRAY[LEFT][GLOVE_OUT].getWidth()*100)/85, (BITMAP_ARRAY[LEFT][GLOVE_OUT].getHeight()*100)/85, false);
		BITMAP_ARRAY[RIGHT][BITMAP_ARRAY[RIGHT].length-2] = Bitmap.createScaledBitmap(BITMAP_ARRAY[RIGHT][GLOVE_OUT], (BITMAP_ARRAY[RIGHT][GLOVE_OUT].getWidth()*100)/85, (BITMAP_ARRAY[RIGHT][GLOVE_OUT].getHeight()*100)/85, false);
		BITMAP_ARRAY[LEFT][BITMAP_ARRAY[LEFT].length-1] = Bitmap.createScaledBitmap(BITMAP_ARRAY[LEFT][GLOVE_OUT], (BITMAP_ARRAY[LEFT][GLOVE_OUT].getWidth()*100)/60, (BITMAP_ARRAY[LEFT][GLOVE_OUT].getHeight()*100)/60, false);
		BITMAP_ARRAY[RIGHT][BITMAP_ARRAY[RIGHT].length-1] = Bitmap.createScaledBitmap(BITMAP_ARRAY[RIGHT][GLOVE_OUT], (BITMAP_ARRAY[RIGHT][GLOVE_OUT].getWidth()*100)/60, (BITMAP_ARRAY[RIGHT][GLOVE_OUT].getHeight()*100)/60, false);
		
		// Sizes come from the finished BITMAP_ARRAY, so the two scaled slots get half sizes too.
		// Integer division rounds odd sizes down, for example 61 gives 30.
		HALF_WIDTH_ARRAY = new int[BITMAP_ARRAY[LEFT].length];
		HALF_HEIGHT_ARRAY = new int[BITMAP_ARRAY[LEFT].length];
		
		for (i=0; i < BITMAP_ARRAY[LEFT].length; i++) {
			HALF_WIDTH_ARRAY[i] = BITMAP_ARRAY[LEFT][i].getWidth()/2;
			HALF_HEIGHT_ARRAY[i] = BITMAP_ARRAY[LEFT][i].getHeight()/2;
		}
		
		BELT_BITMAP = new Bitmap[3];
		BELT_BITMAP[0] = EasyRsrc.getBitmap(R.drawable.championship_belt_qvga_bronze);
		BELT_BITMAP[1] = EasyRsrc.getBitmap(R.drawable.championship_belt_qvga_silver);
		BELT_BITMAP[2] = EasyRsrc.getBitmap(R.drawable.championship_belt_qvga_gold);
		
		gloveRects[LEFT] = new Rect();
		gloveRects[RIGHT] = new Rect();
		
		graphicsLoaded = true;
		
		// The full sheet is released only after all clips and scaled copies have been made from
		// it.
		gloveBmp.recycle();
	}
	
	/**
	 * Draws one hand's glove for location inFrame, which must be 0 to 76, with inHand set to LEFT
	 * or RIGHT. The pose comes from the orientation row and the centre from the location table;
	 * subtracting the half size centres the bitmap, and the GameEngine shake offsets are then
	 * added.
	 */
	protected static void drawFrame(Canvas inCanvas, Paint inPaint, int inFrame, int inHand) {
	
		if (graphicsLoaded) {
		
			inCanvas.drawBitmap(BITMAP_ARRAY[inHand][GLOVE_ORIENTATION_ARRAY[inFrame][inHand]], 
								ScreenConst.GLOVE_LOCATION_ARRAY[inFrame][inHand][0] - HALF_WIDTH_ARRAY[GLOVE_ORIENTATION_ARRAY[inFrame][inHand]]+ GameEngine.screenShakeOffsetX,   
								ScreenConst.GLOVE_LOCATION_ARRAY[inFrame][inHand][1] - HALF_HEIGHT_ARRAY[GLOVE_ORIENTATION_ARRAY[inFrame][inHand]] + GameEngine.screenShakeOffsetY, inPaint);
			// The stored rectangle uses the same corner without the shake offset, with the chosen
			// bitmap's full width and height.
			gloveRects[inHand].set(ScreenConst.GLOVE_LOCATION_ARRAY[inFrame][inHand][0] - HALF_WIDTH_ARRAY[GLOVE_ORIENTATION_ARRAY[inFrame][inHand]],   
									ScreenConst.GLOVE_LOCATION_ARRAY[inFrame][inHand][1] - HALF_HEIGHT_ARRAY[GLOVE_ORIENTATION_ARRAY[inFrame][inHand]], 
									ScreenConst.GLOVE_LOCATION_ARRAY[inFrame][inHand][0] - HALF_WIDTH_ARRAY[GLOVE_ORIENTATION_ARRAY[inFrame][inHand]] + BITMAP_ARRAY[inHand][GLOVE_ORIENTATION_ARRAY[inFrame][inHand]].getWidth(),   
									ScreenConst.GLOVE_LOCATION_ARRAY[inFrame][inHand][1] - HALF_HEIGHT_ARRAY[GLOVE_ORIENTATION_ARRAY[inFrame][inHand]] + BITMAP_ARRAY[inHand][GLOVE_ORIENTATION_ARRAY[inFrame][inHand]].getHeight());
	
			// The belt is drawn only on the RIGHT call for champion locations 71 to 76, so it
			// appears once per frame and on top of a right glove drawn before it. Its position is
			// the left glove's top-left corner plus the belt offsets.
			if (inHand == RIGHT && (inFrame == CHAMPION_LOCATION_0 ||inFrame == CHAMPION_LOCATION_1
					|| inFrame == CHAMPION_LOCATION_2 ||inFrame == CHAMPION_LOCATION_3
					|| inFrame == CHAMPION_LOCATION_4 ||inFrame == CHAMPION_LOCATION_5)) {
				inCanvas.drawBitmap(BELT_BITMAP[GameEngine.leagueIndex], ScreenConst.GLOVE_LOCATION_ARRAY[inFrame][LEFT][0] -
										HALF_WIDTH_ARRAY[GLOVE_ORIENTATION_ARRAY[inFrame][LEFT]] + ScreenConst.CHAMPIONSHIP_BELT_X_OFFSET,
										ScreenConst.GLOVE_LOCATION_ARRAY[inFrame][LEFT][1] - 
										HALF_HEIGHT_ARRAY[GLOVE_ORIENTATION_ARRAY[inFrame][LEFT]] + ScreenConst.CHAMPIONSHIP_BELT_Y_OFFSET,
										inPaint);
			}
		}
	}
	
	/**
	 * Releases the belt and glove bitmaps and nulls both arrays. The null checks let this run
	 * before any load and make a second call do nothing.
	 */
	public static void recycle() {
		int i,j;
		if (BELT_BITMAP != null) {
			for (i=0; i<BELT_BITMAP.length; i++) {
				BELT_BITMAP[i].recycle();
			}
		}
		
		if (BITMAP_ARRAY != null) {
			for (i=0; i<BITMAP_ARRAY.length; i++) {
				for (j=0; j<BITMAP_ARRAY[i].length; j++) {
					BITMAP_ARRAY[i][j].recycle();
				}
			}
		}
		BELT_BITMAP = null;
		BITMAP_ARRAY = null;
	}
}
