/*
 * Builds a smaller move table for the opponent configured by BoxerConfig.getConfig(3): one
 * reaction in hitMoves, one in blockMoves, a stunned move, and five idle moves (three attacks and
 * two blocks), all stored in the inherited FighterSprite fields. As in the other move classes, the
 * flattened frame arrays are initialized after super(...) and before the constructor body uses
 * them.
 */
package com.raltavel.boxingLite;

 public class OpponentMovesThree extends FighterSprite {
    private int[] stanceFrames = flatten(new int[][] {{19, 2}, {14, 2},
                                                      {19, 2}, {14, 2}});
    private int[] bobFrames = flatten(new int[][] {{1, 2}, {14, 2},
                                                   {19, 2}, {15, 1}});
    protected int[] uppercutWindupFrames = flatten(new int[][] {{1, 1}, {14, 2},
                                                                {19, 3}, {14, 2}, {1, 1}});
    protected int[] blockHighFrames = flatten(new int[][] {{8, 11}});
    protected int[] blockLowFrames = flatten(new int[][] {{1, 11}});
    /**
     * The attack lists alternate 2 and 3, each with second value 3, and grow with the move: three
     * pairs for the jab, five for the hook and seven for the uppercut. They close the attacks
     * directly, since this class has no separate hit lists.
     */
    protected int[] jabFrames = flatten(new int[][] {{2, 3}, {3, 3}, {2, 3}});
    protected int[] hookFrames = flatten(new int[][] {{2, 3}, {3, 3}, {2, 3}, {3, 3}, {2, 3}});
    protected int[] uppercutFrames = flatten(new int[][] {{2, 3}, {3, 3}, {2, 3}, {3, 3}, {2, 3}, {3, 3}, {2, 3}});

    protected OpponentMovesThree() {
       super(BoxerConfig.getConfig(3));

       hitMoves = new MoveSequence[] {
          new MoveSequence(this, new MoveFrames[] {guardedSequenceBase},
                           0, "Reaction Block Low"),
       };
       blockMoves = new MoveSequence[] {
          new MoveSequence(this, new MoveFrames[] {lowHitSequenceBase},
                           0, "Reaction Block High"),
       };

       stunnedMove = new MoveSequence(this, new MoveFrames[] {MoveFrames.ofLinked(knockFrames, FRAMES_2_7)},
                                      0, "Stunned");

       // The integer arguments run 10, 20 and 30 for the three attacks and 10 for each block.
       idleMoves = new MoveSequence[] {
          new MoveSequence(this, new MoveFrames[] {MoveFrames.ofFrames(stanceFrames), 
                              guardSequence, 
                              MoveFrames.ofLinked(jabFrames, FRAMES_2_7)}, 
                           10, "Jab"),
          new MoveSequence(this, new MoveFrames[] {MoveFrames.ofFrames(bobFrames),  
                              lowHitSequence, 
                              MoveFrames.ofLinked(hookFrames, FRAMES_2_7)}, 
                           20, "Hook"), 
          new MoveSequence(this, new MoveFrames[] {MoveFrames.ofFrames(uppercutWindupFrames), 
                              highHitSequence, 
                              MoveFrames.ofLinked(uppercutFrames, FRAMES_2_7)}, 
                           30, "Uppercut"),
          new MoveSequence(this, new MoveFrames[] {MoveFrames.ofLinked(blockLowFrames, FRAMES_2_7)}, 
                           10, "Block Low"),
          new MoveSequence(this, new MoveFrames[] {MoveFrames.ofLinked(blockHighFrames, FRAMES_01)}, 
                           10, "Block High"),
       };

    }
 }
