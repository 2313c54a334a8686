package com.raltavel.boxingLite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.raltavel.RSL.EasyRsrc;
import com.raltavel.RSL.RSLDebug;
import com.raltavel.RSL.RSLMainApp;
import com.raltavel.RSL.RSLUtilities;
import com.raltavel.RSL.StopWatch;

import java.util.Vector;

//------------------------------------------------------------------------------
//------------------------------------------------------------------------------
//------------------------------------------------------------------------------
public class GameEngine
{
	//------------------------------------------------------------------------------
	// Static data
	//------------------------------------------------------------------------------
	public static final int HIT_SHAKE_TIME = 8;
	
	/**
	 * The background is drawn shifted up and left by this amount. A shake offset of -5..5 then
	 * puts its corner between -10 and 0.
	 */
	public static final int MAX_SHAKE_OFFSET = 5;
	
	
	
	// This is the game engine states: starting, playing, and paused
	public static final int STARTING					= 0;
	public static int gameState = STARTING;
	
	public static final int PLAYING						= 1;
	public static final int PAUSED						= 2;
	public static int gameStateBeforePause = STARTING;

	// These constants define the running state
	public static final int RUNNING_STATE_MAIN_MENU_FADE_IN						= 0;
	public static final int RUNNING_STATE_MAIN_MENU_FADE_OUT					= 1;
	public static final int RUNNING_STATE_MAIN_MENU								= 2;
	public static final int RUNNING_STATE_SCOUTING_REPORT_FADE_IN				= 3;
	public static final int RUNNING_STATE_SCOUTING_REPORT_FADE_OUT				= 4;
	public static final int RUNNING_STATE_SCOUTING_REPORT						= 5;
	public static final int RUNNING_STATE_PRE_ROUND_FADE_IN						= 6;
	public static final int RUNNING_STATE_POST_ROUND_FADE_OUT					= 7;
	public static final int RUNNING_STATE_ROUND_NUMBER_MESSAGE					= 8;
	public static final int RUNNING_STATE_FIGHT_MESSAGE							= 9;
	public static final int RUNNING_STATE_FIGHTING								= 10;
	public static final int RUNNING_STATE_UPPERCUT								= 11;
	public static final int RUNNING_STATE_HUMAN_DOWN							= 12;
	public static final int RUNNING_STATE_CPU_DOWN								= 13;
	public static final int RUNNING_STATE_HUMAN_GETTING_UP						= 14;
	public static final int RUNNING_STATE_CPU_GETTING_UP						= 15;
	public static final int RUNNING_STATE_HUMAN_CELEBRATES						= 16;
	public static final int RUNNING_STATE_CPU_CELEBRATES						= 17;
	public static final int RUNNING_STATE_HUMAN_WINS							= 18;
	public static final int RUNNING_STATE_CPU_WINS								= 19;
	public static final int RUNNING_STATE_GAME_OVER_FADE_OUT					= 20;
	public static final int RUNNING_STATE_VICTORY_SCREEN						= 21;
	public static final int RUNNING_STATE_VICTORY_SCREEN_FADE_OUT				= 22;

	
	private static int runningState = RUNNING_STATE_MAIN_MENU_FADE_IN;
	
	public static int round;
	
	public static final int FADE_SPEED							= 20;	// The closer to 0 the slower the fade speed
	public static final int TEXT_FADE_SPEED						= 15;	// The closer to 0 the slower the text fade speed
	public static final int TEXT_SCALE_SPEED					= 40;	// The closer to 0 the slower the text scale speed
	public static final int STARTING_TEXT_SIZE					= 400;
	public static final int ENDING_TEXT_SIZE					= 40;
	public static Opponent opponent;
	public static Player player;
	public static Vector flashVector = new Vector();
	public static boolean upHeld;
	public static boolean leftHeld;
	public static boolean rightHeld;
	public static StopWatch roundTimer = new StopWatch();
	public static int currentGloveIndex = 0;
	public static int currentOppenentFrameIndex = 0;
	public static int currentLeftGloveXOffset = 0;
	public static int currentLeftGloveYOffset = 0;
	public static int currentRightGloveXOffset = 0;
	public static int currentRightGloveYOffset = 0;
	public static boolean currentlyMovingLeftGlove = true;
	private int mKeyData;
	public static TextPaint textPaint = new TextPaint();
	public static Rect srcRect = new Rect();
	public static Rect destRect = new Rect();
	public static HUD hud = new HUD();
	public static Bitmap backgroundBmp = EasyRsrc.getBitmap(R.drawable.background);
	public static boolean roundNumMessageDone = false;
	public static boolean fightMessageDone = false;
	public static Paint fadePaint = new Paint();
	public static Rect fadeRect = new Rect();
	public static int fadeAlpha = 255;
	public static Rect textMessageRect = new Rect();
	public static int textAlpha;
	public static int textSize = STARTING_TEXT_SIZE;
	public static boolean roundTimerShouldResume = false;
	public static GetUpEngine getUpEngine;
	public static UppercutEngine uppercutEngine;
	public static int opponentIndex;
	public static int leagueIndex;
	public static int screenShakeOffsetX = 0;
	public static int screenShakeOffsetY = 0;
	private static int screenShakeCount = 0;
	private static int screenShakeDisplacement = 0;
	public static boolean shakeFlip;
	public static int shakeDuration;
	public static boolean nextMatchFadeOut = false;
	public static boolean gameOverFadeOut = false;
	
