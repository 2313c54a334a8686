/*
 * Plays one scripted opponent move as an ordered list of sequence elements and resolves punches in
 * both directions while it runs. update() steps a frame counter through the current element's
 * frames and moves to the next element when one runs out. At each element's contactFrame, update()
 * lands or blocks the opponent's punch on the player, while handlePunch() checks the player's
 * punch against the current element's vulnerabilities. Both methods read and write shared state on
 * GameEngine: opponent, player, hud and screen shake. draw() shows the bitmap picked by the
 * current frame, and calls update() first while the counter is still -1.
 */
package com.raltavel.boxingLite;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.raltavel.RSL.RSLDebug;
import com.raltavel.RSL.RSLMainApp;
import com.raltavel.RSL.RSLUtilities;

public class AnimSequence
{
	String name;
	/**
	 * Elements play in order; currentSEIndex walks this array from 0, and reaching its length ends
	 * the sequence.
	 */
	SequenceElement[] SEArray;
	/**
	 * Copied into the opponent's stunCounter when a punch lands and no stun is running; reaction
	 * sequences are built with 0.
	 */
	int stunDuration;
	int currentSEIndex;
	SequenceElement currentSE;
	int currentSEFrame;
	/**
	 * Set when the opponent's punch connects cleanly. Entering an element flagged
	 * postAttackVulnerabilitySequence while it is set ends the sequence at once, so the player
	 * gets no opening after taking a hit.
	 */
	boolean skipPostAttackVulnerabilitySequence;
	
	/**
	 * Starts a fresh play of an existing sequence. The element array is shared by reference, while
	 * the index, frame and skip flag start over. The frame starts at 0, so the first draw shows
	 * frame 0 without calling update().
	 */
	protected AnimSequence(AnimSequence inSequence)
	{
		SEArray = inSequence.SEArray;
		stunDuration = inSequence.stunDuration;
		currentSEIndex = 0;
		currentSE = SEArray[currentSEIndex];
		currentSEFrame = 0;
		skipPostAttackVulnerabilitySequence = false;
		name = inSequence.name;
	}

	protected AnimSequence(Opponent inOpponent, SequenceElement[] inSequenceElementArray, int inStunDuration, String inName)
	{
		SEArray = inSequenceElementArray;
		stunDuration = inStunDuration;
		currentSEIndex = 0;
		currentSE = SEArray[currentSEIndex];
		// A frame of -1 makes the first draw() call update(), which lifts the counter to frame 0
		// before the bitmap lookup.
		currentSEFrame = -1;
		skipPostAttackVulnerabilitySequence = false;
		name = inName;
	}

