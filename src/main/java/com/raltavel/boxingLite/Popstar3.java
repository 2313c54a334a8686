/*
 * Builds one opponent's animations from tables of number pairs, each turned into an int array by
 * createSequenceArray and combined with elements inherited from Opponent. The superclass
 * constructor receives the OpponentType looked up by Globals.OPPONENT_ID_POPSTAR_3. The field
 * initializers then run, and only after that does the constructor body build the AnimSequence
 * objects, so every array it refers to already exists. Each attack is a lead-in built by
 * buildStandardSE, a shared strike element, and a closing window built by buildVulnerableSE.
 */
package com.raltavel.boxingLite;

public class Popstar3 extends Opponent {

   // transition animations
   private int[] JAB_LEAD_IN = createSequenceArray( new int[][] { { 19, 3 }, {1, 2}, {19, 3}, {1, 2} });
   private int[] HOOK_LEAD_IN = createSequenceArray( new int[][] { { 2, 3 }, {3,  4}, {2,  3} });

   /**
    * Protected, like the arrays below it. The uppercut lead-in is a single pair, the shortest
    * here, against four pairs for the jab and three for the hook.
    */
   protected int[] UPPERCUT_LEAD_IN = createSequenceArray( new int[][] { { 20,  3} });
   /**
    * This lead-in alternates {15, 2} and {19, 2} twice. {15, 2} is also the whole of
    * JAB_JAB_TRANSITION, which sits between the two JAB_SEQUENCE_ELEMENT entries of the jab-jab
    * combo.
    */
   protected int[] JAB_JAB_COMBO_LEAD_IN = createSequenceArray( new int [][] { { 15, 2 }, { 19, 2 }, { 15, 2 }, { 19, 2 } });
   protected int[] JAB_JAB_TRANSITION = createSequenceArray( new int[][] { { 15, 2 }});
   /**
    * Five pairs whose first values alternate 19 and 8. Only the hook-jab combo uses it, as its
    * first element.
    */
   protected int[] HOOK_JAB_COMBO_LEAD_IN = createSequenceArray( new int [][] { { 19, 2 }, { 8, 2 }, { 19, 2 }, { 8, 2 }, { 19, 2 } });
   /**
    * Shared by the hook-jab and the hook-jab-uppercut combos, where it sits between
    * HOOK_SEQUENCE_ELEMENT and JAB_SEQUENCE_ELEMENT, so a change here alters both combos.
    */
   protected int[] HOOK_JAB_TRANSITION = createSequenceArray( new int[][] { { 16, 2}, { 15, 2 } } );
   /**
    * The longest lead-in in this class, at eight pairs. Only the three-punch combo uses it.
    */
   protected int[] HOOK_JAB_UPPERCUT_COMBO_LEAD_IN = createSequenceArray( new int [][] { { 19, 2 }, { 1, 2 }, { 19, 2 }, { 1, 2 }, 
                                                                                                  { 0, 3 }, { 9, 3 }, { 0, 3 }, { 9, 3 } });
   /**
    * Used only in the three-punch combo, between its jab and its uppercut.
    */
   protected int[] JAB_UPPERCUT_TRANSITION = createSequenceArray( new int[][] { { 15, 1}, { 20, 2 } } );

   /**
    * Every window after an attack uses first value 19. The second value grows with the move: 8
    * after a jab, 10 after a hook, 12 after an uppercut, 15 after either two-punch combo and 20
    * after the three-punch combo.
    */
   protected int[] VULNERABLE_AFTER_JAB_SEQUENCE = createSequenceArray( new int[][] { { 19, 8 } });
   protected int[] VULNERABLE_AFTER_HOOK_SEQUENCE = createSequenceArray( new int[][] { { 19, 10 } });
   protected int[] VULNERABLE_AFTER_UPPERCUT_SEQUENCE = createSequenceArray( new int[][] { { 19, 12 } });
   /**
    * Each block window gets the vulnerability set of the side it does not cover: Block Low is
    * built with VULNERABILITIES_HIGH and Block High with VULNERABILITIES_LOW.
    */
   protected int[] VULNERABLE_BLOCK_LOW_SEQUENCE = createSequenceArray( new int[][]{ { 1, 11 }});
   protected int[] VULNERABLE_BLOCK_HIGH_SEQUENCE = createSequenceArray( new int[][]{ { 8, 11 }});
   /**
    * Same contents as the hook-jab window on the next line, but a separate array, so changing one
    * leaves the other combo's window as it is.
    */
   protected int[] VULNERABLE_AFTER_JAB_JAB_COMBO_SEQUENCE = createSequenceArray( new int[][]{ { 19, 15 }});
   protected int[] VULNERABLE_AFTER_HOOK_JAB_COMBO_SEQUENCE = createSequenceArray( new int[][]{ { 19, 15 }});
   protected int[] VULNERABLE_AFTER_HOOK_JAB_UPPERCUT_COMBO_SEQUENCE = createSequenceArray( new int[][]{ { 19, 20 } });

   // specific reactions
   protected int[] HIT_LOW_SEQUENCE_POPSTAR = createSequenceArray( new int[][] { { 13, 3}  } );

