/*
 * Builds one opponent's move set. Field initializers turn short pair tables into sequence arrays.
 * The constructor then wraps those arrays, together with inherited attack elements, into
 * AnimSequence objects. Field initializers run after the Opponent constructor returns and before
 * the constructor body, so every array exists when the body builds the sequences. The constructor
 * fills four inherited slots: a low-block reaction array, a high-block reaction array, a stunned
 * sequence, and sequenceArray with ten moves. Each attack move has a lead-in, an attack element
 * and a closing vulnerable window, and the combos insert a transition and a second attack before
 * that window.
 */
package com.raltavel.boxingLite;

import com.raltavel.RSL.RSLDebug;

/**
 * Opponent built from Rasta3Type. Its attacks and vulnerable windows are made from lead-in,
 * attack and vulnerable sequence elements, which the constructor assembles.
 */
public class Rasta3 extends Opponent
{
	/**
	 * Each table is a list of ordered pairs handed to the inherited createSequenceArray, and the
	 * pairs keep the order listed, so swapping two pairs changes the lead-in. The constructor
	 * wraps each lead-in array with buildStandardSE.
	 */
	private int [] JAB_LEAD_IN										=	createSequenceArray(new int [][] { {19,2}, {1,2}, {19,2}, {1,2}, {9, 2} });		                  	// Jab
	/**
	 * Used only by the Hook move at index 1; the Hook-Jab and Hook-Uppercut combos start from
	 * their own lead-in tables.
	 */
	private int [] HOOK_LEAD_IN									    =	createSequenceArray(new int [][] { {19,2}, {8,2}, {1,1}, {19,2}, {8,2} });	                  	// Hook
    /**
     * Only two pairs; Uppercut Alt at index 6 reaches the same UPPERCUT_SEQUENCE_ELEMENT through
     * UPPERCUT_ALT_LEAD_IN instead.
     */
    protected int [] UPPERCUT_LEAD_IN									=	createSequenceArray(new int [][] { {1,3}, {20, 3} });	// Uppercut
	/**
	 * A single pair. Jab Fast at index 5 shares JAB_SEQUENCE_ELEMENT with Jab at index 0. It
	 * differs only in this lead-in, its vulnerable table and its numeric argument, 15 against 7.
	 */
	private int [] JAB_FAST_LEAD_IN								        =	createSequenceArray(new int [][] { {15, 6} });								// Fast Jab Lead-in
	private int [] UPPERCUT_ALT_LEAD_IN							        =	createSequenceArray(new int [][] { {2, 2}, {3, 2}, {2, 2} });			// Uppercut Alt Lead-in
    /**
     * Precedes the first of the two JAB_SEQUENCE_ELEMENT entries in the Jab-Jab combo at index 7.
     */
    private int [] JAB_JAB_COMBO_LEAD_IN							    =	createSequenceArray(new int [][] { {19, 2}, {22, 2}, {19, 2}, {0, 3}, {9, 1} });		// Jab + Jab Lead-in
    /**
     * Played between the two jabs of the Jab-Jab combo, so the second jab starts only after this
     * one-pair table.
     */
    protected int [] JAB_JAB_TRANSITION								    =	createSequenceArray(new int [][] { {15, 2} });												// Jab Transition
    private int [] HOOK_JAB_COMBO_LEAD_IN							    =	createSequenceArray(new int [][] { {19, 2}, {22, 2}, {3, 2}, {2, 2}, {0, 3}, {9, 3}, {0, 2} });		// Hook + Jab Lead-in
    /**
     * Bridges the hook and the jab in the Hook-Jab combo at index 8.
     */
    protected int [] HOOK_JAB_TRANSITION								=	createSequenceArray(new int [][] { {16, 2}, {15, 2} });									// Hook + Jab Transition
	/**
	 * Seven pairs that alternate {0,2} and {9,2} before the hook of the Hook-Uppercut combo.
	 */
	private int [] HOOK_UPPERCUT_COMBO_LEAD_IN					        =	createSequenceArray(new int [][] { {0, 2}, {9, 2}, {0, 2}, {9, 2}, {0, 2}, {9, 2}, {0, 2} });				// Hook + Uppercut Lead-in
	/**
	 * Bridges the hook and the uppercut at index 9, and is the only transition with three pairs.
	 */
	protected int [] HOOK_UPPERCUT_TRANSITION				            =	createSequenceArray(new int [][] { {16, 1}, {15, 1}, {20, 2} });										// Hook + Uppercut Transition
	/**
	 * Each vulnerable table is a single pair. The constructor wraps it with buildVulnerableSE
	 * together with a vulnerability constant.
	 */
	protected int [] VULNERABLE_BLOCK_LOW_SEQUENCE			            =	createSequenceArray(new int [][] { {14, 13} });											// Vulnerable: Block Low
	/**
	 * Block High pairs this table with VULNERABILITIES_LOW, while Block Low pairs its own table
	 * with VULNERABILITIES_HIGH.
	 */
	protected int [] VULNERABLE_BLOCK_HIGH_SEQUENCE			            =	createSequenceArray(new int [][] { {8, 13} });											// Vulnerable: Block High
	/**
	 * The second value grows with the attack it follows: 13 after a jab, 15 after a fast jab, 17
	 * after a hook and 25 after an uppercut.
	 */
	protected int [] VULNERABLE_AFTER_JAB_SEQUENCE				        =	createSequenceArray(new int [][] { {19, 13} });											// Vulnerable: After Jab
	protected int [] VULNERABLE_AFTER_HOOK_SEQUENCE			            =	createSequenceArray(new int [][] { {19, 17} });											// Vulnerable: After Hook
	protected int [] VULNERABLE_AFTER_UPPERCUT_SEQUENCE			    =	createSequenceArray(new int [][] { {19, 25} });								     		    	// Vulnerable: After Uppercut
	protected int [] VULNERABLE_AFTER_JAB_FAST_SEQUENCE		            =	createSequenceArray(new int [][] { {19, 15} }); 			 	  						   			// Vulnerable: After Fast Jab
	/**
	 * This table and the three combo tables below hold the same {19,30} pair. Each comes from its
	 * own createSequenceArray call, so one window can be retuned by editing its table alone.
	 */
	protected int [] VULNERABLE_AFTER_UPPERCUT_ALT_SEQUENCE			=	createSequenceArray(new int [][] { {19, 30} });									// Vulnerable: After Uppercut Alt
	protected int [] VULNERABLE_AFTER_JAB_JAB_COMBO_SEQUENCE		    =	createSequenceArray(new int [][] { {19, 30} }); 			 	  							// Vulnerable: After Jab Jab Combo
	protected int [] VULNERABLE_AFTER_HOOK_JAB_COMBO_SEQUENCE		    =	createSequenceArray(new int [][] { {19, 30} }); 			 	  							// Vulnerable: After Hook Jab Combo
	protected int [] VULNERABLE_AFTER_HOOK_UPPERCUT_COMBO_SEQUENCE		=	createSequenceArray(new int [][] { {19, 30} }); 			 	  							// Vulnerable: After Hook Uppercut Combo
		
