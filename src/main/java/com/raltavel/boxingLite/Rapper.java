/*
 * Builds one opponent's animations from pair tables turned into arrays by createSequenceArray,
 * plus elements inherited from Opponent. The superclass receives the OpponentType for
 * Globals.OPPONENT_ID_RAPPER_1. The field initializers then run, and the constructor body fills
 * the reaction, stunned and move sequences. Each attack is a lead-in, a strike element and a
 * window open to VULNERABILITIES_ALL, while each block is open only on the side it does not cover.
 */
package com.raltavel.boxingLite;

public class Rapper extends Opponent {

	// transition animations
   private int[] JAB_LEAD_IN   = createSequenceArray( new int[][] { {19, 3}, {1, 3}, {19, 3}, {1, 3}, {9, 2} });
   /**
    * Both single-punch lead-ins have five pairs. This one mixes first values 19, 8 and 1.
    */
   private int[] HOOK_LEAD_IN  = createSequenceArray( new int[][] { {19, 3}, {8,  2}, {1, 1}, {19, 3}, {8,  2} });

   /**
    * The uppercut lead-in is two pairs, each with second value 4.
    */
   protected int[] UPPERCUT_LEAD_IN = createSequenceArray( new int[][] { {1,  4}, {20, 4} });
   /**
    * Six pairs leading into the only combo here, a jab then a hook, with the single-pair
    * JAB_HOOK_TRANSITION between the two strikes.
    */
   private int[] JAB_HOOK_COMBO_LEAD_IN = createSequenceArray (new int [][] { { 2, 2 }, { 3, 2}, {2, 2},
                                                                                               { 3, 2 }, { 0, 3 }, { 9, 1 } });
   protected int[] JAB_HOOK_TRANSITION = createSequenceArray( new int[][]  { { 15, 2 }});

   /**
    * Both block windows have second value 13. Block low uses first value 14, where the attack
    * windows use 19.
    */
   protected int[] VULNERABLE_BLOCK_LOW_SEQUENCE = createSequenceArray( new int[][]{ { 14, 13 }});
   protected int[] VULNERABLE_BLOCK_HIGH_SEQUENCE = createSequenceArray( new int[][]{ { 8, 13 }});
   /**
    * The after-attack windows grow from 13 after a jab to 17, 25 and 30 after the hook, the
    * uppercut and the jab-hook combo. These are larger than Popstar3's 8, 10 and 12 for the single
    * punches.
    */
   protected int[] VULNERABLE_AFTER_JAB_SEQUENCE = createSequenceArray( new int[][] { { 19, 13 } });
   protected int[] VULNERABLE_AFTER_HOOK_SEQUENCE = createSequenceArray( new int[][] { { 19, 17 } });
   protected int[] VULNERABLE_AFTER_UPPERCUT_SEQUENCE = createSequenceArray( new int[][] { { 19, 25 } });
   protected int[] VULNERABLE_AFTER_JAB_HOOK_COMBO_SEQUENCE = createSequenceArray( new int[][] { { 19, 30 } });

   /**
    * Assigns the inherited reaction arrays, each holding a plain block and a jab-block reaction,
    * then stunnedSequence, then sequenceArray. sequenceArray holds six moves in order: jab, hook,
    * uppercut, block low, block high and the jab-hook combo. Reaction and stunned sequences pass 0
    * as the numeric argument, while moves pass 10 to 30.
    */
   protected Rapper( ) {

      // Uses the same id that Rapper1Type assigns to itself.
      super( OpponentType.getOpponentType(Globals.OPPONENT_ID_RAPPER_1));

      // Generate the reaction block sequences
      reactionLowSequenceArray = new AnimSequence[] {

		// block low
		      new AnimSequence(  this,
                    new SequenceElement[] { REACTION_LOW_BLOCK_SEQUENCE_ELEMENT },
			                    0,
                    "Reaction Block Low"),

    		   // block low jab
		      new AnimSequence(  this,
                    new SequenceElement[] { REACTION_LOW_BLOCK_JAB_SEQUENCE_ELEMENT },
			                    0,
                    "Reaction Block Low Jab"
                )
      };

      // Unlike the block windows in sequenceArray, the stunned sequence built after this array is
      // open to VULNERABILITIES_ALL.
      reactionHighSequenceArray =  new AnimSequence[] { 

		// block high
		    new AnimSequence(  this,
                     new SequenceElement[] { REACTION_HIGH_BLOCK_SEQUENCE_ELEMENT },
			                    0,
                     "Reaction Block High"),

		// block high jab
		    new AnimSequence(  this,         
                     new SequenceElement[] { REACTION_HIGH_BLOCK_JAB_SEQUENCE_ELEMENT },
			                    0,
                     "Reaction Block High Jab")
	 } ;

      // stunned sequence
      stunnedSequence = new AnimSequence( this,
			        new SequenceElement[] { SequenceElement.buildVulnerableSE( STUNNED_SEQUENCE, VULNERABILITIES_ALL )},
			        0,
               "Stunned" );

     // fill standard sequence array
     sequenceArray = new AnimSequence[] { 

	// jab
	new AnimSequence( this,
                   new SequenceElement[] { SequenceElement.buildStandardSE( JAB_LEAD_IN ), JAB_SEQUENCE_ELEMENT, SequenceElement.buildVulnerableSE( VULNERABLE_AFTER_JAB_SEQUENCE, VULNERABILITIES_ALL ) }, 
                   10,
                   "Jab" ),

    	// hook
	new AnimSequence( this,
                   new SequenceElement[] { SequenceElement.buildStandardSE( HOOK_LEAD_IN ), HOOK_SEQUENCE_ELEMENT, SequenceElement.buildVulnerableSE( VULNERABLE_AFTER_HOOK_SEQUENCE, VULNERABILITIES_ALL ) },
                   18,
                   "Hook" ),

	// uppercut
	new AnimSequence( this,
                   new SequenceElement[] { SequenceElement.buildStandardSE( UPPERCUT_LEAD_IN ), UPPERCUT_SEQUENCE_ELEMENT,  SequenceElement.buildVulnerableSE( VULNERABLE_AFTER_UPPERCUT_SEQUENCE, VULNERABILITIES_ALL ) },
                   25,
                   "Uppercut" ),

	// block low
	new AnimSequence( this,
                   new SequenceElement[] { SequenceElement.buildVulnerableSE( VULNERABLE_BLOCK_LOW_SEQUENCE, VULNERABILITIES_HIGH )},
                   10,
                   "Block Low"),

	// block high
	new AnimSequence( this,
                   new SequenceElement[] { SequenceElement.buildVulnerableSE( VULNERABLE_BLOCK_HIGH_SEQUENCE, VULNERABILITIES_LOW )},
                   10,
                   "Block High"),

	// jab-hook combo
	new AnimSequence( this, 
                   new SequenceElement[] { SequenceElement.buildStandardSE( JAB_HOOK_COMBO_LEAD_IN ), JAB_SEQUENCE_ELEMENT, SequenceElement.buildStandardSE( JAB_HOOK_TRANSITION ), HOOK_SEQUENCE_ELEMENT, SequenceElement.buildVulnerableSE( VULNERABLE_AFTER_JAB_HOOK_COMBO_SEQUENCE, VULNERABILITIES_ALL ) }, 
                   30,
                   "Jab-Hook Combo")

    };
  }
}
