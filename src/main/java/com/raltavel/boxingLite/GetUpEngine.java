package com.raltavel.boxingLite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.raltavel.RSL.RSLMainApp;
import com.raltavel.RSL.RSLUtilities;
import com.raltavel.RSL.StopWatch;

import java.util.Vector;

/**
 * Runs the count after a knockdown. For the opponent it only counts. For the human it first runs a
 * tilt minigame of centering blurred copies, then glove tapping. Loading the class reads resources
 * through RSLMainApp.app.
 */
public class GetUpEngine {
	
	protected long currentTime;
	
	//buttons
	protected Vector iconVector = new Vector();	//the icons on the screen
	protected Vector fallingIconVector = new Vector();	//the falling icons
	/**
	 * Shared across draw calls. Size and color are changed while drawing.
	 */
	protected TextPaint textPaint = new TextPaint();
	protected Rect textRect = new Rect();

	
	//whether or not the player is knocked down
	protected boolean isHuman;
	//what the player is counting to (i.e. the time they should get up)
	protected int getUpCount;
	
	//the time used to track score elapsed time
	protected long elapsedTime;
	//the number of times the human is knocked down
	//also the number of knock downs minigames
	protected int knockDownCount;
	//the number of sequences remaining before the player
	//can get up
	protected int sequencesRemaining;
	
	//the timer driving the countdown
	protected StopWatch timer;
	
	//health percentage restored by tapping the gloves
	protected int healthBonus;

	//the last elapsed time read from the timer
	protected long lastTime;
	
	//the last glove tapped (left or right)
	public int lastGloveTapped = GloveImages.RIGHT;
	
	//offset of the tap-me arrow
	public int tapArrowOffset = 0;
	
	//bitmap of flipped arrow
	public Bitmap flippedArrow;
	
	//whether the tap arrow offset is increasing 
	public boolean tapArrowOffsetIncreasing = true;
	
	//constants for max tap arrow offset
	public final static int TAP_ARROW_MAX_OFFSET = 5;
	
	//how long to pause the screen at the beginning of the animation
	private static final int PAUSE_TIME = 50;
	
	//static constants for the health bonus
	//per a glove tap
	public final static int HEALTH_PER_TAP = 3;
	
	//blurred vision for when the player is knocked down
	protected Paint blurredVisionPaint = new Paint();
	/**
	 * One [x, y] top-left position per knockdown, parallel to opponentCentered.
	 */
	public int[][] blurredOpponentPos;
	public int blurredOpponentVelX = 0;
	public int blurredOpponentVelY = 0;
	/**
	 * Center of the group; it moves with the copies and clampBlurredOpponentPos keeps it on
	 * screen.
	 */
	public int blurredOpponentCircleCenterX = 0;
	public int blurredOpponentCircleCenterY = 0;
	public float accelDx = 0;
	public float accelDy = 0;
	public float accelDz = 0;
	public float opponentFriction = .2f;
	public final static int SENSITIVITY_MULTIPLIER = 3;
	public float calibrationAdjustmentX = 0;
	public float calibrationAdjustmentY = 0;
	public boolean accelerometerCalibrated = false;
	public boolean initialZPositive = false;

	public boolean[] opponentCentered;	//whether an opponent is centered
	public boolean gettingUp = false; //whether the player is getting up or not
	
	//strings used in the game
	private static final String []COUNTDOWN_STRING_ARRAY = RSLMainApp.app.getResources().getStringArray(R.array.COUNTDOWN_STRING_ARRAY);
	
	//constructor for when the opponent is knocked down
	protected GetUpEngine(){
		isHuman = false;
		// The count value at which the knocked-down opponent starts getting up; draw compares it
		// with secondsRemaining.
		getUpCount = RSLUtilities.getRand(1, 8);
		elapsedTime = 0;
		
		timer = new StopWatch();
		timer.start();	
		lastTime = timer.getElapsedTime();
		
		textPaint.setColor(Color.WHITE); 
		textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		textPaint.setSubpixelText(true);
		textPaint.setAntiAlias(true);
		
		// There is no pre-game pause here, and the timer is already running.
		pauseTime = 0;
	}
	
