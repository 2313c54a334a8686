/*
 * Defines an Opponent whose stats come from the type looked up by OPPONENT_ID_RASTA_1 and whose
 * moves are built from frame arrays. Each array comes from createSequenceArray applied to a list
 * of integer pairs. The constructor wraps these arrays in SequenceElements and AnimSequences: one
 * low and one high block reaction, a stunned sequence, and five moves in sequenceArray. Each punch
 * move runs a lead-in, the shared punch element, then a vulnerable tail.
 */
package com.raltavel.boxingLite;

public class Rasta extends Opponent {
	
	/** Leading in to jab */
	private int JAB_LEAD_IN[] = createSequenceArray(new int[][] 
   		{
   			{19, 3},
   			{1, 3},
   			{19, 3},
   			{1, 3},
   			{9, 2} 
   		});
	
	/** Leading in to hook */
	private int HOOK_LEAD_IN[] = createSequenceArray(new int[][] 
   	  	{
   	  		{19, 3},
   	  		{8, 2},
   	  		{1, 1},
   	  		{19, 3},
   	  		{8, 2}  
   	  	});
	
	/** Leading in to uppercut */
	protected int UPPERCUT_LEAD_IN[] = createSequenceArray(new int[][] 
   	    {
			{1, 4},
			{20, 4}  
   	    });
	
	/** Opponents archilles heel. Block low to be knocked down. */
	protected int VULNERABLE_BLOCK_LOW_SEQUENCE[] = createSequenceArray(new int[][] 
	 		{
	 			{14, 13} 
	 		});
	
	/** Opponents archilles heel. Block high to be knocked down. */
	protected int VULNERABLE_BLOCK_HIGH_SEQUENCE[] = createSequenceArray(new int[][] 
	 		{
	 			{8, 13} 
	 		});
		
	/** Opponent transitions after throwing a jab */
	protected int VULNERABLE_AFTER_JAB_SEQUENCE[] = createSequenceArray(new int[][] 
	 		{
	 			{19, 13} 
	 		});
	
	/** Opponent transitions after throwing a hook */
	protected int VULNERABLE_AFTER_HOOK_SEQUENCE[] = createSequenceArray(new int[][] 
	 		{
	 			{19, 17} 
	 		});
	
	/** Opponent transitions after throwing an uppercut */
	protected int VULNERABLE_AFTER_UPPERCUT_SEQUENCE[] = createSequenceArray(new int[][] 
	 		{
	 			{19, 25} 
	 		});
	
	protected Rasta() {
		// Java runs the instance field initializers above right after super() returns, so the
		// frame arrays are filled before the sequences below use them.
		super(OpponentType.getOpponentType(Globals.OPPONENT_ID_RASTA_1));
		
		// Single-entry arrays here and for high reactions, whereas Rasta2 also lists a jab
		// variant.
		reactionLowSequenceArray = new AnimSequence[] 
        {	
			new AnimSequence(this, new SequenceElement[] {REACTION_LOW_BLOCK_SEQUENCE_ELEMENT}, 0, "Reaction Block Low"),
        };				
			
		reactionHighSequenceArray = new AnimSequence[] 
        {	
			   new AnimSequence(this, new SequenceElement[] {REACTION_HIGH_BLOCK_SEQUENCE_ELEMENT}, 0, "Reaction Block High"),
        };				
				
		// Stunned uses VULNERABILITIES_ALL, and so do the three punch tails below.
		stunnedSequence = new AnimSequence(this, new SequenceElement[] {SequenceElement.buildVulnerableSE(STUNNED_SEQUENCE, VULNERABILITIES_ALL)}, 0, "Stunned");
		
        // The integer after each element array differs per move (7, 15, 23, 10, 10), while
        // reactions and stunned pass 0. Block Low is paired with VULNERABILITIES_HIGH and Block
        // High with VULNERABILITIES_LOW.
        sequenceArray = new AnimSequence[] 
        { 			  	
	   		new AnimSequence(this, new SequenceElement[] {SequenceElement.buildStandardSE(JAB_LEAD_IN), JAB_SEQUENCE_ELEMENT, SequenceElement.buildVulnerableSE(VULNERABLE_AFTER_JAB_SEQUENCE, VULNERABILITIES_ALL)}, 7, "Jab"),
	   		new AnimSequence(this, new SequenceElement[] {SequenceElement.buildStandardSE(HOOK_LEAD_IN), HOOK_SEQUENCE_ELEMENT, SequenceElement.buildVulnerableSE(VULNERABLE_AFTER_HOOK_SEQUENCE, VULNERABILITIES_ALL)}, 15, "Hook"),
	   		new AnimSequence(this, new SequenceElement[] {SequenceElement.buildStandardSE(UPPERCUT_LEAD_IN), UPPERCUT_SEQUENCE_ELEMENT, SequenceElement.buildVulnerableSE(VULNERABLE_AFTER_UPPERCUT_SEQUENCE, VULNERABILITIES_ALL)}, 23, "Uppercut"),
	   		new AnimSequence(this, new SequenceElement[] {SequenceElement.buildVulnerableSE(VULNERABLE_BLOCK_LOW_SEQUENCE, VULNERABILITIES_HIGH)}, 10, "Block Low"),
	   		new AnimSequence(this, new SequenceElement[] {SequenceElement.buildVulnerableSE(VULNERABLE_BLOCK_HIGH_SEQUENCE, VULNERABILITIES_LOW)}, 10, "Block High"),
        };
	}
}
