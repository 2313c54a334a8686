package com.raltavel.boxingLite;

/**
 * One animation segment of a move. A punchType, swingFrame or contactFrame of -1 means none was
 * given.
 */
public class MoveFrames {
	
	int punchType,
		frames[], // animation frames
		links[],
		swingFrame,
		contactFrame;
	
	boolean looping;
	
	protected MoveFrames(int punchType, int[] frames, int links[], int swingFrame, int contactFrame, boolean looping) {
		this.punchType = punchType;
		this.frames = frames;
		this.links = links;
		this.swingFrame = swingFrame;
		this.contactFrame = contactFrame;
		this.looping = looping;
	}
	/**
	 * Constructs a non-looping move sequence with no punch type, swing or contact frame, or links.
	 * @param frames - animation frames
	 * @return new move sequence instance
	 */
	protected static MoveFrames ofFrames(int[] frames) {
		// links is an empty array rather than null, so callers can iterate it without a null
		// check.
		return new MoveFrames(-1,
								frames,
						new int[0],
						-1,
						-1,
						false);
	}
	/**
	 * Constructs a non-looping move sequence with the given punch type, swing frame and contact frame.
	 * @param frames - animation frames
	 * @param punchType - punch type of the sequence
	 * @param swingFrame - frame of the swing
	 * @param contactFrame - frame on which the punch lands
	 * @return new move sequence instance
	 */
	protected static MoveFrames ofRange(int[] frames, int punchType, int swingFrame, int contactFrame) {
		return new MoveFrames(punchType,
								frames,
						new int[0],
						swingFrame,
						contactFrame,
						false);
	}
	
	/**
	 * Constructs a looping move sequence linked to the given indices.
	 * @param frames - animation frames
	 * @param linkIndices - indices of the linked move sequences
	 * @return new move sequence instance
	 */
	protected static MoveFrames ofLinked(int[] frames, int[] linkIndices) {
		// Only this factory sets looping. The linkIndices array is stored as given, not copied, so
		// later edits to it are visible here.
		return new MoveFrames(-1,
								frames,
								linkIndices,
						-1,
						-1,
						true);
	}
}