	//constructor for the creation of the getup engine
	protected GetUpEngine(int inKnockDownCount){
		
		knockDownCount = inKnockDownCount;
		// The nth knockdown requires centering n copies.
		sequencesRemaining = inKnockDownCount;
		healthBonus = 0;
		
		elapsedTime = 0;

		// Not started here; update starts it once PAUSE_TIME updates have passed.
		timer = new StopWatch();
		
		lastTime = timer.getElapsedTime();
		
		
		isHuman = true;
		// Only the opponent path compares against getUpCount.
		getUpCount = -1;

		
		textPaint.setColor(Color.WHITE); 
		textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		textPaint.setSubpixelText(true);
		textPaint.setAntiAlias(true);
		
		//register the accelerometer
		RSLMainApp.app.registerAccelerometer();
		
		//init the blurred vision paint
		blurredVisionPaint.setAlpha(100);
		
		if(textPaint.isAntiAlias())
			blurredVisionPaint.setAntiAlias(true);
		
		//inits the opponents blurred vision
		blurredOpponentPos = new int[knockDownCount][2];
		opponentCentered = new boolean[knockDownCount];
		
		initBlurredOpponents();
		
		gettingUp = true;
		
		pauseTime = PAUSE_TIME;
		
		//create a flipped arrow
		Matrix flip = new Matrix();
		
		// Mirrors the arrow horizontally; used when the arrow has to point at the other glove.
		flip.preScale(-1, 1);
		
		flippedArrow = Bitmap.createBitmap(Globals.ARROW_BMP, 0, 0, Globals.ARROW_BMP.getWidth(), Globals.ARROW_BMP.getHeight(), flip, false);
		
	}
	
	public void initBlurredOpponents()
	{

		//initialize the opponent's blurred vision positions
		int centerOpponentX = (RSLMainApp.getWidth() - GameEngine.opponent.boxerWidth) / 2;
		// The +11 offset is repeated in updateBlurredVision and snapOpponentToCenter. All three
		// must agree, or the capture check and the snap target drift apart.
		int centerOpponentY = (RSLMainApp.getHeight() - GameEngine.opponent.boxerHeight) / 2 + ScreenConst.BOXER_HEIGHT_OFFSET;
		//the circle which contains all the blurred opponents
		blurredOpponentCircleCenterX = centerOpponentX + (GameEngine.opponent.boxerWidth / 2);
		blurredOpponentCircleCenterY = centerOpponentY + (GameEngine.opponent.boxerHeight / 2);
		//calculate a suitable initial offset for the blurr
		int offsetAmount = Math.min(knockDownCount * 20, 100);
		
		//spread the opponents evenly around a circle
		float angleStep = (float)Math.PI / knockDownCount;
		// The step is 2*PI/knockDownCount. The start is PI/2 plus half a step, and the loop adds a
		// step before placing each copy. With two knockdowns the copies sit at 2*PI and 3*PI,
		// right and left of center. With one, the copy sits at 7*PI/2, straight above center.
		float currentAngle = (float)Math.PI / 2.0f;
		angleStep = 2.0f * angleStep;
		currentAngle = currentAngle + (angleStep / 2);
		for(int i = 0; i < blurredOpponentPos.length; ++i)
		{
			opponentCentered[i] = false;
			currentAngle = currentAngle + (angleStep); 
			// Positions are boxer top-left corners, in the same frame as centerOpponentX/Y. A copy
			// is aligned when its position equals that point.
			blurredOpponentPos[i][0] = Math.round((centerOpponentX + ((float)Math.cos(currentAngle) * offsetAmount)));
			blurredOpponentPos[i][1] = Math.round((centerOpponentY + ((float)Math.sin(currentAngle) * offsetAmount)));
		}

	}
	
