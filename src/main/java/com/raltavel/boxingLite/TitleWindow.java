/*
 * Runs the title screen. Each frame, update() pulses a scale value, and draw() uses it to enlarge
 * the selected difficulty row; the other rows, two mirrored glove icons beside the selected row, a
 * tap hint and a badge are drawn around it. onShow() lays out the static hit rectangles that
 * onTouchEvent() tests, and draw() refreshes the glove rectangles every frame. Tapping the
 * selected row or pressing the centre key fades toward the scouting report, and when that fade
 * ends a new game starts at the selected index. Tapping a glove cycles its colour, and back opens
 * the quit dialog.
 */
package com.raltavel.boxingLite;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.raltavel.RSL.EasyRsrc;
import com.raltavel.RSL.RSLDebug;
import com.raltavel.RSL.RSLMainApp;
import com.raltavel.RSL.RSLScreenWindow;

public class TitleWindow extends RSLScreenWindow
{
	/**
	 * Menu indices give the row order from top to bottom, index menuDestRects, and are passed to
	 * GameEngine.newGame.
	 */
	public static final int MENU_ITEM_AMATEUR = 0;
	public static final int MENU_ITEM_SEMI_PRO = 1;
	public static final int MENU_ITEM_PRO = 2;
	
	public static final int MENU_CENTER_OFFSET_Y = 40;
	
	public int currentMenuItem = MENU_ITEM_AMATEUR;
	
	/**
	 * scaleAmount moves SCALE_INCREMENT per update and turns on the step that crosses a bound, so
	 * rising from 0 it goes 0.008, 0.016 … 0.056 and peaks slightly past 0.05.
	 */
	public static final float MAX_SCALE_AMOUNT = 0.05f;
	public static final float SCALE_INCREMENT = 0.008f;
	
	/**
	 * These are shared scratch rectangles reused on every draw, so no Rect is allocated per frame;
	 * being static, all instances share them.
	 */
	public static Rect srcRect = new Rect();
	public static Rect destRect = new Rect();
	/**
	 * Hit areas for the three rows are filled in onShow and do not follow the pulse.
	 */
	public static Rect[] menuDestRects = new Rect[3];
	public static TextPaint textPaint = new TextPaint();
	public static Rect textRect = new Rect();
	
	public static Bitmap liteBmp;
	
	public float scaleAmount = 0;
	public boolean menuItemExpanding = true;
	
	/**
	 * Index 1 is a horizontally mirrored copy of index 0, so both have one size, and the layout
	 * code reads only index 0.
	 */
	public static Bitmap[] gloveIcons = new Bitmap[2];	//left,right
	public static Rect[] gloveIconTouchRects = new Rect[2];
	/**
	 * This is the last valid index into GLOVE_BMP_IDS; nextGloveColor wraps past it to 0.
	 */
	public int maxGloveIconIdx = Globals.GLOVE_BMP_IDS.length - 1;
	public int curGloveIconIdx = 0;
	
	public boolean touchRectInitDone = false;
	
	/**
	 * The string is resolved at class initialisation, so RSLMainApp.app must already be set when
	 * this class first loads.
	 */
	public final static String TAP_GLOVES_STRING = RSLMainApp.app.getString(R.string.title_screen_tap_gloves);
	
	/**
	 * Being static, it lets the lite dialog appear on the first onShow of the process only, not
	 * once per instance.
	 */
	public static boolean firstRun = true;
	
	public TitleWindow()
	{
		super(R.layout.title_window);
		
		// textPaint is static and is reconfigured on every construction.
		textPaint.setColor(0xffffffff);
		textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		textPaint.setTextSize(18f);
		textPaint.setSubpixelText(true);
		textPaint.setAntiAlias(true);
		
		for(int i = 0; i < menuDestRects.length; ++i)
			menuDestRects[i] = new Rect();
		
		Matrix mirrorMatrix = new Matrix();
		mirrorMatrix.preScale(-1.0f, 1.0f);
		// Crops a 55 by 44 region starting at x 572 from the current glove bitmap, then builds the
		// right-hand glove by redrawing it through a -1 x scale.
		gloveIcons[0] = Bitmap.createBitmap(EasyRsrc.getBitmap(Globals.GLOVE_BMP_IDS[curGloveIconIdx]), 572, 0, 55, 44);
		gloveIcons[1] = Bitmap.createBitmap(gloveIcons[0], 0, 0, gloveIcons[0].getWidth(), gloveIcons[0].getHeight(), mirrorMatrix, false);
			
		gloveIconTouchRects[0] = new Rect();
		gloveIconTouchRects[1] = new Rect();
		
		liteBmp = Bitmap.createBitmap(EasyRsrc.getBitmap(R.drawable.lite));
	}
	
