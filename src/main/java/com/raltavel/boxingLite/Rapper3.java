package com.raltavel.boxingLite;

/**
 * Each attack runs as a lead-in, one or more punches joined by transitions, then a closing window
 * that is open low. The sequence arrays are instance fields, so Java builds them after super()
 * returns. They are usable from the constructor body on, but never from Opponent's constructor.
 */
public class Rapper3 extends Opponent {
	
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
	
	/** Opponent moves up and down for a combo leading with a jab */
	private int JAB_HOOK_COMBO_LEAD_IN[] = createSequenceArray(new int[][] 
		{
			{2, 2},
			{3, 2},
			{2, 2},
			{3, 2},
			{0, 3},
			{9, 1}   
		});
	
	/** Opponent transition between jab and hook */
	protected int JAB_HOOK_TRANSITION[] = createSequenceArray(new int[][] 
			{
				{15, 2}   
			});
			
	/** Opponent moves down for a combo leading with a hook */
	private int HOOK_JAB_COMBO_LEAD_IN[] = createSequenceArray(new int[][] 
		{
			{10, 3},
			{14, 3},
			{0, 3},
			{9, 3},
			{0, 2}  
		});
	
	/** Opponent transition between hook and jab */
	protected int HOOK_JAB_TRANSITION[] = createSequenceArray(new int[][] 
	 		{
	 			{16, 2},
	 			{15, 2}  
	 		});
	
	/** Opponent moves down for a combo leading with a hook and ending with an uppercut */
	private int HOOK_UPPERCUT_COMBO_LEAD_IN[] = createSequenceArray(new int[][] 
	   	{
	   		{19, 2},
	   		{22, 5},
	   		{19, 2}  
	   	});
	
	/** Opponent transition between hook and uppercut */
	protected int HOOK_UPPERCUT_TRANSITION[] = createSequenceArray(new int[][] 
	 		{
	 			{16, 1},
	 			{15, 1},
	 			{20, 2} 
	 		});
	
