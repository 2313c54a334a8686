/*
 * Builds the largest of the three opponent move tables, for the sprite configured by
 * BoxerConfig.getConfig(2). It holds the same three hit and three block reactions as
 * OpponentMovesOne, a stunned move and twelve idle moves. Frame pairs go through flatten,
 * MoveFrames wraps them, and MoveSequence chains them with the inherited guardSequence,
 * lowHitSequence and highHitSequence into the inherited FighterSprite fields. Field initializers
 * run after super(...) and before the constructor body, so all arrays are ready when the sequences
 * are built.
 */
package com.raltavel.boxingLite;

 public class OpponentMovesTwo extends FighterSprite {
    private int[] stanceFrames = flatten(new int[][] {{15, 4}, {0, 2},
                                                      {15, 4}, {9, 2}});
    private int[] bobFrames = flatten(new int[][] {{0, 1}, {9, 1}, {0, 1}, {9, 1}, {0, 1}, {9, 1}, {0, 1}, {9, 1}, {0, 1}, {9, 1}});
    protected int[] guardFrames = flatten(new int[][] {{20, 4}});
    private int[] fakePunchFrames = flatten(new int[][] {{15, 2}, {16, 2}, {15, 2}});
    /**
     * This matches OpponentMovesOne's fakeUppercutFrames without its last {0, 3} pair.
     */
    private int[] fakeUppercutFrames = flatten(new int[][] {{15, 4}, {16, 2}, {15, 2}, {1, 5}, {9, 3}, {0, 3}, {9, 3}});
    /**
     * The delayed variant keeps the first three pairs of fakeUppercutFrames, replaces {1, 5} with
     * {10, 2}, then alternates 9 and 0 nine times at value 2. Its second values add up to 28,
     * against 22 for fakeUppercutFrames.
     */
    private int[] delayedFakeUppercutFrames = flatten(new int[][] {{15, 4}, {16, 2}, {15, 2}, {10, 2}, {9, 2}, {0, 2}, {9, 2}, {0, 2}, {9, 2}, {0, 2}, {9, 2}, {0, 2}, {9, 2}});
    protected int[] jabFrames = flatten(new int[][] {{10, 2}, {8, 2}, {0, 3}, {9, 3}});
    /**
     * jabRecoverFrames and hookRecoverFrames serve as separators between inherited sequences, and
     * each combo uses at least one of them.
     */
    protected int[] jabRecoverFrames = flatten(new int[][] {{15, 2}});
    protected int[] hookFrames = flatten(new int[][] {{19, 2}, {15, 2}, {19, 4}, {15, 4}});
    protected int[] hookRecoverFrames = flatten(new int[][] {{16, 2}, {15, 2}});
    /**
     * jabComboFrames and hookUppercutFrames open the two three-punch combos; each is two pairs, 19
     * and then 1 or 8.
     */
    protected int[] jabComboFrames = flatten(new int[][] {{19, 3}, {1, 6}});
    protected int[] hookUppercutFrames = flatten(new int[][] {{19, 3}, {8, 6}});
    /**
     * uppercutRecoverFrames is the separator placed before highHitSequence in the
     * Jab-Hook-Uppercut combo.
     */
    protected int[] uppercutRecoverFrames = flatten(new int[][] {{16, 1}, {15, 1}, {20, 2}});
    protected int[] blockLowFrames = flatten(new int[][] {{1, 15}});
    protected int[] blockHighFrames = flatten(new int[][] {{8, 15}});
    protected int[] jabHitFrames = flatten(new int[][] {{19, 10}});
    protected int[] hookHitFrames = flatten(new int[][] {{19, 15}});
    protected int[] uppercutHitFrames = flatten(new int[][] {{19, 20}});
    protected int[] fakeUppercutHitFrames = flatten(new int[][] {{19, 20}});
    protected int[] longHitFrames = flatten(new int[][] {{19, 30}});
    protected int[] jabHookHitFrames = flatten(new int[][] {{19, 25}});
    protected int[] hookJabHitFrames = flatten(new int[][] {{19, 25}});
    /**
     * The three-punch hit lists use 30, the largest second value used here.
     */
    protected int[] jabHookJabHitFrames = flatten(new int[][] {{19, 30}});
    protected int[] hookUppercutHitFrames = flatten(new int[][] {{19, 30}});
    
    protected OpponentMovesTwo() {
       super(BoxerConfig.getConfig(2));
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

       // Unlike the other two move classes, the stunned move here links knockFrames with
       // FRAMES_01.
       stunnedMove = new MoveSequence(this, new MoveFrames[] {MoveFrames.ofLinked(knockFrames, FRAMES_01)},
                                      0, "Stunned");

       // The attacks close with FRAMES_4_5 where OpponentMovesOne uses FRAMES_2_7, while the two
       // blocks keep FRAMES_2_7 and FRAMES_01. The integer arguments for the single punches are 7,
       // 10 and 15, and they reach 30 for the last combo. The three-punch combos put a recovery
       // list between each pair of inherited sequences: Jab-Hook-Jab runs guard, low and guard,
       // and Jab-Hook-Uppercut runs guard, low and high.
       idleMoves = new MoveSequence[] {
          new MoveSequence(this, new MoveFrames[] {MoveFrames.ofFrames(stanceFrames), 
                              guardSequence, 
                              MoveFrames.ofLinked(jabHitFrames, FRAMES_4_5)}, 
                           7, "Jab"),
          new MoveSequence(this, new MoveFrames[] {MoveFrames.ofFrames(bobFrames),  
                              lowHitSequence, 
                              MoveFrames.ofLinked(hookHitFrames, FRAMES_4_5)}, 
                           10, "Hook"), 
          new MoveSequence(this, new MoveFrames[] {MoveFrames.ofFrames(guardFrames), 
                              highHitSequence, 
                              MoveFrames.ofLinked(uppercutHitFrames, FRAMES_4_5)}, 
                           15, "Uppercut"), 
          new MoveSequence(this, new MoveFrames[] {MoveFrames.ofLinked(blockLowFrames, FRAMES_2_7)}, 
                           10, "Block Low"),
          new MoveSequence(this, new MoveFrames[] {MoveFrames.ofLinked(blockHighFrames, FRAMES_01)}, 
                           10, "Block High"),
          new MoveSequence(this, new MoveFrames[] {MoveFrames.ofFrames(fakePunchFrames)},
                           0, "Fake Punch"),
          new MoveSequence(this, new MoveFrames[] {MoveFrames.ofFrames(fakeUppercutFrames), 
                              highHitSequence,
                              MoveFrames.ofLinked(fakeUppercutHitFrames, FRAMES_4_5)},
                           18, "Fake Punch - Uppercut"),
          new MoveSequence(this, new MoveFrames[] {MoveFrames.ofFrames(delayedFakeUppercutFrames), 
                              highHitSequence,
                              MoveFrames.ofLinked(fakeUppercutHitFrames, FRAMES_4_5)},
                           20, "Fake Punch - Uppercut (Delayed)"),
          new MoveSequence(this, new MoveFrames[] {MoveFrames.ofFrames(jabFrames), 
                              guardSequence, 
                              MoveFrames.ofFrames(jabRecoverFrames), 
                              lowHitSequence,
                              MoveFrames.ofLinked(jabHookHitFrames, FRAMES_4_5)},
                           20, "Jab-Hook Combo"),
          new MoveSequence(this, new MoveFrames[] {MoveFrames.ofFrames(hookFrames), 
                              lowHitSequence, 
                              MoveFrames.ofFrames(hookRecoverFrames), 
                              guardSequence,
                              MoveFrames.ofLinked(hookJabHitFrames, FRAMES_4_5)},
                           20, "Hook-Jab Combo"),
          new MoveSequence(this, new MoveFrames[] {MoveFrames.ofFrames(jabComboFrames), 
                              guardSequence, 
                              MoveFrames.ofFrames(jabRecoverFrames), 
                              lowHitSequence,
                              MoveFrames.ofFrames(hookRecoverFrames),
                              guardSequence,
                              MoveFrames.ofLinked(jabHookJabHitFrames, FRAMES_4_5)},
                           25, "Jab-Hook-Jab Combo"),
          new MoveSequence(this, new MoveFrames[] {MoveFrames.ofFrames(hookUppercutFrames), 
                              guardSequence, 
                              MoveFrames.ofFrames(jabRecoverFrames), 
                              lowHitSequence,
                              MoveFrames.ofFrames(uppercutRecoverFrames),
                              highHitSequence,
                              MoveFrames.ofLinked(hookUppercutHitFrames, FRAMES_4_5)},
                           30, "Jab-Hook-Uppercut Combo"),
       };
    }
 }
