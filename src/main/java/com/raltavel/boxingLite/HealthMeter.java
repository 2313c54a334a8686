package com.raltavel.boxingLite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.raltavel.RSL.EasyRsrc;
import com.raltavel.RSL.RSLMainApp;
import com.raltavel.RSL.RSLUtilities;

class HealthMeter
{
	//Static Data (Constants)
	public static final int SEEING_RED_MAX_ALPHA = 240;
	public static final int SEEING_RED_FADE_SPEED = 20; 
	public static final int STAMINA_SCALE_SPEED = 1;
	public static final int MAX_STAMINA_SCALE = 2;
	protected static final int HUMAN = 0;
	protected static final int COMPUTER = 1;
	protected static final int STAMINA = 2;
	
	//Static Data (Mutable)
	public static int scaleAmount = 0;
	/**
	 * These are static, so every stamina meter shares one pulse state.
	 */
	public static boolean staminaBarGrowing = true;
	public static int	staminaScaleCount = 1;
	public static Rect stamSrcRect = new Rect();
	public static Rect stamDestRect = new Rect();
	
	//Instance Data
	protected int hitPoints;
	protected int maxHitPoints;
	private	 RectF drawBounds;
	private	 int meterType;
	
	//Resources
	public Paint paint = new Paint();
	public Bitmap healthMeter = EasyRsrc.getBitmap(R.drawable.health_meter);
	public int healthMeterDrawPosX = 0;
	public int healthMeterDrawPosY = 0;
	
	//Animation
	public int seeingRedAlpha = 0;
			
	
	//Class Object Constructor
	public HealthMeter(int inType)
	{
		meterType = inType;		
		drawBounds = new RectF();
		
		//Set the vertical position of the health meters (Shared to Both)
		healthMeterDrawPosY = (RSLMainApp.getHeight()/2)-(healthMeter.getHeight()/2);
		
		//do something based on the type of meter to draw/create
		if (meterType == HUMAN)
		{						
			maxHitPoints = GameEngine.player.startingHitPoints;			
			hitPoints    = maxHitPoints;
			healthMeterDrawPosX = 2;						
		}		
		if (meterType == STAMINA)
		{						
			maxHitPoints = 20;			
			hitPoints    = 0;
			healthMeterDrawPosX = healthMeter.getWidth()+5;
			stamSrcRect.set(0, 0, healthMeter.getWidth(), healthMeter.getHeight());
		}		
		if (meterType == COMPUTER)
		{									
			maxHitPoints = GameEngine.opponent.opponentType.startingHitPoints;
			hitPoints    = maxHitPoints;
			healthMeterDrawPosX = (RSLMainApp.getWidth()-(healthMeter.getWidth()+2));										
		}
		
		//call the hit function, to make sure we validate values
		hit(0);
	}
	
	//hit routine
	protected void hit( int inPoints )
	{				
		// Stamina fills up to its cap, while health drains down to zero.
		if (meterType == STAMINA)
		{
			//Simple addition, capped at the maximum
			hitPoints = Math.min(maxHitPoints, hitPoints + inPoints);
		}
		else
		{
			//Simple subtraction
			hitPoints = Math.max(0, hitPoints - inPoints);										
			
			//Shake the screen based on how big the hit was...
			if (GameEngine.getRunningState() == GameEngine.RUNNING_STATE_FIGHTING && meterType == HUMAN) 
			{
			 	// The shake and red-flash strength are mapped from the opponent's jab-to-uppercut
			 	// damage range.
			 	int start = GameEngine.opponent.opponentType.jabDamage;
			 	int end = GameEngine.opponent.opponentType.uppercutDamage;
			 	int shakeAmount = RSLUtilities.convertRanges(inPoints, start, end, 2, 5);
			 	int shakeDuration = RSLUtilities.convertRanges(inPoints, start, end, 4, 8);			
			 	GameEngine.shakeScreen(shakeAmount, shakeDuration);
			 				 	
				//Also, Show the Seeing colored Effect	
				seeingRedAlpha = RSLUtilities.convertRanges(inPoints, start, end, 120, SEEING_RED_MAX_ALPHA);
			}
		}
		
		//Check for knockout
		if (hitPoints <= 0 && inPoints > 0)
		{
			if (meterType == COMPUTER)
			{
				GameEngine.setRunningState(GameEngine.RUNNING_STATE_CPU_DOWN);						
				GameEngine.opponent.switchToSequence( GameEngine.opponent.knockDownSequence );
			}			
			else if (meterType == HUMAN)
			{								
				GameEngine.player.switchToSequence( GloveImages.KNOCKDOWN_SEQUENCE);											
				GameEngine.setRunningState(GameEngine.RUNNING_STATE_HUMAN_DOWN);
				GameEngine.clearKeys();
			}
		}
		
		
	}
	
