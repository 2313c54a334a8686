/*
 * Builds the widest move set among these classes: three hit reactions, three block reactions and
 * ten idle moves, including a fast jab, an alternate uppercut and three two-punch chains. The
 * constructor logs a fixed message through DebugLog on every construction, then assembles the
 * flattened arrays with inherited sequences. Each idle move's recovery links into lowGuardReturn
 * except Block High, which links into highGuardReturn, and the stunned move ends in dazedReturn.
 */
package com.raltavel.boxingLite;

import com.raltavel.util.DebugLog;

public class BoxerMovesExpert extends FighterSprite {
    /**
     * Opens the Jab sequence below. The second value of each pair is 2, as
     * in BoxerMovesFast.
     */
    private int[] jabPattern = flatten(new int[][]{{19, 2}, {1, 2}, {19, 2}, {1, 2}, {9, 2}});
    private int[] hookPattern = flatten(new int[][]{{19, 2}, {8, 2}, {1, 1}, {19, 2}, {8, 2}});
    protected int[] uppercutPattern = flatten(new int[][]{{1, 3}, {20, 3}});
    /**
     * Jab Fast opener, a single pair equal to fastJabPattern in BoxerMovesFast; the constructor
     * follows it with guardSequence and fastJabRecovery.
     */
    private int[] fastJabPattern = flatten(new int[][]{{15, 6}});
    private int[] altUppercutPattern = flatten(new int[][]{{2, 2}, {3, 2}, {2, 2}});
    /**
     * Jab-Jab lead; the constructor follows it with guardSequence, jabStep and guardSequence
     * again, so both jabs end in the same guard sequence.
     */
    private int[] jabJabLeadPattern = flatten(new int[][]{{19, 2}, {22, 2}, {19, 2}, {0, 3}, {9, 1}});
    protected int[] jabStep = flatten(new int[][]{{15, 2}});
    /**
     * Shared by both the Hook-Jab and Hook-Uppercut moves, so editing it changes both; they part
     * only after lowHitSequence, taking hookStep or hookUppercutStep.
     */
    private int[] hookJabLeadPattern = flatten(new int[][]{{19, 2}, {22, 2}, {3, 2}, {2, 2}, {0, 3}, {9, 3}, {0, 2}});
    protected int[] hookStep = flatten(new int[][]{{16, 2}, {15, 2}});
    private int[] hookUppercutLeadPattern = flatten(new int[][]{{0, 2}, {9, 2}, {0, 2}, {9, 2}, {0, 2}, {9, 2}, {0, 2}});
    protected int[] hookUppercutStep = flatten(new int[][]{{16, 1}, {15, 1}, {20, 2}});
    protected int[] blockLowPattern = flatten(new int[][]{{14, 13}});
    protected int[] blockHighPattern = flatten(new int[][]{{8, 13}});
    protected int[] jabRecovery = flatten(new int[][]{{19, 13}});
    protected int[] hookRecovery = flatten(new int[][]{{19, 17}});
    protected int[] uppercutRecovery = flatten(new int[][]{{19, 25}});
    /**
     * fastJabRecovery ends in 15, between the jab's 13 and the hook's 17.
     */
    protected int[] fastJabRecovery = flatten(new int[][]{{19, 15}});
    protected int[] altUppercutRecovery = flatten(new int[][]{{19, 30}});
    protected int[] jabJabRecovery = flatten(new int[][]{{19, 30}});
    protected int[] hookJabRecovery = flatten(new int[][]{{19, 30}});
    protected int[] hookUppercutRecovery = flatten(new int[][]{{19, 30}});

    protected BoxerMovesExpert() {
        // 14 is the same number as the id set in FighterProfileCharacter1Level3.
        super(BoxerConfig.forIndex(14));

        // Runs on every construction, after super(...) and the field initializers have finished.
        DebugLog.log( "new rasta 3");

            // Three reactions per side: the plain one plus its jab and hook variants, which
            // together cover every reaction the other move classes install.
            hitMoves = new MoveSequence[] {
            new MoveSequence(this, new MoveFrames[] {reactionBlockLow}, 0, "Reaction Block Low"),
            new MoveSequence(this, new MoveFrames[] {reactionBlockLowJab}, 0, "Reaction Block Low Jab"),
            new MoveSequence(this, new MoveFrames[] {reactionBlockLowHook}, 0, "Reaction Block Low Hook")
            };

            blockMoves = new MoveSequence[] {
            new MoveSequence(this, new MoveFrames[] {reactionBlockHigh}, 0, "Reaction Block High"),
            new MoveSequence(this, new MoveFrames[] {reactionBlockHighJab}, 0, "Reaction Block High Jab"),
            new MoveSequence(this, new MoveFrames[] {reactionBlockHighHook}, 0, "Reaction Block High Hook")
            };
        // The stunned move links into dazedReturn.
        stunnedMove = new MoveSequence(this, new MoveFrames[] {MoveFrames.ofLinked(stunnedPattern, dazedReturn)}, 0, "Stunned");
        // Third arguments here run from 7 for the Jab to 25 for Hook-Uppercut, with Uppercut and
        // Uppercut Alt both at 18.
        idleMoves = new MoveSequence[] {
            new MoveSequence(this, new MoveFrames[] {MoveFrames.ofFrames(jabPattern), guardSequence, MoveFrames.ofLinked(jabRecovery, lowGuardReturn)}, 7, "Jab"), 
            new MoveSequence(this, new MoveFrames[] {MoveFrames.ofFrames(hookPattern), lowHitSequence, MoveFrames.ofLinked(hookRecovery, lowGuardReturn)}, 12, "Hook"), 
            new MoveSequence(this, new MoveFrames[] {MoveFrames.ofFrames(uppercutPattern), highHitSequence, MoveFrames.ofLinked(uppercutRecovery, lowGuardReturn)}, 18, "Uppercut"), 
            new MoveSequence(this, new MoveFrames[] {MoveFrames.ofLinked(blockLowPattern, lowGuardReturn)}, 10, "Block Low"), 
            new MoveSequence(this, new MoveFrames[] {MoveFrames.ofLinked(blockHighPattern, highGuardReturn)}, 10, "Block High"), 
            new MoveSequence(this, new MoveFrames[] {MoveFrames.ofFrames(fastJabPattern), guardSequence, MoveFrames.ofLinked(fastJabRecovery, lowGuardReturn)}, 15, "Jab Fast"), 
            new MoveSequence(this, new MoveFrames[] {MoveFrames.ofFrames(altUppercutPattern), highHitSequence, MoveFrames.ofLinked(altUppercutRecovery, lowGuardReturn)}, 18, "Uppercut Alt"), 
            new MoveSequence(this, new MoveFrames[] {MoveFrames.ofFrames(jabJabLeadPattern), guardSequence, MoveFrames.ofFrames(jabStep), guardSequence, MoveFrames.ofLinked(jabJabRecovery, lowGuardReturn)}, 20, "Jab-Jab"), 
            new MoveSequence(this, new MoveFrames[] {MoveFrames.ofFrames(hookJabLeadPattern), lowHitSequence, MoveFrames.ofFrames(hookStep), guardSequence, MoveFrames.ofLinked(hookJabRecovery, lowGuardReturn)}, 22, "Hook-Jab"), 
            new MoveSequence(this, new MoveFrames[] {MoveFrames.ofFrames(hookJabLeadPattern), lowHitSequence, MoveFrames.ofFrames(hookUppercutStep), highHitSequence, MoveFrames.ofLinked(hookUppercutRecovery, lowGuardReturn)}, 25, "Hook-Uppercut")
        };
    }
}