	/**
	 * These are read once when the class loads, so RSLMainApp.app must already be non-null the
	 * first time GameEngine is touched.
	 */
	public static final String YOU_WIN_STRING = RSLMainApp.app.getString(R.string.YOU_WIN_STRING);
	public static final String YOU_LOSE_STRING = RSLMainApp.app.getString(R.string.YOU_LOSE_STRING);
	public static final String CHAMPION_STRING = RSLMainApp.app.getString(R.string.YOU_ARE_THE_CHAMPION_STRING);					// If this is the last opponent, this is used to congratulate
	public static final String FIGHT_STRING    = RSLMainApp.app.getString(R.string.FIGHT_STRING);
	
	
	public static boolean forceEndRound = false;
	
	
	//------------------------------------------------------------------------------
	//	A new game is starting. Load the first opponent, player, and engine
	//------------------------------------------------------------------------------
	public static void newGame(int inLeagueIndex)
	{
		// Game state can now be considered PLAYING
		gameState = PLAYING;
		RSLDebug.println("New Game");
		// The glove color is taken from the title window's selection before the glove graphics
		// load.
		GloveImages.colorIndex = beatDownBoxing.mTitleWindow.curGloveIconIdx;

		// Load the first opponent
		leagueIndex 	= inLeagueIndex;
		opponentIndex 	= 0;
		player 			= new Player();
		// Releases the previous opponent before its reference is replaced. It is skipped on the
		// first game, when none exists yet.
		if (opponent != null)	opponent.recycle();
		opponent = getOpponent(leagueIndex, opponentIndex);

		// Reset/create the HUD
		hud.reset();

		// Clear the key presses
		clearKeys();

		// Also make sure the round timer is reset
		roundTimer.stop();
		// Set to 0 so that newRound's increment makes the first round 1.
		round = 0;

		// Cleared before newRound so that update and draw skip both engines until a knockdown or
		// uppercut creates them again.
		getUpEngine 	= null;
		uppercutEngine 	= null;
		newRound();
		flashVector.removeAllElements();

		// Also need to load up the glove images for this specific player
		GloveImages.loadGraphics();
		
		// Resets fadeAlpha to 255 only if newRound left the state unchanged, that is, if it was
		// MAIN_MENU_FADE_OUT or SCOUTING_REPORT_FADE_IN.
		setRunningState(RUNNING_STATE_PRE_ROUND_FADE_IN);
	}
	
	
	//------------------------------------------------------------------------------
	// Go to the next match
	//------------------------------------------------------------------------------
	public static void nextMatch()
	{
		RSLDebug.println("next match");
		// Show the lite version dialog
	    beatDownBoxing.showLiteDialog();
		setRunningState(RUNNING_STATE_MAIN_MENU_FADE_IN);
		beatDownBoxing.fadeToWindow(beatDownBoxing.mTitleWindow, 12);
	}
	
	
	//------------------------------------------------------------------------------
	// Start a new round
	//------------------------------------------------------------------------------
	public static void newRound()
	{
		// Increment round counter
		round++;
		hud.setRoundNum(round);
		
		// Regain some health
		hud.humanHealthMeter.hitPoints      = Math.min(hud.humanHealthMeter.maxHitPoints, hud.humanHealthMeter.hitPoints+hud.humanHealthMeter.maxHitPoints*player.roundHealthBonus/100);
		hud.humanHealthMeter.hit(0);
		hud.computerHealthMeter.hitPoints   = Math.min(hud.computerHealthMeter.maxHitPoints, hud.computerHealthMeter.hitPoints+hud.computerHealthMeter.maxHitPoints*opponent.opponentType.roundHealthBonus/100);
		hud.computerHealthMeter.hit(0);
		
		// Clear all the key presses so player can't instantly execute now
		clearKeys();

		// Change the running state
		// If the running state is not fading intro/out, make sure we fade in. But if it is
		// fading out this would cause a flash, so don't change it to fading in
		if (runningState != RUNNING_STATE_MAIN_MENU_FADE_OUT && runningState != RUNNING_STATE_SCOUTING_REPORT_FADE_IN)
			setRunningState(RUNNING_STATE_PRE_ROUND_FADE_IN);
		
		// Reset the round timer
		roundTimer = new StopWatch();
		// With a fresh StopWatch and the flag false, the next FIGHTING tick calls start() rather
		// than resume().
		roundTimerShouldResume = false;
	}
	
	
	//------------------------------------------------------------------------------
	// The user wants a rematch
	//------------------------------------------------------------------------------
	public static void rematch()
	{
		RSLDebug.println("***rematch()");
		opponent.reset();
		player.switchToSequence(GloveImages.GUARDED_SEQUENCE);
		player.knockdowns = 0;
		
		// A rematch restarts the player at 100 starting hit points.
		player.startingHitPoints = 100;
		
		// Reset/create the HUD
		hud.reset();

		// Clear the key presses
		clearKeys();

		// Also make sure the round timer is reset
		roundTimer.stop();
		round = 0;

		getUpEngine 	= null;
		uppercutEngine 	= null;
		newRound();
		flashVector.removeAllElements();
		beatDownBoxing.mScoutingReportWindow.onStartTransitionIn();
		beatDownBoxing.switchToWindow(beatDownBoxing.mScoutingReportWindow);
	}


