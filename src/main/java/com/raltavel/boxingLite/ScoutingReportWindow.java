/*
 * Shows a pre-fight screen for the current opponent, drawn over the game background: its first
 * bitmap, a header with its name, its hint lines and a tap prompt. onStartTransitionIn reads
 * GameEngine.opponent and precomputes the hint layout, and draw repeats that layout every frame
 * from the stored fields. Releasing a touch moves the engine to the pre-round state and switches
 * to the game window, while Back opens the end-game dialog.
 */
package com.raltavel.boxingLite;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.raltavel.RSL.RSLMainApp;
import com.raltavel.RSL.RSLScreenWindow;

public class ScoutingReportWindow extends RSLScreenWindow
{
	/**
	 * Set from GameEngine.opponent in onStartTransitionIn. draw dereferences it, so
	 * onStartTransitionIn must run before the first draw.
	 */
	public Bitmap opponentBmp;
	
	/**
	 * Scratch bounds shared by onStartTransitionIn and draw. Every getTextBounds call overwrites
	 * it, so it only holds the text measured just before.
	 */
	public Rect textRect = new Rect();
	public String headerString;
	public String [] descStrings;
	public TextPaint headerTextPaint = new TextPaint();
	public TextPaint descTextPaint = new TextPaint();
    public TextPaint tapToFightPaint = new TextPaint();
    public String tapToFightString;
	
	/**
	 * Baseline of the first hint line and the measured height of one line, both set in
	 * onStartTransitionIn and read by draw.
	 */
	public int descTextStartPosY;
	public int descTextLineHeight;
	
	public ScoutingReportWindow()
	{
		super(R.layout.scouting_report_window);
		
		headerTextPaint.setColor(Color.WHITE);
		headerTextPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		headerTextPaint.setTextSize(20);
		headerTextPaint.setSubpixelText(true);
		headerTextPaint.setAntiAlias(true);
		
		descTextPaint.setColor(Color.YELLOW);
		descTextPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		descTextPaint.setTextSize(18);
		descTextPaint.setSubpixelText(true);
		descTextPaint.setAntiAlias(true);
		
        tapToFightPaint.setColor(Color.WHITE);
        tapToFightPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tapToFightPaint.setTextSize(18);
        tapToFightPaint.setSubpixelText(true);
        tapToFightPaint.setAntiAlias(true);
        
        tapToFightString = RSLMainApp.app.getString(R.string.TAP_TO_FIGHT_STRING);
	}
	
	@Override
	public void onShow()
	{
	}
	
	@Override
	public void onStartTransitionIn()
	{		
		// All three values come from whichever opponent GameEngine holds when the transition
		// starts.
		opponentBmp = GameEngine.opponent.bitmapArray[0];
		headerString = RSLMainApp.app.getString(R.string.SCOUTING_REPORT_STRING) + " " + GameEngine.opponent.opponentType.name;
		descStrings = GameEngine.opponent.opponentType.hint;
		
		// Vertically centre the hint lines using the height of the first line
		descTextPaint.getTextBounds(descStrings[0], 0, descStrings[0].length(), textRect);
		descTextLineHeight = textRect.height();		
		// Example: a 480-pixel-high screen, 18-pixel lines and 4 hint lines give 240 - 36 = 204
		// for the first baseline. descStrings needs at least one entry, because its first entry is
		// measured.
		descTextStartPosY = (RSLMainApp.getHeight() / 2) - ((descTextLineHeight * descStrings.length) / 2);
		
		// Pause theme animation (we aren't on the game screen)
		RSLMainApp.themeManager.pauseThemes();
		
		// Fade in straight away
		RSLMainApp.themeManager.fadeIn(ThemeManager.AMBIENCE, 12, 50);
	}
	
	@Override
	public void draw(Canvas inCanvas, Paint inPaint)
	{
		// Once the opponent bitmap is recycled, the whole frame is skipped, background included.
		if (!opponentBmp.isRecycled())
		{
	        inCanvas.drawBitmap(GameEngine.backgroundBmp, 0, 0, inPaint);
	        // Right-aligned with a gap of a sixth of the bitmap's width, and centred vertically.
	        // For a 480-wide screen and a 120-wide bitmap, x = 360 - 20 = 340.
	        inCanvas.drawBitmap(
	        		opponentBmp,
	        		(RSLMainApp.getWidth() - opponentBmp.getWidth()) - (opponentBmp.getWidth() / 6),
	        		(RSLMainApp.getHeight() / 2) - (opponentBmp.getHeight() / 2),
	        		inPaint);
	        
	        // Measured every frame. drawText takes the baseline as y, so the text height plus 3
	        // keeps the header just inside the top edge.
	        headerTextPaint.getTextBounds(headerString, 0, headerString.length(), textRect);
	        inCanvas.drawText(
	        		headerString,
	        		(RSLMainApp.getWidth() / 2) - (textRect.width() / 2),
	        		textRect.height() + 3,
	        		headerTextPaint);
	        
	        int curDescDrawY = descTextStartPosY;
	        
	        for (int i = 0; i < descStrings.length; i ++)
	        {
				// Hint lines start at x = 10, and each later baseline moves down by the measured
				// line height plus 4.
				inCanvas.drawText(
						descStrings[i],
						10,
						curDescDrawY,
						descTextPaint);
	        	
	        	curDescDrawY += descTextLineHeight + 4;
	        }
	        
	        // Centred horizontally, with its baseline set the text height plus 3 above the bottom
	        // edge.
	        tapToFightPaint.getTextBounds(tapToFightString, 0, tapToFightString.length(), textRect);
	        inCanvas.drawText(
	        		tapToFightString,
	        		(RSLMainApp.getWidth() / 2) - (textRect.width() / 2),
	        		RSLMainApp.getHeight() - textRect.height() - 3,
	        		tapToFightPaint);
		}
	}
	
	@Override
	 public boolean onTouchEvent(MotionEvent inEvent)
	 {
	 	// Only ACTION_UP acts, and the running state is set before the window switch. True is
	 	// returned for every event, so this window consumes all touches.
	 	switch (inEvent.getAction())
	 	{
	 		case MotionEvent.ACTION_UP:
	 			{
	 				GameEngine.setRunningState(GameEngine.RUNNING_STATE_PRE_ROUND_FADE_IN);
	 				beatDownBoxing.switchToWindow(beatDownBoxing.mGameWindow);
	 			}
	 		    break;
	 	}
	 	
		 return true;
	 }
	 
	 @Override
	 public boolean onKeyDown(int inKeyCode, KeyEvent inMsg)
	 {
	     boolean handled = false;
	     
	     switch(inKeyCode)
	     {
	     	// Back starts EndGameDialog as a new activity and reports the key as handled. Every
	     	// other key goes to the superclass, whose result is returned.
	     	case KeyEvent.KEYCODE_BACK:
	     		{
	                RSLMainApp.app.startActivity(new Intent(RSLMainApp.app, EndGameDialog.class));
	                handled = true;
	     		}
	     		break;

	     	default:
	     		{
	     			handled = super.onKeyDown(inKeyCode, inMsg);
	     		}
	     		break;
	     }

	     return handled;
	 }
}