	protected void gloveTapped(int inGloveSide)
	{
		//check to make sure the correct glove was flicked
		if(lastGloveTapped != inGloveSide && sequencesRemaining <= 0)
		{
			lastGloveTapped = inGloveSide;
			//apply the health bonus
			GameEngine.hud.humanHealthMeter.hitPoints = Math.min(GameEngine.hud.humanHealthMeter.hitPoints + HEALTH_PER_TAP, GameEngine.hud.humanHealthMeter.maxHitPoints);
			//update the health bonus
			healthBonus = RSLUtilities.convertRanges(GameEngine.hud.humanHealthMeter.hitPoints, 0, GameEngine.hud.humanHealthMeter.maxHitPoints, 0, 100);
			//update the health meter
			GameEngine.hud.humanHealthMeter.hit(0);
			//play the sound
			SoundManager.playSound(SoundManager.HEALTH_RECOVERY, 0);
			//reinit the tap arrow
			tapArrowOffsetIncreasing = true;
			// Restarts the bounce so the arrow moves from its base spot toward the newly required
			// glove.
			tapArrowOffset = 0;
			//if the player reached 100 percent end the minigame by changing states
			if(healthBonus == 100)
			{
				//change states
				GameEngine.setRunningState(GameEngine.RUNNING_STATE_FIGHT_MESSAGE);
				//have the opponent face the player
				GameEngine.opponent.resetMoveCounter();
			}
				
		}
			
		
	}
	
	
	public int pauseTime = 0;
	
	/**
	 * Counts down the pre-game pause one update at a time. The timer starts only after the pause,
	 * so the countdown excludes it. Always returns true.
	 */
	protected boolean update()
	{
		if(pauseTime > 0)
			--pauseTime;
		else
		{
			//start the timer
			if(!timer.running)
				timer.start();
			
			timer.tick();
			
			//only "tick" the timer during getting up state
			if(GameEngine.getRunningState() == GameEngine.RUNNING_STATE_HUMAN_GETTING_UP ||
				GameEngine.getRunningState() == GameEngine.RUNNING_STATE_CPU_GETTING_UP)
			{
				// lastTime is refreshed only in the two getting-up states. Time spent in other states is
				// therefore added in one step on the next read in those states.
				currentTime = timer.getElapsedTime();
				elapsedTime += currentTime - lastTime;
				lastTime = currentTime;
			}
			
			//update the blurred vision mini game while it is running
			if(gettingUp && sequencesRemaining > 0)
			{
				updateBlurredVision();
				// Readings are cleared after use, so each accelerometer sample moves the group
				// only once. Without a new sample the group only slows down.
				accelDz = 0;
				accelDy = 0;
				accelDx = 0;


			}

			//the blurred vision mini game is over
			if(gettingUp && sequencesRemaining == 0)
			{
				//unregister the accelerometer
				RSLMainApp.app.unregisterAccelerometer();
				// Cleared so that the accelerometer is unregistered only once.
				gettingUp = false;
			}
				
			
		}	
		return true;
	}
	