	//------------------------------------------------------------------------------
	// This method performs calculations
	//------------------------------------------------------------------------------
	public static void update()
	{
		// First let's check if this is the very first tick of the game...
		if (gameState == STARTING)
		{
			// It is, let's display the main menu...
			gameState = PLAYING;
			// The first tick only moves to the main-menu fade-in; no other work is done on this
			// tick.
			setRunningState(RUNNING_STATE_MAIN_MENU_FADE_IN);
		}

		// Check if the game is paused, and if so we don't need to do any updating
		else if (gameState == PAUSED)
		{
			
		}

		else
		{
			// Update the screen shake
			if (screenShakeCount > 0)
			{
				// Both axes take a new random offset between -displacement and +displacement on
				// each update while the count lasts. The count is not decremented while paused, so
				// the shake resumes where it stopped.
				screenShakeOffsetX = RSLUtilities.getRand(-screenShakeDisplacement, screenShakeDisplacement);
				screenShakeOffsetY = RSLUtilities.getRand(-screenShakeDisplacement, screenShakeDisplacement);
				screenShakeCount--;
			}
			else
				screenShakeOffsetX = screenShakeOffsetY = 0;
				
			switch (runningState)
			{
				case RUNNING_STATE_PRE_ROUND_FADE_IN:
					// Update the opponent
					opponent.update();

					// Update the player
					player.update();
					
					// Update the HUD
					hud.update();

					// Always make sure the round timer is stoped at this point so the round doesn't start yet
					if (roundTimer.running)		roundTimer.pause();

					// See whether or not we should move on to next running state
					if (fadeAlpha == 0)
					{
						// This assigns runningState directly, so setRunningState's setup for this
						// state does not run and opponent.stunCounter is left as it is. The text
						// values that setup would give are set inline instead.
						runningState = RUNNING_STATE_ROUND_NUMBER_MESSAGE;
						textAlpha = 255;
						textSize = STARTING_TEXT_SIZE;
					}

					if (RSLUtilities.getRand(0, 8) == 0)
						flashVector.addElement(new Flash());
					break;

				case RUNNING_STATE_POST_ROUND_FADE_OUT:
					// Update the opponent
					if (!nextMatchFadeOut && !gameOverFadeOut)
					{
						opponent.update();
						player.update();
					}

					// Update the HUD
					hud.update();

					// Always make sure the round timer is stoped at this point so the round doesn't start yet
					if (roundTimer.running)		roundTimer.pause();

					// See whether or not we should move on to next running state
					if (fadeAlpha == 255)
					{
						// This is checked only once the screen is fully black. The flag is cleared
						// after the call, so the follow-up runs once. Until then, the check above keeps
						// the fighters frozen during the fade.
						if (nextMatchFadeOut)
						{
							nextMatch();
							nextMatchFadeOut = false;
						}
						else if (gameOverFadeOut)
						{
							// rematch resets this opponent and then opens the scouting report
							// window. nextMatch returns to the title window instead.
							rematch();
							gameOverFadeOut = false;
						}
						else
							newRound();
					}

					// Random flashes, like a flickering bulb
					if (RSLUtilities.getRand(0, 8) == 0)
						flashVector.addElement(new Flash());
					
					break;

				case RUNNING_STATE_ROUND_NUMBER_MESSAGE:
					// Update the opponent
					opponent.update();

					// Update the player
					player.update();
					
					// Update the HUD
					hud.update();

					// The text shrinks 40 per tick, from 400 to 40 in 9 ticks. It then fades by 15
					// per tick, from 255 to 0 in 17 ticks.
					if (textSize != ENDING_TEXT_SIZE)
						textSize = Math.max(textSize-TEXT_SCALE_SPEED, ENDING_TEXT_SIZE);
					else
					{
						// Size is done, start fading text out
						textAlpha = Math.max(0, textAlpha-TEXT_FADE_SPEED);
						if (textAlpha == 0)
						{
							// Fading is done, show the fight message
							textAlpha = 255;
							textSize = STARTING_TEXT_SIZE;
							runningState = RUNNING_STATE_FIGHT_MESSAGE;
						}
					}

					if (RSLUtilities.getRand(0, 8) == 0)
						flashVector.addElement(new Flash());
					
					break;
					
				case RUNNING_STATE_FIGHT_MESSAGE:
					// Update the opponent
					opponent.update();

					// Update the player
					player.update();
					
					// Update the HUD
					hud.update();

					if (textSize != ENDING_TEXT_SIZE)
						textSize = Math.max(textSize-TEXT_SCALE_SPEED, ENDING_TEXT_SIZE);
					else
					{
						// The text size is now small. Play the ring bell sound
						if (textAlpha == 255)
						{
							SoundManager.playSound(SoundManager.BELL_SINGLE, 0);
							// The second theme is started only if it is not already expected to be
							// playing, so later rounds do not restart it.
							if (!RSLMainApp.themeManager.get(ThemeManager.GAME_THEME).expectedToBePlaying())	    
							{
								// Start the second theme after the bell is hit
								RSLMainApp.themeManager.playTheme(ThemeManager.GAME_THEME, true, 75);
							}
						}
						
						// Size is done, start fading text out
						textAlpha = Math.max(0, textAlpha-TEXT_FADE_SPEED);
						if (textAlpha == 0)
						{
							// Fading is done, start fighting
							textAlpha = 255;
							textSize = STARTING_TEXT_SIZE;
							runningState = RUNNING_STATE_FIGHTING;
						}
					}
					
					if (RSLUtilities.getRand(0, 8) == 0)
						flashVector.addElement(new Flash());

					break;


				case RUNNING_STATE_FIGHTING:
					// Start the round clock now
					if (!roundTimer.running)
					{
						// The first FIGHTING tick of a round starts the clock. Later entries,
						// after a knockdown, uppercut or pause has paused it, resume it so elapsed
						// time carries on. newRound clears the flag and builds a fresh StopWatch.
						if (roundTimerShouldResume) {
							roundTimer.resume();
						} else {
							roundTimer.start();
							roundTimerShouldResume = true;
						}
					}

					// Update the opponent
					opponent.update();

					// Update the player
					player.update();
					
					// Update the HUD
					hud.update();

					// Increment time
					roundTimer.tick();

					// 60 second timer is up?
					if (forceEndRound || Math.max(0, (60000-roundTimer.getElapsedTime())/1000) == 0)
					{
						forceEndRound = false;
						// Time is up, go to next state
						runningState = RUNNING_STATE_POST_ROUND_FADE_OUT;
						fadeAlpha = 0;
						// Fades the theme started at the bell in FIGHT_MESSAGE and plays the same
						// sound as the bell.
						RSLMainApp.themeManager.fadeOut(ThemeManager.GAME_THEME, 12);
						SoundManager.playSound(SoundManager.BELL_SINGLE, 0);
					}
					
					if (RSLUtilities.getRand(0, 8) == 0)
						flashVector.addElement(new Flash());

					break;

				
				// Only the HUD and the uppercut engine advance here; the fighters do not.
				case RUNNING_STATE_UPPERCUT:
					// Update the HUD
					hud.update();

					// Always make sure that we have paused the round timer
					if (roundTimer.running)		roundTimer.pause();
					
					// Random flashes, like a flickering bulb
					if (RSLUtilities.getRand(0, 8) == 0)
						flashVector.addElement(new Flash());

					if (uppercutEngine != null)
						uppercutEngine.update();

					break;

				case RUNNING_STATE_HUMAN_DOWN:
					// Update the opponent
					opponent.update();

					// Update the player
					player.update();
					
					// Update the HUD
					hud.update();
					
					// pause the round timer
					if (roundTimer.running)		roundTimer.pause();
					
					// Random flashes, like a flickering bulb
					if (RSLUtilities.getRand(0, 1) == 0)
					{
						flashVector.addElement(new Flash());
						flashVector.addElement(new Flash());
						flashVector.addElement(new Flash());
					}
					break;

				case RUNNING_STATE_CPU_DOWN:
					// Update the opponent
					opponent.update();

					// Update the player
					player.update();
					
					// Update the HUD
					hud.update();
					
					// pause the round timer
					if (roundTimer.running)		roundTimer.pause();
					
					// Random flashes, like a flickering bulb
					if (RSLUtilities.getRand(0, 1) == 0)
					{
						flashVector.addElement(new Flash());
						flashVector.addElement(new Flash());
						flashVector.addElement(new Flash());
					}
					break;


				case RUNNING_STATE_CPU_GETTING_UP:
					// Update the opponent
					opponent.update();

					// Update the player
					player.update();
					
					// Update the HUD
					hud.update();
					
					// Update the get up engine and pause the round timer
					if (getUpEngine != null)	getUpEngine.update();
					if (roundTimer.running)		roundTimer.pause();
					
					// Random flashes, like a flickering bulb
					if (RSLUtilities.getRand(0, 1) == 0) {
						flashVector.addElement(new Flash());
						flashVector.addElement(new Flash());
						flashVector.addElement(new Flash());
					}
					break;

					
				case RUNNING_STATE_HUMAN_GETTING_UP:
					// Update the opponent
					opponent.update();

					// Update the player
					player.update();
					
					// Update the HUD
					hud.update();
					
					// Update the get up engine and pause the round timer
					if (getUpEngine != null)	getUpEngine.update();
					if (roundTimer.running)		roundTimer.pause();
					
					// Random flashes, like a flickering bulb
					if (RSLUtilities.getRand(0, 1) == 0) {
						flashVector.addElement(new Flash());
						flashVector.addElement(new Flash());
						flashVector.addElement(new Flash());
					}
					break;

				case RUNNING_STATE_HUMAN_WINS:
					// Update the player
					player.update();
					
					// Update the HUD
					hud.update();
					
					// pause the round timer
					if (roundTimer.running)		roundTimer.pause();
					
					flashVector.addElement(new Flash());
					flashVector.addElement(new Flash());
					flashVector.addElement(new Flash());
					
					// Starts from textSize 400 and textAlpha 255, as left on leaving
					// FIGHT_MESSAGE. After 9 ticks the size reaches 40, and draw then adds the
					// continue line. The opponent is not updated in HUMAN_WINS.
					if (textSize != ENDING_TEXT_SIZE)
						textSize = Math.max(textSize-TEXT_SCALE_SPEED, ENDING_TEXT_SIZE);
					break;

					
				case RUNNING_STATE_HUMAN_CELEBRATES:
					// Update the player
					player.update();
					
					// Update the HUD
					hud.update();
					
					// pause the round timer
					if (roundTimer.running)		roundTimer.pause();
					
					if (RSLUtilities.getRand(0, 1) == 0) {
						flashVector.addElement(new Flash());
						flashVector.addElement(new Flash());
						flashVector.addElement(new Flash());
					}
					break;

				case RUNNING_STATE_CPU_WINS:
					// Update the opponent
					opponent.update();

					// Update the player
					player.update();
					
					// Update the HUD
					hud.update();
					
					// pause the round timer
					if (roundTimer.running)		roundTimer.pause();

					flashVector.addElement(new Flash());
					flashVector.addElement(new Flash());
					flashVector.addElement(new Flash());
					
					if (textSize != ENDING_TEXT_SIZE)
						textSize = Math.max(textSize-TEXT_SCALE_SPEED, ENDING_TEXT_SIZE);
					break;
					
				case RUNNING_STATE_CPU_CELEBRATES:
					// Update the opponent
					opponent.update();

					// Update the player
					player.update();
					
					// Update the HUD
					hud.update();
					
					// pause the round timer
					if (roundTimer.running)		roundTimer.pause();
					
					if (RSLUtilities.getRand(0, 1) == 0) {
						flashVector.addElement(new Flash());
						flashVector.addElement(new Flash());
						flashVector.addElement(new Flash());
					}
					break;
					
				case RUNNING_STATE_SCOUTING_REPORT_FADE_IN:
					// This waits for draw's fadeIn to clear the screen before showing the report.
					if (fadeAlpha == 0)
						setRunningState(RUNNING_STATE_SCOUTING_REPORT);
					break;
					
			
				case RUNNING_STATE_VICTORY_SCREEN_FADE_OUT:
					// Once fully black, this goes back to the title window, and the main menu
					// fades in from black.
					if (fadeAlpha == 255)
					{
						beatDownBoxing.switchToWindow(beatDownBoxing.mTitleWindow);
						setRunningState(RUNNING_STATE_MAIN_MENU_FADE_IN);
					}
					break;
					
				case RUNNING_STATE_VICTORY_SCREEN:
					// Ending text fades in only after the screen is fully black, at 15 per tick,
					// which takes 17 ticks to reach 255.
					if (fadeAlpha == 255)
						textAlpha = Math.min(textAlpha+TEXT_FADE_SPEED, 255);
					break;
					 
			}
		}
	}


