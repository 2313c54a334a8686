/*
 * Builds the move set for an opponent with three single punches, two blocks and one jab-hook
 * combo. Field initializers flatten the number pairs once super(BoxerConfig.forIndex(9)) returns,
 * and the constructor body then assembles them with inherited sequences into hitMoves, blockMoves,
 * stunnedMove and idleMoves. Attacks and the stunned move link into standReturn, while each block
 * links into the guard return on its own side.
 */
package com.raltavel.boxingLite;

public class BoxerMovesBasic extends FighterSprite {
    private int[] jabPattern = flatten(new int[][]{{19, 3}, {1, 3}, {19, 3}, {1, 3}, {9, 2}});
    private int[] hookPattern = flatten(new int[][]{{19, 3}, {8, 2}, {1, 1}, {19, 3}, {8, 2}});
    protected int[] uppercutPattern = flatten(new int[][]{{1, 4}, {20, 4}});
    private int[] jabHookComboPattern = flatten(new int[][]{{2, 2}, {3, 2}, {2, 2}, {3, 2}, {0, 3}, {9, 1}});
    protected int[] jabStep = flatten(new int[][]{{15, 2}});
    protected int[] blockLowPattern = flatten(new int[][]{{14, 13}});
    protected int[] blockHighPattern = flatten(new int[][]{{8, 13}});
    protected int[] jabRecovery = flatten(new int[][]{{19, 13}});
    protected int[] hookRecovery = flatten(new int[][]{{19, 17}});
    protected int[] uppercutRecovery = flatten(new int[][]{{19, 25}});
    protected int[] comboRecovery = flatten(new int[][]{{19, 30}});

    protected BoxerMovesBasic() {
        // 9 is the same number as the id set in FighterProfileCharacter4Level1.
        super(BoxerConfig.forIndex(9));

            // Hits and blocks each get two reactions: the plain one and its jab variant.
            hitMoves = new MoveSequence[] {
            new MoveSequence(this, new MoveFrames[] {reactionBlockLow}, 0, "Reaction Block Low"),
            new MoveSequence(this, new MoveFrames[] {reactionBlockLowJab}, 0, "Reaction Block Low Jab")
            };

            blockMoves = new MoveSequence[] {
            new MoveSequence(this, new MoveFrames[] {reactionBlockHigh}, 0, "Reaction Block High"),
            new MoveSequence(this, new MoveFrames[] {reactionBlockHighJab}, 0, "Reaction Block High Jab")
            };
        stunnedMove = new MoveSequence(this, new MoveFrames[] {MoveFrames.ofLinked(stunnedPattern, standReturn)}, 0, "Stunned");
        // The Jab-Hook Combo runs jabHookComboPattern, guardSequence, the one-pair jabStep and
        // lowHitSequence before comboRecovery, whose pair ends in 30; the combo's 30 is also the
        // largest third argument in this class.
        idleMoves = new MoveSequence[] {
            new MoveSequence(this, new MoveFrames[] {MoveFrames.ofFrames(jabPattern), guardSequence, MoveFrames.ofLinked(jabRecovery, standReturn)}, 10, "Jab"), 
            new MoveSequence(this, new MoveFrames[] {MoveFrames.ofFrames(hookPattern), lowHitSequence, MoveFrames.ofLinked(hookRecovery, standReturn)}, 18, "Hook"), 
            new MoveSequence(this, new MoveFrames[] {MoveFrames.ofFrames(uppercutPattern), highHitSequence, MoveFrames.ofLinked(uppercutRecovery, standReturn)}, 25, "Uppercut"), 
            new MoveSequence(this, new MoveFrames[] {MoveFrames.ofLinked(blockLowPattern, lowGuardReturn)}, 10, "Block Low"), 
            new MoveSequence(this, new MoveFrames[] {MoveFrames.ofLinked(blockHighPattern, highGuardReturn)}, 10, "Block High"), 
            new MoveSequence(this, new MoveFrames[] {MoveFrames.ofFrames(jabHookComboPattern), guardSequence, MoveFrames.ofFrames(jabStep), lowHitSequence, MoveFrames.ofLinked(comboRecovery, standReturn)}, 30, "Jab-Hook Combo")
        };
    }
}
