/*
 * Defines an opponent with three single punches, two blocks and a Jab-Hook combo, turning
 * integer-pair tables into AnimSequence objects in the constructor. Punch sequences run a lead-in,
 * then inherited punch elements, then a tail wrapped with VULNERABILITIES_ALL; the combo adds
 * JAB_HOOK_TRANSITION between its jab and its hook. Each reaction array holds a plain block and a
 * jab variant, and the stunned sequence also uses VULNERABILITIES_ALL.
 */
package com.raltavel.boxingLite;

//// Composer 2 ///////////////////////////////////////////////////////
public class Composer2 extends Opponent
{	
	// Lead In //////////////////////////////////////////////////////////////////////
	private int[] JAB_LEAD_IN = 
	createSequenceArray
	(new int[][]
	    {	 
			{19,3},
			{14,3},
			{19,3},
			{14,3}
		}); ////////////////	
	
	/**
	 * Four rows, the last of which, {15,2}, has a smaller second value than the others; only the
	 * Hook sequence uses it.
	 */
	private int[] HOOK_LEAD_IN = 
	createSequenceArray
	(new int[][]
	       {
		{1,3},
		{14,3},
		{19,3},
		{15,2}
	       }); ////////////////		  	
    
	/**
	 * Five rows mirrored around {19,4}, with second values running 2, 3, 4, 3, 2.
	 */
	protected int[] UPPERCUT_LEAD_IN = 
	createSequenceArray
	(new int[][]
	       {	       
		{1,2},
		{14,3},
		{19,4},
		{14,3},
		{1,2}
	       }); ////////////////	
	
	/**
	 * Opens with the same {2,3}, {3,3}, {2,3} rows as VULNERABLE_AFTER_JAB_SEQUENCE, then adds
	 * {0,3} and {9,3} before the combo's jab element.
	 */
	private int[] JAB_HOOK_COMBO_LEAD_IN = 
	createSequenceArray
	(new int[][]
	           {
			{2,3},
			{3,3},
			{2,3},			
			{0,3},
		    {9,3}			
	           }); /////////////////	
    
	/**
	 * One-row bridge between JAB_SEQUENCE_ELEMENT and HOOK_SEQUENCE_ELEMENT in the combo at index
	 * 5.
	 */
	protected int[] JAB_HOOK_TRANSITION = 
	createSequenceArray
	(new int[][]
	   {
		{15,2 }
	   }); ////////////////	
	
	// Vulnerability Sequences ////////////////////////////////
	
    protected int[] VULNERABLE_BLOCK_LOW_SEQUENCE = 
    createSequenceArray
	(new int[][]
	   {
		{1,9}
	   });
	
    /**
     * Both block tails share a second value of 9. Low is wrapped with VULNERABILITIES_HIGH and
     * high with VULNERABILITIES_LOW, unlike the punch tails, which use VULNERABILITIES_ALL.
     */
    protected int[] VULNERABLE_BLOCK_HIGH_SEQUENCE = 
    createSequenceArray
	(new int[][]
	   {
		{8,9}
	   });
    
    // Vulnerable after ///////////////////////////////////
    
	
    protected int[] VULNERABLE_AFTER_JAB_SEQUENCE = 
    createSequenceArray
		(new int[][]
		   {
			{2,3},  
			{3, 3},
			{2,3}
		   });
	
    /**
     * The tails alternate {2,3} and {3,3}, with three rows after a jab, five after a hook and
     * seven after an uppercut, giving second-value totals of 9, 15 and 21.
     */
    protected int[] VULNERABLE_AFTER_HOOK_SEQUENCE = 
    createSequenceArray
	(new int[][]
	   {
		{2,3},  
		{3, 3},
		{2,3},
		{3, 3},
		{2,3}
	   });
	
    protected int[] VULNERABLE_AFTER_UPPERCUT_SEQUENCE = 
    createSequenceArray
	(new int[][]
	   {
		{2,3},  
		{3, 3},
		{2,3},
		{3, 3},
		{2,3},
		{3, 3},
		{2,3}
	   });	
	
    /**
     * Unlike the alternating single-punch tails, the combo tail is one {19,20} row.
     */
    protected int[] VULNERABLE_AFTER_JAB_HOOK_COMBO_SEQUENCE = 
    createSequenceArray
	(new int[][]
	   {
		{19,20}
	   });	
	
/////////////////////////////////////////////////////////////////////////////////
	
