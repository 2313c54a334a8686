/*
 * Builds the animation data for the second Popstar opponent in the same shape as Popstar. Its
 * field arrays are wrapped in the constructor into AnimSequence objects for the reactions, the
 * stun, seven moves and the low hit, and its stats come from the OpponentType found by id. Each
 * vulnerable window alternates two pairs instead of holding one. The windows grow with the move:
 * three pairs after a jab, four after a hook or uppercut, six after the jab-jab combo and seven
 * after the hook-jab combo.
 */
package com.raltavel.boxingLite;

/**
 * Opponent built on Popstar2Type. Compared with Popstar it adds a hook-jab combo, splits block reactions
 * by punch, and leaves hooks as the only opening after attacks.
 */
public class Popstar2 extends Opponent {
	
	/**
	 * Uses the same rows as Popstar's jab lead-in, except that two rows have 2 in the second slot
	 * where Popstar has 3.
	 */
	private int[] JAB_LEAD_IN = this.createSequenceArray(new int[][]{{19, 3},
            {1, 2}, {19, 3}, {1, 2}});

	/**
	 * The middle pair drops from {3, 6} in Popstar to {3, 4} here.
	 */
	private int[] HOOK_LEAD_IN = this.createSequenceArray(new int[][]{{2, 3},
            {3, 4}, {2, 3}});
	
	/**
	 * Uses {20, 3} where Popstar uses {20, 4}.
	 */
	protected int[] UPPERCUT_LEAD_IN = this.createSequenceArray(new int[][]{{20
            , 3}});
	protected int[] JAB_JAB_COMBO_LEAD_IN = this.createSequenceArray(new int[][]{{15, 2},
            {19, 2}, {15, 2}, {19, 2}
            , {15, 2}, {19, 2}});
	protected int[] JAB_JAB_TRANSITION = this.createSequenceArray(new int[][]{{15, 2}});
	/**
	 * Alternates two pairs three times, like the jab-jab lead-in, but with different first values.
	 */
	protected int[] HOOK_JAB_COMBO_LEAD_IN = this.createSequenceArray(new int[][]{{19, 2},
            {8, 2}, {19, 2}, {8, 2}
            , {19, 2}, {8, 2}});
	/**
	 * Two pairs that bridge the hook element and the jab element that follows it in move 6.
	 */
	protected int[] HOOK_JAB_TRANSITION = this.createSequenceArray(new int[][]{{16, 2},
            {15, 2}});
	
	protected int[] VULNERABLE_BLOCK_LOW_SEQUENCE = this.createSequenceArray(new int[][]{{1
            , 11}});
	
	protected int[] VULNERABLE_BLOCK_HIGH_SEQUENCE = this.createSequenceArray(new int[][]{{
            8, 11}});
	
	/**
	 * Built from the same two first values, 2 and 3, as HOOK_LEAD_IN.
	 */
	protected int[] VULNERABLE_AFTER_JAB_SEQUENCE = this.createSequenceArray(new int[][]{{2
            , 3}, {3, 3}, {2, 3}});
	
	protected int[] VULNERABLE_AFTER_HOOK_SEQUENCE = this.createSequenceArray(new int[][]{{2
            , 3}, {3, 3}, {2, 3}, {
            3, 3}});
	
	protected int[] VULNERABLE_AFTER_UPPERCUT_SEQUENCE = this.createSequenceArray(new int[][]{{2
            , 3}, {3, 3}, {2, 3}, {
            3, 3}, {2, 3}});
	
	protected int[] VULNERABLE_AFTER_JAB_JAB_COMBO_SEQUENCE = this.createSequenceArray(new int[][]{
            {2, 3}, {3, 3}, {2
            , 3}, {3, 3}, {2, 3}, {
            3, 3}});
	
	protected int[] VULNERABLE_AFTER_HOOK_JAB_COMBO_SEQUENCE = this.createSequenceArray(new int[][]{
            {2, 3}, {3, 3}, {2
            , 3}, {3, 3}, {2, 3}, {
            3, 3}, {2, 3}});

