/*
 * Builds the animation scripts for the third composer opponent. Frame tables are expanded into
 * lead-ins, recovery windows and block poses, and the constructor then joins them into the
 * reaction, stunned and attack AnimSequence lists. Each attack runs a lead-in, then the shared
 * punch element, then a window in which the opponent can be hit. Combos chain several punch
 * elements, with short transition tables between the punches.
 */
package com.raltavel.boxingLite;

/**
 * Java runs these field initializers after the super(...) call and before the rest of the
 * constructor body, so every table already exists when the constructor refers to it.
 */
public class Composer3 extends Opponent {
	// Each pair below is {frame index, number of repetitions}
	
	// Standard Lead-In Sequence Array (Jab)
	private int[] JAB_LEAD_IN = createSequenceArray(new int[][] {
    	{19, 2}, 
    	{14, 2},
    	{19, 2},
    	{14, 2}});

    // Standard Lead-In Sequence Array (Hook)
	private int[] HOOK_LEAD_IN = createSequenceArray(new int[][] {
    	{1, 2}, 
    	{14, 2},
    	{19, 2},
    	{15, 2}});

    // UPPERCUT Lead-In Sequence Array
    protected int[] UPPERCUT_LEAD_IN = createSequenceArray(new int[][] {
    	{1, 1}, 
    	{14, 2},
    	{19, 3},
    	{14, 2},
    	{1, 1}});

    
    // Combo Lead-In Sequence Array (Jab then Hook)
    private int[] JAB_HOOK_COMBO_LEAD_IN = createSequenceArray(new int[][] {
    	{2, 2}, 
    	{3, 2},
    	{2, 2},
    	{0, 2},
    	{9, 2}});

    
    // COMBO TRANSITION Sequence Array (Jab to Hook)
    protected int[] JAB_HOOK_TRANSITION = createSequenceArray(new int[][] {
	{15, 2}});
   
    // Combo Lead-In Sequence Array (Hook then Uppercut)
    private int[] HOOK_UPPERCUT_COMBO_LEAD_IN = createSequenceArray(new int[][] {
    	{10, 4}, 
    	{19, 2},
    	{14, 2},
    	{19, 2},
    	{14, 2},
    	{1, 2},
    	{15, 2}});
    
    // COMBO TRANSITION Sequence Array (Hook to Uppercut)
    protected int[] HOOK_UPPERCUT_TRANSITION = createSequenceArray(new int[][] {
	{20, 5}});
    
    // Combo Lead-In Sequence Array (Jab then Hook then Uppercut)
    private int[] JAB_HOOK_UPPERCUT_COMBO_LEAD_IN = createSequenceArray(new int[][] {
    	{8, 2}, 
    	{1, 2},
    	{8, 2},
    	{1, 2},
    	{15, 2},
    	{16, 2},
    	{15, 2}});
    
	
	// Block sequences
    protected int VULNERABLE_BLOCK_HIGH_SEQUENCE[] = createSequenceArray(new int[][] {
	{8, 9}
	});
	
	
    /**
     * The pair {1, 9} shows frame 1 nine times. The high-block table just above holds frame 8 for
     * the same count.
     */
    protected int VULNERABLE_BLOCK_LOW_SEQUENCE[] = createSequenceArray(new int[][] {
	{1, 9}
	});
    
    // Post-Jab sequence
    protected int VULNERABLE_AFTER_JAB_SEQUENCE[] = createSequenceArray(new int[][] {
    		{2, 3},{3, 3},{2, 3}});
 
    // Post-Hook sequence
    protected int VULNERABLE_AFTER_HOOK_SEQUENCE[] = createSequenceArray(new int[][] {
    		{2, 3},{3, 3},{2, 3},
    		{3, 3},{2, 3}});
    
    // Post-Uppercut sequence
    protected int VULNERABLE_AFTER_UPPERCUT_SEQUENCE[] = createSequenceArray(new int[][] {
    		{2, 3},{3, 3},{2, 3},
    		{3, 3},{2, 3},{3, 3},
            {2, 3}});
	
	// COMBO (JAB-HOOK) POST TRANSITION SEQUENCES 
	protected int[] VULNERABLE_AFTER_JAB_HOOK_COMBO_SEQUENCE = createSequenceArray(new int[][] {
	{19, 20}
	});
	
	
	// COMBO (HOOK-UPPERCUT) POST TRANSITION SEQUENCES 
	protected int[] VULNERABLE_AFTER_HOOK_UPPERCUT_COMBO_SEQUENCE = createSequenceArray(new int[][] {
	{19, 25}
	});