	protected Composer2()
	{
		// The array fields above are assigned only after this call returns, so the superclass
		// constructor cannot see them; the body below is the first place where all of them are
		// set.
		super(OpponentType.getOpponentType(Globals.OPPONENT_ID_COMPOSER_2));
		
		// Two entries, with the plain low block at index 0 and the jab variant at index 1; this
		// array has no hook variant.
		reactionLowSequenceArray = 
		new AnimSequence[]
		{
				new AnimSequence(this,new SequenceElement[]{REACTION_LOW_BLOCK_SEQUENCE_ELEMENT}, 0, "Reaction Block Low"),
				new AnimSequence(this,new SequenceElement[]{REACTION_LOW_BLOCK_JAB_SEQUENCE_ELEMENT}, 0, "Reaction Block Low Jab")
		};	
		
		// Keeps the same two-entry order as the low array.
		reactionHighSequenceArray = 
		new AnimSequence[]
		{
				new AnimSequence(this,new SequenceElement[]{REACTION_HIGH_BLOCK_SEQUENCE_ELEMENT}, 0, "Reaction Block High"),
				new AnimSequence(this,new SequenceElement[]{REACTION_HIGH_BLOCK_JAB_SEQUENCE_ELEMENT}, 0, "Reaction Block High Jab")
		};		
		
		// Built before sequenceArray, whose six entries take indices 0 to 5 in the order of the
		// numbered comments below; the third arguments there run 7, 15, 20, 10, 10 and 25.
		stunnedSequence = 
		new AnimSequence(this,new SequenceElement[]{SequenceElement.buildVulnerableSE(STUNNED_SEQUENCE, VULNERABILITIES_ALL)}, 0, "Stunned");		
		
		// Repeating Sequences ///////////////////////////////////////////////////////////
		sequenceArray = 
		new AnimSequence[]
		{
				// 0) Jab ////////////////////////////////////
				new AnimSequence
				(
				this,
				new SequenceElement[]
				       {
						SequenceElement.buildStandardSE(JAB_LEAD_IN),
						JAB_SEQUENCE_ELEMENT,
						SequenceElement.buildVulnerableSE(VULNERABLE_AFTER_JAB_SEQUENCE, VULNERABILITIES_ALL)
				       },
				7,
				"Jab"),
				/////////////////////////////////
			
				// 1) Hook //////////////////////
				new AnimSequence
				(
				this,
				new SequenceElement[]
				       {
						SequenceElement.buildStandardSE(HOOK_LEAD_IN),
						HOOK_SEQUENCE_ELEMENT,
						SequenceElement.buildVulnerableSE(VULNERABLE_AFTER_HOOK_SEQUENCE, VULNERABILITIES_ALL)
				       },
				15,
				"Hook"),
				///////////////////////////////
				
				// 2) Uppercut  ///////////////
				new AnimSequence
				(
				this,
				new SequenceElement[]
				       {
						SequenceElement.buildStandardSE(UPPERCUT_LEAD_IN),
						UPPERCUT_SEQUENCE_ELEMENT ,
						SequenceElement.buildVulnerableSE(VULNERABLE_AFTER_UPPERCUT_SEQUENCE, VULNERABILITIES_ALL)
				       },
				20,
				"Uppercut"),
				/////////////////////////////////
				
			// 3 Block Low 	
			new AnimSequence
			(
					this,
					new SequenceElement[]
				       {
						SequenceElement.buildVulnerableSE(VULNERABLE_BLOCK_LOW_SEQUENCE, VULNERABILITIES_HIGH)
				       },
					10,
					"Block Low"),
			///////////////////////////////
				
			// 4 Block High 	////////////////
			new AnimSequence
			(
					this,
					new SequenceElement[]
				       {
						SequenceElement.buildVulnerableSE(VULNERABLE_BLOCK_HIGH_SEQUENCE, VULNERABILITIES_LOW)
				       },
					10,
					"Block High"),
			/////////////////////////////////
						
				// 5) Jab-Hook Combo 	////////////////
				new AnimSequence
				(
				this,
				new SequenceElement[]
				       {
						SequenceElement.buildStandardSE(JAB_HOOK_COMBO_LEAD_IN),
						JAB_SEQUENCE_ELEMENT,
				    	SequenceElement.buildStandardSE(JAB_HOOK_TRANSITION),
						HOOK_SEQUENCE_ELEMENT,
				       	SequenceElement.buildVulnerableSE(VULNERABLE_AFTER_JAB_HOOK_COMBO_SEQUENCE, VULNERABILITIES_ALL)						
				       },
				25,
				"Jab-Hook Combo")
				/////////////////////////////////		
		};
	}
}
