/*
 * Builds the smallest move set here: one reaction for hits, one for blocks, three single punches
 * and two blocks, with no combos. Field initializers flatten the pairs after
 * super(BoxerConfig.forIndex(12)) returns, and then the constructor wraps them with inherited
 * sequences. Each punch runs its opener, a shared hit or guard sequence, and a recovery linked to
 * standReturn.
 */
package com.raltavel.boxingLite;

public class BoxerMovesMinimal extends FighterSprite {
    private int[] jabPattern = flatten(new int[][]{{19, 3}, {1, 3}, {19, 3}, {1, 3}, {9, 2}});
    private int[] hookPattern = flatten(new int[][]{{19, 3}, {8, 2}, {1, 1}, {19, 3}, {8, 2}});
    protected int[] uppercutPattern = flatten(new int[][]{{1, 4}, {20, 4}});
    protected int[] blockLowPattern = flatten(new int[][]{{14, 13}});
    protected int[] blockHighPattern = flatten(new int[][]{{8, 13}});
    protected int[] jabRecovery = flatten(new int[][]{{19, 13}});
    protected int[] hookRecovery = flatten(new int[][]{{19, 17}});
    protected int[] uppercutRecovery = flatten(new int[][]{{19, 25}});

    protected BoxerMovesMinimal() {
        // 12 is the same number as the id set in FighterProfileCharacter1Level1.
        super(BoxerConfig.forIndex(12));

            hitMoves = new MoveSequence[] {
            new MoveSequence(this, new MoveFrames[] {reactionBlockLow}, 0, "Reaction Block Low")
            };

            blockMoves = new MoveSequence[] {
            new MoveSequence(this, new MoveFrames[] {reactionBlockHigh}, 0, "Reaction Block High")
            };
        stunnedMove = new MoveSequence(this, new MoveFrames[] {MoveFrames.ofLinked(stunnedPattern, standReturn)}, 0, "Stunned");
        // Block Low and Block High are single linked arrays with no hit or guard sequence, each
        // returning to its own side's guard; the five moves carry third arguments from 7 to 23.
        idleMoves = new MoveSequence[] {
            new MoveSequence(this, new MoveFrames[] {MoveFrames.ofFrames(jabPattern), guardSequence, MoveFrames.ofLinked(jabRecovery, standReturn)}, 7, "Jab"), 
            new MoveSequence(this, new MoveFrames[] {MoveFrames.ofFrames(hookPattern), lowHitSequence, MoveFrames.ofLinked(hookRecovery, standReturn)}, 15, "Hook"), 
            new MoveSequence(this, new MoveFrames[] {MoveFrames.ofFrames(uppercutPattern), highHitSequence, MoveFrames.ofLinked(uppercutRecovery, standReturn)}, 23, "Uppercut"), 
            new MoveSequence(this, new MoveFrames[] {MoveFrames.ofLinked(blockLowPattern, lowGuardReturn)}, 10, "Block Low"), 
            new MoveSequence(this, new MoveFrames[] {MoveFrames.ofLinked(blockHighPattern, highGuardReturn)}, 10, "Block High")
        };
    }
}
