package com.raltavel.boxingLite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.raltavel.RSL.EasyRsrc;
import com.raltavel.RSL.RSLMainApp;
import com.raltavel.RSL.RSLUtilities;

/**
 * The computer boxer. A subclass fills reactionLowSequenceArray, reactionHighSequenceArray,
 * stunnedSequence and its moves in sequenceArray; everything else is built here. Frames are
 * the BoxerImages indices into bitmapArray, the cells of the character sheet.
 */
public abstract class Opponent
{
	//------------------------------------------------------------------------------
	// Static data
	//------------------------------------------------------------------------------
	
	// The player's punches, Globals.LEFT_JAB_LOW to RIGHT_UPPERCUT, that land during an element.
	// Uppercuts count as high punches, as in AnimSequence.handlePunch.
	protected static final int[] VULNERABILITIES_ALL						= { 0, 1, 2, 3, 4, 5, 6, 7 };
	protected static final int[] VULNERABILITIES_LOW						= { 0, 1 };
	protected static final int[] VULNERABILITIES_HIGH						= { 2, 3, 4, 5, 6, 7 };
	protected static final int[] VULNERABILITIES_HOOKS						= { 4, 5 };
	protected static final int[] VULNERABILITIES_LOW_PLUS_UPPERCUT			= { 0, 1, 6, 7 };
	protected static final int[] VULNERABILITIES_HOOKS_PLUS_UPPERCUT		= { 4, 5, 6, 7 };
	protected static final int[] VULNERABILITIES_HIGH_JABS_PLUS_UPPERCUT	= { 2, 3, 6, 7 };
	
	protected static final int[] STUNNED_SEQUENCE = createSequenceArray(new int[][]
			{
				{ BoxerImages.STANDING_0, 3 }, { BoxerImages.HIT_LOW_1, 3 }
			});
	
	// GetUpEngine tells the get-up apart by this array
	protected static final int[] GET_UP_SEQUENCE = createSequenceArray(new int[][]
			{
				{ BoxerImages.DEFEATED_1, 4 }, { BoxerImages.DEFEATED_0, 6 }, { BoxerImages.STANDING_0, 4 }
			});
	
	private static final int[] GUARDED_FRAMES = createSequenceArray(new int[][]
			{
				{ BoxerImages.GUARDED_0, 4 }, { BoxerImages.GUARDED_1, 4 }
			});
	
	private static final int[] KNOCKDOWN_FRAMES = createSequenceArray(new int[][]
			{
				{ BoxerImages.HIT_HIGH_CENTER_0, 3 }, { BoxerImages.DEFEATED_0, 4 }, { BoxerImages.DEFEATED_1, 6 }
			});
	
	private static final int[] CELEBRATE_FRAMES = createSequenceArray(new int[][]
			{
				{ BoxerImages.CELEBRATE_0, 4 }, { BoxerImages.CELEBRATE_1, 4 }, { BoxerImages.CELEBRATE_0, 4 },
				{ BoxerImages.CELEBRATE_1, 4 }, { BoxerImages.CELEBRATE_0, 4 }, { BoxerImages.CELEBRATE_1, 4 }
			});
	
	// The punches. The contact frame is the first frame of the fist fully out.
	protected static final SequenceElement JAB_SEQUENCE_ELEMENT = SequenceElement.buildAttackSE(createSequenceArray(new int[][]
			{
				{ BoxerImages.JAB_0, 5 }
			}), Globals.JAB, 0, 1);
	
	protected static final SequenceElement HOOK_SEQUENCE_ELEMENT = SequenceElement.buildAttackSE(createSequenceArray(new int[][]
			{
				{ BoxerImages.HOOK_0, 2 }, { BoxerImages.HOOK_1, 2 }, { BoxerImages.HOOK_2, 3 }
			}), Globals.HOOK, 0, 4);
	
	protected static final SequenceElement UPPERCUT_SEQUENCE_ELEMENT = SequenceElement.buildAttackSE(createSequenceArray(new int[][]
			{
				{ BoxerImages.UPPERCUT_0, 3 }, { BoxerImages.UPPERCUT_1, 4 }
			}), Globals.UPPERCUT, 0, 3);
	
