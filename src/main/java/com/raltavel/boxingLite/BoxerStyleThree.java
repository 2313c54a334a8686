/*
 * Builds the move tables of the index-8 opponent over FighterSprite, using the same windup, strike
 * and recovery chaining as the other styles, plus a Hook-Jab Combo and a three-strike
 * Hook-Jab-Uppercut Combo. Each reaction table has two entries, so applyHitEffect picks between
 * them at random on an unlinked punch. Every recovery and the stunned move are linked with
 * FRAMES_2_7.
 */
package com.raltavel.boxingLite;

public class BoxerStyleThree extends FighterSprite {

    private int[] jabWindup = flatten(new int[][]{{19,3},{1,2}, {19,3},{1, 2}});
    private int[] hookWindup = flatten(new int[][]{{2, 3}, {3, 4}, {2, 3}});

    protected int[] uppercutFrames = flatten(new int[][]{{20, 3}});
    protected int[] jabJabFrames = flatten(new int[][]{{15, 2}, {19, 2}, {15, 2}, {19, 2}});
    protected int[] secondJabFrames = flatten(new int[][]{{15, 2}});
    /**
     * The Hook-Jab Combo plays hookJabFrames, then lowHitSequence, then hookJabSecond before a
     * guardSequence strike. The three-strike combo reuses hookJabSecond and adds uppercutLink
     * before its highHitSequence.
     */
    protected int[] hookJabFrames = flatten(new int[][]{{19, 2}, {8, 2}, {19, 2}, {8, 2}, {19, 2}});
    protected int[] hookJabSecond = flatten(new int[][]{{16,2}, {15,2}});
    /**
     * A longer windup that only the Hook-Jab-Uppercut Combo uses, in place of hookJabFrames.
     */
    protected int[] hookJabUppercutFrames = flatten(new int[][]{{19, 2}, {1, 2}, {19, 2}, {1, 2}, {0, 3}, {9, 3}, {0, 3}, {9, 3}});
    protected int[] uppercutLink = flatten(new int[][]{{15, 1}, {20, 2}});

    protected int[] blockLowFrames = flatten(new int[][]{{1, 11}});
    protected int[] blockHighFrames = flatten(new int[][]{{8, 11}});

    protected int[] jabRecovery = flatten(new int[][]{{19, 8}});
    protected int[] hookRecovery = flatten(new int[][]{{19, 10}});
    protected int[] uppercutRecovery = flatten(new int[][]{{19, 12}});

    protected int[] jabJabRecovery = flatten(new int[][]{{19, 15}});
    protected int[] hookJabRecovery = flatten(new int[][]{{19, 15}});
    protected int[] hookJabUppercutRecovery = flatten(new int[][]{{19, 20}});

    protected int[] hitLowFrames4 = flatten(new int[][]{{13, 3}});

    protected BoxerStyleThree() {
        super(BoxerConfig.forIndex(8));

        // Two reaction choices for unlinked punch indices 0 and 1. applyHitEffect asks
        // MathUtils.randomInt for the range 0 to 1 to choose between them.
        hitMoves = new MoveSequence[]{
                new MoveSequence(this, new MoveFrames[]{guardedSequenceBase}, 0, "Reaction Block Low"),
                new MoveSequence(this, new MoveFrames[]{highHitSequence2}, 0, "Reaction Block Low Hook"),
        };

        // Reactions for unlinked punch indices 2 to 7, picked the same way.
        blockMoves = new MoveSequence[]{
                new MoveSequence(this, new MoveFrames[]{lowHitSequenceBase}, 0, "Reaction Block High"),
                new MoveSequence(this, new MoveFrames[]{highHitSequenceFull}, 0, "Reaction Block High Hook"),
        };

        stunnedMove = new MoveSequence(this, new MoveFrames[]{MoveFrames.ofLinked(knockFrames, FRAMES_2_7)}, 0, "Stunned");

        // stunTicks rise with the move: 7 for Jab, 13 for Hook, 18 for Uppercut, 10 for each
        // block, 22 and 25 for the two-strike combos, and 30 for the three-strike one. advance
        // enters the strike segments of a combo in array order.
        idleMoves = new MoveSequence[]{
                new MoveSequence(this, new MoveFrames[]{MoveFrames.ofFrames(jabWindup), guardSequence, MoveFrames.ofLinked(jabRecovery, FRAMES_2_7)}, 7, "Jab"),
                new MoveSequence(this, new MoveFrames[]{MoveFrames.ofFrames(hookWindup), lowHitSequence, MoveFrames.ofLinked(hookRecovery, FRAMES_2_7)}, 13, "Hook"),
                new MoveSequence(this, new MoveFrames[]{MoveFrames.ofFrames(uppercutFrames), highHitSequence, MoveFrames.ofLinked(uppercutRecovery, FRAMES_2_7)}, 18, "Uppercut"),
                new MoveSequence(this, new MoveFrames[]{MoveFrames.ofLinked(blockLowFrames, FRAMES_2_7)}, 10, "Block Low"),
                new MoveSequence(this, new MoveFrames[]{MoveFrames.ofLinked(blockHighFrames, FRAMES_01)}, 10, "Block High"),
                new MoveSequence(this, new MoveFrames[]{MoveFrames.ofFrames(jabJabFrames), guardSequence, MoveFrames.ofFrames(secondJabFrames), guardSequence, MoveFrames.ofLinked(jabJabRecovery, FRAMES_2_7)}, 22, "Jab-Jab Combo"),
                new MoveSequence(this, new MoveFrames[]{MoveFrames.ofFrames(hookJabFrames), lowHitSequence, MoveFrames.ofFrames(hookJabSecond), guardSequence, MoveFrames.ofLinked(hookJabRecovery, FRAMES_2_7)}, 25, "Hook-Jab Combo"),
                new MoveSequence(this, new MoveFrames[]{MoveFrames.ofFrames(hookJabUppercutFrames), lowHitSequence, MoveFrames.ofFrames(hookJabSecond), guardSequence, MoveFrames.ofFrames(uppercutLink), highHitSequence, MoveFrames.ofLinked(hookJabUppercutRecovery, FRAMES_2_7)}, 30, "Hook-Jab-Uppercut Combo")
        };

        // applyHitEffect sets this move when a linked hit arrives with index 0 or 1.
        hitLowMove = new MoveSequence(this, new MoveFrames[]{MoveFrames.ofFrames(hitLowFrames4)}, 0, "Hit Low");
    }
}
