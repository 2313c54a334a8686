/*
 * Runs the round HUD: a countdown from 60 seconds, a round label and three meters. update
 * recomputes the seconds from GameEngine.roundTimer, moves the timer box with the screen shake and
 * ticks each meter. draw paints the box, both texts and the meters. The meters stay null, and are
 * skipped, until createMeters runs.
 */
package com.raltavel.boxingLite;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.raltavel.RSL.RSLMainApp;

public class TimerHud
{
	public int secondsLeft;
	/**
	 * Copy of BoxingLayout.iconRect, used as the source area of GloveResources.background.
	 */
	public Rect iconRect = new Rect();
	public Rect timerRect = new Rect();
	public String timerText = "";
	public String labelText = "";

	public TextPaint textPaint;

	public Rect textBounds = new Rect();

	public int textInset = 27;

	public MeterBar topMeter;
	public MeterBar middleMeter;
	public MeterBar bottomMeter;

	public TimerHud()
	{
		iconRect.set(BoxingLayout.iconRect.left, BoxingLayout.iconRect.top, //
					BoxingLayout.iconRect.left + BoxingLayout.iconRect.width(), //
					BoxingLayout.iconRect.top + BoxingLayout.iconRect.height());
					
		textPaint = new TextPaint();
		textPaint.setColor(0xFFFFFFFF);
		textPaint.setTextSize(24);
		textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		textPaint.setSubpixelText(true);
		textPaint.setAntiAlias(true);
		
	}
	
	public void update()
	{
		// Converts the time left from milliseconds to whole seconds and floors it at 0. Example:
		// 15500 ms elapsed gives (60000 - 15500) / 1000 = 44.
		int newTimeSeconds = Math.max(0, (60000 - GameEngine.roundTimer.getElapsedTime()) / 1000);

		// The text is rebuilt only when the second changes, not on every frame.
		if(newTimeSeconds != secondsLeft)
		{
			secondsLeft = newTimeSeconds;
			timerText = "" + newTimeSeconds;
		}

		// Places the timer box at the top-right corner, the same size as the icon, offset by the
		// shake.
		timerRect.set(RSLMainApp.SCREEN_WIDTH - BoxingLayout.iconRect.width() + GameEngine.shakeX, //
				GameEngine.shakeY, //
				RSLMainApp.SCREEN_WIDTH + GameEngine.shakeX, //
				BoxingLayout.iconRect.height() + GameEngine.shakeY);

		if(topMeter != null)
		{
			topMeter.tick();
		}
		if(middleMeter != null)
		{
			middleMeter.tick();
		}
		if(bottomMeter != null)
		{
			bottomMeter.tick();
		}
	}

	public void draw(Canvas g, Paint pen)
	{
		// Draws the iconRect area of the background bitmap scaled into timerRect.
		g.drawBitmap(GloveResources.background, iconRect, timerRect, pen);

		textPaint.getTextBounds(labelText, 0, labelText.length(), textBounds);
		// Top-left label, dropped by its measured text height plus 5 so the text sits below the
		// screen edge.
		g.drawText(labelText, GameEngine.shakeX + 3, textBounds.height() + 5 + GameEngine.shakeY, textPaint);

		textPaint.getTextBounds(timerText, 0, timerText.length(), textBounds);

		// single-digit times are shifted right by half the inset
		if(timerText.length() > 1)
		{
			g.drawText(timerText, RSLMainApp.SCREEN_WIDTH - BoxingLayout.iconRect.width() - textInset
						+ GameEngine.shakeX, textBounds.height() + 5 + GameEngine.shakeY, textPaint);
		}
		else
		{
			// textInset / 2 is 27 / 2 = 13 in integer math.
			g.drawText(timerText, RSLMainApp.SCREEN_WIDTH - BoxingLayout.iconRect.width() - textInset
						/ 2 + GameEngine.shakeX, textBounds.height() + 5 + GameEngine.shakeY, textPaint);

		}

		if(topMeter != null)
		{
			topMeter.draw(g, pen);
		}

		if(middleMeter != null)
		{
			middleMeter.draw(g, pen);
		}

		if(bottomMeter != null)
		{
			bottomMeter.draw(g, pen);
		}
	}

	/**
	 * Combines the localized round label with the number, separated by a space.
	 */
	public void setLabel(int roundNum)
	{
		labelText = RSLMainApp.app.getString(R.string.round_label) + " " + roundNum;
	}

	/**
	 * Each MeterBar constructor reads BoxingLayout panels and GameEngine.player or opponent, so
	 * those must be ready before this call. Calling it again replaces all three meters with full
	 * or empty ones.
	 */
	public void createMeters()
	{
		topMeter = new MeterBar(MeterBar.KIND_RED);
		middleMeter = new MeterBar(MeterBar.KIND_GREEN);
		bottomMeter = new MeterBar(MeterBar.KIND_BLUE);
	}
}