	public void updateBlurredVision()
	{
		//try to calibrate
		if(!accelerometerCalibrated && accelDx != 0 && accelDy != 0)
		{
			accelerometerCalibrated = true;

		}
		else
		{
		
		//update the velocity based on the accel values
		blurredOpponentVelX += accelDx * SENSITIVITY_MULTIPLIER;
		// Velocity fields are ints, so each compound assignment truncates toward zero. From a
		// velocity of 0, a scaled reading under 1 in magnitude has no effect.
		blurredOpponentVelY += -accelDy * SENSITIVITY_MULTIPLIER; //negative multiplier because accel is inverted
		
		//update the positions based on the velocity		
		blurredOpponentCircleCenterX += blurredOpponentVelX;
		blurredOpponentCircleCenterY += blurredOpponentVelY;
		for(int i = 0; i < blurredOpponentPos.length; ++i)
		{
			if(!opponentCentered[i])
			{
				blurredOpponentPos[i][0] += blurredOpponentVelX;
				blurredOpponentPos[i][1] += blurredOpponentVelY;
			}
		}
		
		//clamp the opponents to the screen
		clampBlurredOpponentPos();
		
		
		//apply friction to the velocity
		
		blurredOpponentVelX *= opponentFriction;
		// Friction also truncates to int. A velocity of 12 becomes 2 (12 * 0.2 = 2.4), and any
		// speed below 5 drops to 0, so the group stops unless the device keeps tilting.
		blurredOpponentVelY *= opponentFriction;
		

		

		//get the opponent's center
		int centerOpponentX = (RSLMainApp.getWidth() - GameEngine.opponent.boxerWidth) / 2;
		int centerOpponentY = (RSLMainApp.getHeight() - GameEngine.opponent.boxerHeight) / 2 + ScreenConst.BOXER_HEIGHT_OFFSET;
		
		//find a collision point
		int blurredOpponentX = 0;
		int blurredOpponentY = 0;
		int distToCenterOpponent = 0;
		for(int i = 0; i < blurredOpponentPos.length; ++i)
		{
			if(!opponentCentered[i])
			{
				//find the blurred opponent's position
				blurredOpponentX = blurredOpponentPos[i][0];
				blurredOpponentY = blurredOpponentPos[i][1];
				
				//find the distance between the blurred around and his normal position
				distToCenterOpponent = RSLUtilities.approximateDistance(blurredOpponentX - centerOpponentX, blurredOpponentY - centerOpponentY);
				// A copy is captured within 15 px of the aligned spot. Several copies can be
				// captured in one update, and each one decrements sequencesRemaining once.
				if(Math.abs(distToCenterOpponent) < 15)
				{
					//find the correct spot to snap opponent to
					snapOpponentToCenter(blurredOpponentX, blurredOpponentY);
					
					//decrement sequences remaining
					//when it hits 0 the player will be able to 
					//play the animation bringing her to her feet
					opponentCentered[i] = true;
					// Reaching 0 stops this minigame in update and lets gloveTapped restore
					// health.
					--sequencesRemaining;
					
				}
					
			}

		}
		
		}
		
	}
	
	public void snapOpponentToCenter(int inPosX, int inPosY)
	{
		//get the opponent's center pos
		int centerOpponentX = (RSLMainApp.getWidth() - GameEngine.opponent.boxerWidth) / 2;
		int centerOpponentY = (RSLMainApp.getHeight() - GameEngine.opponent.boxerHeight) / 2 + ScreenConst.BOXER_HEIGHT_OFFSET;
		
		//find the difference between the opponent's center and
		//the collision point
		int adjustX = inPosX - centerOpponentX;
		int adjustY = inPosY - centerOpponentY;
		//now adjust all affected parts(the velocity is ignored here)
		
		//adjust the center of the collision circle
		blurredOpponentCircleCenterX -= adjustX;
		blurredOpponentCircleCenterY -= adjustY;
		
		//adjust each opponent's position 
		for(int i = 0; i < blurredOpponentPos.length; ++i)
		{
			//adjust the x component's position
			blurredOpponentPos[i][0] -= adjustX;
			//adjust the y component's position
			blurredOpponentPos[i][1] -= adjustY;
		}
		
		//only play sound if there are more opponents to clear
		if(sequencesRemaining > 0)
		{
			//now play the sound that relates to a collions
			SoundManager.playSound(SoundManager.BLURRED_OPPONENT_SNAP, 0);
		}
	}
	
