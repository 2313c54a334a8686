package com.raltavel.boxingLite;

/**
 * The fixed stats of one opponent. Each subclass sets every field in its constructor; damage is in
 * hit points, healthRecoveryArray in percent of the starting hit points.
 */
abstract class OpponentType
{
	// Globals.OPPONENT_ID_* of this opponent
	int id;
	String name;
	// Lines of the scouting report
	String[] hint;
	int league;
	// The character sheet is drawn mirrored
	boolean isFlip;
	
	// Damage the opponent's punches do to the human, landed and blocked
	int jabDamage;
	int hookDamage;
	int uppercutDamage;
	int blockedJabDamage;
	int blockedHookDamage;
	int blockedUppercutDamage;
	
	// Taps the player's uppercut mini-game asks for against this opponent
	int uppercutSequenceLength;
	int uppercutSequenceTime;
	
	// Knockdowns the opponent gets up from; the next one knocks it out
	int knockdowns;
	// Health regained on getting up, one entry per knockdown left
	int[] healthRecoveryArray;
	
	int startingHitPoints;
	// Percent of the starting hit points regained at each new round
	int roundHealthBonus;
	
	// Range of the update count the opponent waits on guard between moves
	int minMoveCounterReset;
	int maxMoveCounterReset;
	
	// The character sheet
	int bmpId;
	
	
	//------------------------------------------------------------------------------
	// Returns the type for one of the Globals.OPPONENT_ID_* ids, null for any other
	//------------------------------------------------------------------------------
	static OpponentType getOpponentType(int inId)
	{
		switch (inId)
		{
			case Globals.OPPONENT_ID_ASIAN_DJ_1:	return new AsianDJ1Type();
			case Globals.OPPONENT_ID_ASIAN_DJ_2:	return new AsianDJ2Type();
			case Globals.OPPONENT_ID_ASIAN_DJ_3:	return new AsianDJ3Type();
			case Globals.OPPONENT_ID_COMPOSER_1:	return new Composer1Type();
			case Globals.OPPONENT_ID_COMPOSER_2:	return new Composer2Type();
			case Globals.OPPONENT_ID_COMPOSER_3:	return new Composer3Type();
			case Globals.OPPONENT_ID_POPSTAR_1:		return new Popstar1Type();
			case Globals.OPPONENT_ID_POPSTAR_2:		return new Popstar2Type();
			case Globals.OPPONENT_ID_POPSTAR_3:		return new Popstar3Type();
			case Globals.OPPONENT_ID_RAPPER_1:		return new Rapper1Type();
			case Globals.OPPONENT_ID_RAPPER_2:		return new Rapper2Type();
			case Globals.OPPONENT_ID_RAPPER_3:		return new Rapper3Type();
			case Globals.OPPONENT_ID_RASTA_1:		return new Rasta1Type();
			case Globals.OPPONENT_ID_RASTA_2:		return new Rasta2Type();
			case Globals.OPPONENT_ID_RASTA_3:		return new Rasta3Type();
		}
		return null;
	}
}