	// Reactions to a blocked punch: the block alone, or the block and a counter punch
	protected static final SequenceElement REACTION_LOW_BLOCK_SEQUENCE_ELEMENT = SequenceElement.buildStandardSE(createSequenceArray(new int[][]
			{
				{ BoxerImages.BLOCK_LOW_0, 6 }
			}));
	
	protected static final SequenceElement REACTION_HIGH_BLOCK_SEQUENCE_ELEMENT = SequenceElement.buildStandardSE(createSequenceArray(new int[][]
			{
				{ BoxerImages.BLOCK_HIGH_0, 6 }
			}));
	
	protected static final SequenceElement REACTION_LOW_BLOCK_JAB_SEQUENCE_ELEMENT = SequenceElement.buildAttackSE(createSequenceArray(new int[][]
			{
				{ BoxerImages.BLOCK_LOW_0, 4 }, { BoxerImages.JAB_0, 5 }
			}), Globals.JAB, 4, 5);
	
	protected static final SequenceElement REACTION_HIGH_BLOCK_JAB_SEQUENCE_ELEMENT = SequenceElement.buildAttackSE(createSequenceArray(new int[][]
			{
				{ BoxerImages.BLOCK_HIGH_0, 4 }, { BoxerImages.JAB_0, 5 }
			}), Globals.JAB, 4, 5);
	
	protected static final SequenceElement REACTION_LOW_BLOCK_HOOK_SEQUENCE_ELEMENT = SequenceElement.buildAttackSE(createSequenceArray(new int[][]
			{
				{ BoxerImages.BLOCK_LOW_0, 4 }, { BoxerImages.HOOK_0, 2 }, { BoxerImages.HOOK_1, 2 }, { BoxerImages.HOOK_2, 3 }
			}), Globals.HOOK, 4, 8);
	
	protected static final SequenceElement REACTION_HIGH_BLOCK_HOOK_SEQUENCE_ELEMENT = SequenceElement.buildAttackSE(createSequenceArray(new int[][]
			{
				{ BoxerImages.BLOCK_HIGH_0, 4 }, { BoxerImages.HOOK_0, 2 }, { BoxerImages.HOOK_1, 2 }, { BoxerImages.HOOK_2, 3 }
			}), Globals.HOOK, 4, 8);
	
	protected static final SequenceElement REACTION_LOW_BLOCK_UPPERCUT_SEQUENCE_ELEMENT = SequenceElement.buildAttackSE(createSequenceArray(new int[][]
			{
				{ BoxerImages.BLOCK_LOW_0, 4 }, { BoxerImages.UPPERCUT_0, 3 }, { BoxerImages.UPPERCUT_1, 4 }
			}), Globals.UPPERCUT, 4, 7);
	
	protected static final SequenceElement REACTION_HIGH_BLOCK_UPPERCUT_SEQUENCE_ELEMENT = SequenceElement.buildAttackSE(createSequenceArray(new int[][]
			{
				{ BoxerImages.BLOCK_HIGH_0, 4 }, { BoxerImages.UPPERCUT_0, 3 }, { BoxerImages.UPPERCUT_1, 4 }
			}), Globals.UPPERCUT, 4, 7);
	
	
	//------------------------------------------------------------------------------
	// Instance data
	//------------------------------------------------------------------------------
	protected OpponentType opponentType;
	protected Bitmap[] bitmapArray;
	protected int boxerWidth;
	protected int boxerHeight;
	
	// Knockdowns the opponent can still get up from; below 0 it stays down
	protected int knockdowns;
	// Updates the opponent stays stunned
	protected int stunCounter;
	// Updates on guard left before the next move
	protected int moveCounter;
	
	// The sequence playing: a copy of one of the sequences below
	protected AnimSequence currentSequence;
	
