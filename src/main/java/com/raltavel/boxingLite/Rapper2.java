/*
 * Builds one opponent's animations from pair tables turned into arrays by createSequenceArray,
 * plus elements inherited from Opponent, with the OpponentType for Globals.OPPONENT_ID_RAPPER_2.
 * Its single-move lead-ins, block windows and after-attack windows hold the same values as
 * Rapper's. It adds hook-jab and hook-uppercut combos, for eight moves in all. The field
 * initializers run after the superclass constructor returns, and the constructor body then
 * assembles the reaction, stunned and move sequences from them.
 */
package com.raltavel.boxingLite;

public class Rapper2 extends Opponent {

	// transition animations
   private int[] JAB_LEAD_IN   = createSequenceArray( new int[][] { {19, 3}, {1, 3}, {19, 3}, {1, 3}, {9, 2} });
   /**
    * This lead-in and the jab, uppercut and jab-hook lead-ins around it have the same pairs as in
    * Rapper, so editing one class leaves the other as it was.
    */
   private int[] HOOK_LEAD_IN  = createSequenceArray( new int[][] { {19, 3}, {8,  2}, {1, 1}, {19, 3}, {8,  2} });

   protected int[] UPPERCUT_LEAD_IN = createSequenceArray( new int[][] { {1,  4}, {20, 4} });

   private int[] JAB_HOOK_COMBO_LEAD_IN = createSequenceArray (new int [][] { { 2, 2 }, { 3, 2}, {2, 2},
                                                                                               { 3, 2 }, { 0, 3 }, { 9, 1 } });

   /**
    * Five pairs opening the hook-jab combo. HOOK_JAB_TRANSITION then sits between its hook and its
    * jab.
    */
   private int[] HOOK_JAB_COMBO_LEAD_IN = createSequenceArray (new int [][] { { 10, 3}, { 14, 3 }, { 0, 3}, { 9, 3 },
                                                                                              { 0, 2 } });

   /**
    * Three pairs with {22, 5} between two {19, 2} pairs, opening the hook-uppercut combo.
    */
   private int[] HOOK_UPPERCUT_COMBO_LEAD_IN = createSequenceArray (new int [][] {  { 19, 2}, { 22, 5 }, { 19, 2} });

   /**
    * Each transition joins the two strikes of one combo. HOOK_UPPERCUT_TRANSITION starts with 16
    * then 15 like this one, but with second values of 1, and adds {20, 2} before the uppercut.
    */
   protected int[] HOOK_JAB_TRANSITION = createSequenceArray( new int[][]  { { 16,  2 }, { 15, 2} } );
   protected int[] JAB_HOOK_TRANSITION = createSequenceArray( new int[][]  { {15, 2 }} );
   protected int[] HOOK_UPPERCUT_TRANSITION = createSequenceArray( new int[][]  { { 16, 1}, {15, 1 }, {20, 2}} );

   /**
    * Both block windows have second value 13. Each block sequence is vulnerable on the opposite
    * side: Block Low to VULNERABILITIES_HIGH and Block High to VULNERABILITIES_LOW.
    */
   protected int[] VULNERABLE_BLOCK_LOW_SEQUENCE = createSequenceArray( new int[][]{ { 14, 13 }});
   protected int[] VULNERABLE_BLOCK_HIGH_SEQUENCE = createSequenceArray( new int[][]{ { 8, 13 }});
   protected int[] VULNERABLE_AFTER_JAB_SEQUENCE = createSequenceArray( new int[][] { { 19, 13 } });
   protected int[] VULNERABLE_AFTER_HOOK_SEQUENCE = createSequenceArray( new int[][] { { 19, 17 } });
   protected int[] VULNERABLE_AFTER_UPPERCUT_SEQUENCE = createSequenceArray( new int[][] { { 19, 25 } });
   /**
    * All three combo windows are {19, 30}, each in its own array, so changing one does not affect
    * the others.
    */
   protected int[] VULNERABLE_AFTER_JAB_HOOK_COMBO_SEQUENCE = createSequenceArray( new int[][] { { 19, 30 } });
   protected int[] VULNERABLE_AFTER_HOOK_JAB_COMBO_SEQUENCE = createSequenceArray( new int[][] { { 19, 30 } });
   protected int[] VULNERABLE_AFTER_HOOK_UPPERCUT_COMBO_SEQUENCE = createSequenceArray( new int[][] { { 19, 30 } });

   /**
    * Assigns the inherited reactionLowSequenceArray, reactionHighSequenceArray, stunnedSequence
    * and sequenceArray. Reaction and stunned sequences pass 0 as the numeric argument.
    */
   protected Rapper2( ) {

      // The arrays above are built only after this call returns, and the body below then uses
      // them.
      super( OpponentType.getOpponentType(Globals.OPPONENT_ID_RAPPER_2));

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

      // The high reactions match the low ones above: a plain block and a jab block. The stunned
      // sequence after them is open to VULNERABILITIES_ALL. sequenceArray then lists jab, hook,
      // uppercut, block low, block high, jab-hook, hook-jab and hook-uppercut, with numeric
      // arguments 8, 15, 20, 10, 10, 25, 25 and 35. Each of those arguments is lower than or equal
      // to Rapper's value for the same move.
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
                   8,
                   "Jab" ),

    	// hook
	   new AnimSequence( this,
                   new SequenceElement[] { SequenceElement.buildStandardSE( HOOK_LEAD_IN ), HOOK_SEQUENCE_ELEMENT, SequenceElement.buildVulnerableSE( VULNERABLE_AFTER_HOOK_SEQUENCE, VULNERABILITIES_ALL ) },
      15, "Hook" ),

	   // uppercut
	   new AnimSequence( this,
                   new SequenceElement[] { SequenceElement.buildStandardSE( UPPERCUT_LEAD_IN ), UPPERCUT_SEQUENCE_ELEMENT,  SequenceElement.buildVulnerableSE( VULNERABLE_AFTER_UPPERCUT_SEQUENCE, VULNERABILITIES_ALL ) },
                   20,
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
                   25,
                   "Jab-Hook Combo"),

      // hook-jab combo
	   new AnimSequence( this, 
                   new SequenceElement[] { SequenceElement.buildStandardSE( HOOK_JAB_COMBO_LEAD_IN ), HOOK_SEQUENCE_ELEMENT, SequenceElement.buildStandardSE( HOOK_JAB_TRANSITION ), JAB_SEQUENCE_ELEMENT, SequenceElement.buildVulnerableSE( VULNERABLE_AFTER_HOOK_JAB_COMBO_SEQUENCE, VULNERABILITIES_ALL ) }, 
                   25,
                   "Hook-Jab Combo"),

      // hook-uppercut combo
	   new AnimSequence( this, 
                   new SequenceElement[] { SequenceElement.buildStandardSE( HOOK_UPPERCUT_COMBO_LEAD_IN ), HOOK_SEQUENCE_ELEMENT, SequenceElement.buildStandardSE( HOOK_UPPERCUT_TRANSITION ), UPPERCUT_SEQUENCE_ELEMENT, SequenceElement.buildVulnerableSE( VULNERABLE_AFTER_HOOK_UPPERCUT_COMBO_SEQUENCE, VULNERABILITIES_ALL ) }, 
                   35,
                   "Hook-Upercut Combo")

    };
  }
}
