/*
 * Builds the animation data for the first Popstar opponent. Its stats come from the OpponentType
 * found by id and passed to Opponent. The frame arrays declared as fields are wrapped in the
 * constructor into AnimSequence objects for the block reactions, the stun state, the moves in
 * sequenceArray and the low hit. The strike and reaction elements are inherited, so only the
 * lead-ins, the vulnerable windows and the hit-low frames are defined here.
 */
package com.raltavel.boxingLite;

/**
 * Opponent built on Popstar1Type. Each attack runs a lead-in, then the strike element, then a vulnerable
 * window.
 */
public class Popstar extends Opponent {
	
	/**
	 * Repeats the same two pairs twice, so the jab is telegraphed before JAB_SEQUENCE_ELEMENT
	 * plays.
	 */
	private int[] JAB_LEAD_IN = this.createSequenceArray(new int[][]{{19, 3},
            {1, 3}, {19, 3}, {1, 3}});

	private int[] HOOK_LEAD_IN = this.createSequenceArray(new int[][]{{2, 3},
            {3, 6}, {2, 3}});
	
	protected int[] UPPERCUT_LEAD_IN = this.createSequenceArray(new int[][]{{20
            , 4}});
	/**
	 * Repeats the same two pairs three times, six rows in all, which makes it the longest lead-in
	 * in this class.
	 */
	protected int[] JAB_JAB_COMBO_LEAD_IN = this.createSequenceArray(new int[][]{{15, 2},
            {19, 2}, {15, 2}, {19, 2}
            , {15, 2}, {19, 2}});
	/**
	 * Played between the combo's two JAB_SEQUENCE_ELEMENTs so that the second jab does not follow
	 * the first directly.
	 */
	protected int[] JAB_JAB_TRANSITION = this.createSequenceArray(new int[][]{{15, 2}});
	
	/**
	 * The block windows are used on their own in moves 3 and 4, with no lead-in or strike element
	 * before them.
	 */
	protected int[] VULNERABLE_BLOCK_LOW_SEQUENCE = this.createSequenceArray(new int[][]{{1
            , 11}});
	
	protected int[] VULNERABLE_BLOCK_HIGH_SEQUENCE = this.createSequenceArray(new int[][]{{
            8, 11}});
	
	protected int[] VULNERABLE_AFTER_JAB_SEQUENCE = this.createSequenceArray(new int[][]{{19
            , 10}});
	
	protected int[] VULNERABLE_AFTER_HOOK_SEQUENCE = this.createSequenceArray(new int[][]{{19
            , 15}});
	
	protected int[] VULNERABLE_AFTER_UPPERCUT_SEQUENCE = this.createSequenceArray(new int[][]{{19
            , 20}});
	
	protected int[] VULNERABLE_AFTER_JAB_JAB_COMBO_SEQUENCE = this.createSequenceArray(new int[][]{{
            19, 25}});

	/**
	 * Field initializers run after super(...) returns and before this body, including
	 * HIT_LOW_SEQUENCE_POPSTAR declared below. Every array read here is therefore already built,
	 * but none of them is set yet while the Opponent constructor runs.
	 */
	protected Popstar() {
		super(OpponentType.getOpponentType(Globals.OPPONENT_ID_POPSTAR_1));
		
		reactionLowSequenceArray = new AnimSequence[] {
				new AnimSequence(this, new SequenceElement[] { REACTION_LOW_BLOCK_SEQUENCE_ELEMENT }, 0, "Reaction Block Low")
		};
		
		reactionHighSequenceArray = new AnimSequence[] {
				new AnimSequence(this, new SequenceElement[] { REACTION_HIGH_BLOCK_SEQUENCE_ELEMENT }, 0, "Reaction Block High")
		};
		
		// The stun uses VULNERABILITIES_ALL, and so does the window after every attack below, so
		// this opponent is open to any punch at those times.
		stunnedSequence = new AnimSequence(this, new SequenceElement[] {
					SequenceElement.buildVulnerableSE(STUNNED_SEQUENCE, VULNERABILITIES_ALL)
				}, 0, "Stunned");
		
		// Block-low is paired with VULNERABILITIES_HIGH and block-high with VULNERABILITIES_LOW.
		// The third constructor argument is 7, 13 and 20 for the single punches, 10 for each block
		// and 25 for the combo.
		sequenceArray = new AnimSequence[] {
				new AnimSequence(this, new SequenceElement[] { //0
								SequenceElement.buildStandardSE(JAB_LEAD_IN),
								JAB_SEQUENCE_ELEMENT,
								SequenceElement.buildVulnerableSE(VULNERABLE_AFTER_JAB_SEQUENCE, VULNERABILITIES_ALL)
						}, 7, "Jab"),
				new AnimSequence(this, new SequenceElement[] { //1
								SequenceElement.buildStandardSE(HOOK_LEAD_IN),
								HOOK_SEQUENCE_ELEMENT,
								SequenceElement.buildVulnerableSE(VULNERABLE_AFTER_HOOK_SEQUENCE, VULNERABILITIES_ALL)
						}, 13, "Hook"),
				new AnimSequence(this, new SequenceElement[] { //2
								SequenceElement.buildStandardSE(UPPERCUT_LEAD_IN),
								UPPERCUT_SEQUENCE_ELEMENT,
								SequenceElement.buildVulnerableSE(VULNERABLE_AFTER_UPPERCUT_SEQUENCE, VULNERABILITIES_ALL)
						}, 20, "Uppercut"),
				new AnimSequence(this, new SequenceElement[] { //3
								SequenceElement.buildVulnerableSE(VULNERABLE_BLOCK_LOW_SEQUENCE, VULNERABILITIES_HIGH)
						}, 10, "Block Low"),
				new AnimSequence(this, new SequenceElement[] { //4
								SequenceElement.buildVulnerableSE(VULNERABLE_BLOCK_HIGH_SEQUENCE, VULNERABILITIES_LOW)
						}, 10, "Block High"),
				new AnimSequence(this, new SequenceElement[] { //5
								SequenceElement.buildStandardSE(JAB_JAB_COMBO_LEAD_IN),
								JAB_SEQUENCE_ELEMENT,
								SequenceElement.buildStandardSE(JAB_JAB_TRANSITION),
								JAB_SEQUENCE_ELEMENT,
								SequenceElement.buildVulnerableSE(VULNERABLE_AFTER_JAB_JAB_COMBO_SEQUENCE, VULNERABILITIES_ALL)
						}, 25, "Jab-Jab Combo")
		};
		
		hitLowSequence = new AnimSequence(this, new SequenceElement[] {
				SequenceElement.buildStandardSE(HIT_LOW_SEQUENCE_POPSTAR)
			}, 0, "Hit Low");
	}

	/**
	 * Although it is declared after the constructor, it is initialized before the constructor body
	 * reads it.
	 */
	protected int[] HIT_LOW_SEQUENCE_POPSTAR = this.createSequenceArray(new int[][]{{13, 3}});
}
