/*
 * Builds the move tables for the opponent sprite whose FighterSprite is configured by
 * BoxerConfig.getConfig(1). Pairs of ints pass through flatten into frame arrays.
 * MoveFrames.ofFrames or MoveFrames.ofLinked wraps those arrays, and MoveSequence chains them with
 * inherited shared sequences. The results fill the inherited hitMoves, blockMoves, stunnedMove and
 * idleMoves fields. Field initializers run after super(...) returns and before the rest of the
 * constructor, so the arrays exist when the sequences are built but not while the superclass
 * constructor runs.
 */
package com.raltavel.boxingLite;

 public class OpponentMovesOne extends FighterSprite {
    /**
     * stanceFrames alternates 15 with 0 and then 9, and its second values add up to 12 (4 + 2 + 4
     * + 2).
     */
    private int[] stanceFrames = flatten(new int[][] {{15, 4}, {0, 2},
                                                      {15, 4}, {9, 2}});
    private int[] bobFrames = flatten(new int[][] {{0, 1}, {9, 1}, {0, 1}, {9, 1}, {0, 1}, {9, 1}, {0, 1}, {9, 1}, {0, 1}, {9, 1}});
    protected int[] guardFrames = flatten(new int[][] {{20, 4}});
    private int[] fakePunchFrames = flatten(new int[][] {{15, 2}, {16, 2}, {15, 2}});
    private int[] fakeUppercutFrames = flatten(new int[][] {{15, 4}, {16, 2}, {15, 2}, {1, 5}, {9, 3}, {0, 3}, {9, 3}, {0, 3}});
    protected int[] jabFrames = flatten(new int[][] {{10, 2}, {8, 2}, {0, 3}, {9, 3}});
    protected int[] jabRecoverFrames = flatten(new int[][] {{15, 2}});
    protected int[] hookFrames = flatten(new int[][] {{19, 2}, {15, 2}, {19, 4}, {15, 4}});
    protected int[] hookRecoverFrames = flatten(new int[][] {{16, 2}, {15, 2}});
    protected int[] blockLowFrames = flatten(new int[][] {{1, 15}});
    protected int[] blockHighFrames = flatten(new int[][] {{8, 15}});
    /**
     * The closing hit lists all use 19 and differ only in the second value, which grows with the
     * move: 10 for the jab, 15 for the hook, 20 for the uppercut and the fake uppercut, and 25 for
     * either two-punch combo.
     */
    protected int[] jabHitFrames = flatten(new int[][] {{19, 10}});
    protected int[] hookHitFrames = flatten(new int[][] {{19, 15}});
    protected int[] uppercutHitFrames = flatten(new int[][] {{19, 20}});
    protected int[] fakeUppercutHitFrames = flatten(new int[][] {{19, 20}});
    protected int[] jabHookHitFrames = flatten(new int[][] {{19, 25}});
    protected int[] hookJabHitFrames = flatten(new int[][] {{19, 25}});


    protected OpponentMovesOne() {
       super(BoxerConfig.getConfig(1));

       // hitMoves and blockMoves hold three reactions each, each one a single inherited sequence
       // with integer argument 0; the labels pair Block Low with hitMoves and Block High with
       // blockMoves.
       hitMoves = new MoveSequence[] {
          new MoveSequence(this, new MoveFrames[] {guardedSequenceBase},
                           0, "Reaction Block Low"),
          new MoveSequence(this, new MoveFrames[] {guardedSequence},
                           0, "Reaction Block Low Jab"),
          new MoveSequence(this, new MoveFrames[] {highHitSequence2},
                           0, "Reaction Block Low Hook"),
       };
       blockMoves = new MoveSequence[] {
          new MoveSequence(this, new MoveFrames[] {lowHitSequenceBase},
                           0, "Reaction Block High"),
          new MoveSequence(this, new MoveFrames[] {lowHitSequenceFull},
                           0, "Reaction Block High Jab"),
          new MoveSequence(this, new MoveFrames[] {highHitSequenceFull},
                           0, "Reaction Block High Hook"),
       };

       // The stunned move reuses the inherited knockFrames linked with FRAMES_2_7, the same
       // constant the attacks here close with; OpponentMovesTwo links it with FRAMES_01 instead.
       stunnedMove = new MoveSequence(this, new MoveFrames[] {MoveFrames.ofLinked(knockFrames, FRAMES_2_7)},
                                      0, "Stunned");


       // Each attack chains a wind-up list made with ofFrames, then an inherited guardSequence,
       // lowHitSequence or highHitSequence, and closes with ofLinked on a hit list. The combos put
       // a recovery list between two inherited sequences. The integer argument is 0 for Fake Punch
       // and rises with the attack, from 7 for Jab to 25 for either combo. Fake Punch is the only
       // idle move with no inherited sequence and no linked closing list.
       idleMoves = new MoveSequence[] {
          new MoveSequence(this, new MoveFrames[] {MoveFrames.ofFrames(stanceFrames), 
                              guardSequence, 
                              MoveFrames.ofLinked(jabHitFrames, FRAMES_2_7)}, 
                           7, "Jab"),
          new MoveSequence(this, new MoveFrames[] {MoveFrames.ofFrames(bobFrames),  
                              lowHitSequence, 
                              MoveFrames.ofLinked(hookHitFrames, FRAMES_2_7)}, 
                           15, "Hook"), 
          new MoveSequence(this, new MoveFrames[] {MoveFrames.ofFrames(guardFrames), 
                              highHitSequence, 
                              MoveFrames.ofLinked(uppercutHitFrames, FRAMES_2_7)}, 
                           18, "Uppercut"), 
          new MoveSequence(this, new MoveFrames[] {MoveFrames.ofLinked(blockLowFrames, FRAMES_2_7)}, 
                           10, "Block Low"),
          new MoveSequence(this, new MoveFrames[] {MoveFrames.ofLinked(blockHighFrames, FRAMES_01)}, 
                           10, "Block High"),
          new MoveSequence(this, new MoveFrames[] {MoveFrames.ofFrames(fakePunchFrames)},
                           0, "Fake Punch"),
          new MoveSequence(this, new MoveFrames[] {MoveFrames.ofFrames(fakeUppercutFrames), 
                              highHitSequence,
                              MoveFrames.ofLinked(fakeUppercutHitFrames, FRAMES_2_7)},
                           20, "Fake Punch - Uppercut"),
          new MoveSequence(this, new MoveFrames[] {MoveFrames.ofFrames(jabFrames), 
                              guardSequence, 
                              MoveFrames.ofFrames(jabRecoverFrames), 
                              lowHitSequence,
                              MoveFrames.ofLinked(jabHookHitFrames, FRAMES_2_7)},
                           25, "Jab-Hook Combo"),
          new MoveSequence(this, new MoveFrames[] {MoveFrames.ofFrames(hookFrames), 
                              lowHitSequence, 
                              MoveFrames.ofFrames(hookRecoverFrames), 
                              guardSequence,
                              MoveFrames.ofLinked(hookJabHitFrames, FRAMES_2_7)},
                           25, "Hook-Jab Combo"),
       };
    }
 }