	// COMBO (JAB-HOOK-UPPERCUT) POST TRANSITION SEQUENCES 
	protected int[] VULNERABLE_AFTER_JAB_HOOK_UPPERCUT_COMBO_SEQUENCE = createSequenceArray(new int[][] {
	{19, 30}
	});
	
	
	/**
	 * The integer given to each AnimSequence is 0 for the reactions and the stunned sequence.
	 * Across the six attacks it rises in list order: 7, 12, 15, 18, 22, 25.
	 */
	protected Composer3() {
		// Composer3Type gives this opponent its damage, knockdown and health values.
		super(OpponentType.getOpponentType(Globals.OPPONENT_ID_COMPOSER_3));	   	
		
	    // A one-entry array, so the low reaction always plays the same static element, reached
	    // through Composer3.
	    this.reactionLowSequenceArray = new AnimSequence[] {

	    	new AnimSequence(this, new SequenceElement[] {
	    		Composer3.REACTION_LOW_BLOCK_UPPERCUT_SEQUENCE_ELEMENT},
	    		0, "Reaction Block Low Uppercut")};	    			
	      
	    // This mirrors the low reaction and has a single entry holding the high-block uppercut
	    // element.
	    this.reactionHighSequenceArray = new AnimSequence[] {

	    	new AnimSequence(this, new SequenceElement[] {
	    			Composer3.REACTION_HIGH_BLOCK_UPPERCUT_SEQUENCE_ELEMENT},
	    			0, "Reaction Block High Uppercut")};
			
		// The stunned sequence is a single vulnerable element. It passes
		// VULNERABILITIES_HOOKS_PLUS_UPPERCUT, while every attack's recovery passes
		// VULNERABILITIES_LOW.
		this.stunnedSequence = new AnimSequence(this, new SequenceElement[] {
	    		SequenceElement.buildVulnerableSE(STUNNED_SEQUENCE, VULNERABILITIES_HOOKS_PLUS_UPPERCUT)}, 
	    			0, "Stunned");	    
	     
	     // The list order is jab, hook, uppercut, then the three combos. Combos reuse the
	     // single-punch elements and put JAB_HOOK_TRANSITION (frame 15 twice) or
	     // HOOK_UPPERCUT_TRANSITION (frame 20 five times) between punches; the three-punch combo
	     // uses both. Recovery grows with the move: the jab's is three pairs of 3 repetitions, or
	     // 9 frames, the hook's 15 and the uppercut's 21. The combos hold frame 19 for 20, 25 or
	     // 30.
	     this.sequenceArray = new AnimSequence[] {
			new AnimSequence(this, new SequenceElement[] {
							SequenceElement.buildStandardSE(JAB_LEAD_IN),
						 	Composer3.JAB_SEQUENCE_ELEMENT,
						 	SequenceElement.buildVulnerableSE(VULNERABLE_AFTER_JAB_SEQUENCE, VULNERABILITIES_LOW)},
			 	7, "Jab"),
	     			
			new AnimSequence(this, new SequenceElement[] {
		 		SequenceElement.buildStandardSE(HOOK_LEAD_IN),
		 		Composer3.HOOK_SEQUENCE_ELEMENT, 
		 		SequenceElement.buildVulnerableSE(VULNERABLE_AFTER_HOOK_SEQUENCE, VULNERABILITIES_LOW)}, 
		 		12, "Hook"),
		 		
			new AnimSequence(this, new SequenceElement[] {
	     		SequenceElement.buildStandardSE(UPPERCUT_LEAD_IN),
	     		Composer3.UPPERCUT_SEQUENCE_ELEMENT, 
	     		SequenceElement.buildVulnerableSE(VULNERABLE_AFTER_UPPERCUT_SEQUENCE, VULNERABILITIES_LOW)},
	     		15, "Uppercut"), 
	     		
			new AnimSequence(this, new SequenceElement[] {	
				SequenceElement.buildStandardSE(JAB_HOOK_COMBO_LEAD_IN),
			 	Composer3.JAB_SEQUENCE_ELEMENT, 
			 	SequenceElement.buildStandardSE(JAB_HOOK_TRANSITION),
			 	Composer3.HOOK_SEQUENCE_ELEMENT, 
			 	SequenceElement.buildVulnerableSE(VULNERABLE_AFTER_JAB_HOOK_COMBO_SEQUENCE, VULNERABILITIES_LOW)}, 
			 	
			 	18, "Jab-Hook Combo"),
			 			
		new AnimSequence(this, new SequenceElement[] {	
			SequenceElement.buildStandardSE(HOOK_UPPERCUT_COMBO_LEAD_IN),
		 	Composer3.HOOK_SEQUENCE_ELEMENT, 
		 	SequenceElement.buildStandardSE(HOOK_UPPERCUT_TRANSITION),
		 	Composer3.UPPERCUT_SEQUENCE_ELEMENT, 
		 	SequenceElement.buildVulnerableSE(VULNERABLE_AFTER_HOOK_UPPERCUT_COMBO_SEQUENCE, VULNERABILITIES_LOW)}, 
		 	22, "Hook Uperrcut Combo"),
		 	
		new AnimSequence(this, new SequenceElement[] {	
	 		SequenceElement.buildStandardSE(JAB_HOOK_UPPERCUT_COMBO_LEAD_IN),	
	 		Composer3.JAB_SEQUENCE_ELEMENT, 
	 		SequenceElement.buildStandardSE(JAB_HOOK_TRANSITION),
	 		Composer3.HOOK_SEQUENCE_ELEMENT, 
	 		SequenceElement.buildStandardSE(HOOK_UPPERCUT_TRANSITION),
	 		Composer3.UPPERCUT_SEQUENCE_ELEMENT,
	 		SequenceElement.buildVulnerableSE(VULNERABLE_AFTER_JAB_HOOK_UPPERCUT_COMBO_SEQUENCE, VULNERABILITIES_LOW)}, 
	 		25, "Jab-Hook-Uppercut Combo")};
	}
}