	/**
	 * Keeps the group's circle center inside [0, width] x [0, height] by shifting every copy by
	 * the overshoot. For example, a center at x = -7 moves all copies 7 px right. Velocity is
	 * untouched, so continued tilt keeps pressing against the edge.
	 */
	public void clampBlurredOpponentPos()
	{
		float adjustX = 0;
		float adjustY = 0;
		boolean hitBounds = false;
		//check left and right bounds
		if(blurredOpponentCircleCenterX <= 0)
		{
			adjustX = blurredOpponentCircleCenterX;
			hitBounds = true;
		}
		else if(blurredOpponentCircleCenterX >= RSLMainApp.getWidth())
		{
			adjustX = blurredOpponentCircleCenterX - RSLMainApp.getWidth();
			hitBounds = true;
		}
		//check top and bottom bounds
		if(blurredOpponentCircleCenterY <= 0)
		{
			adjustY = blurredOpponentCircleCenterY;	
			hitBounds = true;
		}
		else if(blurredOpponentCircleCenterY >= RSLMainApp.getHeight())
		{
			adjustY = blurredOpponentCircleCenterY - RSLMainApp.getHeight();
			hitBounds = true;
		}
		
		if(hitBounds)
		{
			//now adjust all affected parts(the velocity is ignored here)
			//adjust the center of the collision circle
			blurredOpponentCircleCenterX -= adjustX;
			blurredOpponentCircleCenterY -= adjustY;
			//adjust each opponent's position 
			for(int i = 0; i < blurredOpponentPos.length; ++i)
			{
				//adjust the x component's position
				blurredOpponentPos[i][0] -= adjustX;
				//adjust the y component's position
				blurredOpponentPos[i][1] -= adjustY;
			}
		}
		
	}
	
	
	/**
	 * Besides drawing, this ends the count: it changes the running state, switches sequences and
	 * plays sounds. The count therefore only resolves while draw is being called.
	 */
	protected void draw(Canvas inCanvas, Paint inPaint)
	{
		if(isHuman)
		{
			drawBlurredVision(inCanvas, blurredVisionPaint);
			
			//switch to guard sequence and have the player guard
			if(sequencesRemaining <= 0)
			{
				//switch to guarded sequence
				if(GameEngine.player.animationSequence != GloveImages.GUARDED_SEQUENCE)
				{
					GameEngine.player.switchToSequence(GloveImages.GUARDED_SEQUENCE);
					//switch to pain sound
					SoundManager.playSound(SoundManager.CROWD_REACTION_2, 0);
				}
			}
			
			//draw the health bonus string
			textPaint.setTextSize(18);
			String text = RSLMainApp.app.getResources().getString(R.string.HEALTH_BONUS_STRING) + " " + healthBonus + "%";
			//find out where to put the text
			textPaint.getTextBounds(text, 0, text.length(), textRect);
			int xPos = RSLMainApp.getWidth()/2 - (textRect.width() / 2);
			int yPos = RSLMainApp.getHeight() - textRect.height();
			//draw the string
			inCanvas.drawText(text, xPos, yPos, textPaint);

			
			//draw the arrow to center the opponents if there are any remaining
			if(sequencesRemaining > 0)
			{
				drawOOBArrow(inCanvas,inPaint);
				//draw the string
				text = RSLMainApp.app.getResources().getString(R.string.OPPONENTS_TO_CENTER_STRING) + " " + sequencesRemaining;
				//find out where to put the text
				textPaint.getTextBounds(text, 0, text.length(), textRect);
				xPos = RSLMainApp.getWidth()/2 - (textRect.width() / 2);
				// Lines stack upward from the health bonus line, each moved up by its own height.
				yPos -= textRect.height();

				//draw the string
				inCanvas.drawText(text, xPos, yPos, textPaint);
			}
			else
			{
				//draw the tap arrow to teach the player to tap the gloves
				drawTapArrow(inCanvas, inPaint);
				//draw the string
				text = RSLMainApp.app.getResources().getString(R.string.TAP_GLOVES_TO_RESTORE_HEALTH_STRING);
				//find out where to put the text
				textPaint.getTextBounds(text, 0, text.length(), textRect);
				xPos = RSLMainApp.getWidth()/2 - (textRect.width() / 2);
				yPos -= textRect.height();
				//draw the string
				inCanvas.drawText(text, xPos, yPos, textPaint);
			}
		}
		
		if(pauseTime > 0)
		{
			//draw the string 
			String text = RSLMainApp.app.getResources().getString(R.string.GETTING_UP_PRE_GAME_INSTRUCTIONS_STRING);
			//find out where to put the text
			textPaint.getTextBounds(text, 0, text.length(), textRect);
			// textPaint is shared, so the yellow is reset to white below. The first line keeps
			// whatever text size was last set.
			textPaint.setColor(Color.YELLOW);
			int xPos = RSLMainApp.getWidth()/2 - (textRect.width() / 2);
			int yPos = (RSLMainApp.getHeight() / 2) - textRect.height() - 2;
			//draw the string
			inCanvas.drawText(text, xPos, yPos, textPaint);
			//get ready string
			textPaint.setTextSize(18);
			text = RSLMainApp.app.getResources().getString(R.string.GETTING_UP_GET_READY_STRING);
			//find out where to put the text
			textPaint.getTextBounds(text, 0, text.length(), textRect);
			xPos = RSLMainApp.getWidth()/2 - (textRect.width() / 2);
			yPos += (textRect.height() + 2);
			//draw the string
			inCanvas.drawText(text, xPos, yPos, textPaint);
			
			textPaint.setColor(Color.WHITE);
			
		}
		else
		{
			// Turns counted milliseconds into the countdown index by integer division: 0 to 999 ms
			// gives -1, so nothing is drawn. 1000 ms gives 0 and 10000 ms gives 9. Anything above
			// 10000 ms gives 10 or more, which ends the count.
			final int secondsRemaining = (int) (10 - ((11000 - elapsedTime) / 1000));
			
			
			//draw the countdown
			if(secondsRemaining > 9) //player gets up automaticly
			{
				if(isHuman)
				{
					//if all sequences have been completed
					if(sequencesRemaining <= 0)
					{
						//change states back
						GameEngine.setRunningState(GameEngine.RUNNING_STATE_FIGHT_MESSAGE);
						//have the opponent face the player
						GameEngine.opponent.resetMoveCounter();
					}
					else
					{
						//switch to celebration scene
						SoundManager.playSound(SoundManager.BELL_MULTIPLE, 0);
						GameEngine.setRunningState(GameEngine.RUNNING_STATE_CPU_CELEBRATES);
						//switch to the opponent's celebrate sequence
						GameEngine.opponent.switchToSequence(GameEngine.opponent.celebrateSequence);

					}
				}
				else
				{
					// The opponent loses only if the get-up sequence has not started by the time
					// the count passes 9.
					if(GameEngine.opponent.currentSequence.SEArray[0].sequence != GameEngine.opponent.GET_UP_SEQUENCE)
					{
						//switch to celebration scene
						SoundManager.playSound(SoundManager.BELL_MULTIPLE, 0);
						GameEngine.setRunningState(GameEngine.RUNNING_STATE_HUMAN_CELEBRATES);
						GameEngine.opponent.switchToSequence(GameEngine.opponent.loseSequence);
						//switch to the winnign sequence
						if(GameEngine.isAnotherOpponent())
							GameEngine.player.switchToSequence(GloveImages.CELEBRATE_SEQUENCE);
						else
							GameEngine.player.switchToSequence(GloveImages.CELEBRATE_CHAMPION_SEQUENCE);
					}
				}
				
			}
			else
			{
				if(secondsRemaining >= 0)
				{
					// Numbers show only while the human still has copies to center, or while the
					// opponent is not yet getting up. secondsRemaining is 0 to 9 here, so
					// COUNTDOWN_STRING_ARRAY needs at least ten entries.
					if((isHuman && sequencesRemaining > 0) 
						|| (!isHuman && GameEngine.opponent.currentSequence.SEArray[0].sequence != GameEngine.opponent.GET_UP_SEQUENCE))
					{
						final String text = COUNTDOWN_STRING_ARRAY[secondsRemaining];
						//Set the text size for the countdown and draw
						//it (not drawn while paused)
						if(GameEngine.gameState != GameEngine.PAUSED)
						{
							textPaint.setTextSize(36);
							textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
							textPaint.getTextBounds(text, 0, text.length(), textRect);
							inCanvas.drawText(text, RSLMainApp.getWidth()/2 - (textRect.width()/2), (RSLMainApp.getHeight()/3) + textRect.height()/2, textPaint);

						}
					}
						
				}
				
				//animate the opponent
				if(!isHuman)
				{
					//check to see if the fighter is in the correct "get up count"
					//game status
					if(secondsRemaining == getUpCount)
					{
						//check to see if the opponent has been knocked down
						if(GameEngine.opponent.knockdowns >= 0)
						{
							//if the opponent is not in the get up sequence 
							if(GameEngine.opponent.currentSequence.SEArray[0].sequence != GameEngine.opponent.GET_UP_SEQUENCE)
								//switch to pain sound
								SoundManager.playSound(SoundManager.CROWD_REACTION_2, 0);
							
							GameEngine.opponent.switchToSequence(GameEngine.opponent.getUpSequence);
						}
					}
				}
			}
		}
	}
	
