package com.raltavel.boxingLite;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.raltavel.RSL.RSLMainApp;

/**
 * The health and stamina meters and the round clock. GameEngine makes its HUD when the class
 * loads, before any player or opponent exists, so the meters are made in reset().
 */
public class HUD
{
	public HealthMeter humanHealthMeter;
	public HealthMeter computerHealthMeter;
	public HealthMeter staminaMeter;
	
	// "Round n", shown at the start of each round
	public String roundNumString = "";
	
	private TextPaint clockPaint = new TextPaint();
	private Rect clockRect = new Rect();
	private Rect bellRect = new Rect();
	
	
	public HUD()
	{
		clockPaint.setColor(Color.WHITE);
		clockPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		clockPaint.setTextSize(18);
		clockPaint.setSubpixelText(true);
		clockPaint.setAntiAlias(true);
	}
	
	
	//------------------------------------------------------------------------------
	// New meters for GameEngine's current player and opponent, at their starting health
	//------------------------------------------------------------------------------
	public void reset()
	{
		humanHealthMeter = new HealthMeter(HealthMeter.HUMAN);
		computerHealthMeter = new HealthMeter(HealthMeter.COMPUTER);
		staminaMeter = new HealthMeter(HealthMeter.STAMINA);
	}
	
	
	public void setRoundNum(int inRound)
	{
		roundNumString = RSLMainApp.app.getString(R.string.ROUND_STRING) + " " + inRound;
	}
	
	
	public void update()
	{
		humanHealthMeter.update();
		computerHealthMeter.update();
		staminaMeter.update();
	}
	
	
	//------------------------------------------------------------------------------
	// Draws the meters, and the bell with the time left in the round at the top centre
	//------------------------------------------------------------------------------
	public void draw(Canvas inCanvas, Paint inPaint)
	{
		computerHealthMeter.draw(inCanvas, inPaint);
		staminaMeter.draw(inCanvas, inPaint);
		
		// Whole seconds left of the 60000 ms round, as GameEngine counts them: the round ends
		// when this reaches 0
		int seconds = (int)Math.max(0, (60000-GameEngine.roundTimer.getElapsedTime())/1000);
		String clock = seconds/60 + ":" + (seconds%60 < 10 ? "0" : "") + seconds%60;
		clockPaint.getTextBounds(clock, 0, clock.length(), clockRect);
		int x = RSLMainApp.getWidth()/2 - (ScreenConst.BELL_CLIP.width()+2+clockRect.width())/2 + GameEngine.screenShakeOffsetX;
		int y = 2 + GameEngine.screenShakeOffsetY;
		bellRect.set(x, y, x+ScreenConst.BELL_CLIP.width(), y+ScreenConst.BELL_CLIP.height());
		inCanvas.drawBitmap(Globals.graphics, ScreenConst.BELL_CLIP, bellRect, inPaint);
		inCanvas.drawText(clock, bellRect.right+2, y+ScreenConst.BELL_CLIP.height()/2+clockRect.height()/2, clockPaint);
		
		// Drawn last, so its red flash covers the whole scene
		humanHealthMeter.draw(inCanvas, inPaint);
	}
}