    /**
     * Protected, so it is reachable from this package and from subclasses. Besides sequenceArray
     * it assigns the inherited reactionLowSequenceArray, reactionHighSequenceArray,
     * stunnedSequence and hitLowSequence. Reaction and hit-low sequences pass 0 as the numeric
     * argument, while moves pass 7 to 30.
     */
    protected Popstar3( ) {

      // Java runs the field initializers above only after this call returns, so those arrays are
      // not built while the superclass constructor executes.
      super( OpponentType.getOpponentType(Globals.OPPONENT_ID_POPSTAR_3));

      // Generate the reaction block sequences
      reactionLowSequenceArray = new AnimSequence[] {

		// block low
		      new AnimSequence(  this,
                    new SequenceElement[] { REACTION_LOW_BLOCK_SEQUENCE_ELEMENT },
			                    0,
                    "Reaction Block Low"),

    		   // block low hook
		      new AnimSequence(  this,
                    new SequenceElement[] { REACTION_LOW_BLOCK_HOOK_SEQUENCE_ELEMENT },
			                    0,
                    "Reaction Block Low Hook"
                )
      };

      // The high reactions mirror the low ones: a plain block and a hook block, each a single
      // inherited element. Next, the stunned sequence is one element vulnerable to
      // VULNERABILITIES_HIGH. After it, sequenceArray lists eight moves in a fixed order: jab,
      // hook, uppercut, block low, block high, jab-jab, hook-jab and hook-jab-uppercut. The combos
      // chain lead-in, strike, transition and strike, end with a window, and reuse the transition
      // arrays between strikes.
      reactionHighSequenceArray =  new AnimSequence[] { 

		// block high
		    new AnimSequence(  this,
                     new SequenceElement[] { REACTION_HIGH_BLOCK_SEQUENCE_ELEMENT },
			                    0,
                     "Reaction Block High"),

		// block high hook
		    new AnimSequence(  this,         
                     new SequenceElement[] { REACTION_HIGH_BLOCK_HOOK_SEQUENCE_ELEMENT },
			                    0,
                     "Reaction Block High Hook")
	 } ;

      // stunned sequence
      stunnedSequence = new AnimSequence( this,
			        new SequenceElement[] { SequenceElement.buildVulnerableSE( STUNNED_SEQUENCE, VULNERABILITIES_HIGH )},
			        0,
              "Stunned" );

     // fill standard sequence array
     sequenceArray = new AnimSequence[] { 

	// jab
	new AnimSequence( this,
                   new SequenceElement[] { SequenceElement.buildStandardSE( JAB_LEAD_IN ), JAB_SEQUENCE_ELEMENT, SequenceElement.buildVulnerableSE( VULNERABLE_AFTER_JAB_SEQUENCE, VULNERABILITIES_HIGH ) }, 
                   7,
                   "Jab" ),

    	// hook
	new AnimSequence( this,
                   new SequenceElement[] { SequenceElement.buildStandardSE( HOOK_LEAD_IN ), HOOK_SEQUENCE_ELEMENT, SequenceElement.buildVulnerableSE( VULNERABLE_AFTER_HOOK_SEQUENCE, VULNERABILITIES_HIGH ) },
                   13,
                   "Hook" ),

	// uppercut
	new AnimSequence( this,
                   new SequenceElement[] { SequenceElement.buildStandardSE( UPPERCUT_LEAD_IN ), UPPERCUT_SEQUENCE_ELEMENT,  SequenceElement.buildVulnerableSE( VULNERABLE_AFTER_UPPERCUT_SEQUENCE, VULNERABILITIES_HIGH ) },
                   18,
                   "Uppercut" ),

	// block low
	new AnimSequence( this,
                   new SequenceElement[] { SequenceElement.buildVulnerableSE( VULNERABLE_BLOCK_LOW_SEQUENCE, VULNERABILITIES_HIGH )},
                   10,
                   "Block Low"),

	// block high
	new AnimSequence( this, 
                   new SequenceElement[] { SequenceElement.buildVulnerableSE( VULNERABLE_BLOCK_HIGH_SEQUENCE, VULNERABILITIES_LOW ) },           
                   10,
                   "Block High"),

	// jab-jab combo
	new AnimSequence( this, 
                   new SequenceElement[] { SequenceElement.buildStandardSE( JAB_JAB_COMBO_LEAD_IN), JAB_SEQUENCE_ELEMENT, SequenceElement.buildStandardSE( JAB_JAB_TRANSITION), JAB_SEQUENCE_ELEMENT, SequenceElement.buildVulnerableSE( VULNERABLE_AFTER_JAB_JAB_COMBO_SEQUENCE, VULNERABILITIES_HIGH ) }, 
                   22,
                   "Jab-Jab Combo"),

        // hook-jab combo
	new AnimSequence( this, 
                   new SequenceElement[] { SequenceElement.buildStandardSE( HOOK_JAB_COMBO_LEAD_IN), HOOK_SEQUENCE_ELEMENT, SequenceElement.buildStandardSE( HOOK_JAB_TRANSITION), JAB_SEQUENCE_ELEMENT, SequenceElement.buildVulnerableSE( VULNERABLE_AFTER_HOOK_JAB_COMBO_SEQUENCE, VULNERABILITIES_HIGH ) }, 
                   25,
                   "Hook-Jab Combo"),

        // hook-jab-uppercut combo
	new AnimSequence( this, 
                   new SequenceElement[] { SequenceElement.buildStandardSE( HOOK_JAB_UPPERCUT_COMBO_LEAD_IN), HOOK_SEQUENCE_ELEMENT, SequenceElement.buildStandardSE( HOOK_JAB_TRANSITION), JAB_SEQUENCE_ELEMENT, SequenceElement.buildStandardSE( JAB_UPPERCUT_TRANSITION), UPPERCUT_SEQUENCE_ELEMENT, SequenceElement.buildVulnerableSE( VULNERABLE_AFTER_HOOK_JAB_UPPERCUT_COMBO_SEQUENCE, VULNERABILITIES_HIGH ) }, 
                   30,
                   "Hook-Jab-Uppercut Combo")

       };

       // Hit low
       hitLowSequence =  new AnimSequence( this,
                             new SequenceElement[] { SequenceElement.buildStandardSE(HIT_LOW_SEQUENCE_POPSTAR) },
                             0,
                            "Hit Low");
    }
}
