/*
 * Holds the bitmap table for every boxer and draws one frame of one boxer centred on a canvas; the
 * frame constants below index the second dimension of that table.
 */
package com.raltavel.boxingLite;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.raltavel.RSL.RSLMainApp;

//// Boxer Images ////////////////////////////////////////////////////////////////////////
class BoxerImages 
{
	/**
	 * Indexed [boxer][frame]. Nothing in this class fills it, so it must be loaded before
	 * drawFrame dereferences it.
	 */
	protected static Bitmap[][] BITMAP_ARRAY;
	
	//// Drawing ///////////////////////////////////////////////////////////////////////

	// Draws the frame centred on screen, shifted 11 pixels down
	protected static void drawFrame(Canvas inCanvas,int inBoxer,int inFrame)
	{	
		// x is (screen width - boxer width)/2 using integer division, so a width of 320 and a
		// boxer width of 201 give 59. y is centred the same way, and BOXER_HEIGHT_OFFSET is added
		// to it.
		inCanvas.drawBitmap(BITMAP_ARRAY[inBoxer][inFrame],((RSLMainApp.getWidth() - ScreenConst.BOXER_WIDTH_ARRAY[inBoxer])/2),((RSLMainApp.getHeight() - ScreenConst.BOXER_HEIGHT_ARRAY[inBoxer])/2) + ScreenConst.BOXER_HEIGHT_OFFSET, null);
	}	
	
///////////////////////////////////////////////////////////////////////////////////////
	
	protected static final int BLOCK_HIGH_0 = 0;
	/**
	 * The frame indices run 0 to 22 in alphabetical order of name with no gaps, so each must match
	 * its bitmap's position in BITMAP_ARRAY.
	 */
	protected static final int BLOCK_LOW_0 = 1;
	protected static final int CELEBRATE_0 = 2;
	protected static final int CELEBRATE_1 = 3;
	protected static final int DEFEATED_0 = 4;
	protected static final int DEFEATED_1 = 5;	
	protected static final int DODGE_LEFT_0 = 6;
	protected static final int DODGE_RIGHT_0 = 7;
	protected static final int GUARDED_0 = 8;
	protected static final int GUARDED_1 = 9;
	protected static final int HIT_HIGH_CENTER_0 = 10;
	protected static final int HIT_HIGH_LEFT_0 = 11;
	protected static final int HIT_HIGH_RIGHT_0 = 12;
	protected static final int HIT_LOW_0 = 13;
	protected static final int HIT_LOW_1 = 14;
	protected static final int HOOK_0 = 15;
	protected static final int HOOK_1 = 16;
	protected static final int HOOK_2 = 17;
	protected static final int JAB_0 = 18;
	protected static final int STANDING_0 = 19;
	protected static final int UPPERCUT_0 = 20;
	protected static final int UPPERCUT_1 = 21;
	protected static final int WINS_0 = 22;
}