	//Updater routine
	public boolean update()
	{
		//Update the special effects
		if (meterType == HUMAN)
		{
			if (seeingRedAlpha > 0)
			{
				// The effect fades by 20 per update, so a full 240 clears in 12 updates.
				seeingRedAlpha = Math.max(seeingRedAlpha - SEEING_RED_FADE_SPEED, 0);
			}
		}
		
		//Update stamina bar pulse effect
		if (meterType == STAMINA)
		{
			//Decide if we scale more
			if (--staminaScaleCount == 0)
			{
				// The pulse only bounces between 0 and MAX_STAMINA_SCALE while the bar is full.
				// Otherwise it settles back to 0.
				if (hitPoints == maxHitPoints)				
				{											
					if (staminaBarGrowing)
					{						
						scaleAmount = Math.min(scaleAmount + STAMINA_SCALE_SPEED,  MAX_STAMINA_SCALE);
						if (scaleAmount == MAX_STAMINA_SCALE)
						{
							staminaBarGrowing = false;
						}												
					}
					else
					{
						scaleAmount = Math.max(scaleAmount - STAMINA_SCALE_SPEED,  0);
						if (scaleAmount == 0)
						{
							staminaBarGrowing = true;
						}
					}
				}
				else
				{
					if (scaleAmount > 0)
					{
						scaleAmount = Math.max(scaleAmount - STAMINA_SCALE_SPEED,  0);
					}
				}
				
				staminaScaleCount = 1;
			}
		}
		
		return true;
	}
	
	//Draw Routine
	public void draw(Canvas inCanvas, Paint inPaint)
	{
		//Determine color of filled in part
		switch (meterType)
		{
			case HUMAN:
				// Setting the colour here also clears the alpha left over from the previous
				// frame's red overlay.
				paint.setColor(Color.RED);
				break;
				
			case COMPUTER:
				paint.setColor(Color.GREEN);
				break;
				
			case STAMINA:
				// 85 times scaleAmount gives 0, 85 or 170, fading the blue toward white as the
				// pulse grows. It stays within the 0..255 channel range only while
				// MAX_STAMINA_SCALE is at most 3.
				paint.setColor(Color.rgb(85 * scaleAmount, 85 * scaleAmount, 255));
				break;
		}
		
		//draw the filled in part of the bar
		if (hitPoints > 0)
		{
			// currentLevel is the emptied part. It sets how far the fill's top edge sits below the
			// top of the inner area.
			int currentLevel = maxHitPoints-hitPoints;
			int heightOfBar = RSLUtilities.convertRanges(currentLevel, 0, maxHitPoints, 0, healthMeter.getHeight()-4);
			
			//offset and scale it up for the shake
			heightOfBar--;									
			drawBounds.set(healthMeterDrawPosX+3 + GameEngine.screenShakeOffsetX,  
					       healthMeterDrawPosY+3 + heightOfBar + GameEngine.screenShakeOffsetY,  
					       healthMeterDrawPosX+healthMeter.getWidth()-3 + GameEngine.screenShakeOffsetX,  
					       healthMeterDrawPosY+healthMeter.getHeight()-3 + GameEngine.screenShakeOffsetY);
			
			//Correction for stamina meter to keep fill at top
			if (meterType == STAMINA)
			{					
				// This grows the fill with the pulse: scaleAmount on each side and about twice
				// that vertically.
				drawBounds.set(drawBounds.left - scaleAmount, drawBounds.top - (scaleAmount*2)+1, drawBounds.right + scaleAmount, drawBounds.bottom + (scaleAmount*2));				
			}				
			
			
			//now draw it
			inCanvas.drawRect(drawBounds, paint);
		}
		
		//Draw the Health Meter Outline		
		if (meterType == STAMINA)
		{
			// The outline is stretched by the same pulse amounts as the fill, using the whole
			// bitmap as the source.
			stamDestRect.set( 
					healthMeterDrawPosX + GameEngine.screenShakeOffsetX - scaleAmount, 
					healthMeterDrawPosY + GameEngine.screenShakeOffsetY - (scaleAmount*2), 
					healthMeterDrawPosX + GameEngine.screenShakeOffsetX - scaleAmount + healthMeter.getWidth()+(scaleAmount*2), 
					healthMeterDrawPosY + GameEngine.screenShakeOffsetY - (scaleAmount*2) +healthMeter.getHeight()+(scaleAmount*4));
			
			inCanvas.drawBitmap(healthMeter, 
					stamSrcRect,
					stamDestRect, 
					inPaint);									
		}
		else
		{
			inCanvas.drawBitmap(healthMeter, healthMeterDrawPosX + GameEngine.screenShakeOffsetX, healthMeterDrawPosY + GameEngine.screenShakeOffsetY, inPaint);
		}
		
		//Draw special effects		
		if (seeingRedAlpha > 0)
		{
			// setColor also resets alpha, so setAlpha must come after it.
			paint.setColor(Color.RED);
			paint.setAlpha(seeingRedAlpha);			
			inCanvas.drawRect(0, 0, RSLMainApp.getWidth(), RSLMainApp.getHeight(), paint);
		}
	}
	
	
}