	/** Leading in to hook jab hook uppercut combo */
	private int HOOK_JAB_HOOK_UPPERCUT_COMBO_LEAD_IN[] = createSequenceArray(new int[][] 
		{
			{15, 3},
			{1, 3},
			{0, 3},
			{8, 3}  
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
	
	/** Opponent transitions after throwing a jab hook combo block low */
	protected int VULNERABLE_AFTER_JAB_HOOK_COMBO_SEQUENCE[] = createSequenceArray(new int[][] 
		{
			{19, 30}
		});
	
	/** Opponent transitions after throwing a hook jab combo block low */
	protected int VULNERABLE_AFTER_HOOK_JAB_COMBO_SEQUENCE[] = createSequenceArray(new int[][] 
		{
			{19, 30}
		});
	
	/** Opponent transitions after throwing a hook uppercut combo block low */
	protected int VULNERABLE_AFTER_HOOK_UPPERCUT_COMBO_SEQUENCE[] = createSequenceArray(new int[][] 
		{
			{19, 30}
		});
	
	/** Opponent transitions after throwing a hook jab hook uppercut combo block low */
	protected int VULNERABLE_AFTER_HOOK_JAB_HOOK_UPPERCUT_COMBO_SEQUENCE[] = createSequenceArray(new int[][] 
		{
			{19, 30}
		});
	
	protected Rapper3() {
		// Rapper3Type supplies this opponent's damage, hit points and timing.
		super(OpponentType.getOpponentType(Globals.OPPONENT_ID_RAPPER_3));
		
		// One reaction entry per height, each the hook variant.
		reactionLowSequenceArray = new AnimSequence[] 
		{ 
			new AnimSequence(this, new SequenceElement[] {REACTION_LOW_BLOCK_HOOK_SEQUENCE_ELEMENT}, 0, "Reaction Block Low Hook"),
		};
			
		
		reactionHighSequenceArray = new AnimSequence[] 
		{ 
			new AnimSequence(this, new SequenceElement[] {REACTION_HIGH_BLOCK_HOOK_SEQUENCE_ELEMENT}, 0, "Reaction Block High Hook"),
		};
			
		
		// Stunned leaves the opponent open to high jabs plus uppercut rather than to
		// VULNERABILITIES_ALL.
		stunnedSequence = new AnimSequence(this, new SequenceElement[] {SequenceElement.buildVulnerableSE(STUNNED_SEQUENCE, VULNERABILITIES_HIGH_JABS_PLUS_UPPERCUT)}, 0, "Stunned"); 
		
		// Each attack is listed as lead-in, punch, a transition before every further punch, and a
		// final window open low. JAB_HOOK_TRANSITION, HOOK_JAB_TRANSITION and
		// HOOK_UPPERCUT_TRANSITION are shared by the two-punch and four-punch combos, so editing
		// one changes both. The third argument grows with the attack, from 8 for a lone jab to 30
		// for the four-punch combo; reactions and stunned pass 0.
		sequenceArray = new AnimSequence[] 
		{ 			  	
	   		new AnimSequence(this, new SequenceElement[] {SequenceElement.buildStandardSE(JAB_LEAD_IN), JAB_SEQUENCE_ELEMENT, SequenceElement.buildVulnerableSE(VULNERABLE_AFTER_JAB_SEQUENCE, VULNERABILITIES_LOW)}, 8, "Jab"),
	   		new AnimSequence(this, new SequenceElement[] {SequenceElement.buildStandardSE(HOOK_LEAD_IN), HOOK_SEQUENCE_ELEMENT, SequenceElement.buildVulnerableSE(VULNERABLE_AFTER_HOOK_SEQUENCE, VULNERABILITIES_LOW)}, 13, "Hook"),
	   		new AnimSequence(this, new SequenceElement[] {SequenceElement.buildStandardSE(UPPERCUT_LEAD_IN), UPPERCUT_SEQUENCE_ELEMENT, SequenceElement.buildVulnerableSE(VULNERABLE_AFTER_UPPERCUT_SEQUENCE, VULNERABILITIES_LOW)}, 18, "Uppercut"),
	   		new AnimSequence(this, new SequenceElement[] {SequenceElement.buildStandardSE(JAB_HOOK_COMBO_LEAD_IN), JAB_SEQUENCE_ELEMENT, SequenceElement.buildStandardSE(JAB_HOOK_TRANSITION), HOOK_SEQUENCE_ELEMENT, SequenceElement.buildVulnerableSE(VULNERABLE_AFTER_JAB_HOOK_COMBO_SEQUENCE, VULNERABILITIES_LOW)}, 20, "Jab-Hook Combo"), 
	   		new AnimSequence(this, new SequenceElement[] {SequenceElement.buildStandardSE(HOOK_JAB_COMBO_LEAD_IN), HOOK_SEQUENCE_ELEMENT, SequenceElement.buildStandardSE(HOOK_JAB_TRANSITION), JAB_SEQUENCE_ELEMENT, SequenceElement.buildVulnerableSE(VULNERABLE_AFTER_HOOK_JAB_COMBO_SEQUENCE, VULNERABILITIES_LOW)}, 20, "Hook-Jab Combo"),
	   		new AnimSequence(this, new SequenceElement[] {SequenceElement.buildStandardSE(HOOK_UPPERCUT_COMBO_LEAD_IN), HOOK_SEQUENCE_ELEMENT, SequenceElement.buildStandardSE(HOOK_UPPERCUT_TRANSITION), UPPERCUT_SEQUENCE_ELEMENT, SequenceElement.buildVulnerableSE(VULNERABLE_AFTER_HOOK_UPPERCUT_COMBO_SEQUENCE, VULNERABILITIES_LOW)}, 25, "Hook-Upercut Combo"),
	   		new AnimSequence(this, new SequenceElement[] {SequenceElement.buildStandardSE(HOOK_JAB_HOOK_UPPERCUT_COMBO_LEAD_IN), HOOK_SEQUENCE_ELEMENT, SequenceElement.buildStandardSE(HOOK_JAB_TRANSITION), JAB_SEQUENCE_ELEMENT, SequenceElement.buildStandardSE(JAB_HOOK_TRANSITION), HOOK_SEQUENCE_ELEMENT, SequenceElement.buildStandardSE(HOOK_UPPERCUT_TRANSITION), UPPERCUT_SEQUENCE_ELEMENT, SequenceElement.buildVulnerableSE(VULNERABLE_AFTER_HOOK_UPPERCUT_COMBO_SEQUENCE, VULNERABILITIES_LOW)}, 30, "Hook-Jab-Hook-Upercut Combo"),
		};
	}
}
