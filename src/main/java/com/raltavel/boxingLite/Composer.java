/*
 * Defines a plain opponent with three single punches and two blocks, built in the constructor from
 * integer-pair tables into AnimSequence objects. Each punch sequence runs its lead-in, then an
 * inherited punch element, then a tail wrapped with VULNERABILITIES_HIGH. Each reaction array
 * holds a single entry, and the stunned sequence uses the same VULNERABILITIES_HIGH constant as
 * the punch tails.
 */
package com.raltavel.boxingLite;

//// Composer ///////////////////////////////////////////////////////
public class Composer extends Opponent
{	
	// Lead In //////////////////////////////////////////////////////////////////////
	private int[] JAB_LEAD_IN = 
	createSequenceArray
	(new int[][]
	    {	 
			{19,2},
			{14,2},
			{19,2},
			{14,2}
		}); ////////////////	
	
	/**
	 * Four rows, the last of which, {15,1}, has a smaller second value than the rest; only the
	 * Hook sequence uses it.
	 */
	private int[] HOOK_LEAD_IN = 
	createSequenceArray
	(new int[][]
	       {
		{1,2},
		{14,2},
		{19,2},
		{15,1}
	       }); ////////////////		  	
    
	/**
	 * Second values rise 1, 2, 3 and fall back again, so the five rows read the same in both
	 * directions around {19,3}.
	 */
	protected int[] UPPERCUT_LEAD_IN = 
	createSequenceArray
	(new int[][]
	       {	       
		{1,1},
		{14,2},
		{19,3},
		{14,2},
		{1,1}
	       }); ////////////////		  	
	
	// Vulnerability Sequences ////////////////////////////////
	
    protected int[] VULNERABLE_BLOCK_HIGH_SEQUENCE = 
    createSequenceArray
	(new int[][]
	   {
		{8,11}
	   });
	
    /**
     * Both block tails use a second value of 11; Block Low is wrapped with VULNERABILITIES_HIGH
     * and Block High with VULNERABILITIES_LOW.
     */
    protected int[] VULNERABLE_BLOCK_LOW_SEQUENCE = 
    createSequenceArray
	(new int[][]
	   {
		{1,11}
	   });	
    
    /**
     * The post-punch tails alternate {2,3} and {3,3}, starting and ending on {2,3}. There are
     * three rows after a jab, five after a hook and seven after an uppercut, so the second values
     * total 9, 15 and 21.
     */
    protected int[] VULNERABLE_AFTER_JAB_SEQUENCE = 
    createSequenceArray
	(new int[][]
	   {
		{2,3},  
		{3, 3},
		{2,3}
	   });	
    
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
	
/////////////////////////////////////////////////////////////////////////////////
	
	protected Composer()
	{
		// The array fields above are set only after this call returns.
		super(OpponentType.getOpponentType(Globals.OPPONENT_ID_COMPOSER_1));
		
		   // Holds only one low reaction, so any index other than 0 into this array is out of
		   // range.
		   reactionLowSequenceArray =
		   new AnimSequence[]
		   {
		    new AnimSequence
		   (
		   this,
		   new SequenceElement[]
		          {
				   REACTION_LOW_BLOCK_SEQUENCE_ELEMENT
		          },
		   0,
		   "Reaction Block Low")
		    };
		   
		   reactionHighSequenceArray =
		   new AnimSequence[]
		   {
		    new AnimSequence
		   (
		   this,
		   new SequenceElement[]
		          {
				  REACTION_HIGH_BLOCK_SEQUENCE_ELEMENT
		          },
		   0,
		   "Reaction Block High")
		    };
		   
		   // Built before sequenceArray, whose five entries take indices 0 to 4 in the order of
		   // the numbered comments below; inserting an entry shifts the later ones.
		   stunnedSequence =
			   new AnimSequence
			   (
			   this,
			   new SequenceElement[]
			          {
			        	SequenceElement.buildVulnerableSE(STUNNED_SEQUENCE, VULNERABILITIES_HIGH)
			          },
			   0,
			   "Stunned"); 
		   
		// Repeating Sequences ///////////////////////////////////////////////////////////
		sequenceArray = 
		new AnimSequence[]
		{
				// 0) Jab
				new AnimSequence
				(
				this,
				new SequenceElement[]
				       {
						SequenceElement.buildStandardSE(JAB_LEAD_IN),
						JAB_SEQUENCE_ELEMENT,
						SequenceElement.buildVulnerableSE(VULNERABLE_AFTER_JAB_SEQUENCE, VULNERABILITIES_HIGH)
				       },
				10,
				"Jab"),
				
				// 1) Hook ///////////////////////////////////////////
				new AnimSequence
				(
				this,
				new SequenceElement[]
				       {
						SequenceElement.buildStandardSE(HOOK_LEAD_IN),
						HOOK_SEQUENCE_ELEMENT,
						SequenceElement.buildVulnerableSE(VULNERABLE_AFTER_HOOK_SEQUENCE, VULNERABILITIES_HIGH)
				       },
				20,
				"Hook"),
				
				// 2) Uppercut  
				new AnimSequence
				(
				this,
				new SequenceElement[]
				       {
						SequenceElement.buildStandardSE(UPPERCUT_LEAD_IN),
						UPPERCUT_SEQUENCE_ELEMENT ,
						SequenceElement.buildVulnerableSE(VULNERABLE_AFTER_UPPERCUT_SEQUENCE, VULNERABILITIES_HIGH)
				       },
				30,
				"Uppercut"),
				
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
					
				// 4 Block High 	
				new AnimSequence
				(
						this,
						new SequenceElement[]
					       {
							SequenceElement.buildVulnerableSE(VULNERABLE_BLOCK_HIGH_SEQUENCE, VULNERABILITIES_LOW)
					       },
						10,
						"Block High"),
			
		};
	}
}