	/**
	 * A punch lands only if its type is in the current element's vulnerabilityArray; otherwise the
	 * opponent plays a random block reaction. Low jabs use the low reaction array, the other
	 * punches the high one.
	 */
	protected void handlePunch(int inPunchType)
	{
		RSLDebug.println("handlePunch()");
		
		boolean isPunchVulnerableToCounter = false;

		// Linear scan: a type listed twice matches the same as once, and an empty
		// vulnerabilityArray blocks every punch.
		for(int i = 0; i < currentSE.vulnerabilityArray.length; i++)
		{
			if(inPunchType == currentSE.vulnerabilityArray[i])
			{
				isPunchVulnerableToCounter = true;
				break;
			}
		}

		if(isPunchVulnerableToCounter)
		{
			// A punch type outside these cases switches no sequence here but still reaches the
			// stamina and stun steps below.
			switch(inPunchType)
			{
				case Globals.LEFT_JAB_LOW:
				case Globals.RIGHT_JAB_LOW:
				{
					GameEngine.opponent.switchToSequence(GameEngine.opponent.hitLowSequence);
					GameEngine.hud.computerHealthMeter.hit(GameEngine.player.jabDamage);
					SoundManager.playSound(SoundManager.PUNCH_BODY, 150);
					break;
				}
				case Globals.LEFT_JAB_HIGH:
				case Globals.RIGHT_JAB_HIGH:
				{
					GameEngine.opponent.switchToSequence(GameEngine.opponent.hitHighCenterSequence);
					GameEngine.hud.computerHealthMeter.hit(GameEngine.player.jabDamage);
					SoundManager.playSound(SoundManager.PUNCH_JAB, 150);
					break;
				}
				case Globals.LEFT_HOOK:
				{
					GameEngine.opponent.switchToSequence(GameEngine.opponent.hitHighLeftSequence);
					GameEngine.hud.computerHealthMeter.hit(GameEngine.player.hookDamage);
					SoundManager.playSound(SoundManager.PUNCH_HOOK, 200);
					break;
				}
				case Globals.RIGHT_HOOK:
				{
					GameEngine.opponent.switchToSequence(GameEngine.opponent.hitHighRightSequence);
					GameEngine.hud.computerHealthMeter.hit(GameEngine.player.hookDamage);
					SoundManager.playSound(SoundManager.PUNCH_HOOK, 200);
					break;
				}
				case Globals.LEFT_UPPERCUT:
				case Globals.RIGHT_UPPERCUT:
				{
					GameEngine.opponent.switchToSequence(GameEngine.opponent.hitHighCenterSequence);
					GameEngine.hud.computerHealthMeter.hit(GameEngine.player.uppercutDamage);
					SoundManager.playSound(SoundManager.PUNCH_UPPERCUT, 300);
					break;
				}
			}

			// A landed uppercut empties stamina: hitPoints is zeroed and hit(0) is then called.
			// Every other landed punch calls hit(1).
			if(inPunchType == Globals.LEFT_UPPERCUT || inPunchType == Globals.RIGHT_UPPERCUT)
			{
				GameEngine.hud.staminaMeter.hitPoints = 0;
				GameEngine.hud.staminaMeter.hit(0);
			}
			else
			{
				GameEngine.hud.staminaMeter.hit(1);
			}
			
			// Only a stun at zero or below is restarted, so more hits during a stun don't extend
			// it. For example, landing a counter during a Jab with stunDuration 10 sets the
			// counter to 10 only if it had run out.
			if(GameEngine.opponent.stunCounter <= 0)
			{
				GameEngine.opponent.stunCounter = stunDuration;
			}
		}
		else
		{
			switch(inPunchType)
			{
				case Globals.LEFT_JAB_LOW:
				case Globals.RIGHT_JAB_LOW:
				{
					// Picks a random block reaction with getRand over 0 and length - 1; with a
					// one-entry array both bounds are 0.
					GameEngine.opponent.switchToSequence(GameEngine.opponent.reactionLowSequenceArray[RSLUtilities.getRand(0, GameEngine.opponent.reactionLowSequenceArray.length - 1)]);
					SoundManager.playSound(SoundManager.BLOCK, 150);
					break;
				}
				case Globals.LEFT_JAB_HIGH:
				case Globals.RIGHT_JAB_HIGH:
				{
					GameEngine.opponent.switchToSequence(GameEngine.opponent.reactionHighSequenceArray[RSLUtilities.getRand(0, GameEngine.opponent.reactionHighSequenceArray.length - 1)]);
					SoundManager.playSound(SoundManager.BLOCK, 150);
					break;
				}
				case Globals.LEFT_HOOK:
				case Globals.RIGHT_HOOK:
				{
					GameEngine.opponent.switchToSequence(GameEngine.opponent.reactionHighSequenceArray[RSLUtilities.getRand(0, GameEngine.opponent.reactionHighSequenceArray.length - 1)]);
					SoundManager.playSound(SoundManager.BLOCK, 150);
					break;
				}
				case Globals.LEFT_UPPERCUT:
				case Globals.RIGHT_UPPERCUT:
				{
					GameEngine.opponent.switchToSequence(GameEngine.opponent.reactionHighSequenceArray[RSLUtilities.getRand(0, GameEngine.opponent.reactionHighSequenceArray.length - 1)]);
					SoundManager.playSound(SoundManager.BLOCK, 150);
					GameEngine.hud.staminaMeter.hitPoints = 0;
					GameEngine.hud.staminaMeter.hit(0);
					break;
				}
			}
			
			// Any blocked punch cancels a running stun.
			GameEngine.opponent.stunCounter = 0;
		}
	}