	//------------------------------------------------------------------------------
	// This method performs rendering
	//------------------------------------------------------------------------------
	public static void draw(Canvas inCanvas, Paint inPaint)
	{
		switch (runningState)
		{
			case RUNNING_STATE_SCOUTING_REPORT_FADE_IN:
				drawBackground(inCanvas, inPaint);
				fadeIn(inCanvas);
				break;

			case RUNNING_STATE_PRE_ROUND_FADE_IN:
				drawBackground(inCanvas, inPaint);
				opponent.draw(inCanvas, inPaint);
				player.draw(inCanvas, inPaint);
				hud.draw(inCanvas, inPaint);
				fadeIn(inCanvas);
				break;

			case RUNNING_STATE_POST_ROUND_FADE_OUT:
				drawBackground(inCanvas, inPaint);
				opponent.draw(inCanvas, inPaint);
				player.draw(inCanvas, inPaint);
				hud.draw(inCanvas, inPaint);
				fadeOut(inCanvas);
				break;

			case RUNNING_STATE_FIGHTING:
				drawBackground(inCanvas, inPaint);
				opponent.draw(inCanvas, inPaint);
				player.draw(inCanvas, inPaint);
				hud.draw(inCanvas, inPaint);
				break;

			case RUNNING_STATE_FIGHT_MESSAGE:
				drawBackground(inCanvas, inPaint);
				opponent.draw(inCanvas, inPaint);
				player.draw(inCanvas, inPaint);
				hud.draw(inCanvas, inPaint);
				
				// draw the match message
				if (gameState != PAUSED)
				{
					textPaint.setColor(Color.WHITE);
					textPaint.setTextSize(textSize);
					textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));		// highlight it
					textPaint.setAlpha(textAlpha);
					textPaint.setSubpixelText(true);
					textPaint.setAntiAlias(true);
					textPaint.getTextBounds(FIGHT_STRING, 0, FIGHT_STRING.length(), textMessageRect);
					// Centers the text horizontally and places the baseline half the text height
					// below mid-screen. For example, a 480-wide screen and 200-wide text give x =
					// 140.
					inCanvas.drawText(FIGHT_STRING, RSLMainApp.getWidth()/2-textMessageRect.width()/2, RSLMainApp.getHeight()/2+textMessageRect.height()/2, textPaint);
				}
				break;

