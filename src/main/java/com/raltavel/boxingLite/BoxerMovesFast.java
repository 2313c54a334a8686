/*
 * Builds a quick opponent's move set with no combos: three punches, two blocks, a single-pair fast
 * jab and an alternate uppercut. Field initializers flatten the pairs once
 * super(BoxerConfig.forIndex(13)) has returned, and the constructor then wraps them with inherited
 * sequences into the hit, block, stunned and idle move fields.
 */
package com.raltavel.boxingLite;

public class BoxerMovesFast extends FighterSprite {
    private int[] jabPattern = flatten(new int[][]{{19, 2}, {1, 2}, {19, 2}, {1, 2}, {9, 2}});
    private int[] hookPattern = flatten(new int[][]{{19, 2}, {8, 2}, {1, 1}, {19, 2}, {8, 2}});
    /**
     * The uppercut opener's two pairs end in 2, against 3 in BoxerMovesExpert and 4 in the Basic,
     * Intermediate, Minimal and Advanced classes.
     */
    protected int[] uppercutPattern = flatten(new int[][]{{1, 2}, {20, 2}});
    private int[] fastJabPattern = flatten(new int[][]{{15, 6}});
    /**
     * Uppercut Alt opener; its three pairs equal the first three of the Basic jab-hook lead, and
     * the constructor runs it into highHitSequence and altUppercutRecovery, whose pair ends in 30.
     */
    private int[] altUppercutPattern = flatten(new int[][]{{2, 2}, {3, 2}, {2, 2}});
    protected int[] blockLowPattern = flatten(new int[][]{{14, 13}});
    protected int[] blockHighPattern = flatten(new int[][]{{8, 13}});
    protected int[] jabRecovery = flatten(new int[][]{{19, 13}});
    protected int[] hookRecovery = flatten(new int[][]{{19, 17}});
    protected int[] uppercutRecovery = flatten(new int[][]{{19, 25}});
    protected int[] fastJabRecovery = flatten(new int[][]{{19, 15}});
    protected int[] altUppercutRecovery = flatten(new int[][]{{19, 30}});

    protected BoxerMovesFast() {
        // 13 is the same number as the id set in FighterProfileCharacter1Level2.
        super(BoxerConfig.forIndex(13));

            // Hits and blocks each get the plain reaction and its jab variant.
            hitMoves = new MoveSequence[] {
            new MoveSequence(this, new MoveFrames[] {reactionBlockLow}, 0, "Reaction Block Low"),
            new MoveSequence(this, new MoveFrames[] {reactionBlockLowJab}, 0, "Reaction Block Low Jab")
            };

            blockMoves = new MoveSequence[] {
            new MoveSequence(this, new MoveFrames[] {reactionBlockHigh}, 0, "Reaction Block High"),
            new MoveSequence(this, new MoveFrames[] {reactionBlockHighJab}, 0, "Reaction Block High Jab")
            };
        // The stunned move links into lowGuardReturn, while the attacks below link into
        // highGuardReturn.
        stunnedMove = new MoveSequence(this, new MoveFrames[] {MoveFrames.ofLinked(stunnedPattern, lowGuardReturn)}, 0, "Stunned");
        // Jab Fast carries 13 as its third argument, below the Hook's 15, and Uppercut Alt carries
        // 26, the largest in this class; in BoxerMovesExpert the same two moves carry 15 and 18.
        idleMoves = new MoveSequence[] {
            new MoveSequence(this, new MoveFrames[] {MoveFrames.ofFrames(jabPattern), guardSequence, MoveFrames.ofLinked(jabRecovery, highGuardReturn)}, 7, "Jab"), 
            new MoveSequence(this, new MoveFrames[] {MoveFrames.ofFrames(hookPattern), lowHitSequence, MoveFrames.ofLinked(hookRecovery, highGuardReturn)}, 15, "Hook"), 
            new MoveSequence(this, new MoveFrames[] {MoveFrames.ofFrames(uppercutPattern), highHitSequence, MoveFrames.ofLinked(uppercutRecovery, highGuardReturn)}, 23, "Uppercut"), 
            new MoveSequence(this, new MoveFrames[] {MoveFrames.ofLinked(blockLowPattern, lowGuardReturn)}, 10, "Block Low"), 
            new MoveSequence(this, new MoveFrames[] {MoveFrames.ofLinked(blockHighPattern, highGuardReturn)}, 10, "Block High"), 
            new MoveSequence(this, new MoveFrames[] {MoveFrames.ofFrames(fastJabPattern), guardSequence, MoveFrames.ofLinked(fastJabRecovery, highGuardReturn)}, 13, "Jab Fast"), 
            new MoveSequence(this, new MoveFrames[] {MoveFrames.ofFrames(altUppercutPattern), highHitSequence, MoveFrames.ofLinked(altUppercutRecovery, highGuardReturn)}, 26, "Uppercut Alt")
        };
    }
}