    /**
     * Every move and reaction built here is handed this instance as its first AnimSequence
     * argument.
     */
    protected Rasta3()
    {
		// Must stay the first statement. The field initializers above run only after it returns,
		// so they are not yet set while the Opponent constructor runs. Rasta3Type assigns its id
		// from the same Globals constant.
		super(OpponentType.getOpponentType(Globals.OPPONENT_ID_RASTA_3));
		
		RSLDebug.println("new rasta 3");
		
        // Three low-block reactions in a fixed order: plain, jab and hook. Each is a one-element
        // sequence whose numeric argument is 0, unlike every attack move.
        reactionLowSequenceArray = new AnimSequence[] {
                new AnimSequence(  this,
                       			new SequenceElement[] { REACTION_LOW_BLOCK_SEQUENCE_ELEMENT },
                       			0,
                       			"Reaction Block Low"),
        		new AnimSequence(  this,
		       			new SequenceElement[] { REACTION_LOW_BLOCK_JAB_SEQUENCE_ELEMENT },
		       			0,
		       			"Reaction Block Low Jab"),
        		new AnimSequence(  this,
		       			new SequenceElement[] { REACTION_LOW_BLOCK_HOOK_SEQUENCE_ELEMENT },
		       			0,
		       			"Reaction Block Low Hook")
        };

        // Keeps the same plain, jab, hook order as the low array, so one index means the same
        // reaction kind in both arrays.
        reactionHighSequenceArray = new AnimSequence[] {
                new AnimSequence(  this,
                       			new SequenceElement[] { REACTION_HIGH_BLOCK_SEQUENCE_ELEMENT },
                       			0,
                       			"Reaction Block High"),
        		new AnimSequence(  this,
		       			new SequenceElement[] { REACTION_HIGH_BLOCK_JAB_SEQUENCE_ELEMENT },
		       			0,
		       			"Reaction Block High Jab"),
        		new AnimSequence(  this,
		       			new SequenceElement[] { REACTION_HIGH_BLOCK_HOOK_SEQUENCE_ELEMENT },
		       			0,
		       			"Reaction Block High Hook")
        };

        // A single vulnerable element built from the inherited STUNNED_SEQUENCE. It is the only
        // sequence here that uses VULNERABILITIES_LOW_PLUS_UPPERCUT.
        stunnedSequence = new AnimSequence( this,
                                            new SequenceElement[] {
                                            						SequenceElement.buildVulnerableSE(
                                            													STUNNED_SEQUENCE,
                                                                        						VULNERABILITIES_LOW_PLUS_UPPERCUT)
                                            					  },
                                            0,
                                            "Stunned");


        // Positions follow the numbered comments, so inserting or reordering entries shifts the
        // index of every later move. The numeric argument runs from 7 for Jab to 25 for
        // Hook-Uppercut, and is 10 for both blocks. The blocks hold only a vulnerable element,
        // with no lead-in or attack. Jab-Jab puts the same JAB_SEQUENCE_ELEMENT in two places with
        // JAB_JAB_TRANSITION between them. Every attack move closes with VULNERABILITIES_HIGH.
        sequenceArray = new AnimSequence [] {
                         // 0 - Jab
                         new AnimSequence(  this,
                                            new SequenceElement[] {
                                                                   	// Lead in
                                            						SequenceElement.buildStandardSE(JAB_LEAD_IN),
                                                            		// Attack
					   								        		JAB_SEQUENCE_ELEMENT,
                                                                  	// Vulnerable
                                            						SequenceElement.buildVulnerableSE(	VULNERABLE_AFTER_JAB_SEQUENCE,
					   																			VULNERABILITIES_HIGH)
                                            						},
                                            7,
                                            "Jab"),

                         // 1 - Hook
                         new AnimSequence(   this,
                                             new SequenceElement[] {
                                                                   	// Lead in
                                            						SequenceElement.buildStandardSE(HOOK_LEAD_IN),
                                                                   	// Attack
                                            						HOOK_SEQUENCE_ELEMENT,
                                                                  	// Vulnerable
                                            						SequenceElement.buildVulnerableSE(VULNERABLE_AFTER_HOOK_SEQUENCE,
                                                            										   				   	        VULNERABILITIES_HIGH)
                                                                    },
                                             12,
                                             "Hook"),

                         // 2 - Uppercut
                         new AnimSequence(  this,
                                            new SequenceElement[] {
					                                              	// Lead in
                           											SequenceElement.buildStandardSE(UPPERCUT_LEAD_IN),
                                                                  	// Attack
					                                               	UPPERCUT_SEQUENCE_ELEMENT,
                                                                    // Vulnerable
                                             						SequenceElement.buildVulnerableSE(VULNERABLE_AFTER_UPPERCUT_SEQUENCE,
                                            										VULNERABILITIES_HIGH)
                                                                    },
                                            18,
                                            "Uppercut"),
                         // 3 - Block Low
                         new AnimSequence(  this,
                        					new SequenceElement[] {
                        										   	// Vulnerable
                        											SequenceElement.buildVulnerableSE( 	VULNERABLE_BLOCK_LOW_SEQUENCE,
		                        											                          	VULNERABILITIES_HIGH)
                                                                    },
                        						   10,
                        						   "Block Low"),
                         // 4 - Block High
                         new AnimSequence(  this,
                        					new SequenceElement[] {
                         										   	// Vulnerable
                        											SequenceElement.buildVulnerableSE( 	VULNERABLE_BLOCK_HIGH_SEQUENCE,
		                        											                          	VULNERABILITIES_LOW)
                                                                    },
                        						   10,
                        						   "Block High"),
                         // 5 - Jab Fast
                         new AnimSequence(  this,
         					                new SequenceElement[] {
         								                          	// Lead in
         							 									SequenceElement.buildStandardSE(JAB_FAST_LEAD_IN),
                                                               	// Attack
         													    JAB_SEQUENCE_ELEMENT,
                                                             	// Vulnerable
         														SequenceElement.buildVulnerableSE(	VULNERABLE_AFTER_JAB_FAST_SEQUENCE,
         																							VULNERABILITIES_HIGH)
         								                          },
         								                   15,
         								                   "Jab Fast"),
                         // 6 - Uppercut Alt
                         new AnimSequence(  this,
                        	                new SequenceElement[] {
                        								                	 // Lead in
                        														SequenceElement.buildStandardSE(UPPERCUT_ALT_LEAD_IN),
                                                                         // Attack
                        								                       	UPPERCUT_SEQUENCE_ELEMENT,
                                                                         // Vulnerable
                                                                         SequenceElement.buildVulnerableSE(	VULNERABLE_AFTER_UPPERCUT_ALT_SEQUENCE,
							                        														VULNERABILITIES_HIGH)
                        								                   },
                        								                  18,
                        								                  "Uppercut Alt"),
                        // 7 - Jab + Jab Combo
                         new AnimSequence(  this,
                        	                new SequenceElement[] {
                        								                	   // Lead in
                        								                	   	SequenceElement.buildStandardSE(JAB_JAB_COMBO_LEAD_IN),
                        	                              	   				   // Jab
                        								                	   	JAB_SEQUENCE_ELEMENT,
                        								                	   	   // Transition
                        								                	   	SequenceElement.buildStandardSE(JAB_JAB_TRANSITION),
                        								                	   	   // Jab #2
                        								                	   	JAB_SEQUENCE_ELEMENT,
                                                                               // Vulnerable
                        								                	   SequenceElement.buildVulnerableSE(	VULNERABLE_AFTER_JAB_JAB_COMBO_SEQUENCE,
                        								                			   												VULNERABILITIES_HIGH)
                        								                   },
                        								                  20,
                        								                  "Jab-Jab"),
                         // 8 - Hook + Jab Combo
                         new AnimSequence(  this,
                        	                new SequenceElement[] {
                        								                	   // Lead in
                        								                	   SequenceElement.buildStandardSE(HOOK_JAB_COMBO_LEAD_IN),
                        	                              					   // Hook
                        								                	   HOOK_SEQUENCE_ELEMENT,
                        								                	   	   // Transition
                        								                	   SequenceElement.buildStandardSE(HOOK_JAB_TRANSITION),
                        								                	   	   // Jab
                        								                	   JAB_SEQUENCE_ELEMENT,
                                                                               // Vulnerable
                        								                	   SequenceElement.buildVulnerableSE(	VULNERABLE_AFTER_HOOK_JAB_COMBO_SEQUENCE,
                        								                			   												VULNERABILITIES_HIGH)
                        								                   },
                        								                  22,
                        								                  "Hook-Jab"),
                         // 9 - Hook + Uppercut Combo
                         new AnimSequence(  this,
                        	                new SequenceElement[] {
                        								                	   // Lead in
                        								                	   SequenceElement.buildStandardSE(HOOK_UPPERCUT_COMBO_LEAD_IN),
                        	                              					   // Hook
                        								                	   HOOK_SEQUENCE_ELEMENT,
				                        								           // Transition
                        								                	   SequenceElement.buildStandardSE(HOOK_UPPERCUT_TRANSITION),
                        								                	   UPPERCUT_SEQUENCE_ELEMENT,
                        								                	   SequenceElement.buildVulnerableSE(	VULNERABLE_AFTER_HOOK_UPPERCUT_COMBO_SEQUENCE,
                        								                	                                           		VULNERABILITIES_HIGH)
                        								                   },
                        								                  25,
                        								                  "Hook-Uppercut")
                        								};

    }

}
