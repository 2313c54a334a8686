/*
 * Builds the move tables of the index-6 opponent on top of FighterSprite. Each attack chains
 * MoveFrames segments: a windup, a strike segment from FighterSprite, then a recovery built with
 * ofLinked, and MoveSequence.advance walks them in that order. idleMoves holds the attacks and
 * blocks. hitMoves and blockMoves hold the reactions that MoveSequence.applyHitEffect picks at
 * random when a player punch is not linked. hitLowMove is what that method sets for a linked punch
 * with index 0 or 1. The frame arrays are built per instance by the inherited flatten helper.
 */
package com.raltavel.boxingLite;

/**
 * Opponent style built on config index 6. The int argument of each MoveSequence is stunTicks,
 * copied to opponent.stunCounter after a linked hit.
 */
public class BoxerStyleOne extends FighterSprite {

    private int[] jabWindup = flatten(new int[][]{{19, 3}, {1, 3}, {19, 3}, {1, 3}});
    private int[] hookWindup = flatten(new int[][]{{2, 3}, {3, 6}, {2, 3}});

    protected int[] uppercutFrames = flatten(new int[][]{{20, 4}});



    /**
     * Windup for the first punch of the Jab-Jab Combo. secondJabFrames is the short lead into that
     * combo's second guardSequence strike.
     */
    protected int[] jabJabFrames = flatten(new int[][]{{15, 2}, {19, 2}, {15, 2}, {19, 2}, {15, 2}, {19, 2}});
    protected int[] secondJabFrames = flatten(new int[][]{{15, 2}});

    protected int[] blockLowFrames = flatten(new int[][]{{1, 11}});
    protected int[] blockHighFrames = flatten(new int[][]{{8, 11}});

    /**
     * Recovery segments that are appended after each strike through MoveFrames.ofLinked. There is
     * one recovery per attack: jab, hook, uppercut, and the combo below.
     */
    protected int[] jabRecovery = flatten(new int[][]{{19, 10}});
    protected int[] hookRecovery = flatten(new int[][]{{19, 15}});
    protected int[] uppercutRecovery = flatten(new int[][]{{19, 20}});

    protected int[] jabJabRecovery = flatten(new int[][]{{19, 25}});

    protected int[] hitLowFrames2 = flatten(new int[][]{{13, 3}});

    protected BoxerStyleOne() {
        super(BoxerConfig.forIndex(6));

        // These reactions are chosen when a player punch with index 0 or 1 is not linked to the
        // current segment. Because there is one entry, the random range 0 to 0 always selects it.
        hitMoves = new MoveSequence[]{
                new MoveSequence(this, new MoveFrames[]{guardedSequenceBase}, 0, "Reaction Block Low"),
        };

        // Reactions for unlinked punches with indices 2 to 7, chosen at random in the same way as
        // hitMoves.
        blockMoves = new MoveSequence[]{
                new MoveSequence(this, new MoveFrames[]{lowHitSequenceBase}, 0, "Reaction Block High"),
        };

        // Stunned animation whose knockFrames segment is linked with ALL_FRAMES.
        stunnedMove = new MoveSequence(this, new MoveFrames[]{MoveFrames.ofLinked(knockFrames, ALL_FRAMES)}, 0, "Stunned");

        // The trailing numbers give the stun a linked hit can start. With stunCounter at 0 or
        // below, a hit during a Jab sets it to 7, during an Uppercut to 20, and during the Jab-Jab
        // Combo to 25. The blocks give 10.
        idleMoves = new MoveSequence[]{
                new MoveSequence(this, new MoveFrames[]{MoveFrames.ofFrames(jabWindup), guardSequence, MoveFrames.ofLinked(jabRecovery, ALL_FRAMES)}, 7, "Jab"),
                new MoveSequence(this, new MoveFrames[]{MoveFrames.ofFrames(hookWindup), lowHitSequence, MoveFrames.ofLinked(hookRecovery, ALL_FRAMES)}, 13, "Hook"),
                new MoveSequence(this, new MoveFrames[]{MoveFrames.ofFrames(uppercutFrames), highHitSequence, MoveFrames.ofLinked(uppercutRecovery, ALL_FRAMES)}, 20, "Uppercut"),
                new MoveSequence(this, new MoveFrames[]{MoveFrames.ofLinked(blockLowFrames, FRAMES_2_7)}, 10, "Block Low"),
                new MoveSequence(this, new MoveFrames[]{MoveFrames.ofLinked(blockHighFrames, FRAMES_01)}, 10, "Block High"),
                new MoveSequence(this, new MoveFrames[]{MoveFrames.ofFrames(jabJabFrames), guardSequence, MoveFrames.ofFrames(secondJabFrames), guardSequence, MoveFrames.ofLinked(jabJabRecovery, ALL_FRAMES)}, 25, "Jab-Jab Combo"),
        };

        // applyHitEffect sets this move when a linked hit arrives with index 0 or 1.
        hitLowMove = new MoveSequence(this, new MoveFrames[]{MoveFrames.ofFrames(hitLowFrames2)}, 0, "Hit Low");
    }
}
