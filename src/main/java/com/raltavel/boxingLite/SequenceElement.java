package com.raltavel.boxingLite;

/****************************************************************************
*****************************************************************************
*
*	Class Description
*
*	This class is designed to help easily organize the animation sequences
* necessary for any character in the system.
*/
public class SequenceElement
{
	// References to the frames that comprise this particular animation sequence.
	int [] sequence;
	
	// The vulnerability array dictates when a particular sequence renders the entity vulnerable to attack.
	int [] vulnerabilityArray;
	
	// The punch type identifier, -1 for non attacking sequences.
	int punchType;
	
	// The frame within the sequence that triggers the punch wind-up sound effect.
	int swingFrame;
	
	// The frame within the sequence that indicates the punch has hit its target.
	int contactFrame;

	// Set for vulnerable sequences.
	boolean postAttackVulnerabilitySequence;

	/**
	 * The arrays are stored by reference, not copied. A caller that reuses or changes an array
	 * after passing it in changes this sequence too.
	 */
	protected SequenceElement(int inPunchType, int [] inSequence, int [] inVulnerabilityArray,
		int inSwingFrame, int inContactFrame, boolean inPostAttackVulnerabilitySequence)
	{
		punchType = inPunchType;
		sequence = inSequence;
		vulnerabilityArray = inVulnerabilityArray;
		swingFrame = inSwingFrame;
		contactFrame = inContactFrame;
		postAttackVulnerabilitySequence = inPostAttackVulnerabilitySequence;
	}

	/***************************************************************************
	*	buildStandardSE
	*
	*	A convenience method for setting up a standard, non attacking sequence.
	*/

	protected static SequenceElement buildStandardSE(int [] inSequence)
	{
		// Uses NONE for the punch type and -1 for both frames, marking a sequence with no punch. It passes
		// an empty vulnerability array rather than null, so its length reads as 0.
		return(new SequenceElement(Globals.NONE, inSequence, new int[]{}, -1, -1, false));
	}

	/***************************************************************************
	*	buildAttackSE
	*
	*	A convenience method for setting up an attacking sequence.
	*/

	protected static SequenceElement buildAttackSE(int [] inSequence, int inPunchType, int inSwingFrame, int inContactFrame)
	{
		// Attack sequences carry an empty vulnerability array and are never flagged as post-attack
		// vulnerable.
		return(new SequenceElement(inPunchType, inSequence, new int[]{}, inSwingFrame, inContactFrame, false));
	}

	/***************************************************************************
	*	buildVulnerableSE
	*
	*	A convenience method for setting up a vulnerable sequence.
	*/

	protected static SequenceElement buildVulnerableSE(int [] inSequence, int [] inVulnerabilities)
	{
		// This is the only builder that sets postAttackVulnerabilitySequence to true.
		return(new SequenceElement(Globals.NONE, inSequence, inVulnerabilities, -1, -1, true));
	}
		
}