			case RUNNING_STATE_ROUND_NUMBER_MESSAGE:
				drawBackground(inCanvas, inPaint);
				opponent.draw(inCanvas, inPaint);
				player.draw(inCanvas, inPaint);
				hud.draw(inCanvas, inPaint);
				
				// draw the round message
				if (gameState != PAUSED)
				{
					textPaint.setColor(Color.WHITE);
					textPaint.setTextSize(textSize);
					textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));		// highlight it
					textPaint.setAlpha(textAlpha);
					// roundNumString is set by hud.setRoundNum in newRound.
					textPaint.getTextBounds(hud.roundNumString, 0, hud.roundNumString.length(), textMessageRect);
					textPaint.setSubpixelText(true);
					textPaint.setAntiAlias(true);
					inCanvas.drawText(hud.roundNumString, RSLMainApp.getWidth()/2-textMessageRect.width()/2, RSLMainApp.getHeight()/2+textMessageRect.height()/2, textPaint);
				}
				break;
				
			case RUNNING_STATE_UPPERCUT:
				drawBackground(inCanvas, inPaint);
				opponent.draw(inCanvas, inPaint);
				player.draw(inCanvas, inPaint);
				hud.draw(inCanvas, inPaint);
				if (uppercutEngine != null)
					uppercutEngine.draw(inCanvas, inPaint);
				break;
				

			case RUNNING_STATE_HUMAN_DOWN:
				drawBackground(inCanvas, inPaint);
				opponent.draw(inCanvas, inPaint);
				player.draw(inCanvas, inPaint);
				hud.draw(inCanvas, inPaint);
				break;
			
			case RUNNING_STATE_CPU_DOWN:
				drawBackground(inCanvas, inPaint);
				opponent.draw(inCanvas, inPaint);
				player.draw(inCanvas, inPaint);
				hud.draw(inCanvas, inPaint);
				break;

				
			case RUNNING_STATE_HUMAN_GETTING_UP:
				drawBackground(inCanvas, inPaint);
				opponent.draw(inCanvas, inPaint);
				player.draw(inCanvas, inPaint);
				hud.draw(inCanvas, inPaint);
				if (getUpEngine != null)
					getUpEngine.draw(inCanvas, inPaint);
					// The break ends this case whether or not getUpEngine is set, because the if
					// covers only the draw call.
					break;

			case RUNNING_STATE_CPU_GETTING_UP:
				drawBackground(inCanvas, inPaint);
				opponent.draw(inCanvas, inPaint);
				player.draw(inCanvas, inPaint);
				hud.draw(inCanvas, inPaint);
				if (getUpEngine != null)	getUpEngine.draw(inCanvas, inPaint);
				break;

			case RUNNING_STATE_HUMAN_CELEBRATES:
				drawBackground(inCanvas, inPaint);
				opponent.draw(inCanvas, inPaint);
				player.draw(inCanvas, inPaint);
				hud.draw(inCanvas, inPaint);
				break;

			case RUNNING_STATE_CPU_CELEBRATES:
				drawBackground(inCanvas, inPaint);
				opponent.draw(inCanvas, inPaint);
				player.draw(inCanvas, inPaint);
				hud.draw(inCanvas, inPaint);
				break;
				
			case RUNNING_STATE_HUMAN_WINS:
				drawBackground(inCanvas, inPaint);
				opponent.draw(inCanvas, inPaint);
				player.draw(inCanvas, inPaint);
				hud.draw(inCanvas, inPaint);
				
				// draw the you win! message
				if (gameState != PAUSED)
				{
					textPaint.setColor(Color.WHITE);
					textPaint.setTextSize(textSize);
					textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));		// highlight it
					textPaint.setAlpha(textAlpha);
					textPaint.setSubpixelText(true);
					textPaint.setAntiAlias(true);
					// The champion text is chosen when opponentIndex is the last index of the
					// first lineup row. It is drawn in yellow at a quarter of the screen height.
					if (opponentIndex == Globals.OPPONENT_LINEUP[0].length-1)
					{
						textPaint.getTextBounds(CHAMPION_STRING, 0, CHAMPION_STRING.length(), textMessageRect);
						textPaint.setColor(Color.YELLOW);
						inCanvas.drawText(CHAMPION_STRING, RSLMainApp.getWidth()/2-textMessageRect.width()/2, RSLMainApp.getHeight()/4, textPaint);
					}
					else
					{
						textPaint.getTextBounds(YOU_WIN_STRING, 0, YOU_WIN_STRING.length(), textMessageRect);
						inCanvas.drawText(YOU_WIN_STRING, RSLMainApp.getWidth()/2-textMessageRect.width()/2, RSLMainApp.getHeight()/2+textMessageRect.height()/2, textPaint);
					}
					
					// display the continue string
					if (textSize == ENDING_TEXT_SIZE)
					{
						// The continue prompt appears only after the shrink finishes. Its baseline
						// sits its own height plus 3 pixels above the bottom edge.
						textPaint.setTextSize(18);
						textPaint.getTextBounds(RSLMainApp.app.getString(R.string.TAP_TO_CONTINUE_STRING), 0, RSLMainApp.app.getString(R.string.TAP_TO_CONTINUE_STRING).length(), textMessageRect);
						inCanvas.drawText(RSLMainApp.app.getString(R.string.TAP_TO_CONTINUE_STRING), RSLMainApp.getWidth()/2-textMessageRect.width()/2, RSLMainApp.getHeight() - textMessageRect.height()-3, textPaint);
					}
				}
				break;

			case RUNNING_STATE_CPU_WINS:
				drawBackground(inCanvas, inPaint);
				opponent.draw(inCanvas, inPaint);
				player.draw(inCanvas, inPaint);
				hud.draw(inCanvas, inPaint);
				
				// draw the you lose! message
				if (gameState != PAUSED)
				{
					textPaint.setColor(Color.WHITE);
					textPaint.setTextSize(textSize);
					textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));		// highlight it
					textPaint.setAlpha(textAlpha);
					textPaint.setSubpixelText(true);
					textPaint.setAntiAlias(true);
					textPaint.getTextBounds(YOU_LOSE_STRING, 0, YOU_LOSE_STRING.length(), textMessageRect);
					inCanvas.drawText(YOU_LOSE_STRING, RSLMainApp.getWidth()/2-textMessageRect.width()/2, RSLMainApp.getHeight()/2+textMessageRect.height()/2, textPaint);
					
					// display the continue string
					if (textSize == ENDING_TEXT_SIZE)
					{
						textPaint.setTextSize(18);
						textPaint.getTextBounds(RSLMainApp.app.getString(R.string.TAP_TO_CONTINUE_STRING), 0, RSLMainApp.app.getString(R.string.TAP_TO_CONTINUE_STRING).length(), textMessageRect);
						inCanvas.drawText(RSLMainApp.app.getString(R.string.TAP_TO_CONTINUE_STRING), RSLMainApp.getWidth()/2-textMessageRect.width()/2, RSLMainApp.getHeight() - textMessageRect.height()-3, textPaint);
					}
				}
				break;
				
			case RUNNING_STATE_VICTORY_SCREEN_FADE_OUT:
				textPaint.setColor(Color.WHITE);
				textPaint.setTextSize(textSize);
				textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));		// highlight it
				textPaint.setAlpha(textAlpha);
				textPaint.setSubpixelText(true);
				textPaint.setAntiAlias(true);
				// The belt is placed at the last glove location, offset by half the size for that
				// slot's orientation and raised 20 pixels.
				inCanvas.drawBitmap(GloveImages.BELT_BITMAP[leagueIndex], ScreenConst.GLOVE_LOCATION_ARRAY[ScreenConst.GLOVE_LOCATION_ARRAY.length-1][0][0]-GloveImages.HALF_WIDTH_ARRAY[GloveImages.GLOVE_ORIENTATION_ARRAY[ScreenConst.GLOVE_LOCATION_ARRAY.length-1][0]]+ScreenConst.CHAMPIONSHIP_BELT_X_OFFSET, ScreenConst.GLOVE_LOCATION_ARRAY[ScreenConst.GLOVE_LOCATION_ARRAY.length-1][0][1]-GloveImages.HALF_HEIGHT_ARRAY[GloveImages.GLOVE_ORIENTATION_ARRAY[ScreenConst.GLOVE_LOCATION_ARRAY.length-1][0]]+ScreenConst.CHAMPIONSHIP_BELT_Y_OFFSET, inPaint);
				fadeOut(inCanvas);
				break;
				
			case RUNNING_STATE_VICTORY_SCREEN:
				// The scene and champion text are drawn only until the fade reaches full black,
				// about 13 frames from 0. After that, only the belt and the ending lines show.
				if (fadeAlpha < 255)
				{
					drawBackground(inCanvas, inPaint);
					opponent.draw(inCanvas, inPaint);
					player.draw(inCanvas, inPaint);
					hud.draw(inCanvas, inPaint);

					textPaint.setColor(Color.WHITE);
					textPaint.setTextSize(textSize);
					textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));		// highlight it
					textPaint.setAlpha(textAlpha);
					textPaint.setSubpixelText(true);
					textPaint.setAntiAlias(true);
					textPaint.getTextBounds(CHAMPION_STRING, 0, CHAMPION_STRING.length(), textMessageRect);
					textPaint.setColor(Color.YELLOW);
					inCanvas.drawText(CHAMPION_STRING, RSLMainApp.getWidth()/2-textMessageRect.width()/2, RSLMainApp.getHeight()/4, textPaint);
					
					// display the continue string
					if (textSize == ENDING_TEXT_SIZE)
					{
						textPaint.setTextSize(18);
						textPaint.getTextBounds(RSLMainApp.app.getString(R.string.TAP_TO_CONTINUE_STRING), 0, RSLMainApp.app.getString(R.string.TAP_TO_CONTINUE_STRING).length(), textMessageRect);
						inCanvas.drawText(RSLMainApp.app.getString(R.string.TAP_TO_CONTINUE_STRING), RSLMainApp.getWidth()/2-textMessageRect.width()/2, RSLMainApp.getHeight() - textMessageRect.height()-3, textPaint);
					}
				}
				// Called every frame. Once fadeAlpha is 255, the min clamp keeps it there.
				fadeOut(inCanvas);
				
				// Draw the belt
				inCanvas.drawBitmap(GloveImages.BELT_BITMAP[leagueIndex], ScreenConst.GLOVE_LOCATION_ARRAY[ScreenConst.GLOVE_LOCATION_ARRAY.length-1][0][0]-GloveImages.HALF_WIDTH_ARRAY[GloveImages.GLOVE_ORIENTATION_ARRAY[ScreenConst.GLOVE_LOCATION_ARRAY.length-1][0]]+ScreenConst.CHAMPIONSHIP_BELT_X_OFFSET, ScreenConst.GLOVE_LOCATION_ARRAY[ScreenConst.GLOVE_LOCATION_ARRAY.length-1][0][1]-GloveImages.HALF_HEIGHT_ARRAY[GloveImages.GLOVE_ORIENTATION_ARRAY[ScreenConst.GLOVE_LOCATION_ARRAY.length-1][0]]+ScreenConst.CHAMPIONSHIP_BELT_Y_OFFSET, inPaint);
				
				// IF THIS IS THE END GAME, PRINT OUT THE ENDING STUFF
				if (fadeAlpha == 255)
				{
					textPaint.setTextSize(18);
					textPaint.setColor(Color.YELLOW);
					textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));		// highlight it
					textPaint.setAlpha(textAlpha);
					textPaint.setSubpixelText(true);
					textPaint.setAntiAlias(true);
					String[] endText = Globals.ENDING_STRINGS[leagueIndex];
					// The first line's baseline is at 30. Each later line moves down by the
					// previous line's measured height plus 4.
					int y = 30;
					for (int i=0; i<endText.length; i++)
					{
						textPaint.getTextBounds(endText[i], 0, endText[i].length(), textMessageRect);
						inCanvas.drawText(endText[i], RSLMainApp.getWidth()/2-textMessageRect.width()/2, y, textPaint);
						// Go down to the next line
						y += textMessageRect.height()+4;
					}
					
					// display the continue string
					textPaint.setColor(Color.WHITE);
					textPaint.getTextBounds(RSLMainApp.app.getString(R.string.TAP_TO_CONTINUE_STRING), 0, RSLMainApp.app.getString(R.string.TAP_TO_CONTINUE_STRING).length(), textMessageRect);
					inCanvas.drawText(RSLMainApp.app.getString(R.string.TAP_TO_CONTINUE_STRING), RSLMainApp.getWidth()/2-textMessageRect.width()/2, RSLMainApp.getHeight() - textMessageRect.height()-3, textPaint);
				}
				break;
				
		}
		
		// Draw pause screen
		if (gameState == PAUSED)
		{
			// draw the transparent back
			inPaint.setColor(Color.BLACK);
			// Dims the frame with black at alpha 190 of 255 rather than hiding it.
			inPaint.setAlpha(190);
			inCanvas.drawRect(0, 0, RSLMainApp.getWidth(), RSLMainApp.getHeight(), inPaint);
			
			// draw the PAUSED message
			textPaint.setAlpha(255);
			textPaint.setColor(Color.WHITE);
			textPaint.setTextSize(42);
			textPaint.setSubpixelText(true);
			textPaint.setAntiAlias(true);
			textPaint.getTextBounds(RSLMainApp.app.getString(R.string.PAUSED_STRING), 0, RSLMainApp.app.getString(R.string.PAUSED_STRING).length(), textMessageRect);
			// The PAUSED baseline is half its height above mid-screen, so the text sits just above
			// center.
			inCanvas.drawText(RSLMainApp.app.getString(R.string.PAUSED_STRING), RSLMainApp.getWidth()/2-textMessageRect.width()/2, RSLMainApp.getHeight()/2-textMessageRect.height()/2, textPaint);
			textPaint.setTextSize(18);
			textPaint.getTextBounds(RSLMainApp.app.getString(R.string.TAP_TO_CONTINUE_STRING), 0, RSLMainApp.app.getString(R.string.TAP_TO_CONTINUE_STRING).length(), textMessageRect);
			inCanvas.drawText(RSLMainApp.app.getString(R.string.TAP_TO_CONTINUE_STRING), RSLMainApp.getWidth()/2-textMessageRect.width()/2, RSLMainApp.getHeight() - textMessageRect.height()-3, textPaint);
		}
	}
	

	//------------------------------------------------------------------------------
	// This methods unpauses the game
	//------------------------------------------------------------------------------
	public static void resume()
	{
		if (gameState == PAUSED)
		{
			// Resume the engine
			RSLDebug.println("GameEngine.resume");
			gameState = gameStateBeforePause;
			
			// Allow the themes to resume
			RSLMainApp.themeManager.unblockThemes();
			
			// We also need to resume stuff!!!
			if (uppercutEngine != null && uppercutEngine.sliderStartPauseTime <= 0)
				uppercutEngine.timer.resume();
			
			if (getUpEngine != null)
			{
				if (getUpEngine.pauseTime <= 0)		getUpEngine.timer.resume();
				// If we have sequences remaining, the accelerometer is needed again
				if (getUpEngine.sequencesRemaining > 0)
					RSLMainApp.app.registerAccelerometer();
			}
			
			// Resume loose sounds
			SoundManager.resumeSounds();
		}
	}

	
	//------------------------------------------------------------------------------
	// This methods pauses the game
	//------------------------------------------------------------------------------
	public static void pause()
	{
		// Only a PLAYING game can pause, so gameStateBeforePause always holds PLAYING. The
		// main-menu states return before anything changes.
		if (gameState == PLAYING)
		{
			RSLDebug.println("GameEngine.pause");
			// Don't pause while on the main menu
			if (	runningState == RUNNING_STATE_MAIN_MENU_FADE_IN		||
					runningState == RUNNING_STATE_MAIN_MENU				)		return;
			
			// Pause the engine
			gameStateBeforePause = gameState;
			gameState = PAUSED;

			// Block the themes
			RSLMainApp.themeManager.blockThemes();
			
			// We also need to pause stuff!!!
			if (roundTimer.running)									roundTimer.pause();
			if (uppercutEngine != null && uppercutEngine.timer.running)	uppercutEngine.timer.pause();
			if (getUpEngine != null && getUpEngine.timer.running)		getUpEngine.timer.pause();
			
			// Pause loose sounds
			RSLMainApp.soundManager.pauseSounds();
		}
	}
	
	
	//------------------------------------------------------------------------------
	// This method clears all the keys
	//------------------------------------------------------------------------------
	public static void clearKeys()
	{
		upHeld = GameWindow.upHeld = false;
		leftHeld = false;
		rightHeld = false;
	}
	

	//------------------------------------------------------------------------------
	// This method is used to get an opponent from the index passed in 
	//------------------------------------------------------------------------------
	public static Opponent getOpponent(int inLeagueIndex, int inOpponentIndex)
	{
		Opponent retval = null;

		// An index outside the lineup throws ArrayIndexOutOfBoundsException. An id outside 0-14
		// leaves retval null.
		int id = Globals.OPPONENT_LINEUP[inLeagueIndex][inOpponentIndex];
		RSLDebug.println("new opponent id: "+id);
		
		switch (id)
		{
			case Globals.OPPONENT_ID_ASIAN_DJ_1:
				retval = new AsianDJ();
				break;
				
			case Globals.OPPONENT_ID_ASIAN_DJ_2:
				retval = new AsianDJ2();
				break;
				
			case Globals.OPPONENT_ID_ASIAN_DJ_3:
				retval = new AsianDJ3();
				break;
				
			case Globals.OPPONENT_ID_COMPOSER_1:
				retval = new Composer();
				break;
				
			case Globals.OPPONENT_ID_COMPOSER_2:
				retval = new Composer2();
				break;
				
			case Globals.OPPONENT_ID_COMPOSER_3:
				retval = new Composer3();
				break;
				
			case Globals.OPPONENT_ID_POPSTAR_1:
				retval = new Popstar();
				break;
				
			case Globals.OPPONENT_ID_POPSTAR_2:
				retval = new Popstar2();
				break;
				
			case Globals.OPPONENT_ID_POPSTAR_3:
				retval = new Popstar3();
				break;
				
			case Globals.OPPONENT_ID_RAPPER_1:
				retval = new Rapper();
				break;
				
			case Globals.OPPONENT_ID_RAPPER_2:
				retval = new Rapper2();
				break;
				
			case Globals.OPPONENT_ID_RAPPER_3:
				retval = new Rapper3();
				break;
				
			case Globals.OPPONENT_ID_RASTA_1:
				retval = new Rasta();
				break;
				
			case Globals.OPPONENT_ID_RASTA_2:
				retval = new Rasta2();
				break;
				
			case Globals.OPPONENT_ID_RASTA_3:
				RSLDebug.println("returning new rasta 3");
				retval = new Rasta3();
				break;
		}
		
		return retval;
	}
	

	//------------------------------------------------------------------------------
	// This draws a fade in from black to opaque
	//------------------------------------------------------------------------------
	public static void fadeIn(Canvas inCanvas)
	{
		// Save the canvas state
		inCanvas.save();
		
		// Decrement alpha
		fadeAlpha = Math.max(fadeAlpha-FADE_SPEED, 0);
			
		// Fill the screen with a fading black
		fadeRect.set(0, 0, RSLMainApp.getWidth(), RSLMainApp.getHeight());
		fadePaint.setColor(Color.BLACK);
		fadePaint.setAlpha(fadeAlpha);
		inCanvas.drawRect(fadeRect, fadePaint);

		// Restore the canvas state
		inCanvas.restore();	
	}


	//------------------------------------------------------------------------------
	// This draws a fade out from opaque to black
	//------------------------------------------------------------------------------
	public static void fadeOut(Canvas inCanvas)
	{
		// Save the canvas state
		inCanvas.save();
		
		// Increment alpha
		fadeAlpha = Math.min(fadeAlpha+FADE_SPEED, 255);

		// Fill the screen with a fading black
		fadeRect.set(0, 0, RSLMainApp.getWidth(), RSLMainApp.getHeight());
		fadePaint.setColor(Color.BLACK);
		fadePaint.setAlpha(fadeAlpha);
		inCanvas.drawRect(fadeRect, fadePaint);

		// Restore the canvas state
		inCanvas.restore();
	}

	
	//------------------------------------------------------------------------------
	// This method determines if there is another opponent in the arena
	//------------------------------------------------------------------------------
	public static boolean isAnotherOpponent()
	{
		// True for opponentIndex 0 through 3.
		return opponentIndex+1<5;
	}

	
	//------------------------------------------------------------------------------
	// This method is used to get the game engine to shake the screen
	//------------------------------------------------------------------------------
	public static void shakeScreen(int inMaxDisplacement, int inTime)
	{
		// inTime is counted in update ticks, and inMaxDisplacement is the pixel limit on each
		// axis. A new call replaces any shake still running.
		screenShakeDisplacement = inMaxDisplacement;
		screenShakeCount = inTime;
	}
	
	
	//------------------------------------------------------------------------------
	// This method is used to set the engine's running state
	//------------------------------------------------------------------------------
	public static void setRunningState(int inRunningState)
	{
		// Asking for the state already current does nothing, so fades, text sizes and sounds are
		// not reset. In newGame, for example, the call at the end is a no-op when newRound has
		// already entered PRE_ROUND_FADE_IN.
		if (runningState != inRunningState)
		{
			runningState = inRunningState;
			
			// Set up fades, messages and sounds for the new state
			switch (runningState)
			{				
				case RUNNING_STATE_ROUND_NUMBER_MESSAGE:
				case RUNNING_STATE_FIGHT_MESSAGE:
					textAlpha = 255;
					textSize = STARTING_TEXT_SIZE;
					
					// Reset the stun counter here just in case
					opponent.stunCounter = 0;
					// A human back on his feet no longer hears the human-down theme
					RSLMainApp.themeManager.fadeOut(ThemeManager.HUMAN_DOWN_THEME, 12);
					break;

				case RUNNING_STATE_PRE_ROUND_FADE_IN:
				case RUNNING_STATE_MAIN_MENU_FADE_IN:
				case RUNNING_STATE_SCOUTING_REPORT_FADE_IN:
					fadeAlpha = 255;
					break;
				
				case RUNNING_STATE_POST_ROUND_FADE_OUT:
				case RUNNING_STATE_MAIN_MENU_FADE_OUT:
				case RUNNING_STATE_SCOUTING_REPORT_FADE_OUT:
				case RUNNING_STATE_GAME_OVER_FADE_OUT:
					fadeAlpha = 0;
					break;
					
				case RUNNING_STATE_HUMAN_DOWN:
					// The game theme gives way to the human-down theme, then the crowd reacts
					RSLMainApp.themeManager.fadeOut(ThemeManager.GAME_THEME, 12);
					RSLMainApp.themeManager.playTheme(ThemeManager.HUMAN_DOWN_THEME, true);
				case RUNNING_STATE_CPU_DOWN:
					SoundManager.playSound(SoundManager.CROWD_REACTION_1, 0);
					break;
					
				case RUNNING_STATE_HUMAN_CELEBRATES:
					// This player just won the game!!!
					if (RSLUtilities.getRand(0, 1) == 0)
						SoundManager.playSound(SoundManager.CROWD_REACTION_1, 0);
					else
						SoundManager.playSound(SoundManager.CROWD_REACTION_2, 0);
					// This sound plays in addition to one of the two random picks.
					SoundManager.playSound(SoundManager.CROWD_CHEER, 0);
					break;
					
				case RUNNING_STATE_CPU_CELEBRATES:
					// The CPU just won the game!!!
					SoundManager.playSound(SoundManager.CROWD_BOO, 0);
					break;
					
				case RUNNING_STATE_VICTORY_SCREEN:
					// The victory screen starts unfaded, with transparent text. Both values then
					// rise toward 255.
					fadeAlpha = 0;
					textAlpha = 0;
					break;

				case RUNNING_STATE_VICTORY_SCREEN_FADE_OUT:
					fadeAlpha = 0;
					break;
			}
		}
	}
	
	
	//------------------------------------------------------------------------------
	// This method is used to get the game engine running state
	//------------------------------------------------------------------------------
	public static int getRunningState()
	{
		return runningState;
	}
	
	
	//------------------------------------------------------------------------------
	// This method draws the background and the flashes
	//------------------------------------------------------------------------------
	public static void drawBackground(Canvas inCanvas, Paint inPaint)
	{
		if (backgroundBmp != null)
		{
			// Blit the background
			inCanvas.drawBitmap(GameEngine.backgroundBmp, screenShakeOffsetX-MAX_SHAKE_OFFSET, screenShakeOffsetY-MAX_SHAKE_OFFSET, inPaint);
			
			// Draw flashes
			Flash currentFlash;
			// Walks backwards so that removing a finished flash does not shift a flash that is
			// still to be visited. Flashes age only when drawn, so they do not advance in states
			// that skip drawBackground.
			for (int i=flashVector.size()-1; i>=0; i--)
			{
				// Update and then draw
				currentFlash = (Flash)flashVector.elementAt(i);
				
				if (currentFlash.update())
					currentFlash.draw(inCanvas, inPaint);
				else
					flashVector.removeElement(currentFlash);
			}
		}
	}
}