	@Override
	public boolean update()
	{
		// The value ping-pongs and turns only after crossing a bound, so it can step a little past
		// either end.
		if(menuItemExpanding)
		{
			scaleAmount += SCALE_INCREMENT;
			if(scaleAmount >= MAX_SCALE_AMOUNT)
				menuItemExpanding = false;
		}
		else
		{
			scaleAmount -= SCALE_INCREMENT;
			if(scaleAmount <= 0)
				menuItemExpanding = true;
		}
		
		// Always returns true.
		return true;
	}

	@Override
	public void draw(Canvas inCanvas, Paint inPaint)
	{	
		inCanvas.drawBitmap(GameEngine.backgroundBmp, 0.0f, 0.0f, inPaint);
		inCanvas.drawBitmap(Globals.GAME_TITLE_BMP, RSLMainApp.getWidth() / 2 - Globals.GAME_TITLE_BMP.getWidth() / 2, 5.0f, inPaint);
		
		//menu items
		//amateur
		if(currentMenuItem == MENU_ITEM_AMATEUR)
		{
			// The selected row is stretched through src and dest rects: each edge moves out by
			// scaleAmount times the bitmap size, so a 200 px wide item at 0.05 grows 10 px on each
			// side to 220 px and stays centred.
			srcRect.set(0, 0, Globals.MENU_AMATEUR_BMP.getWidth(), Globals.MENU_AMATEUR_BMP.getHeight());
			destRect.set
			(
					RSLMainApp.getWidth() / 2 - Globals.MENU_AMATEUR_BMP.getWidth() / 2 - (int)(scaleAmount * Globals.MENU_AMATEUR_BMP.getWidth()),
					RSLMainApp.getHeight() / 2 - 2 * Globals.MENU_ITEM_OFFSET + MENU_CENTER_OFFSET_Y - (int)(scaleAmount * Globals.MENU_AMATEUR_BMP.getHeight()),
					RSLMainApp.getWidth() / 2 + Globals.MENU_AMATEUR_BMP.getWidth() / 2 + (int)(scaleAmount * Globals.MENU_AMATEUR_BMP.getWidth()),
					RSLMainApp.getHeight() / 2 - 2 * Globals.MENU_ITEM_OFFSET + Globals.MENU_AMATEUR_BMP.getHeight() + MENU_CENTER_OFFSET_Y + (int)(scaleAmount * Globals.MENU_AMATEUR_BMP.getHeight())
			);
			
			inCanvas.drawBitmap(Globals.MENU_AMATEUR_BMP, srcRect, destRect, inPaint);
		}
		else
			inCanvas.drawBitmap(Globals.MENU_AMATEUR_BMP, RSLMainApp.getWidth() / 2 - Globals.MENU_AMATEUR_BMP.getWidth() / 2, RSLMainApp.getHeight() / 2 - 2 * Globals.MENU_ITEM_OFFSET + MENU_CENTER_OFFSET_Y, inPaint);
		
		// The rows below amateur are drawn at alpha 100 of 255, selected or not; the caller's
		// paint is set back to opaque before the gloves.
		inPaint.setAlpha(100);
		
		//semipro
		if(currentMenuItem == MENU_ITEM_SEMI_PRO)
		{
			srcRect.set(0, 0, Globals.MENU_SEMI_PRO_BMP.getWidth(), Globals.MENU_SEMI_PRO_BMP.getHeight());
			destRect.set
			(
					RSLMainApp.getWidth() / 2 - Globals.MENU_SEMI_PRO_BMP.getWidth() / 2 - (int)(scaleAmount * Globals.MENU_SEMI_PRO_BMP.getWidth()),
					RSLMainApp.getHeight() / 2 - Globals.MENU_ITEM_OFFSET + MENU_CENTER_OFFSET_Y - (int)(scaleAmount * Globals.MENU_SEMI_PRO_BMP.getHeight()),
					RSLMainApp.getWidth() / 2 + Globals.MENU_SEMI_PRO_BMP.getWidth() / 2 + (int)(scaleAmount * Globals.MENU_SEMI_PRO_BMP.getWidth()),
					RSLMainApp.getHeight() / 2 - Globals.MENU_ITEM_OFFSET + Globals.MENU_SEMI_PRO_BMP.getHeight() + MENU_CENTER_OFFSET_Y + (int)(scaleAmount * Globals.MENU_SEMI_PRO_BMP.getHeight())
			);
			
			inCanvas.drawBitmap(Globals.MENU_SEMI_PRO_BMP, srcRect, destRect, inPaint);
		}
		else
			inCanvas.drawBitmap(Globals.MENU_SEMI_PRO_BMP, RSLMainApp.getWidth() / 2 - Globals.MENU_SEMI_PRO_BMP.getWidth() / 2, RSLMainApp.getHeight() / 2 - Globals.MENU_ITEM_OFFSET + MENU_CENTER_OFFSET_Y, inPaint);
		
		//pro
		if(currentMenuItem == MENU_ITEM_PRO)
		{
			srcRect.set(0, 0, Globals.MENU_PRO_BMP.getWidth(), Globals.MENU_PRO_BMP.getHeight());
			destRect.set
			(
					RSLMainApp.getWidth() / 2 - Globals.MENU_PRO_BMP.getWidth() / 2 - (int)(scaleAmount * Globals.MENU_PRO_BMP.getWidth()),
					RSLMainApp.getHeight() / 2 + MENU_CENTER_OFFSET_Y - (int)(scaleAmount * Globals.MENU_PRO_BMP.getHeight()),
					RSLMainApp.getWidth() / 2 + Globals.MENU_PRO_BMP.getWidth() / 2 + (int)(scaleAmount * Globals.MENU_PRO_BMP.getWidth()),
					RSLMainApp.getHeight() / 2 + Globals.MENU_PRO_BMP.getHeight() + MENU_CENTER_OFFSET_Y + (int)(scaleAmount * Globals.MENU_PRO_BMP.getHeight())
			);
			
			inCanvas.drawBitmap(Globals.MENU_PRO_BMP, srcRect, destRect, inPaint);
		}
		else
			inCanvas.drawBitmap(Globals.MENU_PRO_BMP, RSLMainApp.getWidth() / 2 - Globals.MENU_PRO_BMP.getWidth() / 2, RSLMainApp.getHeight() / 2 + MENU_CENTER_OFFSET_Y, inPaint);
		
		inPaint.setAlpha(0xff);
		
		// Skipped after recycle() has cleared the icons.
		if(gloveIcons[0] != null && gloveIcons[1] != null)
		{
			inCanvas.drawBitmap(gloveIcons[0], getGloveIconDrawPosX(true), getGloveIconDrawPosY(), inPaint);	//left
			inCanvas.drawBitmap(gloveIcons[1], getGloveIconDrawPosX(false), getGloveIconDrawPosY(), inPaint);	//right
		
			// Refreshed every frame so the touch areas follow the glove row when the selection
			// changes; both use index 0's size, which equals the mirror's.
			gloveIconTouchRects[0].set(getGloveIconDrawPosX(true), getGloveIconDrawPosY(), getGloveIconDrawPosX(true) + gloveIcons[0].getWidth(), getGloveIconDrawPosY() + gloveIcons[0].getHeight());
			gloveIconTouchRects[1].set(getGloveIconDrawPosX(false), getGloveIconDrawPosY(), getGloveIconDrawPosX(false) + gloveIcons[0].getWidth(), getGloveIconDrawPosY() + gloveIcons[0].getHeight());
		}
		
		// Measured to centre the hint; drawText takes a baseline, placed the text height plus 3 px
		// above the bottom edge.
		textPaint.getTextBounds(TAP_GLOVES_STRING, 0, TAP_GLOVES_STRING.length(), textRect);
		inCanvas.drawText(TAP_GLOVES_STRING, RSLMainApp.getWidth() / 2 - textRect.width() / 2, RSLMainApp.getHeight() - textRect.height() - 3, textPaint);
		
		// The badge top is set at the title bitmap's height less a quarter of the badge's height,
		// so it overlaps the lower part of the title, which is drawn from y 5.
		inCanvas.drawBitmap(liteBmp, RSLMainApp.getWidth() / 2 - liteBmp.getWidth() / 2, Globals.GAME_TITLE_BMP.getHeight()-liteBmp.getHeight()/4,inPaint);
	}
	