	protected Popstar2() {
		super(OpponentType.getOpponentType(Globals.OPPONENT_ID_POPSTAR_2));
		
		// Each reaction array has two entries, one for a blocked jab and one for a blocked hook,
		// where Popstar has a single block element.
		reactionLowSequenceArray = new AnimSequence[] {
				new AnimSequence(this, new SequenceElement[] { REACTION_LOW_BLOCK_JAB_SEQUENCE_ELEMENT }, 0,
						"Reaction Block Low Jab"),
				new AnimSequence(this, new SequenceElement[] { REACTION_LOW_BLOCK_HOOK_SEQUENCE_ELEMENT }, 0,
						"Reaction Block Low Hook")
		};
		
		reactionHighSequenceArray = new AnimSequence[] {
				new AnimSequence(this, new SequenceElement[] { REACTION_HIGH_BLOCK_JAB_SEQUENCE_ELEMENT }, 0,
						"Reaction Block High Jab"),
				new AnimSequence(this, new SequenceElement[] { REACTION_HIGH_BLOCK_HOOK_SEQUENCE_ELEMENT }, 0,
						"Reaction Block High Hook")
		};
		
		// Unlike Popstar, the stun leaves only VULNERABILITIES_HIGH open. Every attack window
		// below uses VULNERABILITIES_HOOKS instead of VULNERABILITIES_ALL.
		stunnedSequence = new AnimSequence(this, new SequenceElement[] {
				SequenceElement.buildVulnerableSE(STUNNED_SEQUENCE, VULNERABILITIES_HIGH)
			}, 0, "Stunned");
		
		// Indices 0 to 5 mirror Popstar's moves, but the uppercut and the jab-jab combo pass 18
		// and 22 where Popstar passes 20 and 25. Index 6 adds the hook-jab combo with 25.
		sequenceArray = new AnimSequence[] {
				new AnimSequence(this, new SequenceElement[] { //0
								SequenceElement.buildStandardSE(JAB_LEAD_IN),
								JAB_SEQUENCE_ELEMENT,
								SequenceElement.buildVulnerableSE(VULNERABLE_AFTER_JAB_SEQUENCE, VULNERABILITIES_HOOKS)
						}, 7, "Jab"),
				new AnimSequence(this, new SequenceElement[] { //1
								SequenceElement.buildStandardSE(HOOK_LEAD_IN),
								HOOK_SEQUENCE_ELEMENT,
								SequenceElement.buildVulnerableSE(VULNERABLE_AFTER_HOOK_SEQUENCE, VULNERABILITIES_HOOKS)
						}, 13, "Hook"),
				new AnimSequence(this, new SequenceElement[] { //2
								SequenceElement.buildStandardSE(UPPERCUT_LEAD_IN),
								UPPERCUT_SEQUENCE_ELEMENT,
								SequenceElement.buildVulnerableSE(VULNERABLE_AFTER_UPPERCUT_SEQUENCE, VULNERABILITIES_HOOKS)
						}, 18, "Uppercut"),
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
								SequenceElement.buildVulnerableSE(VULNERABLE_AFTER_JAB_JAB_COMBO_SEQUENCE, VULNERABILITIES_HOOKS)
						}, 22, "Jab-Jab Combo"),
				new AnimSequence(this, new SequenceElement[] { //6
								SequenceElement.buildStandardSE(HOOK_JAB_COMBO_LEAD_IN),
								HOOK_SEQUENCE_ELEMENT,
								SequenceElement.buildStandardSE(HOOK_JAB_TRANSITION),
								JAB_SEQUENCE_ELEMENT,
								SequenceElement.buildVulnerableSE(VULNERABLE_AFTER_HOOK_JAB_COMBO_SEQUENCE, VULNERABILITIES_HOOKS)
						}, 25, "Hook-Jab Combo")
				
		};
		
		hitLowSequence = new AnimSequence(this, new SequenceElement[] {
				SequenceElement.buildStandardSE(HIT_LOW_SEQUENCE_POPSTAR)
			}, 0, "Hit Low");
	}
	
	/**
	 * Field initializers run before the constructor body, so this array is set before
	 * hitLowSequence reads it.
	 */
	protected int[] HIT_LOW_SEQUENCE_POPSTAR = this.createSequenceArray(new int[][]{{13, 3}});

}