	public void drawBlurredVision(Canvas inCanvas, Paint inPaint)
	{
		//draw each opponent that hasn't been centered yet
		for(int i = 0; i < blurredOpponentPos.length; ++i)
		{
			if(!opponentCentered[i])
				GameEngine.opponent.currentSequence.draw(inCanvas, inPaint, blurredOpponentPos[i][0], blurredOpponentPos[i][1]);
		}
		
	}
	
	//draw the arrow that reminds the player to center them
	public void drawOOBArrow(Canvas inCanvas, Paint inPaint)
	{
		int centerX = RSLMainApp.getWidth() / 2;
		int centerY = RSLMainApp.getHeight() / 2;
		//get the distance to the center of the screen
		int dx = centerX - blurredOpponentCircleCenterX;
		int dy = centerY - blurredOpponentCircleCenterY;
		//get the angle between the two
		float angle = (float) (Math.atan2(dy,dx) * 180 / Math.PI);
		//add 180 degrees
		angle = (180 + angle) % 360;
		//creat a rotated bitmap
		Matrix rotation = new Matrix();
		rotation.postRotate(angle);
		//now alpha the arrow based on how far it is away from the center of the screen
		int alpha = 0;
		// The arrow is invisible within a quarter screen height of center. Alpha maps that quarter
		// height up to half height onto 0 to 255, with the distance capped at half height.
		int distFromCenter = Math.min(RSLUtilities.approximateDistance(dx, dy), RSLMainApp.getHeight() / 2);
		if(distFromCenter >=  RSLMainApp.getHeight() / 4)
				alpha = RSLUtilities.convertRanges(distFromCenter, RSLMainApp.getHeight() / 4, RSLMainApp.getHeight() / 2, 0, 255);
		inPaint.setAlpha(alpha);
		//check to make sure the arrow should be drawn
		if(alpha > 0)
		{
			// A rotated copy is built and recycled every frame. yDiff offsets the larger rotated
			// bitmap so its middle stays level with an unrotated arrow drawn at y = 5.
			Bitmap rotatedArrow = Bitmap.createBitmap(Globals.ARROW_BMP, 0, 0, Globals.ARROW_BMP.getWidth(), Globals.ARROW_BMP.getHeight(), rotation, false);
			//Draw the arrow based off where it is based off the center
			int yDiff = (rotatedArrow.getHeight() - Globals.ARROW_BMP.getHeight()) / 2;
			inCanvas.drawBitmap(rotatedArrow, (RSLMainApp.getWidth()/2 - rotatedArrow.getWidth()/2), (5 - yDiff), inPaint);
			//recycle the bitmap
			rotatedArrow.recycle();
		}
		//reset the alpha
		inPaint.setAlpha(255);

		
	}
	
	//draws and moves the tap arrow
	public void drawTapArrow(Canvas inCanvas, Paint inPaint)
	{
		//handle increasing or decreasing the arrow offset
		if(tapArrowOffsetIncreasing)
		{
			++tapArrowOffset;
			if(tapArrowOffset == TAP_ARROW_MAX_OFFSET)
				tapArrowOffsetIncreasing = false;
		}
		else
		{
			--tapArrowOffset;
			if(tapArrowOffset == 0)
				tapArrowOffsetIncreasing = true;
		}
		//check the last glove tapped and point to the opposite one
		if(lastGloveTapped == GloveImages.RIGHT)
		{
			inCanvas.drawBitmap(flippedArrow, ((RSLMainApp.getWidth() / 2) - flippedArrow.getWidth()) - 115 + tapArrowOffset, RSLMainApp.getHeight() / 2, inPaint);
		}
		else
			inCanvas.drawBitmap(Globals.ARROW_BMP, RSLMainApp.getWidth()/2 + 115 - tapArrowOffset, RSLMainApp.getHeight() / 2, inPaint); 
		
	}
	
}
