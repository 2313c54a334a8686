/*
 * Runs a timed uppercut minigame in which a needle sweeps back and forth across a horizontal bar
 * and the player taps while it is inside a tap zone to build up damage. The constructor sizes the
 * bar and damage from the screen width, league and opponent hit points, then places the first
 * zone. Each frame, update moves the needle and advances the timer, and draw renders the meter and
 * countdown. Taps from handleScreenTap score the needle's zone and alternate new zones between the
 * bar's halves. The round ends through performUppercut or failUppercut, which hand control back to
 * the fighting state.
 */
package com.raltavel.boxingLite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.raltavel.RSL.EasyRsrc;
import com.raltavel.RSL.RSLMainApp;
import com.raltavel.RSL.RSLUtilities;
import com.raltavel.RSL.StopWatch;

public class UppercutEngine
{
	
	protected static final int UPPERCUT_METER_BORDER_WIDTH = 10;
	
	protected static final int UPPERCUT_BAR_HEIGHT= 25;
	protected static final int NEEDLE_TRAIL_LENGTH= 8;
	
	/**
	 * Indexed by GameEngine.leagueIndex, so higher leagues get a narrower zone and a faster
	 * needle.
	 */
	protected static final int[] TAP_ZONE_SIZES= { 22,20,18 };
	protected static final int[] NEEDLE_SPEEDS= { 10,11,12 };
	
	
	protected static final int GREEN_ZONE=	0;
	protected static final int YELLOW_ZONE= 1;
	protected static final int RED_ZONE=		2;
	
	
	protected Paint barPaint;
	protected TextPaint textPaint;
	protected Rect textRect;
	protected String message;
	
	protected StopWatch timer;
	
	protected Rect uppercutBar;
	protected Rect uppercutBarTapZone;
	protected boolean leftHand;
	protected int sliderPosX;
	
	protected boolean sliderDirRight;
	protected boolean zoneSideRight;
	/**
	 * Number of update calls the needle stays still before it moves and the timer starts.
	 */
	protected int sliderStartPauseTime;
	
	protected int uppercutDamage;
	protected int yellowZoneDamage;
	protected int redZoneDamage;
	
	/**
	 * Taps still expected; it reaches zero on the last scored tap.
	 */
	protected int sequenceLength;
	protected long elapsedTime;
	protected long currentTime;
	protected long lastTime;
	protected int totalTime;
	protected int zonePosX;
	protected int zoneWidth;
	protected int sliderVel;
	
	protected boolean uppercutDone;
	
	protected Bitmap uppercutMeterBmp;
	
	
	
