/*
 * Builds a boxer's move table: animation data is written as {frameNumber, displayTime} pairs run
 * through flatten, wrapped into MoveFrames segments, and grouped into named MoveSequence objects
 * that the constructor stores in the FighterSprite fields for hit, block, stunned and idle moves.
 */
package com.raltavel.boxingLite;

public class BoxerMoveSet extends FighterSprite {
	// Each entry is paired as follows:
	// { frameNumber, displayTime}
	public static final int[] jabFrames = flatten(new int[][] { { 15,4 }, { 0,2 }, { 15,4 }, { 9,2 } }),
										  weaveFrames = flatten(new int[][] { 
												              {0,1}, {9,1},
												              {0,1}, {9,1},
												              {0,1}, {9,1},
												              {0,1}, {9,1},
												              {0,1}, {9,1},
												              }),
										  stunShort = flatten(new int[][] { {19,10} }),
										  stunMedium = flatten(new int[][] {{19,15}}),
										  stunLong = flatten(new int[][] {{19, 20}});
	
	// Move data
	protected int[] headSway = flatten(new int[][] { { 20, 4 } }), lowBlockPose = flatten(new int[][] { { 1, 15 } }), highBlockPose = flatten(new int[][] { { 8, 15 }, });
	
	
	/**
	 * Instance field initializers such as headSway run after super(...) returns and before this
	 * body, so those arrays are already built when the sequences below wrap them.
	 */
	protected	BoxerMoveSet() {
		super(BoxerConfig.get(0));
		hitMoves = new MoveSequence[] { new MoveSequence(this, new MoveFrames[] { guardedSequenceBase }, 0, "Reaction Block Low") };
		blockMoves = new MoveSequence[] { new MoveSequence(this, new MoveFrames[] { lowHitSequenceBase }, 0, "Reaction Block High")};
		stunnedMove =	new MoveSequence(this,
								new MoveFrames[] {
									MoveFrames.ofLinked(knockFrames, ALL_FRAMES),
								},
								0,
								"Stunned"
							);
		// Each attack chains a non-looping ofFrames segment, an inherited segment and a looping
		// stun segment from ofLinked; the stun hold grows with the move, 10, 15 and 20 display
		// units for Jab, Hook and Uppercut.
		idleMoves = new MoveSequence[] { 
				new MoveSequence(this,
								new MoveFrames[] {
									MoveFrames.ofFrames(jabFrames),
									guardSequence,
									MoveFrames.ofLinked(stunShort, ALL_FRAMES)
								},
								10,
								"Jab"
							),
				new MoveSequence(this,
								new MoveFrames[] {
									MoveFrames.ofFrames(weaveFrames),
									lowHitSequence,
									MoveFrames.ofLinked(stunMedium, ALL_FRAMES)
								},
								20,
								"Hook"
								),
				new MoveSequence(this,
								new MoveFrames[] {
									MoveFrames.ofFrames(headSway),
									highHitSequence,
									MoveFrames.ofLinked(stunLong, ALL_FRAMES)
								},
								30,
								"Uppercut"
							),
				new MoveSequence(this, // Block low
						new MoveFrames[] {
							MoveFrames.ofLinked(lowBlockPose, FRAMES_2_7),
						},
						10,
						"Block Low"
					),
			new MoveSequence(this, // Block high
					new MoveFrames[] {
						MoveFrames.ofLinked(highBlockPose, FRAMES_01)
					},
					10,
					"Block High"
				)
		};
	}
}