	//only the amateur item can be selected
	public void incMenuSelection()
	{
		// The pulse restarts only when the selection actually changes, so repeated presses leave
		// the animation running.
		int prevMenuItem = currentMenuItem;
		currentMenuItem = MENU_ITEM_AMATEUR;
		
		if(currentMenuItem != prevMenuItem)
		{
			scaleAmount = 0.0f;
			menuItemExpanding = true;
		}
	}
	/**
	 * Like incMenuSelection, this always selects amateur.
	 */
	public void decMenuSelection()
	{
		int prevMenuItem = currentMenuItem;
		currentMenuItem = MENU_ITEM_AMATEUR;
		
		if(currentMenuItem != prevMenuItem)
		{
			scaleAmount = 0.0f;
			menuItemExpanding = true;
		}
	}
	
	public void nextGloveColor()
	{
		RSLDebug.println("next glove color");
		
		// With four glove bitmaps maxGloveIconIdx is 3, and index 3 wraps to 0.
		curGloveIconIdx++;
		if(curGloveIconIdx > maxGloveIconIdx)
			curGloveIconIdx = 0;
		
		Matrix mirrorMatrix = new Matrix();
		mirrorMatrix.preScale(-1.0f, 1.0f);
		gloveIcons[0] = Bitmap.createBitmap(EasyRsrc.getBitmap(Globals.GLOVE_BMP_IDS[curGloveIconIdx]), 572, 0, 55, 44);
		gloveIcons[1] = Bitmap.createBitmap(gloveIcons[0], 0, 0, gloveIcons[0].getWidth(), gloveIcons[0].getHeight(), mirrorMatrix, false);
	}
	