	/**
	 * Advances one frame. At the end of an element it moves to the next; the last element, or
	 * the human-down state, ends the sequence.
	 */
	protected void update()
	{
		// A counter at -1 lands here on frame 0 of the first element.
		currentSEFrame++;

		// Only equality is tested, so the counter must step by one from inside the element's range
		// to be caught.
		if(currentSEFrame == currentSE.sequence.length)
		{
			currentSEIndex++;

			// The human-down state cuts the move short at the end of whichever element is playing.
			if(currentSEIndex == SEArray.length || GameEngine.getRunningState() == GameEngine.RUNNING_STATE_HUMAN_DOWN)
			{
				GameEngine.opponent.sequenceComplete();
			}
			else
			{
				currentSE = SEArray[currentSEIndex];
				currentSEFrame = 0;

				// Example: in a Jab move of lead-in, punch and vulnerable element, if the punch
				// hit, entering a vulnerable element with this flag ends the move instead of
				// playing it.
				if(currentSE.postAttackVulnerabilitySequence && skipPostAttackVulnerabilitySequence)
				{
					GameEngine.opponent.sequenceComplete();
				}
			}
		}

		// A dodge takes no damage and leaves the skip flag unset, so the opening after it still plays.
		if(currentSEFrame == currentSE.contactFrame)
		{
			// The contact frame is tested against the counter as the step above left it, so a
			// contactFrame of 0 fires on the first frame of a newly entered element.
			if(GameEngine.player.animationSequence != GloveImages.BLOCK_HIGH_SEQUENCE &&
					GameEngine.player.animationSequence != GloveImages.DODGE_LEFT_SEQUENCE &&
					GameEngine.player.animationSequence != GloveImages.DODGE_RIGHT_SEQUENCE)
			{
				switch(currentSE.punchType)
				{
					case Globals.JAB:
					{
						GameEngine.player.switchToSequence(GloveImages.HIT_BY_JAB_SEQUENCE);
						GameEngine.hud.humanHealthMeter.hit(GameEngine.opponent.opponentType.jabDamage);
						SoundManager.playSound(SoundManager.PUNCH_JAB, 150);
						break;
					}
					case Globals.HOOK:
					{
						GameEngine.player.switchToSequence(GloveImages.HIT_BY_HOOK_SEQUENCE);
						GameEngine.hud.humanHealthMeter.hit(GameEngine.opponent.opponentType.hookDamage);
						SoundManager.playSound(SoundManager.PUNCH_HOOK, 200);
						break;
					}
					case Globals.UPPERCUT:
					{
						GameEngine.player.switchToSequence(GloveImages.HIT_BY_UPPERCUT_SEQUENCE);
						// A clean uppercut is the only clean hit that shakes the screen;
						// shakeDuration takes the uppercut damage value.
						GameEngine.shakeDuration = GameEngine.opponent.opponentType.uppercutDamage;
						GameEngine.hud.humanHealthMeter.hit(GameEngine.opponent.opponentType.uppercutDamage);
						SoundManager.playSound(SoundManager.PUNCH_UPPERCUT, 300);
						break;
					}
				}
				
				skipPostAttackVulnerabilitySequence = true;
			}
			else if(GameEngine.player.animationSequence == GloveImages.BLOCK_HIGH_SEQUENCE)
			{
				switch(currentSE.punchType)
				{
					case Globals.JAB:
					{
						GameEngine.shakeDuration = GameEngine.opponent.opponentType.blockedJabDamage;
						GameEngine.hud.humanHealthMeter.hit(GameEngine.opponent.opponentType.blockedJabDamage);
						SoundManager.playSound(SoundManager.BLOCK, 150);
						break;
					}
					case Globals.HOOK:
					{
						GameEngine.shakeDuration = GameEngine.opponent.opponentType.blockedHookDamage;
						GameEngine.hud.humanHealthMeter.hit(GameEngine.opponent.opponentType.blockedHookDamage);
						SoundManager.playSound(SoundManager.BLOCK, 150);
						break;
					}
					case Globals.UPPERCUT:
					{
						GameEngine.shakeDuration = GameEngine.opponent.opponentType.blockedUppercutDamage;
						GameEngine.hud.humanHealthMeter.hit(GameEngine.opponent.opponentType.blockedUppercutDamage);
						SoundManager.playSound(SoundManager.BLOCK, 150);
						break;
					}
				}
			}
		}
	}

	protected void draw(Canvas inCanvas, Paint inPaint)
	{
		if(currentSEFrame < 0)
		{
			// The frame counter has been reset. Call update() to advance
			// to the first frame
			update();
		}

		// Centers the boxer horizontally: a 320-pixel screen and a 200-pixel boxer give x = 60
		// plus the shake offset, and integer division drops an odd pixel. The y value also adds
		// BOXER_HEIGHT_OFFSET below center.
		inCanvas.drawBitmap(GameEngine.opponent.bitmapArray[currentSE.sequence[currentSEFrame]], ((RSLMainApp.getWidth() - GameEngine.opponent.boxerWidth) / 2) + GameEngine.screenShakeOffsetX, ((RSLMainApp.getHeight() - GameEngine.opponent.boxerHeight) / 2) + ScreenConst.BOXER_HEIGHT_OFFSET + GameEngine.screenShakeOffsetY, inPaint);
	}
	
	/**
	 * Uses the same frame logic as the other draw(), but draws at the given position with no
	 * screen shake.
	 */
	protected void draw(Canvas inCanvas, Paint inPaint, int inXPos, int inYPos)
	{
		if(currentSEFrame < 0)
		{
			// The frame counter has been reset. Call update() to advance
			// to the first frame
			update();
		}

		inCanvas.drawBitmap(GameEngine.opponent.bitmapArray[currentSE.sequence[currentSEFrame]], inXPos, inYPos, inPaint);
	}
}
