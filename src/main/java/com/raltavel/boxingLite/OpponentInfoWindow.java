/*
 * Shows the pre-fight screen for the current opponent: onShow caches the opponent's first frame,
 * title and text lines and works out their layout, draw paints them over the game background, and
 * a touch release moves on to the game window. When GameEngine.overlay is set, it is shown, drawn,
 * updated and handed touches, and it then takes every touch in place of the window.
 */
package com.raltavel.boxingLite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.raltavel.RSL.BaseWindow;
import com.raltavel.RSL.QuestionAlert;
import com.raltavel.RSL.RSLMainApp;

public class OpponentInfoWindow extends BaseWindow {

	public Bitmap opponentBitmap;
	public String title, footer;
	public String[] lines;
	public int linesTop, lineHeight;
	public Rect textBounds = new Rect();
	public TextPaint titlePaint = new TextPaint(), linePaint = new TextPaint(), footerPaint = new TextPaint();
	
	public OpponentInfoWindow()
	{
		titlePaint.setColor(0xffffffff);
		titlePaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		titlePaint.setTextSize(20);
		titlePaint.setSubpixelText(true);
		titlePaint.setAntiAlias(true);
		linePaint.setColor(0xffffff00);
		linePaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		linePaint.setTextSize(18);
		linePaint.setSubpixelText(true);
		linePaint.setAntiAlias(true);
		footerPaint.setColor(0xffffffff);
		footerPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		footerPaint.setTextSize(18);
		footerPaint.setSubpixelText(true);
		footerPaint.setAntiAlias(true);
		footer = RSLMainApp.app.getString(R.StringRes.X);
	}
	
	@Override
	public void onShow() 
	{
		// A null along GameEngine.opponent.frames is rethrown with a message naming which
		// reference was null; an empty frames array throws its own index exception, which this
		// catch does not handle.
		try {
			opponentBitmap = GameEngine.opponent.frames[0];
		} catch(NullPointerException e) {
			// Just in case
			if (GameEngine.opponent == null) {
				throw new NullPointerException("GameEngine.opponent is null");
			} else if (GameEngine.opponent.frames == null) {
				throw new NullPointerException("GameEngine.opponent.bitmapArray is null");
			} else
				throw new NullPointerException("Unknown error");
		}
		
		title = RSLMainApp.app.getString(R.StringRes.T) + " " + GameEngine.opponent.fighter.name;
		lines = GameEngine.opponent.fighter.lines;
		// Only the first line is measured, and its height is used for every line, so lines needs
		// at least one entry.
		linePaint.getTextBounds(lines[0], 0, lines[0].length(), textBounds);
		lineHeight = textBounds.height();
		// Centers the block of lines vertically: with a line height of 14 and 5 lines, linesTop is
		// half the screen height minus 35.
		linesTop = RSLMainApp.SCREEN_HEIGHT/2-(lineHeight*lines.length)/2;
		
		RSLMainApp.themeManager.reset();
		RSLMainApp.themeManager.setColor(0, 12, 50);
		
		if (GameEngine.overlay != null)
			GameEngine.overlay.show();
	}

	@Override
	public void draw(Canvas c, Paint p) 
	{
		c.drawBitmap(GameEngine.background, GameEngine.viewport.left, GameEngine.viewport.top, p);
		// The bitmap's right edge sits a sixth of its width in from the screen's right edge, for
		// example 20 pixels for a 120-pixel-wide frame, and the bitmap is centered vertically.
		c.drawBitmap(opponentBitmap, RSLMainApp.SCREEN_WIDTH-opponentBitmap.getWidth()-(opponentBitmap.getWidth()/6), RSLMainApp.SCREEN_HEIGHT/2-opponentBitmap.getHeight()/2, p);
		titlePaint.getTextBounds(title, 0, title.length(), textBounds);
		// drawText takes a baseline y, so the text height plus 3 puts the title about 3 pixels
		// below the top of the screen.
		c.drawText(title, (RSLMainApp.SCREEN_WIDTH/2-textBounds.width()/2), textBounds.height()+3, titlePaint);
		int j = linesTop;
		for (int i = 0; i<lines.length; i++)
		{
			c.drawText(lines[i], 10, j, linePaint);
			j+=lineHeight+4;
		}
		footerPaint.getTextBounds(footer, 0, footer.length(), textBounds);
		c.drawText(footer, RSLMainApp.SCREEN_WIDTH/2-textBounds.width()/2, RSLMainApp.SCREEN_HEIGHT-textBounds.height()-3, footerPaint);
		
		if (GameEngine.overlay != null)
			GameEngine.overlay.draw(c, p);
	}

	@Override
	public boolean update()
	{
		if (GameEngine.overlay != null)
			GameEngine.overlay.update();
		return true;
	}

	@Override
	public boolean onTouch(MotionEvent e)
	{	
		if (GameEngine.overlay != null)
			GameEngine.overlay.onTouch(e);
		else if (e.getAction() == MotionEvent.ACTION_UP) {
			// Reached only when there is no overlay and only on ACTION_UP, so one tap switches
			// scene once, on release.
			GameEngine.setScene(6);
			beatDownBoxing.switchToWindow(beatDownBoxing.mGameWindow);
		}
		return true;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent evt)
	{
		boolean handled = true;
		switch (keyCode)
		{
		case KeyEvent.KEYCODE_BACK:
			QuestionAlert.ask(new AlertAction(0), com.raltavel.RSL.Strings.get(R.StringRes.aP), com.raltavel.RSL.Strings.get(R.StringRes.aQ));
			break;
		default:
			handled = super.onKeyDown(keyCode, evt);
		}
		return handled;
	}
	
}