	protected AnimSequence guardSequence;
	protected AnimSequence hitHighCenterSequence;
	protected AnimSequence hitHighLeftSequence;
	protected AnimSequence hitHighRightSequence;
	protected AnimSequence hitLowSequence;
	protected AnimSequence knockDownSequence;
	protected AnimSequence getUpSequence;
	protected AnimSequence celebrateSequence;
	protected AnimSequence winSequence;
	// On the canvas, after a knockdown and when counted out
	protected AnimSequence loseSequence;
	protected AnimSequence stunnedSequence;
	protected AnimSequence[] reactionLowSequenceArray;
	protected AnimSequence[] reactionHighSequenceArray;
	protected AnimSequence[] sequenceArray;
	
	
	//------------------------------------------------------------------------------
	// Cuts the frames from the type's character sheet and builds the shared sequences
	//------------------------------------------------------------------------------
	protected Opponent(OpponentType inType)
	{
		opponentType = inType;
		
		// The sheet is named character_N_qvga_M; N picks the cell size in ScreenConst. The cells
		// sit side by side in one row, frame 0 at the left.
		int character = RSLMainApp.app.getResources().getResourceEntryName(opponentType.bmpId).charAt(10) - '0';
		boxerWidth = ScreenConst.BOXER_WIDTH_ARRAY[character];
		boxerHeight = ScreenConst.BOXER_HEIGHT_ARRAY[character];
		
		Bitmap sheet = EasyRsrc.getBitmap(opponentType.bmpId);
		bitmapArray = new Bitmap[sheet.getWidth() / boxerWidth];
		for (int i=0; i<bitmapArray.length; i++)
		{
			bitmapArray[i] = Bitmap.createBitmap(sheet, i*boxerWidth, 0, boxerWidth, boxerHeight);
			if (opponentType.isFlip)
				bitmapArray[i] = RSLUtilities.flipBitmapHorizontal(bitmapArray[i]);
		}
		sheet.recycle();
		
		guardSequence = new AnimSequence(this, new SequenceElement[] { SequenceElement.buildStandardSE(GUARDED_FRAMES) }, 0, "Guarded");
		hitHighCenterSequence = new AnimSequence(this, new SequenceElement[] { SequenceElement.buildStandardSE(createSequenceArray(new int[][] {{ BoxerImages.HIT_HIGH_CENTER_0, 4 }})) }, 0, "Hit High Center");
		hitHighLeftSequence = new AnimSequence(this, new SequenceElement[] { SequenceElement.buildStandardSE(createSequenceArray(new int[][] {{ BoxerImages.HIT_HIGH_LEFT_0, 4 }})) }, 0, "Hit High Left");
		hitHighRightSequence = new AnimSequence(this, new SequenceElement[] { SequenceElement.buildStandardSE(createSequenceArray(new int[][] {{ BoxerImages.HIT_HIGH_RIGHT_0, 4 }})) }, 0, "Hit High Right");
		hitLowSequence = new AnimSequence(this, new SequenceElement[] { SequenceElement.buildStandardSE(createSequenceArray(new int[][] {{ BoxerImages.HIT_LOW_0, 2 }, { BoxerImages.HIT_LOW_1, 2 }})) }, 0, "Hit Low");
		knockDownSequence = new AnimSequence(this, new SequenceElement[] { SequenceElement.buildStandardSE(KNOCKDOWN_FRAMES) }, 0, "Knockdown");
		getUpSequence = new AnimSequence(this, new SequenceElement[] { SequenceElement.buildStandardSE(GET_UP_SEQUENCE) }, 0, "Get Up");
		celebrateSequence = new AnimSequence(this, new SequenceElement[] { SequenceElement.buildStandardSE(CELEBRATE_FRAMES) }, 0, "Celebrate");
		winSequence = new AnimSequence(this, new SequenceElement[] { SequenceElement.buildStandardSE(createSequenceArray(new int[][] {{ BoxerImages.WINS_0, 10 }})) }, 0, "Win");
		loseSequence = new AnimSequence(this, new SequenceElement[] { SequenceElement.buildStandardSE(createSequenceArray(new int[][] {{ BoxerImages.DEFEATED_1, 10 }})) }, 0, "Lose");
		
		reset();
	}
	
	
	//------------------------------------------------------------------------------
	// Flattens { frame, repeat } pairs: {{ 19, 2 }, { 8, 1 }} gives { 19, 19, 8 }
	//------------------------------------------------------------------------------
	protected static int[] createSequenceArray(int[][] inFramePairs)
	{
		int length = 0;
		for (int i=0; i<inFramePairs.length; i++)
			length += inFramePairs[i][1];
		
		int[] sequence = new int[length];
		int index = 0;
		for (int i=0; i<inFramePairs.length; i++)
			for (int j=0; j<inFramePairs[i][1]; j++)
				sequence[index++] = inFramePairs[i][0];
		
		return sequence;
	}
	
	
	//------------------------------------------------------------------------------
	// Back to the start of a match: all knockdowns left, on guard
	//------------------------------------------------------------------------------
	protected void reset()
	{
		knockdowns = opponentType.knockdowns;
		stunCounter = 0;
		resetMoveCounter();
		switchToSequence(guardSequence);
	}
	
	
	//------------------------------------------------------------------------------
	// Waits a new random number of updates on guard before the next move
	//------------------------------------------------------------------------------
	protected void resetMoveCounter()
	{
		moveCounter = RSLUtilities.getRand(opponentType.minMoveCounterReset, opponentType.maxMoveCounterReset);
	}
	
	
	//------------------------------------------------------------------------------
	// Plays a copy of the sequence from its first frame
	//------------------------------------------------------------------------------
	protected void switchToSequence(AnimSequence inSequence)
	{
		currentSequence = new AnimSequence(inSequence);
	}
	
	
	//------------------------------------------------------------------------------
	// Runs one frame, and while fighting picks a move once the guard has lasted moveCounter
	// updates
	//------------------------------------------------------------------------------
	protected void update()
	{
		// Like the player's gloves, the opponent returns to guard when the round ends
		if (GameEngine.getRunningState() == GameEngine.RUNNING_STATE_POST_ROUND_FADE_OUT && currentSequence.SEArray != guardSequence.SEArray)
			switchToSequence(guardSequence);
		
		currentSequence.update();
		
		if (stunCounter > 0)
			stunCounter--;
		
		if (GameEngine.getRunningState() == GameEngine.RUNNING_STATE_FIGHTING && currentSequence.SEArray == guardSequence.SEArray)
		{
			if (--moveCounter <= 0)
			{
				switchToSequence(sequenceArray[RSLUtilities.getRand(0, sequenceArray.length-1)]);
				resetMoveCounter();
			}
		}
	}
	
	
	//------------------------------------------------------------------------------
	// Draws the current frame
	//------------------------------------------------------------------------------
	protected void draw(Canvas inCanvas, Paint inPaint)
	{
		currentSequence.draw(inCanvas, inPaint);
	}
	
	
	//------------------------------------------------------------------------------
	// Called by AnimSequence when the current sequence has ended: picks what plays next
	//------------------------------------------------------------------------------
	protected void sequenceComplete()
	{
		SequenceElement[] done = currentSequence.SEArray;
		
		if (done == knockDownSequence.SEArray)
		{
			// Down on the canvas: the count starts, with one knockdown fewer left
			knockdowns--;
			SoundManager.playSound(SoundManager.FALL, 100);
			GameEngine.setRunningState(GameEngine.RUNNING_STATE_CPU_GETTING_UP);
			GameEngine.getUpEngine = new GetUpEngine();
			switchToSequence(loseSequence);
		}
		else if (done == getUpSequence.SEArray)
		{
			// Up again with the health for the knockdowns left, and the fight goes on
			GameEngine.hud.computerHealthMeter.hitPoints = GameEngine.hud.computerHealthMeter.maxHitPoints*opponentType.healthRecoveryArray[knockdowns]/100;
			GameEngine.hud.computerHealthMeter.hit(0);
			GameEngine.setRunningState(GameEngine.RUNNING_STATE_FIGHT_MESSAGE);
			resetMoveCounter();
			switchToSequence(guardSequence);
		}
		else if (done == celebrateSequence.SEArray)
		{
			// The "You lose" text shrinks from full size, as the player's win does
			GameEngine.textAlpha = 255;
			GameEngine.textSize = GameEngine.STARTING_TEXT_SIZE;
			GameEngine.setRunningState(GameEngine.RUNNING_STATE_CPU_WINS);
			switchToSequence(winSequence);
		}
		else if (done == winSequence.SEArray || done == loseSequence.SEArray)
		{
			// These poses hold until something else replaces them
			switchToSequence(currentSequence);
		}
		else if (stunCounter > 0 && GameEngine.getRunningState() == GameEngine.RUNNING_STATE_FIGHTING)
		{
			switchToSequence(stunnedSequence);
		}
		else
		{
			switchToSequence(guardSequence);
		}
	}
	
	
	//------------------------------------------------------------------------------
	// Frees the frames
	//------------------------------------------------------------------------------
	protected void recycle()
	{
		for (int i=0; i<bitmapArray.length; i++)
			bitmapArray[i].recycle();
	}
}
