/*
 * Builds a larger opponent move set on top of FighterSprite, using the stage-5 configuration. Its
 * windup rows mostly carry smaller second values than BoxerMovesBasic2, for example { 19, 2 } in
 * place of { 19, 3 }. It adds two longer combos that chain lowHitSequence and highHitSequence
 * through shared link tables. Every recovery is linked with FRAMES_01.
 */
package com.raltavel.boxingLite;

/*
 * BoxerMovesIntermediate2
 */
public class BoxerMovesIntermediate2 extends FighterSprite {

	private int[] jabWindupFrames = flatten(new int[][] { 
			{ 19, 2 },
			{ 14, 2 }, 
			{ 19, 2 }, 
			{ 14, 2 }, 
		});

	private int[] hookWindupFrames = flatten(new int[][] { 
			{ 1, 2 },
			{ 14, 2 }, 
			{ 19, 2 }, 
			{ 15, 2 }, 
		});

	protected int[] uppercutWindupFrames = flatten(new int[][] { 
			{ 1, 1 }, 
			{ 14, 2 },
			{ 19, 3 }, 
			{ 14, 2 }, 
			{ 1, 1 }, 
		});

	private int[] comboJabFrames = flatten(new int[][] { 
			{ 2, 2 }, 
			{ 3, 2 }, 
			{ 2, 2 }, 
			{ 0, 2 }, 
			{ 9, 2 }, 
		});

	protected int[] comboHookFrames = flatten(new int[][] { 
			{ 15, 2 } 
		});

	/**
	 * Lead-in for the hook-uppercut combo, which then plays lowHitSequence, uppercutLinkFrames,
	 * highHitSequence and hookUppercutRecoverFrames.
	 */
	private int[] hookUppercutLeadFrames = flatten(new int[][] { 
			{ 10, 4 }, 
			{ 19, 2 },
			{ 14, 2 }, 
			{ 19, 2 }, 
			{ 14, 2 }, 
			{ 1, 2 }, 
			{ 15, 2 },
		});

	/**
	 * Shared by both uppercut combos as the step between the hook's lowHitSequence and the
	 * uppercut's highHitSequence.
	 */
	protected int[] uppercutLinkFrames = flatten(new int[][] { 
			{ 20, 5 } 
		});

	/**
	 * Lead-in for the three-punch combo, which then plays guardSequence, comboHookFrames,
	 * lowHitSequence, uppercutLinkFrames and highHitSequence before its recovery.
	 */
	private int[] jabHookUppercutLeadFrames = flatten(new int[][] { 
			{ 8, 2 }, 
			{ 1, 2 }, 
			{ 8, 2 },
			{ 1, 2 }, 
			{ 15, 2 }, 
			{ 16, 2 }, 
			{ 15, 2 },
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

	/**
	 * The recovery tables grow with the combo: 20 for jab-hook, 25 for hook-uppercut and 30 for
	 * the three-punch combo, each on frame 19.
	 */
	protected int[] hookUppercutRecoverFrames = flatten(new int[][] { 
			{ 19, 25 }
		});

	protected int[] jabHookUppercutRecoverFrames = flatten(new int[][] { 
			{ 19, 30 }
		});

	protected BoxerMovesIntermediate2() {
		
		super(BoxerConfig.forStage(5));
		// There is only one hit reaction and one block reaction here, and each reuses a whole
		// inherited sequence.
		hitMoves = new MoveSequence[] { new MoveSequence(this, new MoveFrames[] { knockSequence }, 0, "Reaction Block Low Uppercut") };
		blockMoves = new MoveSequence[] { new MoveSequence(this, new MoveFrames[] { celebrateSequence }, 0, "Reaction Block High Uppercut") };
		// Stunned links knockFrames against FRAMES_4_7 rather than ALL_FRAMES.
		stunnedMove = new MoveSequence(this, new MoveFrames[] { MoveFrames.ofLinked(knockFrames, FRAMES_4_7 )}, 0, "Stunned");
		// The integers passed to MoveSequence rise with the length of the move: 7 for the jab,
		// then 12, 15, 18 and 22, up to 25 for the three-punch combo.
		idleMoves = new MoveSequence[] { 
				new MoveSequence(this, new MoveFrames[] { MoveFrames.ofFrames(jabWindupFrames), guardSequence, MoveFrames.ofLinked(jabRecoverFrames, FRAMES_01) }, 7, "Jab"),
				new MoveSequence(this, new MoveFrames[] { MoveFrames.ofFrames(hookWindupFrames), lowHitSequence, MoveFrames.ofLinked(hookRecoverFrames, FRAMES_01) }, 12, "Hook"),
				new MoveSequence(this, new MoveFrames[] { MoveFrames.ofFrames(uppercutWindupFrames), highHitSequence, MoveFrames.ofLinked(uppercutRecoverFrames, FRAMES_01) }, 15, "Uppercut"),
				new MoveSequence(this, new MoveFrames[] { MoveFrames.ofFrames(comboJabFrames), guardSequence, MoveFrames.ofFrames(comboHookFrames), lowHitSequence, MoveFrames.ofLinked(comboRecoverFrames, FRAMES_01)}, 18, "Jab-Hook Combo"),
				new MoveSequence(this, new MoveFrames[] { MoveFrames.ofFrames(hookUppercutLeadFrames), lowHitSequence, MoveFrames.ofFrames(uppercutLinkFrames), highHitSequence, MoveFrames.ofLinked(hookUppercutRecoverFrames, FRAMES_01) }, 22, "Hook Uperrcut Combo"),
				new MoveSequence(this, new MoveFrames[] { MoveFrames.ofFrames(jabHookUppercutLeadFrames), guardSequence, MoveFrames.ofFrames(comboHookFrames), lowHitSequence, MoveFrames.ofFrames(uppercutLinkFrames), highHitSequence, MoveFrames.ofLinked(jabHookUppercutRecoverFrames, FRAMES_01)}, 25, "Jab-Hook-Uppercut Combo"), 
		};
	}
}
