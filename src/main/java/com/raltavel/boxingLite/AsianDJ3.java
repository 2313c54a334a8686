/*
 * Defines one opponent's move set. Tables of integer pairs become sequence arrays through
 * createSequenceArray, and the constructor assembles them into AnimSequence objects made of
 * SequenceElement parts. Each attack runs a lead-in array, then one or more punch elements
 * inherited from Opponent, with transition arrays between chained punches, then a vulnerable tail
 * built with a vulnerability constant. The constructor fills four inherited slots in turn: the low
 * and high reaction arrays, the stunned sequence and the twelve-entry sequenceArray.
 */
package com.raltavel.boxingLite;

//// Asian DJ 3 ///////////////////////////////////////////////////////
public class AsianDJ3 extends Opponent
{
	// Lead In //////////////////////////////////////////////////////////////
	private int[] JAB_LEAD_IN = 
	createSequenceArray
	(new int[][]
	               {
			{15,4},
			{0,2},
			{15,4},
			{9,2}
	               }); ////////////////
	              
	               
    /**
     * Ten rows alternate {0,1} and {9,1}. Add or remove rows in pairs so the alternation still
     * ends on {9,1} before HOOK_SEQUENCE_ELEMENT.
     */
    private int[] HOOK_LEAD_IN = 
    createSequenceArray
	(new int[][]
	   {
		{0,1},
		{9,1},
		{0,1},
		{9,1},
		{0,1},
		{9,1},
		{0,1},
		{9,1},
		{0,1},
		{9,1}
	   }); ///////////// 
	
	/**
	 * A single row that precedes UPPERCUT_SEQUENCE_ELEMENT only in the plain Uppercut sequence;
	 * the fake-punch uppercuts use their own lead-ins, and the three-punch combo reaches its
	 * uppercut through HOOK_UPPERCUT_TRANSITION.
	 */
	protected int[] UPPERCUT_LEAD_IN = 
	createSequenceArray
	(new int[][]
	       {
		{20,4}
	       }); ////////////////

	/**
	 * Used alone by the Fake Punch sequence, which has no punch element and no vulnerable tail, so
	 * that move ends after these three rows.
	 */
	private int[] FAKE_PUNCH_LEAD_IN = 
	createSequenceArray
	(new int[][]
	   {
		{15,2},
		{16,2},
	    {15,2}
	   }); ////////////////   
	   

	
	/**
	 * Opens like FAKE_PUNCH_LEAD_IN but with 4 instead of 2 in its first row, then continues with
	 * {1,5} and three alternating rows, so sequence 6 needs no separate transition before its
	 * uppercut.
	 */
	private int[] FAKE_PUNCH_UPPERCUT_LEAD_IN = 
	createSequenceArray
	(new int[][]
	       {
		{15,4},
		{16,2},
	    {15,2},
	    {1,5},
	    {9,3},
	    {0,3},
	    {9,3}
	       }); ////////////////
	       
	/**
	 * Same first three rows as FAKE_PUNCH_UPPERCUT_LEAD_IN, then {10,2} and nine rows alternating
	 * {9,2} and {0,2}, starting and ending on {9,2}; these rows are what set sequence 7 apart from
	 * sequence 6, since both then play UPPERCUT_SEQUENCE_ELEMENT.
	 */
	private int[] FAKE_PUNCH_UPPERCUT_DELAYED_LEAD_IN = 
	createSequenceArray
	(new int[][]
	       {
		{15,4},
		{16,2},
	    {15,2},
	    {10,2},
	    {9,2},
	    {0,2},
	    {9,2},
	    {0,2},
	    {9,2},
	    {0,2},
	    {9,2},
	    {0,2},
	    {9,2}
	       }); ////////////////
	
	/**
	 * Used only by the Jab-Hook combo; it ends on {9,3} before the jab element, and
	 * JAB_HOOK_TRANSITION then sits between the jab and the hook.
	 */
	protected int[] JAB_HOOK_COMBO_LEAD_IN = 
	createSequenceArray
	(new int[][]
	       {
		{10,2},
		{8,2},
		{0,3},
	    {9,3}
	       }); ////////////////
	
	/**
	 * One-row bridge placed after JAB_SEQUENCE_ELEMENT and before HOOK_SEQUENCE_ELEMENT in
	 * sequences 8, 10 and 11, so changing it changes all three combos at once.
	 */
	protected int[] JAB_HOOK_TRANSITION = 
	createSequenceArray
	(new int[][]
	       {
		{15,2}
	       }); ////////////////	
	
	protected int[] HOOK_JAB_COMBO_LEAD_IN = 
	createSequenceArray
	(new int[][]
	       {
		{19,2},
		{15,2},
		{19,4},
	    {15,4}
	       }); ////////////////
	