	/**
	 * Requires gloveIcons[0] to be non-null; with a 480 px screen, an offset of 150 and the 55 px
	 * icon, the left glove spans 90 to 145 and the right 335 to 390.
	 */
	public int getGloveIconDrawPosX(boolean isLeft)
	{
		// The left glove's left edge sits MENU_GLOVE_ICON_OFFSET left of centre, the right glove's
		// right edge as far right of it.
		return isLeft ? RSLMainApp.getWidth() / 2 - Globals.MENU_GLOVE_ICON_OFFSET : RSLMainApp.getWidth() / 2 + Globals.MENU_GLOVE_ICON_OFFSET - gloveIcons[0].getWidth();
	}
	
	/**
	 * Any value other than amateur or semi-pro falls to the pro row; gloveIcons[0] must be
	 * non-null.
	 */
	public int getGloveIconDrawPosY()
	{
		// This uses the same row offsets as the menu (two, one and no MENU_ITEM_OFFSET up) but not MENU_CENTER_OFFSET_Y.
		// It adds icon height minus 6 instead, so a 44 px icon sits 38 px below the row base.
		if(currentMenuItem == MENU_ITEM_AMATEUR)
			return RSLMainApp.getHeight() / 2 - 2 * Globals.MENU_ITEM_OFFSET + gloveIcons[0].getHeight() - 6;
		else if(currentMenuItem == MENU_ITEM_SEMI_PRO)
			return RSLMainApp.getHeight() / 2 - Globals.MENU_ITEM_OFFSET + gloveIcons[0].getHeight() - 6;
		else
			return RSLMainApp.getHeight() / 2 + gloveIcons[0].getHeight() - 6;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// Coordinates are rounded to whole pixels for Rect.contains, and the first matching row
		// wins.
		int x = Math.round(event.getX());
		int y = Math.round(event.getY());
		int touchEvent = event.getAction();
		
		int menuItemTouched = -1;
		for(int i = 0; i < menuDestRects.length; ++i)
		{
			if(menuDestRects[i].contains(x, y))
			{
				menuItemTouched = i;
				break;
			}
		}
		
		// A touch inside any row rect is consumed here even when it starts nothing, so the glove
		// rects are checked only outside the rows.
		if(menuItemTouched >= 0)
		{
			//only allow the tap if the current menu item has been selected
			if(menuItemTouched == currentMenuItem && touchEvent == MotionEvent.ACTION_UP)
			{
				// Acting only on ACTION_UP means a press that is dragged off the row does not
				// start the game.
				RSLMainApp.themeManager.fadeOut(ThemeManager.TITLE_THEME, 12);
				RSLMainApp.fadeToWindow(beatDownBoxing.mScoutingReportWindow, 12);
			}
		}
		else
		{
			if(touchEvent == MotionEvent.ACTION_UP)
			{
				// Returning on the first hit advances the colour a single step per tap.
				for(int i = 0; i < gloveIconTouchRects.length; ++i)
				{
					if(gloveIconTouchRects[i].contains(x, y))
					{
						nextGloveColor();
						return true;
					}
				}
			}
		}

		// Touches are always reported as handled.
		return true;
	}

