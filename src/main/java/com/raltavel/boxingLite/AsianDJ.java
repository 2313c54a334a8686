/*
 * Builds the first AsianDJ opponent's move set from the OpponentType data for
 * OPPONENT_ID_ASIAN_DJ_1. Frame arrays from createSequenceArray become sequence elements, which
 * are grouped into AnimSequence moves. Each attack runs a lead-in, a punch element, then a
 * vulnerable element open to VULNERABILITIES_ALL. The integer after each element list is the stun
 * applied when the player lands a counter: 10 for the jab, 20 for the hook, 30 for the uppercut.
 */
package com.raltavel.boxingLite;

public class AsianDJ extends Opponent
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

	protected AsianDJ()
	{
		// The field initializers run after this call returns, so the arrays are ready for the
		// body.
		super(OpponentType.getOpponentType(Globals.OPPONENT_ID_ASIAN_DJ_1));
		
		// Each reaction array has one entry, so index 0 is the only reaction a blocked punch can
		// pick here. Reactions carry stun 0.
		reactionLowSequenceArray = new AnimSequence[] { new AnimSequence(this, new SequenceElement[] { REACTION_LOW_BLOCK_SEQUENCE_ELEMENT }, 0, "Reaction Block Low") };

		reactionHighSequenceArray = new AnimSequence[] { new AnimSequence(this, new SequenceElement[] { REACTION_HIGH_BLOCK_SEQUENCE_ELEMENT }, 0, "Reaction Block High") }; 

		// While the opponent is stunned, every punch type in VULNERABILITIES_ALL lands.
		stunnedSequence = new AnimSequence(this, new SequenceElement[] { SequenceElement.buildVulnerableSE(STUNNED_SEQUENCE, VULNERABILITIES_ALL) }, 0, "Stunned");

		// Block Low lists VULNERABILITIES_HIGH and Block High lists VULNERABILITIES_LOW, so only
		// punches at the unguarded level land. Any other punch triggers a reaction.
		sequenceArray = new AnimSequence[] 
		                                 { 
				new AnimSequence(this, new SequenceElement[]
						{
							SequenceElement.buildStandardSE(JAB_LEAD_IN),
							JAB_SEQUENCE_ELEMENT,
							SequenceElement.buildVulnerableSE(VULNERABLE_AFTER_JAB_SEQUENCE, VULNERABILITIES_ALL)
						}, 10, "Jab"),
						new AnimSequence(this, new SequenceElement[]
								{
									SequenceElement.buildStandardSE(HOOK_LEAD_IN),
									HOOK_SEQUENCE_ELEMENT,
									SequenceElement.buildVulnerableSE(VULNERABLE_AFTER_HOOK_SEQUENCE, VULNERABILITIES_ALL)
								}, 20, "Hook"),
								new AnimSequence(this, new SequenceElement[]
										{
											SequenceElement.buildStandardSE(UPPERCUT_LEAD_IN),
											UPPERCUT_SEQUENCE_ELEMENT,
											SequenceElement.buildVulnerableSE(VULNERABLE_AFTER_UPPERCUT_SEQUENCE, VULNERABILITIES_ALL)
										}, 30, "Uppercut"),
										new AnimSequence(this, new SequenceElement[] { SequenceElement.buildVulnerableSE(VULNERABLE_BLOCK_LOW_SEQUENCE, VULNERABILITIES_HIGH) }, 10, "Block Low"),
										new AnimSequence(this, new SequenceElement[] { SequenceElement.buildVulnerableSE(VULNERABLE_BLOCK_HIGH_SEQUENCE, VULNERABILITIES_LOW) }, 10, "Block High")
		                                 };
	}
}