	/**
	 * Bridge from HOOK_SEQUENCE_ELEMENT to JAB_SEQUENCE_ELEMENT, shared by sequence 9 and the
	 * second half of sequence 10.
	 */
	protected int[] HOOK_JAB_TRANSITION = 
	createSequenceArray
	(new int[][]
	       {
		{16,2},
		{15,2}
	       }); ////////////////	
	
	protected int[] JAB_HOOK_JAB_COMBO_LEAD_IN = 
	createSequenceArray
	(new int[][]
	   {
		{19,3},
		{1,6}
	   }); ///////////////	

	/**
	 * Same first row as JAB_HOOK_JAB_COMBO_LEAD_IN but ends on {8,6} instead of {1,6}; the two
	 * three-punch combos also differ in their last transition and last punch.
	 */
	protected int[] JAB_HOOK_UPPERCUT_COMBO_LEAD_IN = 
	createSequenceArray
	(new int[][]
	           {
			{19,3},
			{8,6}
	           }); ////////////////	
	           
	/**
	 * Its first two rows repeat HOOK_JAB_TRANSITION's values with 1 in place of 2, then it ends on
	 * {20,2}, the same row value as UPPERCUT_LEAD_IN; only sequence 11 uses it.
	 */
	protected int[] HOOK_UPPERCUT_TRANSITION = 
	createSequenceArray
	(new int[][]
	       {
		{16,1},
		{15,1},
		{20,2}
	       }); ////////////////	
	
	/**
	 * Block Low wraps this tail with VULNERABILITIES_HIGH and Block High wraps its tail with
	 * VULNERABILITIES_LOW, so each block is paired with the opposite level's constant.
	 */
	protected int[] VULNERABLE_BLOCK_LOW_SEQUENCE = 
	createSequenceArray
	(new int[][]
	   {
		{1,15}
	   });
	
	protected int[] VULNERABLE_BLOCK_HIGH_SEQUENCE = 
	createSequenceArray
	(new int[][]
	   {
		{8,15}
	   });
	
	/**
	 * Each post-attack tail is a single {19,N} row, where N grows with the attack: 10 after a jab,
	 * 15 after a hook, 20 after an uppercut, 25 after the two-punch combos and 30 after the
	 * three-punch combos. All of them are wrapped with VULNERABILITIES_HOOKS.
	 */
	protected int[] VULNERABLE_AFTER_JAB_SEQUENCE = 
	createSequenceArray
	(new int[][]
	   {
		{19,10}
	   });
	
	protected int[] VULNERABLE_AFTER_HOOK_SEQUENCE = 
	createSequenceArray
	(new int[][]
	   {
		{19,15}
	   });
	
	protected int[] VULNERABLE_AFTER_UPPERCUT_SEQUENCE = 
	createSequenceArray
	(new int[][]
	   {
		{19,20}
	   });	
	
	
	
	protected int[] VULNERABLE_AFTER_FAKE_PUNCH_UPPERCUT_SEQUENCE = 
	createSequenceArray
	(new int[][]
	          {
			{19,20}
	          });
	
	protected int[] VULNERABLE_AFTER_FAKE_PUNCH_UPPERCUT_DELAYED_SEQUENCE = 
	createSequenceArray
	(new int[][]
	          {
			{19,30}
	          });
	
	protected int[] VULNERABLE_AFTER_JAB_HOOK_COMBO_SEQUENCE = 
	createSequenceArray
	(new int[][]
	   {
		{19,25}
	   });	
	
	protected int[] VULNERABLE_AFTER_HOOK_JAB_COMBO_SEQUENCE = 
	createSequenceArray
	(new int[][]
	   {
		{19,25}
	   });	
	
	protected int[] VULNERABLE_AFTER_JAB_HOOK_JAB_COMBO_SEQUENCE = 
	createSequenceArray
	(new int[][]
	          {
			{19,30}
	          });
	
	protected int[] VULNERABLE_AFTER_JAB_HOOK_UPPERCUT_COMBO_SEQUENCE = 
	createSequenceArray
	(new int[][]
	          {
			{19,30}
	          });
	
/////////////////////////////////////////////////////////////////////////////////
	
