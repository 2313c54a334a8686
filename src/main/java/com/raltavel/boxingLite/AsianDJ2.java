/*
 * Builds the AsianDJ2 move set for OPPONENT_ID_ASIAN_DJ_2 the same way AsianDJ does, and adds
 * feints and two-punch combos. Every vulnerable element, the stunned one included, lists only
 * VULNERABILITIES_HIGH, so a punch outside that list draws a block reaction instead of landing.
 * Each combo chains two punch elements through a short transition and ends on one vulnerable
 * element. Stun values rise from 7 for a jab to 25 for either combo.
 */
package com.raltavel.boxingLite;

public class AsianDJ2 extends Opponent
{
	private int[] JAB_LEAD_IN = createSequenceArray(new int[][]
			{
				{ 15, 4 }, { 0, 2 }, { 15, 4 }, { 9, 2 }
			});

	private int[] HOOK_LEAD_IN = createSequenceArray(new int[][]
			{
				{ 0, 1 }, { 9, 1 }, { 0, 1 }, { 9, 1 }, { 0, 1 }, { 9, 1 }, { 0, 1 }, { 9, 1 }, { 0, 1 }, { 9, 1 }
			});

	protected int[] UPPERCUT_LEAD_IN = createSequenceArray(new int[][]
			{
				{ 20, 4 }
			});

	/**
	 * Played alone as the Fake Punch move: a single standard element with stun 0 and no vulnerable
	 * element after it.
	 */
	private int[] FAKE_PUNCH_LEAD_IN = createSequenceArray(new int[][]
			{
				{ 15, 2 }, { 16, 2 }, { 15, 2 }
			});

	/**
	 * Lead-in for Fake Punch - Uppercut, which then plays the shared uppercut element and a
	 * vulnerable element with stun 20.
	 */
	private int[] FAKE_PUNCH_UPPERCUT_LEAD_IN = createSequenceArray(new int[][]
			{
				{ 15, 4 }, { 16, 2 }, { 15, 2 }, { 1, 5 }, { 9, 3 }, { 0, 3 }, { 9, 3 }, { 0, 3 }
			});

	protected int[] JAB_HOOK_COMBO_LEAD_IN = createSequenceArray(new int[][]
			{
				{ 10, 2 }, { 8, 2 }, { 0, 3 }, { 9, 3 }
			});

	/**
	 * Standard element played between the jab and hook elements of the Jab-Hook Combo.
	 */
	protected int[] JAB_HOOK_TRANSITION = createSequenceArray(new int[][]
			{
				{ 15, 2 },
			});
	
	protected int[] HOOK_JAB_COMBO_LEAD_IN = createSequenceArray(new int[][]
			{
				{ 19, 2 }, { 15, 2 }, { 19, 4 }, { 15, 4 }
			});

	/**
	 * Standard element played between the hook and jab elements of the Hook-Jab Combo.
	 */
	protected int[] HOOK_JAB_TRANSITION = createSequenceArray(new int[][]
			{
				{ 16, 2 }, { 15, 2 }
			});
	
	protected int[] VULNERABLE_BLOCK_LOW_SEQUENCE = createSequenceArray(new int[][]
			{
				{ 1, 15 }
			});

	protected int[] VULNERABLE_BLOCK_HIGH_SEQUENCE = createSequenceArray(new int[][]
			{
				{ 8, 15 }
			});

	protected int[] VULNERABLE_AFTER_JAB_SEQUENCE = createSequenceArray(new int[][]
			{
				{ 19, 10 }
			});

	protected int[] VULNERABLE_AFTER_HOOK_SEQUENCE = createSequenceArray(new int[][]
			{
				{ 19, 15 }
			});

	protected int[] VULNERABLE_AFTER_UPPERCUT_SEQUENCE = createSequenceArray(new int[][]
			{
				{ 19, 20 }
			});

	/**
	 * Holds the same rows as the after-uppercut array but is a separate field, so either can
	 * change without the other.
	 */
	protected int[] VULNERABLE_AFTER_FAKE_PUNCH_UPPERCUT_SEQUENCE = createSequenceArray(new int[][]
			{
				{ 19, 20 }
			});

	/**
	 * Closes the Jab-Hook Combo; the Hook-Jab array below has the same rows.
	 */
	protected int[] VULNERABLE_AFTER_JAB_HOOK_COMBO_SEQUENCE = createSequenceArray(new int[][]
			{
				{ 19, 25 }
			});
	
	protected int[] VULNERABLE_AFTER_HOOK_JAB_COMBO_SEQUENCE = createSequenceArray(new int[][]
			{
				{ 19, 25 }
			});
	
