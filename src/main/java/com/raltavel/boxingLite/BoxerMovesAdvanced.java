/*
 * Builds one opponent's move set by flattening pairs of numbers into int arrays and wrapping them
 * with inherited sequences into MoveSequence objects. Java runs the field initializers after
 * super(...) returns and before the rest of the constructor body, so every pattern array is filled
 * in when the sequences are built. Each idle move alternates its own pattern arrays with a shared
 * hit or guard sequence and ends in a recovery array linked to highGuardReturn. Hits and blocks
 * get only the hook reaction, and no idle move is a plain block.
 */
package com.raltavel.boxingLite;

public class BoxerMovesAdvanced extends FighterSprite {
    /**
     * Opens the Jab sequence below. It holds the same pairs as jabPattern
     * in BoxerMovesBasic.
     */
    private int[] jabPattern = flatten(new int[][]{{19, 3}, {1, 3}, {19, 3}, {1, 3}, {9, 2}});
    /**
     * Hook opener; its pairs match hookPattern in BoxerMovesBasic and BoxerMovesIntermediate pair
     * for pair.
     */
    private int[] hookPattern = flatten(new int[][]{{19, 3}, {8, 2}, {1, 1}, {19, 3}, {8, 2}});
    protected int[] uppercutPattern = flatten(new int[][]{{1, 4}, {20, 4}});
    private int[] jabHookLeadPattern = flatten(new int[][]{{2, 2}, {3, 2}, {2, 2}, {3, 2}, {0, 3}, {9, 1}});
    protected int[] jabStep = flatten(new int[][]{{15, 2}});
    /**
     * Hook-Jab lead; the constructor follows it with lowHitSequence, then hookStep, then
     * guardSequence.
     */
    private int[] hookJabLeadPattern = flatten(new int[][]{{10, 3}, {14, 3}, {0, 3}, {9, 3}, {0, 2}});
    protected int[] hookStep = flatten(new int[][]{{16, 2}, {15, 2}});
    private int[] hookUppercutLeadPattern = flatten(new int[][]{{19, 2}, {22, 5}, {19, 2}});
    protected int[] hookUppercutStep = flatten(new int[][]{{16, 1}, {15, 1}, {20, 2}});
    /**
     * Lead of the four-punch combo; after it the constructor reuses hookStep, jabStep and
     * hookUppercutStep from the shorter combos, so editing any of those steps changes this combo
     * too.
     */
    private int[] hookJabHookUppercutLeadPattern = flatten(new int[][]{{15, 3}, {1, 3}, {0, 3}, {8, 3}});
    protected int[] blockLowPattern = flatten(new int[][]{{14, 13}});
    protected int[] blockHighPattern = flatten(new int[][]{{8, 13}});
    /**
     * Each recovery is a single pair starting with 19; the second value grows with the move: 13
     * for the jab, 17 for the hook, 25 for the uppercut and 30 for each combo.
     */
    protected int[] jabRecovery = flatten(new int[][]{{19, 13}});
    protected int[] hookRecovery = flatten(new int[][]{{19, 17}});
    protected int[] uppercutRecovery = flatten(new int[][]{{19, 25}});
    protected int[] jabHookRecovery = flatten(new int[][]{{19, 30}});
    protected int[] hookJabRecoveryLink = flatten(new int[][]{{19, 30}});
    protected int[] hookUppercutRecovery = flatten(new int[][]{{19, 30}});
    protected int[] comboRecovery = flatten(new int[][]{{19, 30}});

    protected BoxerMovesAdvanced() {
        // 11 is the same number as the id set in FighterProfileCharacter4Level3.
        super(BoxerConfig.forIndex(11));

            // Both reaction arrays hold one sequence, the hook variant, while each of the other
            // move classes here includes reactionBlockLow and reactionBlockHigh.
            hitMoves = new MoveSequence[] {
            new MoveSequence(this, new MoveFrames[] {reactionBlockLowHook}, 0, "Reaction Block Low Hook")
            };

            blockMoves = new MoveSequence[] {
            new MoveSequence(this, new MoveFrames[] {reactionBlockHighHook}, 0, "Reaction Block High Hook")
            };
        // The stunned move links into reelingReturn rather than standReturn.
        stunnedMove = new MoveSequence(this, new MoveFrames[] {MoveFrames.ofLinked(stunnedPattern, reelingReturn)}, 0, "Stunned");
        // Trace of the Jab-Hook Combo: jabHookLeadPattern, guardSequence, jabStep, lowHitSequence,
        // then jabHookRecovery linked to highGuardReturn. The integer after the frames array is 0
        // for reactions and stunned, and here rises from 8 for the Jab to 30 for the four-punch
        // combo.
        idleMoves = new MoveSequence[] {
            new MoveSequence(this, new MoveFrames[] {MoveFrames.ofFrames(jabPattern), guardSequence, MoveFrames.ofLinked(jabRecovery, highGuardReturn)}, 8, "Jab"), 
            new MoveSequence(this, new MoveFrames[] {MoveFrames.ofFrames(hookPattern), lowHitSequence, MoveFrames.ofLinked(hookRecovery, highGuardReturn)}, 13, "Hook"), 
            new MoveSequence(this, new MoveFrames[] {MoveFrames.ofFrames(uppercutPattern), highHitSequence, MoveFrames.ofLinked(uppercutRecovery, highGuardReturn)}, 18, "Uppercut"), 
            new MoveSequence(this, new MoveFrames[] {MoveFrames.ofFrames(jabHookLeadPattern), guardSequence, MoveFrames.ofFrames(jabStep), lowHitSequence, MoveFrames.ofLinked(jabHookRecovery, highGuardReturn)}, 20, "Jab-Hook Combo"), 
            new MoveSequence(this, new MoveFrames[] {MoveFrames.ofFrames(hookJabLeadPattern), lowHitSequence, MoveFrames.ofFrames(hookStep), guardSequence, MoveFrames.ofLinked(hookJabRecoveryLink, highGuardReturn)}, 20, "Hook-Jab Combo"), 
            new MoveSequence(this, new MoveFrames[] {MoveFrames.ofFrames(hookUppercutLeadPattern), lowHitSequence, MoveFrames.ofFrames(hookUppercutStep), highHitSequence, MoveFrames.ofLinked(hookUppercutRecovery, highGuardReturn)}, 25, "Hook-Upercut Combo"), 
            new MoveSequence(this, new MoveFrames[] {MoveFrames.ofFrames(hookJabHookUppercutLeadPattern), lowHitSequence, MoveFrames.ofFrames(hookStep), guardSequence, MoveFrames.ofFrames(jabStep), lowHitSequence, MoveFrames.ofFrames(hookUppercutStep), highHitSequence, MoveFrames.ofLinked(hookUppercutRecovery, highGuardReturn)}, 30, "Hook-Jab-Hook-Upercut Combo")
        };
    }
}
