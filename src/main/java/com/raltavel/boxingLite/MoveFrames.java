package com.raltavel.boxingLite;

/**
 * One animation segment of a move. An index, minValue or maxValue of -1 means none was given.
 */
public class MoveFrames {
	
	int index,
		frames[], // animation frames
		links[],
		minValue,
		maxValue;
	
	boolean looping;
	
	protected MoveFrames(int index, int[] frames, int links[], int minValue, int maxValue, boolean looping) {
		this.index = index;
		this.frames = frames;
		this.links = links;
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.looping = looping;
	}
	/**
	 * Constructs a non-looping move sequence with no index, range or links.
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
	 * Constructs a non-looping move sequence with the given index and value range.
	 * @param frames - animation frames
	 * @param index - index of the sequence
	 * @param minValue - minimum value
	 * @param maxValue - maximum value
	 * @return new move sequence instance
	 */
	protected static MoveFrames ofRange(int[] frames, int index, int minValue, int maxValue) {
		return new MoveFrames(index,
								frames,
						new int[0],
						minValue,
						maxValue,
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