	protected AsianDJ2()
	{
		super(OpponentType.getOpponentType(Globals.OPPONENT_ID_ASIAN_DJ_2));

		// Three reactions per level, so handlePunch picks one of three at random for each blocked
		// punch at that height.
		reactionLowSequenceArray = new AnimSequence[] 
            { 
			       new AnimSequence(this, new SequenceElement[] { REACTION_LOW_BLOCK_SEQUENCE_ELEMENT }, 0, "Reaction Block Low"),
		           new AnimSequence(this, new SequenceElement[] { REACTION_LOW_BLOCK_JAB_SEQUENCE_ELEMENT }, 0, "Reaction Block Low Jab"),
		           new AnimSequence(this, new SequenceElement[] { REACTION_LOW_BLOCK_HOOK_SEQUENCE_ELEMENT }, 0, "Reaction Block Low Hook")
		    };

		reactionHighSequenceArray = new AnimSequence[] 
		    {
			       new AnimSequence(this, new SequenceElement[] { REACTION_HIGH_BLOCK_SEQUENCE_ELEMENT }, 0, "Reaction Block High"),
			       new AnimSequence(this, new SequenceElement[] { REACTION_HIGH_BLOCK_JAB_SEQUENCE_ELEMENT }, 0, "Reaction Block High Jab"),
			       new AnimSequence(this, new SequenceElement[] { REACTION_HIGH_BLOCK_HOOK_SEQUENCE_ELEMENT }, 0, "Reaction Block High Hook")
		    };

		// Unlike AsianDJ, this stunned state lets only VULNERABILITIES_HIGH punches through.
		stunnedSequence = new AnimSequence(this, new SequenceElement[] { SequenceElement.buildVulnerableSE(STUNNED_SEQUENCE, VULNERABILITIES_HIGH) }, 0, "Stunned");

		// If a combo's first punch connects, skipPostAttackVulnerabilitySequence stays set for the
		// rest of that play. Whether a later element then ends the move early depends on that
		// element's postAttackVulnerabilitySequence flag.
		sequenceArray = new AnimSequence[] 
            { 
				new AnimSequence(this, new SequenceElement[]
				{
					SequenceElement.buildStandardSE(JAB_LEAD_IN),
					JAB_SEQUENCE_ELEMENT,
					SequenceElement.buildVulnerableSE(VULNERABLE_AFTER_JAB_SEQUENCE, VULNERABILITIES_HIGH)
				}, 7, "Jab"),
		        new AnimSequence(this, new SequenceElement[]
				{
					SequenceElement.buildStandardSE(HOOK_LEAD_IN),
					HOOK_SEQUENCE_ELEMENT,
					SequenceElement.buildVulnerableSE(VULNERABLE_AFTER_HOOK_SEQUENCE, VULNERABILITIES_HIGH)
				}, 15, "Hook"),
			    new AnimSequence(this, new SequenceElement[]
				{
					SequenceElement.buildStandardSE(UPPERCUT_LEAD_IN),
					UPPERCUT_SEQUENCE_ELEMENT,
					SequenceElement.buildVulnerableSE(VULNERABLE_AFTER_UPPERCUT_SEQUENCE, VULNERABILITIES_HIGH)
				}, 18, "Uppercut"),
			    new AnimSequence(this, new SequenceElement[] { SequenceElement.buildVulnerableSE(VULNERABLE_BLOCK_LOW_SEQUENCE, VULNERABILITIES_HIGH) }, 10, "Block Low"),
			    new AnimSequence(this, new SequenceElement[] { SequenceElement.buildVulnerableSE(VULNERABLE_BLOCK_HIGH_SEQUENCE, VULNERABILITIES_LOW) }, 10, "Block High"),
			    new AnimSequence(this, new SequenceElement[]
				{
					SequenceElement.buildStandardSE(FAKE_PUNCH_LEAD_IN)
				}, 0, "Fake Punch"),
			    new AnimSequence(this, new SequenceElement[]
				{
					SequenceElement.buildStandardSE(FAKE_PUNCH_UPPERCUT_LEAD_IN),
					UPPERCUT_SEQUENCE_ELEMENT,
					SequenceElement.buildVulnerableSE(VULNERABLE_AFTER_FAKE_PUNCH_UPPERCUT_SEQUENCE, VULNERABILITIES_HIGH)
				}, 20, "Fake Punch - Uppercut"), 
			    new AnimSequence(this, new SequenceElement[]
				{
					SequenceElement.buildStandardSE(JAB_HOOK_COMBO_LEAD_IN),
					JAB_SEQUENCE_ELEMENT,
					SequenceElement.buildStandardSE(JAB_HOOK_TRANSITION),
					HOOK_SEQUENCE_ELEMENT,
					SequenceElement.buildVulnerableSE(VULNERABLE_AFTER_JAB_HOOK_COMBO_SEQUENCE, VULNERABILITIES_HIGH)
				}, 25, "Jab-Hook Combo"),
				new AnimSequence(this, new SequenceElement[]
				{
					SequenceElement.buildStandardSE(HOOK_JAB_COMBO_LEAD_IN),
					HOOK_SEQUENCE_ELEMENT,
					SequenceElement.buildStandardSE(HOOK_JAB_TRANSITION),
					JAB_SEQUENCE_ELEMENT,
					SequenceElement.buildVulnerableSE(VULNERABLE_AFTER_HOOK_JAB_COMBO_SEQUENCE, VULNERABILITIES_HIGH)
				}, 25, "Hook-Jab Combo")
            };
	}
}
