/*
 * Keeps and draws one vertical meter. Two kinds drain when adjust reports damage, and the third
 * fills toward 20. The constructor reads its panel rectangle and starting values from BoxingLayout
 * and GameEngine, so those must be set up first. adjust changes the value and starts a flash; when
 * a draining meter reaches zero from a positive delta, it also switches the game scene. tick fades
 * the flash once per frame, and draw paints the background, the fill, the recent-loss outline and
 * the border.
 */
package com.raltavel.boxingLite;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.raltavel.RSL.DrawUtils;
import com.raltavel.RSL.MathUtils;

class MeterBar
{
	protected static final int KIND_RED = 0;
	protected static final int KIND_GREEN = 1;
	protected static final int KIND_BLUE = 2;

	private static final int FLASH_FRAMES = 25;

	/**
	 * Frames left in the flash. draw uses flashTimer * 10 as a grey level, so 25 starts near 250
	 * and fades to black.
	 */
	private int flashTimer;

	private int kind;

	private Rect barRect;
	private Rect innerRect;

	protected int maxValue;

	protected int value;
	/**
	 * Amount lost in the last adjust on a draining meter. draw outlines value + ghostValue and
	 * then lowers it by one. A new hit replaces it rather than adding to it.
	 */
	protected int ghostValue;

	public MeterBar(int newKind)
	{
		kind = newKind;

		// kind must be one of the three constants; any other value leaves barRect null, and
		// building innerRect then throws.
		if(kind == KIND_RED)
		{
			barRect = BoxingLayout.leftPanelRect;
			maxValue = GameEngine.player.energy;
			value = maxValue;
		}

		if(kind == KIND_GREEN)
		{
			barRect = BoxingLayout.rightPanelRect;
			maxValue = GameEngine.opponent.fighter.maxEnergy;
			value = maxValue;
		}

		if(kind == KIND_BLUE)
		{
			barRect = BoxingLayout.centerPanelRect;
			maxValue = 20;
			value = 0;
		}
		ghostValue = 0;

		// The fill area sits 3 px inside the panel on every side, so the border stays visible.
		innerRect = new Rect(barRect.left + 3, //
					barRect.top + 3, //
					barRect.right - 3,//
					barRect.bottom - 3);

		// With delta 0 this keeps value, clears ghostValue and triggers no flash or scene change.
		adjust(0);
	}

	protected void adjust(int delta)
	{
		if(kind == KIND_BLUE)
		{
			value = Math.min(maxValue, value + delta);
		}
		else
		{
			int lastValue = value;
			
			// Example for a draining meter: value 100 with delta 30 gives value 70 and ghostValue
			// 30, while delta 130 floors value at 0 and sets ghostValue to 100.
			value = Math.max(0, value - delta);
			ghostValue = lastValue - value;
		}

		if(delta > 0)
		{
			flashTimer = MeterBar.FLASH_FRAMES;
		}
	
		// Requiring delta > 0 means adjust(0) on an empty meter does not repeat the scene switch;
		// the blue kind has no branch here.
		if(value <= 0 && delta > 0)
		{
			if(kind == KIND_GREEN)
			{
				GameEngine.setScene(13);
				
				GameEngine.opponent.setState(GameEngine.opponent.defaultState);
			}
			else if(kind == KIND_RED)
			{
				beatDownBoxing.themeManager.selectTheme(1);
				beatDownBoxing.themeManager.playSound(3, true, 75);
				
				GameEngine.player.setAction(SpriteCache.fallSprites);
				GameEngine.setScene(12);
				GameEngine.resetFlags();
			}
		}
	}

	public boolean tick()
	{
		// count the flash timer down
		if(flashTimer > 0)
		{
			flashTimer--;
		}

		// The decrement runs first, so a full blue meter reloads the timer on the same tick it
		// reaches 0.
		if(kind == KIND_BLUE)
		{
			if(flashTimer == 0 && value == maxValue)
			{
				// a full blue meter keeps flashing
				flashTimer = MeterBar.FLASH_FRAMES;
			}
		}
		return true;
	}

	public void draw(Canvas g, Paint pen)
	{
		pen.setAntiAlias(false);
		pen.setStrokeWidth(1);

		if(flashTimer > 0)
		{
			pen.setColor(Color.rgb(flashTimer * 10, flashTimer * 10, flashTimer * 10));
		}
		else
		{
			pen.setColor(Color.rgb(0, 0, 0));
		}
		
		DrawUtils.fillRect(g, pen, barRect.left, barRect.top, barRect.right, barRect.bottom);

		// An empty meter draws only its background and border.
		if(value != 0)
		{
			switch(kind)
			{
				case KIND_RED:
					pen.setColor(Color.rgb(255, 0, 0));
					break;
				case KIND_GREEN:
					pen.setColor(Color.rgb(0, 255, 0));
					break;
				case KIND_BLUE:
					pen.setColor(Color.rgb(0, 0, 255));
					break;
				default:
					break;
			}
			DrawUtils.fillRect(g, pen, innerRect.left, innerRect.bottom
						- MathUtils.mapRange(value, 0, maxValue, 0, innerRect.height()),//
						innerRect.right, innerRect.bottom);
			
			if(kind == KIND_RED || kind == KIND_GREEN)
			{
				switch(kind)
				{
					case KIND_RED:
						pen.setColor(Color.rgb(115, 0, 0));
						break;
					case KIND_GREEN:
						pen.setColor(Color.rgb(0, 115, 0));
						break;
					default:
						break;
				}
				// Darker outline up to the height the value had before the last loss.
				DrawUtils.strokeRect(g, pen, innerRect.left, innerRect.bottom
						- MathUtils.mapRange(value + ghostValue, 0, maxValue, 0, innerRect.height()),//
						innerRect.right, innerRect.bottom);
				
				// The ghost shrinks one unit per draw call, so a 30-point loss fades over 30 drawn
				// frames.
				ghostValue = Math.max(0, ghostValue - 1);
			}
					
			switch(kind)
			{
				case KIND_RED:
					pen.setColor(Color.rgb(115, 0, 0));
					break;
				case KIND_GREEN:
					pen.setColor(Color.rgb(0, 115, 0));
					break;
				case KIND_BLUE:
					pen.setColor(Color.rgb(0, 0, 115));
					break;
				default:
					break;
			}
			
			DrawUtils.strokeRect(g, pen, innerRect.left, innerRect.bottom
						- MathUtils.mapRange(value, 0, maxValue, 0, innerRect.height()),//
						innerRect.right, innerRect.bottom);

		}
		pen.setColor(Color.rgb(255, 255, 255));
		
		DrawUtils.strokeBounds(g, pen, barRect);
	}
}
