package com.raltavel.boxingLite;

/**
 * Has the same five attacks as Rasta plus a fast jab and an alternate uppercut. Unlike Rasta, its
 * windows after each punch are open low only.
 */
public class Rasta2 extends Opponent {
	
	/** Leading in to jab */
	private int JAB_LEAD_IN[] = createSequenceArray(new int[][] 
			{
				{19, 2},
				{1, 2},
				{19, 2},
				{1, 2},
				{9, 2} 
			});

	/** Leading in to hook */
	private int HOOK_LEAD_IN[] = createSequenceArray(new int[][] 
			{
				{19, 2},
				{8, 2},
				{1, 1},
				{19, 2},
				{8, 2}  
			});

	/** Leading in to uppercut */
	protected int UPPERCUT_LEAD_IN[] = createSequenceArray(new int[][] 
	   	    {
				{1, 2},
				{20, 2}  
	   	    });
	
	/** Leading in to a fast jab */
	private int JAB_FAST_LEAD_IN[] = createSequenceArray(new int[][] 
			{
				{15, 6} 
			});
	
	/** Opponent moves up and down before throwing an alternate version of an uppercut */
	private int UPPERCUT_ALT_LEAD_IN[] = createSequenceArray(new int[][] 
			{
				{2, 2},
				{3, 2},
				{2, 2}  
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
	
	/** Opponent transitions after throwing a jab block low */
	protected int VULNERABLE_AFTER_JAB_SEQUENCE[] = createSequenceArray(new int[][] 
	 		{
	 			{19, 13} 
	 		});

	/** Opponent transitions after throwing a hook block low */
	protected int VULNERABLE_AFTER_HOOK_SEQUENCE[] = createSequenceArray(new int[][] 
	 		{
	 			{19, 17} 
	 		});

	/** Opponent transitions after throwing an uppercut block low */
	protected int VULNERABLE_AFTER_UPPERCUT_SEQUENCE[] = createSequenceArray(new int[][] 
	 		{
	 			{19, 25} 
	 		});
	
	/** Opponent transitions after throwing a fast jab block low */
	protected int VULNERABLE_AFTER_JAB_FAST_SEQUENCE[] = createSequenceArray(new int[][] 
	 		{
	 			{19, 15} 
	 		});

	/** Opponent transitions after throwing an alternate version of an uppercut block low */
	protected int VULNERABLE_AFTER_UPPERCUT_ALT_SEQUENCE[] = createSequenceArray(new int[][] 
	 		{
	 			{19, 30} 
	 		});

	protected Rasta2() {
		super(OpponentType.getOpponentType(Globals.OPPONENT_ID_RASTA_2));
			
		// Two reaction entries per height: the plain block and a jab variant.
		reactionLowSequenceArray = new AnimSequence[] 
         {	
			new AnimSequence(this, new SequenceElement[] {REACTION_LOW_BLOCK_SEQUENCE_ELEMENT}, 0, "Reaction Block Low"),
			new AnimSequence(this, new SequenceElement[] {REACTION_LOW_BLOCK_JAB_SEQUENCE_ELEMENT}, 0, "Reaction Block Low Jab")
         };							
			
		reactionHighSequenceArray = new AnimSequence[] 
        {	
			   new AnimSequence(this, new SequenceElement[] {REACTION_HIGH_BLOCK_SEQUENCE_ELEMENT}, 0, "Reaction Block High"),
			   new AnimSequence(this, new SequenceElement[] {REACTION_HIGH_BLOCK_JAB_SEQUENCE_ELEMENT}, 0, "Reaction Block High Jab")
        };				
			
		// Stunned is open high only, while the windows after each punch are open low.
		stunnedSequence = new AnimSequence(this, new SequenceElement[] {SequenceElement.buildVulnerableSE(STUNNED_SEQUENCE, VULNERABILITIES_HIGH)}, 0, "Stunned"); 
			
		// Block Low is open high and Block High is open low. Jab Fast and Uppercut Alt reuse
		// JAB_SEQUENCE_ELEMENT and UPPERCUT_SEQUENCE_ELEMENT, so they differ from Jab and Uppercut
		// only in lead-in and closing window. The third argument runs 7, 15, 23, 10, 10, 13, 26 in
		// list order.
		sequenceArray = new AnimSequence[] 
        { 			  	
	   		new AnimSequence(this, new SequenceElement[] {SequenceElement.buildStandardSE(JAB_LEAD_IN), JAB_SEQUENCE_ELEMENT, SequenceElement.buildVulnerableSE(VULNERABLE_AFTER_JAB_SEQUENCE, VULNERABILITIES_LOW)}, 7, "Jab"),
	   		new AnimSequence(this, new SequenceElement[] {SequenceElement.buildStandardSE(HOOK_LEAD_IN), HOOK_SEQUENCE_ELEMENT, SequenceElement.buildVulnerableSE(VULNERABLE_AFTER_HOOK_SEQUENCE, VULNERABILITIES_LOW)}, 15, "Hook"),
	   		new AnimSequence(this, new SequenceElement[] {SequenceElement.buildStandardSE(UPPERCUT_LEAD_IN), UPPERCUT_SEQUENCE_ELEMENT, SequenceElement.buildVulnerableSE(VULNERABLE_AFTER_UPPERCUT_SEQUENCE, VULNERABILITIES_LOW)}, 23, "Uppercut"),
	   		new AnimSequence(this, new SequenceElement[] {SequenceElement.buildVulnerableSE(VULNERABLE_BLOCK_LOW_SEQUENCE, VULNERABILITIES_HIGH)}, 10, "Block Low"),
	   		new AnimSequence(this, new SequenceElement[] {SequenceElement.buildVulnerableSE(VULNERABLE_BLOCK_HIGH_SEQUENCE, VULNERABILITIES_LOW)}, 10, "Block High"),
	   		new AnimSequence(this, new SequenceElement[] {SequenceElement.buildStandardSE(JAB_FAST_LEAD_IN), JAB_SEQUENCE_ELEMENT, SequenceElement.buildVulnerableSE(VULNERABLE_AFTER_JAB_FAST_SEQUENCE, VULNERABILITIES_LOW)}, 13, "Jab Fast"),
	   		new AnimSequence(this, new SequenceElement[] {SequenceElement.buildStandardSE(UPPERCUT_ALT_LEAD_IN), UPPERCUT_SEQUENCE_ELEMENT, SequenceElement.buildVulnerableSE(VULNERABLE_AFTER_UPPERCUT_ALT_SEQUENCE, VULNERABILITIES_LOW)}, 26, "Uppercut Alt"),
        };
	}
}
