/*
 * Builds a middle-tier opponent's move set: three single punches, two blocks and three two-punch
 * combos, with the plain and jab reactions for hits and blocks. Field initializers flatten the
 * number pairs after super(BoxerConfig.forIndex(10)) returns, so the constructor body finds every
 * array filled in when it builds the MoveSequence objects. Each attack and the stunned move end in
 * standReturn, while each block links into the guard return on its side.
 */
package com.raltavel.boxingLite;

public class BoxerMovesIntermediate extends FighterSprite {
    private int[] jabPattern = flatten(new int[][]{{19, 3}, {1, 3}, {19, 3}, {1, 3}, {9, 2}});
    private int[] hookPattern = flatten(new int[][]{{19, 3}, {8, 2}, {1, 1}, {19, 3}, {8, 2}});
    protected int[] uppercutPattern = flatten(new int[][]{{1, 4}, {20, 4}});
    /**
     * Opens the Jab-Hook Combo below. It holds the same pairs as
     * jabHookComboPattern in BoxerMovesBasic.
     */
    private int[] jabHookLeadPattern = flatten(new int[][]{{2, 2}, {3, 2}, {2, 2}, {3, 2}, {0, 3}, {9, 1}});
    protected int[] jabStep = flatten(new int[][]{{15, 2}});
    /**
     * Hook-Jab lead, equal pair for pair to the one in BoxerMovesAdvanced; the constructor follows
     * it with lowHitSequence, hookStep and guardSequence.
     */
    private int[] hookJabLeadPattern = flatten(new int[][]{{10, 3}, {14, 3}, {0, 3}, {9, 3}, {0, 2}});
    protected int[] hookStep = flatten(new int[][]{{16, 2}, {15, 2}});
    /**
     * Hook-Uppercut lead; after lowHitSequence the constructor continues with hookUppercutStep and
     * highHitSequence, the same order as in BoxerMovesAdvanced.
     */
    private int[] hookUppercutLeadPattern = flatten(new int[][]{{19, 2}, {22, 5}, {19, 2}});
    protected int[] hookUppercutStep = flatten(new int[][]{{16, 1}, {15, 1}, {20, 2}});
    protected int[] blockLowPattern = flatten(new int[][]{{14, 13}});
    protected int[] blockHighPattern = flatten(new int[][]{{8, 13}});
    /**
     * Every recovery pair starts with 19; only the second value changes, from 13 for the jab up to
     * 30 for the three combo recoveries, each passed to MoveFrames.ofLinked with standReturn.
     */
    protected int[] jabRecovery = flatten(new int[][]{{19, 13}});
    protected int[] hookRecovery = flatten(new int[][]{{19, 17}});
    protected int[] uppercutRecovery = flatten(new int[][]{{19, 25}});
    protected int[] jabHookRecovery = flatten(new int[][]{{19, 30}});
    protected int[] hookJabRecoveryLink = flatten(new int[][]{{19, 30}});
    protected int[] hookUppercutRecovery = flatten(new int[][]{{19, 30}});

    protected BoxerMovesIntermediate() {
        // 10 is the same number as the id set in FighterProfileCharacter4Level2.
        super(BoxerConfig.forIndex(10));

            hitMoves = new MoveSequence[] {
            new MoveSequence(this, new MoveFrames[] {reactionBlockLow}, 0, "Reaction Block Low"),
            new MoveSequence(this, new MoveFrames[] {reactionBlockLowJab}, 0, "Reaction Block Low Jab")
            };

            blockMoves = new MoveSequence[] {
            new MoveSequence(this, new MoveFrames[] {reactionBlockHigh}, 0, "Reaction Block High"),
            new MoveSequence(this, new MoveFrames[] {reactionBlockHighJab}, 0, "Reaction Block High Jab")
            };
        stunnedMove = new MoveSequence(this, new MoveFrames[] {MoveFrames.ofLinked(stunnedPattern, standReturn)}, 0, "Stunned");
        // Trace of the Hook-Upercut Combo: hookUppercutLeadPattern, lowHitSequence,
        // hookUppercutStep, highHitSequence, then hookUppercutRecovery linked to standReturn. Its
        // 35 is the highest third argument in any of these move classes.
        idleMoves = new MoveSequence[] {
            new MoveSequence(this, new MoveFrames[] {MoveFrames.ofFrames(jabPattern), guardSequence, MoveFrames.ofLinked(jabRecovery, standReturn)}, 8, "Jab"), 
            new MoveSequence(this, new MoveFrames[] {MoveFrames.ofFrames(hookPattern), lowHitSequence, MoveFrames.ofLinked(hookRecovery, standReturn)}, 15, "Hook"), 
            new MoveSequence(this, new MoveFrames[] {MoveFrames.ofFrames(uppercutPattern), highHitSequence, MoveFrames.ofLinked(uppercutRecovery, standReturn)}, 20, "Uppercut"), 
            new MoveSequence(this, new MoveFrames[] {MoveFrames.ofLinked(blockLowPattern, lowGuardReturn)}, 10, "Block Low"), 
            new MoveSequence(this, new MoveFrames[] {MoveFrames.ofLinked(blockHighPattern, highGuardReturn)}, 10, "Block High"), 
            new MoveSequence(this, new MoveFrames[] {MoveFrames.ofFrames(jabHookLeadPattern), guardSequence, MoveFrames.ofFrames(jabStep), lowHitSequence, MoveFrames.ofLinked(jabHookRecovery, standReturn)}, 25, "Jab-Hook Combo"), 
            new MoveSequence(this, new MoveFrames[] {MoveFrames.ofFrames(hookJabLeadPattern), lowHitSequence, MoveFrames.ofFrames(hookStep), guardSequence, MoveFrames.ofLinked(hookJabRecoveryLink, standReturn)}, 25, "Hook-Jab Combo"), 
            new MoveSequence(this, new MoveFrames[] {MoveFrames.ofFrames(hookUppercutLeadPattern), lowHitSequence, MoveFrames.ofFrames(hookUppercutStep), highHitSequence, MoveFrames.ofLinked(hookUppercutRecovery, standReturn)}, 35, "Hook-Upercut Combo")
        };
    }
}