	protected UppercutEngine(int inSequenceLength,boolean inLeftHand)
	{
		barPaint= new Paint();
		textPaint= new TextPaint();
		textRect= new Rect();
		sliderDirRight= true;
		zoneSideRight= true;
		// At 16 updates, the needle stays still for the first sixteen frames.
		sliderStartPauseTime= 16;
		uppercutDamage= 0;
		yellowZoneDamage= 0;
		redZoneDamage= 0;
		elapsedTime= 0;
		currentTime= 0;
		lastTime= 0;
		totalTime= 0;
		uppercutDone= false;
		
		uppercutMeterBmp= EasyRsrc.getBitmap(R.drawable.uppercut_meter);
		
		// With inSequenceLength 4, sequenceLength is 3, so three scored taps finish the uppercut.
		inSequenceLength--;
		sequenceLength= inSequenceLength;
		
		timer= new StopWatch();
		
		// Base the strength of the uppercut on the total hit points of the opponent
		redZoneDamage= (GameEngine.opponent.opponentType.startingHitPoints-((GameEngine.opponent.opponentType.startingHitPoints)/4))/sequenceLength;
		// Example: 100 starting hit points and sequenceLength 3 give red (100-25)/3 = 25 and
		// yellow 12, so red on every tap deals 75.
		yellowZoneDamage= redZoneDamage/2;
		
		leftHand= inLeftHand;
		
		// The bar is centred and half the screen wide; a 480-pixel screen gives x 120 to 360 and y
		// 30 to 55.
		uppercutBar= new Rect(	(RSLMainApp.getWidth()/2) - RSLMainApp.getWidth()/4,30,
								(RSLMainApp.getWidth()/2) + RSLMainApp.getWidth()/4,30+UPPERCUT_BAR_HEIGHT );
		uppercutBarTapZone= new Rect();
		
		// The needle starts at the bar's left edge.
		sliderPosX= (RSLMainApp.getWidth()/2)-RSLMainApp.getWidth()/4;
		
		zoneWidth= TAP_ZONE_SIZES[GameEngine.leagueIndex];
		sliderVel= NEEDLE_SPEEDS[GameEngine.leagueIndex];
		
		textPaint.setColor(Color.WHITE);
		textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		textPaint.setSubpixelText(true);
		textPaint.setAntiAlias(true);
		
		totalTime= 10*1000;	// 10 second uppercut challenge
		
		initNextTapZone();
		
	}

	
	protected void handleScreenTap()
	{
		// Taps during the starting pause are ignored and do not use up a tap.
		if ( sliderStartPauseTime <= 0 )
		{
			sequenceLength--;
			boolean greenZoneHit=false;
			switch ( getSliderZone() )
			{
				case GREEN_ZONE:
					// A miss before any damage is scored fails the uppercut, while a miss after
					// scoring lands whatever has been built up.
					if ( uppercutDamage == 0 ){ failUppercut(); }
					else { performUppercut(); }
					greenZoneHit= true;
					break;
				case YELLOW_ZONE:
					uppercutDamage+= yellowZoneDamage;
					break;
				case RED_ZONE:
					uppercutDamage+= redZoneDamage;
					break;
			}
			if ( sequenceLength > 0 )
			{
				// zoneSideRight already names the side of the next zone, so the needle is turned
				// to head toward it before the zone is placed there.
				if ( zoneSideRight && !sliderDirRight || !zoneSideRight && sliderDirRight ){ sliderDirRight=!sliderDirRight; }
				// After a miss the uppercut has already ended, so no new zone is placed.
				if ( !greenZoneHit ){ initNextTapZone(); }
			}
			else{ performUppercut(); }
			SoundManager.playSound( SoundManager.PUNCH_JAB, 150 );
		}
	}
	
	
	protected void failUppercut()
	{
		GameEngine.player.switchToSequence(GloveImages.GUARDED_SEQUENCE);
		GameEngine.setRunningState( GameEngine.RUNNING_STATE_FIGHTING );
		GameEngine.hud.staminaMeter.hitPoints= 0;
		GameEngine.hud.staminaMeter.hit(0);
	}
	
	
	protected void performUppercut()
	{
		// This guard lets the uppercut land only once, even if a final tap and the timeout both
		// reach it.
		if ( uppercutDone == false )
		{
			GameEngine.player.uppercutDamage= uppercutDamage;
			SoundManager.playSound( SoundManager.PUNCH_UPPERCUT, 300 );
			GameEngine.setRunningState( GameEngine.RUNNING_STATE_FIGHTING );
			if ( leftHand == true )
			{
				GameEngine.opponent.currentSequence.handlePunch( Globals.LEFT_UPPERCUT );
			}
			if ( leftHand == false )
			{
				GameEngine.opponent.currentSequence.handlePunch( Globals.RIGHT_UPPERCUT );
			}
			GameEngine.hud.staminaMeter.hitPoints= 0;
			GameEngine.hud.staminaMeter.hit(0);
			uppercutDone= true;
		}
	}
	
	
	protected void update()
	{
		// The timeout is checked before the timer ticks, so the round ends on the first update
		// after ten seconds of running time.
		if ( elapsedTime >= totalTime )
		{
			timer.stop();
			if ( uppercutDamage > 0 ){ performUppercut(); }
			else{ failUppercut(); }
		}
		
		if ( sliderStartPauseTime <= 0 && timer.running == false )
		{ timer.start(); }
		if ( timer.running == true )
		{
			timer.tick();
			currentTime= timer.getElapsedTime();
			// Only time since the previous tick is added, so elapsedTime counts running time from
			// when the pause ended.
			elapsedTime+= (currentTime-lastTime);
			lastTime= currentTime;
		}
		
		
		if ( sliderStartPauseTime > 0 ){ sliderStartPauseTime--; }
		else
		{
			if ( sliderDirRight == true )
			{
				// The needle moves sliderVel pixels per update, is clamped to the bar ends and
				// turns back on reaching either end.
				sliderPosX= Math.min( uppercutBar.right, sliderPosX+sliderVel );
				if ( sliderPosX == uppercutBar.right ){ sliderDirRight=!sliderDirRight; }
			}
			else
			{
				sliderPosX= Math.max( uppercutBar.left, sliderPosX-sliderVel );
				if ( sliderPosX == uppercutBar.left ){ sliderDirRight=!sliderDirRight; }
			}
		}
	}
	
	
	protected void draw( Canvas inCanvas, Paint inPaint )
	{
		textPaint.setTextSize( 14 );
		message= RSLMainApp.app.getResources().getString( R.string.UPPERCUT_INSTRUCTIONS_STRING );
		textPaint.getTextBounds( message, 0, message.length(), textRect );
		
		int xPos= (RSLMainApp.getWidth()/2)-(textRect.width()/2);
		// The instructions sit just below the bar.
		int yPos= uppercutBar.bottom+textRect.height()+UPPERCUT_METER_BORDER_WIDTH-5;
		inCanvas.drawText( message, xPos, yPos, textPaint );
		
		drawUppercutBar( inCanvas, inPaint );
		
		int seconds= (int)((totalTime-(elapsedTime))/1000);
		// With 7350 ms left, seconds is 7 and tenths is 73 % 10 = 3, shown as 7.3.
		int tenths= (int)( ( (totalTime)-elapsedTime ) / 100 ) % 10;
		
		textPaint.setTextSize( 18 );
		// Measure with a fixed-width template so the text does not shift as the digits change
		message= RSLMainApp.app.getResources().getString( R.string.UPPERCUT_TIME_REMAINING_STRING )+" 00.0";
		textPaint.getTextBounds( message, 0, message.length(), textRect );
		message= RSLMainApp.app.getResources().getString( R.string.UPPERCUT_TIME_REMAINING_STRING )+" "+seconds+"."+tenths;
		xPos= (RSLMainApp.getWidth()/2) - (textRect.width()/2);
		// A baseline equal to the text height puts the countdown at the top of the screen.
		yPos= textRect.height();
		inCanvas.drawText( message, xPos, yPos, textPaint );
		
	}
	
	
	protected void drawUppercutBar( Canvas inCanvas, Paint inPaint )
	{
		barPaint.setStyle(Paint.Style.FILL);
		
		barPaint.setAlpha(255);
		
		// The meter bitmap is shifted up and left by the border width minus 2 so it frames the
		// bar.
		inCanvas.drawBitmap( uppercutMeterBmp, uppercutBar.left-UPPERCUT_METER_BORDER_WIDTH+2, uppercutBar.top-UPPERCUT_METER_BORDER_WIDTH+2, barPaint );
		
		barPaint.setColor(Color.RED);
		// The middle half of the zone is red and each outer quarter is yellow, matching
		// getSliderZone; a 20-pixel zone gives 5 yellow, 10 red and 5 yellow.
		inCanvas.drawRect( uppercutBarTapZone.left+(uppercutBarTapZone.width()/4),uppercutBarTapZone.top,uppercutBarTapZone.right-(uppercutBarTapZone.width()/4),uppercutBarTapZone.bottom-1,barPaint );
		barPaint.setColor(Color.YELLOW);
		inCanvas.drawRect( uppercutBarTapZone.left,uppercutBarTapZone.top,uppercutBarTapZone.left+(uppercutBarTapZone.width()/4),uppercutBarTapZone.bottom-1,barPaint );
		inCanvas.drawRect( uppercutBarTapZone.right-(uppercutBarTapZone.width()/4),uppercutBarTapZone.top,uppercutBarTapZone.right,uppercutBarTapZone.bottom-1,barPaint );
		barPaint.setColor(Color.WHITE);
		inCanvas.drawLine( sliderPosX, uppercutBar.top, sliderPosX, uppercutBar.bottom-1, barPaint );
		
		if ( sliderStartPauseTime <= 0 )
		{
			barPaint.setAlpha(200);
			// The trail is drawn behind the needle's direction of travel and stops at the bar
			// edge.
			for ( int x=0; x < NEEDLE_TRAIL_LENGTH; x++ )
			{
				if (sliderDirRight == true )
				{
					if ( sliderPosX-(x+1) > uppercutBar.left ){ inCanvas.drawLine( sliderPosX-(x+1), uppercutBar.top, sliderPosX-(x+1), uppercutBar.bottom-1, barPaint ); }
					else { break; }
				}
				else
				{
					if ( sliderPosX+(x+1) < uppercutBar.right ){ inCanvas.drawLine( sliderPosX+(x+1), uppercutBar.top, sliderPosX+(x+1), uppercutBar.bottom-1, barPaint ); }
					else { break; }
				}
				// Each trail line loses an eighth of the alpha; starting at 200, it goes 175, 154,
				// 135 and so on.
				barPaint.setAlpha(barPaint.getAlpha()-(barPaint.getAlpha()/NEEDLE_TRAIL_LENGTH));
			}
		}
		// Alpha is reset so the next frame starts fully opaque.
		barPaint.setAlpha( 255 );
	}
	
	
	protected void initNextTapZone()
	{
		if ( zoneSideRight == true )
		{
			// The zone's left edge is picked so the zone stays in the right half; on the 120 to
			// 360 bar with a 22-pixel zone, the pick range is 240 to 338.
			zonePosX= RSLUtilities.getRand( (uppercutBar.left+uppercutBar.width()/2), uppercutBar.right-zoneWidth );
			uppercutBarTapZone.set( zonePosX, uppercutBar.top, zonePosX + zoneWidth, uppercutBar.bottom );
		}
		else
		{
			// Mirrors the right-half case so the zone stays in the bar's left half.
			zonePosX= RSLUtilities.getRand( uppercutBar.left, uppercutBar.left+(uppercutBar.width()/2) - zoneWidth );
			uppercutBarTapZone.set( zonePosX, uppercutBar.top, zonePosX + zoneWidth, uppercutBar.bottom );
		}
		// Flipping the side makes successive zones alternate between halves.
		zoneSideRight=!zoneSideRight;
	}
	
	
	protected int getSliderZone()
	{
		// Both zone edges count as inside; any position outside the zone is GREEN_ZONE, meaning a
		// miss.
		if ( sliderPosX >= uppercutBarTapZone.left && sliderPosX <= uppercutBarTapZone.right )
		{
			if ( sliderPosX >= uppercutBarTapZone.left+(uppercutBarTapZone.width()/4) 
				&& sliderPosX <= uppercutBarTapZone.right-(uppercutBarTapZone.width()/4) )
			{
				return RED_ZONE;
			}
			else
			{
				return YELLOW_ZONE;
			}
		}
		else { return GREEN_ZONE; }
	}
	
	
	
}