	protected AsianDJ3()
	{
		// The array fields above are set only after this call returns, so they are still null while the superclass constructor runs.
		super(OpponentType.getOpponentType(Globals.OPPONENT_ID_ASIAN_DJ_3));

		// Three single-element reactions, each with third argument 0, in index order: plain block
		// at 0, jab variant at 1, hook variant at 2. The trailing comma is legal Java and adds no
		// element.
		reactionLowSequenceArray = 
		new AnimSequence[]
		{
				new AnimSequence(this,new SequenceElement[]{REACTION_LOW_BLOCK_SEQUENCE_ELEMENT}, 0, "Reaction Block Low"),
				new AnimSequence(this,new SequenceElement[]{REACTION_LOW_BLOCK_JAB_SEQUENCE_ELEMENT}, 0, "Reaction Block Low Jab"),
				new AnimSequence(this,new SequenceElement[]{REACTION_LOW_BLOCK_HOOK_SEQUENCE_ELEMENT}, 0, "Reaction Block Low Hook"),
		};		
		
		reactionHighSequenceArray = 
		new AnimSequence[]
		{
				new AnimSequence(this,new SequenceElement[]{REACTION_HIGH_BLOCK_SEQUENCE_ELEMENT}, 0, "Reaction Block High"),
				new AnimSequence(this,new SequenceElement[]{REACTION_HIGH_BLOCK_JAB_SEQUENCE_ELEMENT}, 0, "Reaction Block High Jab"),
				new AnimSequence(this,new SequenceElement[]{REACTION_HIGH_BLOCK_HOOK_SEQUENCE_ELEMENT}, 0, "Reaction Block High Hook"),
		};		
		
		// Wraps the inherited STUNNED_SEQUENCE with VULNERABILITIES_LOW; Composer uses
		// VULNERABILITIES_HIGH here and Composer2 uses VULNERABILITIES_ALL.
		stunnedSequence = 
		new AnimSequence(this,new SequenceElement[]{SequenceElement.buildVulnerableSE(STUNNED_SEQUENCE, VULNERABILITIES_LOW)}, 0, "Stunned");		

		// Positions follow the numbered comments 0 to 11, so inserting or removing an entry shifts
		// every later index. The block entries hold only a tail, and Fake Punch holds only its
		// lead-in, with third argument 0. The third argument grows with the number of chained
		// parts, from 7 for a lone jab to 30 for the three-punch uppercut combo.
		sequenceArray = 
		new AnimSequence[]
		{
				// 0) Jab ///////////////////////////////////////////
				new AnimSequence
				(
				this,
				new SequenceElement[]
				       {
						SequenceElement.buildStandardSE(JAB_LEAD_IN),
						JAB_SEQUENCE_ELEMENT ,
						SequenceElement.buildVulnerableSE(VULNERABLE_AFTER_JAB_SEQUENCE, VULNERABILITIES_HOOKS)
				       },
				7,
				"Jab"), 
				///////////////////////////////////////////////
			      			      
				// 1) Hook ///////////////////////////////////////////				
				new AnimSequence
				(
				this,
				new SequenceElement[]
				       {
						SequenceElement.buildStandardSE(HOOK_LEAD_IN),
						HOOK_SEQUENCE_ELEMENT ,
				       	SequenceElement.buildVulnerableSE(VULNERABLE_AFTER_HOOK_SEQUENCE, VULNERABILITIES_HOOKS)
				       },
				10,
				"Hook"), 
				///////////////////////////////////////////////				

				// 2) Uppercut ///////////////////////////////////////////				
				new AnimSequence
					(
					this,
					new SequenceElement[]
					       {
							SequenceElement.buildStandardSE(UPPERCUT_LEAD_IN),
							UPPERCUT_SEQUENCE_ELEMENT,
					       	SequenceElement.buildVulnerableSE(VULNERABLE_AFTER_UPPERCUT_SEQUENCE, VULNERABILITIES_HOOKS)
					       },
					15,
					"Uppercut"), 
					///////////////////////////////////////////////	
					
				    // 3) Block Low ///////////////////////////////////////////	
					new AnimSequence
					(
					this,
					new SequenceElement[]
					       {
							SequenceElement.buildVulnerableSE(VULNERABLE_BLOCK_LOW_SEQUENCE, VULNERABILITIES_HIGH)
					       },
					10,
					"Block Low"),
					///////////////////////////////////////////////	
				    
					// 4) Block High ///////////////////////////////////////////	
					new AnimSequence
					(
					this,
					new SequenceElement[]
					       {
							SequenceElement.buildVulnerableSE(VULNERABLE_BLOCK_HIGH_SEQUENCE, VULNERABILITIES_LOW)
					       },
					10,
					"Block High"),
					/////////////////////////////////////////////// 
					
					// 5) Fake Punch ///////////////////////////////////////////	
					new AnimSequence
					(
					this,
					new SequenceElement[]
					{
						SequenceElement.buildStandardSE(FAKE_PUNCH_LEAD_IN)
					},
					0,
					"Fake Punch"),
					///////////////////////////////////////////////					
					
					// 6) Fake Punch - Uppercut ///////////////////////////////////////////	
					new AnimSequence
					(
					this,
					new SequenceElement[]
					{
						SequenceElement.buildStandardSE(FAKE_PUNCH_UPPERCUT_LEAD_IN),
						UPPERCUT_SEQUENCE_ELEMENT,
				       	SequenceElement.buildVulnerableSE(VULNERABLE_AFTER_FAKE_PUNCH_UPPERCUT_SEQUENCE, VULNERABILITIES_HOOKS)						
					},
					18,
					"Fake Punch - Uppercut"),
					///////////////////////////////////////////////							
										
					// 7) Fake Punch - Uppercut (Delayed) ///////////////////////////////////////////	
					new AnimSequence
					(
					this,
					new SequenceElement[]
					{
						SequenceElement.buildStandardSE(FAKE_PUNCH_UPPERCUT_DELAYED_LEAD_IN),
						UPPERCUT_SEQUENCE_ELEMENT,
				       	SequenceElement.buildVulnerableSE(VULNERABLE_AFTER_FAKE_PUNCH_UPPERCUT_SEQUENCE, VULNERABILITIES_HOOKS)
					},
					20,
					"Fake Punch - Uppercut (Delayed)"),
					///////////////////////////////////////////////			
					
					// 8) Jab-Hook Combo ///////////////////////////////////////////	
					new AnimSequence
					(
					this,
					new SequenceElement[]
					{
						SequenceElement.buildStandardSE(JAB_HOOK_COMBO_LEAD_IN),
						JAB_SEQUENCE_ELEMENT,
				    	SequenceElement.buildStandardSE(JAB_HOOK_TRANSITION),
						HOOK_SEQUENCE_ELEMENT,
				       	SequenceElement.buildVulnerableSE(VULNERABLE_AFTER_JAB_HOOK_COMBO_SEQUENCE, VULNERABILITIES_HOOKS)						
					},
					20,
					"Jab-Hook Combo"),
					///////////////////////////////////////////////				
					
					// 9) Hook-Jab Combo ///////////////////////////////////////////	
					new AnimSequence
					(
					this,
					new SequenceElement[]
					{
						SequenceElement.buildStandardSE(HOOK_JAB_COMBO_LEAD_IN),
						HOOK_SEQUENCE_ELEMENT,
				    	SequenceElement.buildStandardSE(HOOK_JAB_TRANSITION),
						JAB_SEQUENCE_ELEMENT,
				       	SequenceElement.buildVulnerableSE(VULNERABLE_AFTER_HOOK_JAB_COMBO_SEQUENCE, VULNERABILITIES_HOOKS)	
					},
					20,
					"Hook-Jab Combo"),
					///////////////////////////////////////////////	
					 
					// 10) Jab-Hook-Jab Combo ///////////////////////////////////////////	
					new AnimSequence
					(
					this,
					new SequenceElement[]
					{
						SequenceElement.buildStandardSE(JAB_HOOK_JAB_COMBO_LEAD_IN),
						JAB_SEQUENCE_ELEMENT,				    
				    	SequenceElement.buildStandardSE(JAB_HOOK_TRANSITION),
						HOOK_SEQUENCE_ELEMENT,
						SequenceElement.buildStandardSE(HOOK_JAB_TRANSITION),
						JAB_SEQUENCE_ELEMENT,
				       	SequenceElement.buildVulnerableSE(VULNERABLE_AFTER_JAB_HOOK_JAB_COMBO_SEQUENCE, VULNERABILITIES_HOOKS)	
					},
					25,
					"Jab-Hook-Jab Combo"),
					///////////////////////////////////////////////	
					
					// 11) Jab-Hook-Uppercut Combo ///////////////////////////////////////////	
					new AnimSequence
					(
					this,
					new SequenceElement[]
					{
						SequenceElement.buildStandardSE(JAB_HOOK_UPPERCUT_COMBO_LEAD_IN),
						JAB_SEQUENCE_ELEMENT,				    
				    	SequenceElement.buildStandardSE(JAB_HOOK_TRANSITION),
						HOOK_SEQUENCE_ELEMENT,
						SequenceElement.buildStandardSE(HOOK_UPPERCUT_TRANSITION),
						UPPERCUT_SEQUENCE_ELEMENT,
				       	SequenceElement.buildVulnerableSE(VULNERABLE_AFTER_JAB_HOOK_UPPERCUT_COMBO_SEQUENCE, VULNERABILITIES_HOOKS)	
					},
					30,
					"Jab-Hook-Uppercut Combo")
					///////////////////////////////////////////////						
					
		};
	}
}
