/*
 * Builds one opponent's move set on top of FighterSprite, using the stage-4 configuration. Frame
 * tables are written as two-int rows and flattened into int arrays. The constructor then assembles
 * them, together with inherited sequences, into MoveSequence arrays for hit reactions, block
 * reactions, the stunned state and idle attacks.
 */
package com.raltavel.boxingLite;

/*
 * BoxerMovesBasic2
 */
public class BoxerMovesBasic2 extends FighterSprite {

	/**
	 * flatten is inherited from FighterSprite. These field initialisers run after the super call
	 * returns and before the rest of the constructor body, so every table exists by the time the
	 * sequences below use it.
	 */
	private int[] jabWindupFrames = flatten(new int[][] { 
		{ 19, 3 },
		{ 14, 3 }, 
		{ 19, 3 }, 
		{ 14, 3 }, 
	});

	private int[] hookWindupFrames = flatten(new int[][] { 
		{ 1, 3 },
		{ 14, 3 }, 
		{ 19, 3 }, 
		{ 15, 2 }, 
	});

	protected int[] uppercutWindupFrames = flatten(new int[][] { 
		{ 1, 2 }, 
		{ 14, 3 },
		{ 19, 4 }, 
		{ 14, 3 }, 
		{ 1, 2 }, 
	});

	private int[] comboJabFrames = flatten(new int[][] { 
		{ 2, 3 }, 
		{ 3, 3 }, 
		{ 2, 3 }, 
		{ 0, 3 }, 
		{ 9, 3 }, 
	});

	protected int[] comboHookFrames = flatten(new int[][] { 
		{ 15, 2 } 
	});

	protected int[] blockHighFrames = flatten(new int[][] { 
		{ 8, 9 }
	});

	protected int[] blockLowFrames = flatten(new int[][] { 
		{ 1, 9 }
	});

	protected int[] jabRecoverFrames = flatten(new int[][] { 
		{ 2, 3 }, 
		{ 3, 3 }, 
		{ 2, 3 }
	});

	protected int[] hookRecoverFrames = flatten(new int[][] {
		{ 2, 3 }, 
		{ 3, 3 }, 
		{ 2, 3 }, 
		{ 3, 3 }, 
		{ 2, 3 }
	});

	protected int[] uppercutRecoverFrames = flatten(new int[][] {
		{ 2, 3 }, 
		{ 3, 3 }, 
		{ 2, 3 }, 
		{ 3, 3 }, 
		{ 2, 3 }, 
		{ 3, 3 }, 
		{ 2, 3 }, 
	});

	protected int[] comboRecoverFrames = flatten(new int[][] { 
		{ 19, 20 }
	});

	protected BoxerMovesBasic2() {
		
		// The configuration is passed to FighterSprite before any frame table in this class has
		// been initialised.
		super(BoxerConfig.forStage(4));
		
		// Both reaction arrays reuse whole sequences inherited from FighterSprite, and each passes
		// 0 as the integer argument.
		hitMoves = new MoveSequence[] { 
				new MoveSequence(this, new MoveFrames[] { guardedSequenceBase }, 0, "Reaction Block Low"),
				new MoveSequence(this, new MoveFrames[] { guardedSequence }, 0, "Reaction Block Low Jab") 
		};

		blockMoves = new MoveSequence[] { 
				new MoveSequence(this, new MoveFrames[] { lowHitSequenceBase }, 0, "Reaction Block High"),
				new MoveSequence(this, new MoveFrames[] { lowHitSequenceFull }, 0, "Reaction Block High Jab"),
		};

		// The stunned move links the inherited knockFrames against ALL_FRAMES.
		stunnedMove = new MoveSequence(this, new MoveFrames[] { MoveFrames.ofLinked(knockFrames, ALL_FRAMES) }, 0, "Stunned");

		// Each single attack chains a windup, an inherited guard or hit sequence, and a recovery
		// linked with ALL_FRAMES. The two blocks are single tables linked with FRAMES_2_7 and
		// FRAMES_01. The combo plays jab, guardSequence, hook and lowHitSequence before one
		// recovery.
		idleMoves = new MoveSequence[] { 
				new MoveSequence(this, new MoveFrames[] { MoveFrames.ofFrames(jabWindupFrames), guardSequence, MoveFrames.ofLinked(jabRecoverFrames, ALL_FRAMES) }, 7, "Jab"),
				new MoveSequence(this, new MoveFrames[] { MoveFrames.ofFrames(hookWindupFrames), lowHitSequence, MoveFrames.ofLinked(hookRecoverFrames, ALL_FRAMES) }, 15, "Hook"),
				new MoveSequence(this, new MoveFrames[] { MoveFrames.ofFrames(uppercutWindupFrames), highHitSequence, MoveFrames.ofLinked(uppercutRecoverFrames, ALL_FRAMES) }, 20, "Uppercut"),
				new MoveSequence(this, new MoveFrames[] { MoveFrames.ofLinked(blockLowFrames, FRAMES_2_7) }, 10, "Block Low"),
				new MoveSequence(this, new MoveFrames[] { MoveFrames.ofLinked(blockHighFrames, FRAMES_01) }, 10, "Block High"), 
				new MoveSequence(this, new MoveFrames[] { MoveFrames.ofFrames(comboJabFrames), guardSequence, MoveFrames.ofFrames(comboHookFrames), lowHitSequence, MoveFrames.ofLinked(comboRecoverFrames, ALL_FRAMES)}, 25, "Jab-Hook Combo"), };
	}
}