	@Override
	public boolean onKeyDown(int inKeyCode, KeyEvent inMsg)
	{
		boolean result = false;
		
		switch(inKeyCode)
		{
		// Left and right are consumed with no effect.
		case KeyEvent.KEYCODE_DPAD_LEFT:
			result = true;	//don't care about this
			break;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			result = true;	//don't care about this
			break;
		case KeyEvent.KEYCODE_DPAD_DOWN:
			incMenuSelection();
			result = true;
			break;
		case KeyEvent.KEYCODE_DPAD_UP:
			decMenuSelection();
			result = true;
			break;
		// Starts the same transition as tapping the selected row, without checking which row is
		// selected.
		case KeyEvent.KEYCODE_DPAD_CENTER:
			RSLMainApp.themeManager.fadeOut(ThemeManager.TITLE_THEME, 12);
			RSLMainApp.fadeToWindow(beatDownBoxing.mScoutingReportWindow, 12);
			result = true;
			break;
		// Opens the quit dialog as a separate activity with request code 0.
		case KeyEvent.KEYCODE_BACK:
			RSLMainApp.app.startActivityForResult(new Intent(RSLMainApp.app, QuitGameDialog.class), 0);
			result = true;
			break;
		}
		
		// Keys not listed return false so other handlers can take them.
		return result;
	}
	
	/**
	 * Frees the static glove bitmaps for every instance; draw then skips them, but onShow and the
	 * layout methods read gloveIcons[0], so the icons must be rebuilt before those run.
	 */
	public void recycle()
	{
		if(TitleWindow.gloveIcons[0] != null)
			TitleWindow.gloveIcons[0].recycle();
		if(TitleWindow.gloveIcons[1] != null)
			TitleWindow.gloveIcons[1].recycle();
		
		TitleWindow.gloveIcons[1] = TitleWindow.gloveIcons[0] = null;
	}

	@Override
	public void onShow()
	{
		if (firstRun)
		{
			beatDownBoxing.showLiteDialog();
			firstRun = false;
		}
		
		// Each row's hit rect runs from the left glove's right edge to the right glove's left
		// edge, and vertically over the unscaled row, using the same offsets as draw.
		menuDestRects[0].set(getGloveIconDrawPosX(true) + gloveIcons[0].getWidth(), RSLMainApp.getHeight() / 2 - 2 * Globals.MENU_ITEM_OFFSET + MENU_CENTER_OFFSET_Y, getGloveIconDrawPosX(false), RSLMainApp.getHeight() / 2 - 2 * Globals.MENU_ITEM_OFFSET + Globals.MENU_AMATEUR_BMP.getHeight() + MENU_CENTER_OFFSET_Y);
		menuDestRects[1].set(getGloveIconDrawPosX(true) + gloveIcons[0].getWidth(), RSLMainApp.getHeight() / 2 - Globals.MENU_ITEM_OFFSET + MENU_CENTER_OFFSET_Y, getGloveIconDrawPosX(false), RSLMainApp.getHeight() / 2 - Globals.MENU_ITEM_OFFSET + Globals.MENU_SEMI_PRO_BMP.getHeight() + MENU_CENTER_OFFSET_Y);
		menuDestRects[2].set(getGloveIconDrawPosX(true) + gloveIcons[0].getWidth(), RSLMainApp.getHeight() / 2 + MENU_CENTER_OFFSET_Y, getGloveIconDrawPosX(false), RSLMainApp.getHeight() / 2 + Globals.MENU_PRO_BMP.getHeight() + MENU_CENTER_OFFSET_Y);
		
		// Also set here so glove taps work before the first draw.
		gloveIconTouchRects[0].set(getGloveIconDrawPosX(true), getGloveIconDrawPosY(), getGloveIconDrawPosX(true) + gloveIcons[0].getWidth(), getGloveIconDrawPosY() + gloveIcons[0].getHeight());
		gloveIconTouchRects[1].set(getGloveIconDrawPosX(false), getGloveIconDrawPosY(), getGloveIconDrawPosX(false) + gloveIcons[0].getWidth(), getGloveIconDrawPosY() + gloveIcons[0].getHeight());
	}
	
	@Override
	public void onShowInDrawThread()
	{
		// Switches only when the theme manager does not already expect the title theme.
		if (!RSLMainApp.themeManager.expectedToBePlaying(ThemeManager.TITLE_THEME))
			RSLMainApp.themeManager.switchToTheme(ThemeManager.TITLE_THEME, true);
	}
	
	@Override
	public void onTransitionOutComplete()
	{
		// Called when the fade started by a tap or the centre key completes.
		GameEngine.newGame(currentMenuItem);
	}	
}
