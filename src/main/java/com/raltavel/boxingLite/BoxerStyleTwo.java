/*
 * Builds the move tables of the index-7 opponent with the same windup, strike and recovery
 * chaining as the other styles. Here each recovery is a multi-pair sequence alternating entries 2
 * and 3, and the recoveries are linked with FRAMES_4_5. Each reaction table holds two entries for
 * applyHitEffect to choose between. The idle table ends with a Hook-Jab Combo after the Jab-Jab
 * Combo.
 */
package com.raltavel.boxingLite;

public class BoxerStyleTwo extends FighterSprite {

    private int[] jabWindup = flatten(new int[][]{{19,3},{1,2}, {19,3},{1, 2}});
    private int[] hookWindup = flatten(new int[][]{{2, 3}, {3, 4}, {2, 3}});

    protected int[] uppercutFrames = flatten(new int[][]{{20, 3}});
    protected int[] jabJabFrames = flatten(new int[][]{{15, 2}, {19, 2}, {15, 2}, {19, 2}, {15, 2}, {19, 2}});
    protected int[] secondJabFrames = flatten(new int[][]{{15, 2}});
    /**
     * Windup of the Hook-Jab Combo. After its lowHitSequence, hookJabSecond leads into the
     * guardSequence strike.
     */
    protected int[] hookJabFrames = flatten(new int[][]{{19, 2}, {8, 2}, {19, 2}, {8, 2}, {19, 2}, {8, 2}});
    protected int[] hookJabSecond = flatten(new int[][]{{16,2}, {15,2}});

    protected int[] blockLowFrames = flatten(new int[][]{{1, 11}});
    protected int[] blockHighFrames = flatten(new int[][]{{8, 11}});

    /**
     * The recoveries grow by one pair per move: three pairs for jab, up to seven pairs for
     * hook-jab.
     */
    protected int[] jabRecovery = flatten(new int[][]{{2, 3}, {3, 3}, {2, 3}});
    protected int[] hookRecovery = flatten(new int[][]{{2, 3}, {3, 3}, {2, 3}, {3, 3}});
    protected int[] uppercutRecovery = flatten(new int[][]{{2, 3}, {3, 3}, {2, 3}, {3, 3}, {2, 3}});


    protected int[] jabJabRecovery = flatten(new int[][]{{2, 3}, {3, 3}, {2, 3}, {3, 3}, {2, 3}, {3, 3}});
    protected int[] hookJabRecovery = flatten(new int[][]{{2, 3}, {3, 3}, {2, 3}, {3, 3}, {2, 3}, {3, 3}, {2, 3}});

    protected int[] hitLowFrames3 = flatten(new int[][]{{13, 3}});

    protected BoxerStyleTwo() {
        super(BoxerConfig.forIndex(7));

        // The first jab reaction uses guardedSequence, not guardedSequenceBase. On an unlinked
        // punch with index 0 or 1, applyHitEffect picks one of these two with randomInt over 0 to
        // 1.
        hitMoves = new MoveSequence[]{
                new MoveSequence(this, new MoveFrames[]{guardedSequence}, 0, "Reaction Block Low Jab"),
                new MoveSequence(this, new MoveFrames[]{highHitSequence2}, 0, "Reaction Block Low Hook"),
        };

        // Reactions for unlinked punch indices 2 to 7, built on the Full strike variants.
        blockMoves = new MoveSequence[]{
                new MoveSequence(this, new MoveFrames[]{lowHitSequenceFull}, 0, "Reaction Block High Jab"),
                new MoveSequence(this, new MoveFrames[]{highHitSequenceFull}, 0, "Reaction Block High Hook"),
        };

        stunnedMove = new MoveSequence(this, new MoveFrames[]{MoveFrames.ofLinked(knockFrames, FRAMES_2_7)}, 0, "Stunned");

        // stunTicks per move are 7, 13 and 18 for the single punches, 10 for each block, and 22
        // and 25 for the combos. Every attack recovery is linked on FRAMES_4_5.
        idleMoves = new MoveSequence[]{
                new MoveSequence(this, new MoveFrames[]{MoveFrames.ofFrames(jabWindup), guardSequence, MoveFrames.ofLinked(jabRecovery, FRAMES_4_5)}, 7, "Jab"),
                new MoveSequence(this, new MoveFrames[]{MoveFrames.ofFrames(hookWindup), lowHitSequence, MoveFrames.ofLinked(hookRecovery, FRAMES_4_5)}, 13, "Hook"),
                new MoveSequence(this, new MoveFrames[]{MoveFrames.ofFrames(uppercutFrames), highHitSequence, MoveFrames.ofLinked(uppercutRecovery, FRAMES_4_5)}, 18, "Uppercut"),
                new MoveSequence(this, new MoveFrames[]{MoveFrames.ofLinked(blockLowFrames, FRAMES_2_7)}, 10, "Block Low"),
                new MoveSequence(this, new MoveFrames[]{MoveFrames.ofLinked(blockHighFrames, FRAMES_01)}, 10, "Block High"),
                new MoveSequence(this, new MoveFrames[]{MoveFrames.ofFrames(jabJabFrames), guardSequence, MoveFrames.ofFrames(secondJabFrames), guardSequence, MoveFrames.ofLinked(jabJabRecovery, FRAMES_4_5)}, 22, "Jab-Jab Combo"),
                new MoveSequence(this, new MoveFrames[]{MoveFrames.ofFrames(hookJabFrames), lowHitSequence, MoveFrames.ofFrames(hookJabSecond), guardSequence, MoveFrames.ofLinked(hookJabRecovery, FRAMES_4_5)}, 25, "Hook-Jab Combo")
        };

        // applyHitEffect sets this move when a linked hit arrives with index 0 or 1.
        hitLowMove = new MoveSequence(this, new MoveFrames[]{MoveFrames.ofFrames(hitLowFrames3)}, 0, "Hit Low");
    }

}
