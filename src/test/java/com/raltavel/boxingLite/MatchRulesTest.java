/*
 * Drives a real match through the Harness to check the fight rules: damage from jabs and blocks,
 * where punches land, stuns, knockdowns and get-ups for both boxers, the uppercut mini-game, round
 * timing and pausing. The setup walks the Harness from the title through the scouting report into
 * the fight, then caches the static GameEngine opponent and HUD, so every test reads and writes
 * the same shared static state the game itself uses. Tests set meter values and opponent fields
 * directly to reach a case quickly, then run simulated time until a running state or animation
 * appears. Helpers build input from touches: a jab is a press and release on one glove, and an
 * uppercut is a 60 pixel upward flick with full stamina.
 */
package com.raltavel.boxingLite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.MotionEvent;

import com.raltavel.RSL.RSLMainApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The rules of a match, played against the amateur league's first opponent (AsianDJ) from the
 * first FIGHTING tick of round 1. The opponent waits on guard unless a test starts one of its
 * moves.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h240dp-land-mdpi")
public class MatchRulesTest {
	/**
	 * Drives input and simulated time; its calls return the Harness, so touches and runs can be
	 * chained.
	 */
	private Harness game;
	private Opponent opponent;
	private HUD hud;

	@Before
	public void toTheFight() {
		game = new Harness().toTitle().toScoutingReport().toFight();
		// Read only after toFight, once the match is set up, because the tests use these statics
		// as the live opponent and HUD.
		opponent = GameEngine.opponent;
		hud = GameEngine.hud;
		assertTrue(opponent instanceof AsianDJ);
		// Setting the move counter to Integer.MAX_VALUE is how the opponent is held on guard
		// between the moves the tests start themselves.
		opponent.moveCounter = Integer.MAX_VALUE;
	}

	/** AsianDJ's moves: 0 jab, 3 block low (open to high punches), 4 block high (open low). */
	private void opponentMove(int move) {
		// Indexes straight into sequenceArray, so only the indexes listed above have a known
		// meaning here.
		opponent.switchToSequence(opponent.sequenceArray[move]);
	}

	private boolean opponentIn(AnimSequence sequence) {
		// Compares the SEArray references rather than the sequence objects, so a different
		// AnimSequence that shares the same frame array also counts as current.
		return opponent.currentSequence.SEArray == sequence.SEArray;
	}

	/** An upward flick from a glove with a full stamina meter: the uppercut mini-game. */
	private UppercutEngine flickUppercut(int glove) {
		// The full meter is the precondition for the flick; without it, the running-state
		// assertion below would not hold.
		hud.staminaMeter.hitPoints = hud.staminaMeter.maxHitPoints;
		Rect r = GloveImages.gloveRects[glove];
		// Screen y grows downward, so ending the drag 60 pixels lower in y makes it point up.
		game.touch(MotionEvent.ACTION_DOWN, r.centerX(), r.centerY()).touch(MotionEvent.ACTION_UP, r.centerX(), r.centerY() - 60);
		// Fails here if the flick did not switch the engine to the uppercut state, before the test
		// touches the uppercut engine.
		assertEquals(GameEngine.RUNNING_STATE_UPPERCUT, GameEngine.getRunningState());
		return GameEngine.uppercutEngine;
	}

	/** Taps with the slider just outside the tap zone, on whichever side the bar leaves room. */
	private void tapOutsideZone(UppercutEngine uppercut) {
		Rect zone = uppercut.uppercutBarTapZone;
		// Uses left minus 1 when the bar extends past the zone on the left, otherwise right plus
		// 1; e.g. bar left 20 and zone 40 to 80 gives 39. Setting sliderPosX directly avoids
		// waiting for the slider to move there.
		uppercut.sliderPosX = zone.left > uppercut.uppercutBar.left ? zone.left - 1 : zone.right + 1;
		// The tap lands at the centre of the 320 by 240 mdpi screen set by @Config; between taps,
		// these tests change only the slider position.
		game.touch(MotionEvent.ACTION_DOWN, 160, 120);
	}

	/** Press and release on a glove at once: a jab with that glove. */
	private void jab(int glove) {
		Rect r = GloveImages.gloveRects[glove];
		// A press and release at the same point, with no drag, is what separates a jab from the
		// upward uppercut flick.
		game.touch(MotionEvent.ACTION_DOWN, r.centerX(), r.centerY()).touch(MotionEvent.ACTION_UP, r.centerX(), r.centerY());
	}

	private void waitForGuard() {
		// Waiting for this sequence means the next input starts from guard, not during a punch or
		// reaction animation.
		assertTrue(game.runUntil(2000, () -> GameEngine.player.animationSequence == GloveImages.GUARDED_SEQUENCE));
	}

	/** Knocks the human down and waits for the get-up mini-game to take input. */
	private GetUpEngine humanDown() {
		// 999 is a blow large enough to empty the meter; the tests that follow check that health
		// is 0.
		hud.humanHealthMeter.hit(999);
		assertTrue(game.runUntil(3000, () -> GameEngine.getRunningState() == GameEngine.RUNNING_STATE_HUMAN_GETTING_UP));
		GetUpEngine getUp = GameEngine.getUpEngine;
		// The engine is held in a local so that the lambda keeps polling that one instance.
		assertTrue(game.runUntil(4000, () -> getUp.pauseTime == 0));
		return getUp;
	}

	@Test
	public void opponentsLandedJabTakesItsFullJabDamage() {
		int before = hud.humanHealthMeter.hitPoints;
		opponentMove(0);
		assertTrue(game.runUntil(3000, () -> hud.humanHealthMeter.hitPoints < before));
		// Exactly jabDamage comes off the meter, and the player then plays the hit-by-jab
		// animation.
		assertEquals(before - opponent.opponentType.jabDamage, hud.humanHealthMeter.hitPoints);
		assertSame(GloveImages.HIT_BY_JAB_SEQUENCE, GameEngine.player.animationSequence);
	}

	@Test
	public void blockHeldAboveTheGlovesTakesOnlyTheBlockedDamageAndEndsOnRelease() {
		// Pressed while a jab is out, the block starts once the jab is back, as long as it is held
		jab(0);
		Rect left = GloveImages.gloveRects[0];
		Rect right = GloveImages.gloveRects[1];
		// x is midway between the left glove's left edge and the right glove's right edge; y is
		// half the distance from the top of the screen to the higher glove top, so the press sits
		// above both gloves.
		int x = (left.left + right.right) / 2;
		int y = Math.min(left.top, right.top) / 2;
		// The 800 ms run lets the jab finish, so the held press turns into the block.
		game.touch(MotionEvent.ACTION_DOWN, x, y).run(800);
		assertSame(GloveImages.BLOCK_HIGH_SEQUENCE, GameEngine.player.animationSequence);

		int before = hud.humanHealthMeter.hitPoints;
		opponentMove(0);
		assertTrue(game.runUntil(3000, () -> hud.humanHealthMeter.hitPoints < before));
		assertEquals(before - opponent.opponentType.blockedJabDamage, hud.humanHealthMeter.hitPoints);
		// The block is still showing after the hit, so taking damage does not break a block that
		// is held.
		assertSame(GloveImages.BLOCK_HIGH_SEQUENCE, GameEngine.player.animationSequence);

		// Only releasing the press ends the block.
		game.touch(MotionEvent.ACTION_UP, x, y);
		waitForGuard();
	}

	@Test
	public void punchLandsOnlyWhereTheOpponentIsOpenToIt() {
		int max = hud.computerHealthMeter.maxHitPoints;
		opponentMove(4);
		jab(0);
		// Against move 4, the left jab is blocked: there is no damage, and the opponent plays its
		// first high reaction.
		assertEquals(max, hud.computerHealthMeter.hitPoints);
		assertTrue(opponentIn(opponent.reactionHighSequenceArray[0]));
		// Stamina is 0 after the blocked jab and 1 after the landed one below, so only landed
		// punches build it.
		assertEquals(0, hud.staminaMeter.hitPoints);

		waitForGuard();
		opponentMove(3);
		jab(1);
		assertEquals(max - GameEngine.player.jabDamage, hud.computerHealthMeter.hitPoints);
		assertTrue(opponentIn(opponent.hitHighCenterSequence));
		assertEquals(1, hud.staminaMeter.hitPoints);
	}

	@Test
	public void landedPunchStunsForTheHitSequencesStunThenTheOpponentGuards() {
		opponentMove(3);
		jab(0);
		// stunCounter is loaded from the hit sequence's stunDuration as soon as the punch lands,
		// and it counts down to 0 while the stunned animation plays.
		assertEquals(opponent.sequenceArray[3].stunDuration, opponent.stunCounter);
		assertTrue(game.runUntil(1000, () -> opponentIn(opponent.stunnedSequence)));
		assertTrue(opponent.stunCounter > 0);
		assertTrue(game.runUntil(1500, () -> !opponentIn(opponent.stunnedSequence)));
		assertTrue(opponentIn(opponent.guardSequence));
		assertEquals(0, opponent.stunCounter);
	}

	@Test
	public void knockedDownOpponentGetsUpWithTheRecoveryForTheKnockdownsLeft() {
		int knockdowns = opponent.opponentType.knockdowns;
		// With one hit point left, the next landed jab is the knockdown.
		hud.computerHealthMeter.hitPoints = 1;
		opponentMove(3);
		jab(0);
		assertEquals(GameEngine.RUNNING_STATE_CPU_DOWN, GameEngine.getRunningState());
		assertTrue(opponentIn(opponent.knockDownSequence));

		assertTrue(game.runUntil(3000, () -> GameEngine.getRunningState() == GameEngine.RUNNING_STATE_CPU_GETTING_UP));
		// Going down uses up one of the opponent's knockdowns.
		assertEquals(knockdowns - 1, opponent.knockdowns);
		assertNotNull(GameEngine.getUpEngine);

		assertTrue(game.runUntil(15000, () -> GameEngine.getRunningState() == GameEngine.RUNNING_STATE_FIGHT_MESSAGE));
		// Recovery is a percentage of max health, taken from healthRecoveryArray at the count of
		// knockdowns left after this one; e.g. max 100 and an entry of 40 give 40. The test
		// multiplies before dividing, as integer division truncates.
		int recovered = hud.computerHealthMeter.maxHitPoints * opponent.opponentType.healthRecoveryArray[knockdowns - 1] / 100;
		assertEquals(recovered, hud.computerHealthMeter.hitPoints);
	}

	@Test
	public void opponentWithNoKnockdownsLeftIsCountedOut() {
		// With 0 knockdowns left, this knockdown takes the counter to -1, and the opponent stays
		// down for the count.
		opponent.knockdowns = 0;
		hud.computerHealthMeter.hitPoints = 1;
		opponentMove(3);
		jab(0);
		assertTrue(game.runUntil(15000, () -> GameEngine.getRunningState() == GameEngine.RUNNING_STATE_HUMAN_WINS));
		assertEquals(-1, opponent.knockdowns);
		assertTrue(opponentIn(opponent.loseSequence));
		assertEquals(0, hud.computerHealthMeter.hitPoints);
	}

	@Test
	public void uppercutBanksRedAndYellowZoneDamageAndLandsItOnAMiss() {
		opponentMove(3);
		UppercutEngine uppercut = flickUppercut(0);
		// sliderStartPauseTime counts down before the slider moves, so the taps are made only
		// after it reaches 0.
		assertTrue(game.runUntil(2000, () -> uppercut.sliderStartPauseTime <= 0));

		// A tap at the zone centre banks redZoneDamage in uppercutDamage; nothing has been taken
		// off the opponent yet.
		uppercut.sliderPosX = uppercut.uppercutBarTapZone.centerX();
		game.touch(MotionEvent.ACTION_DOWN, 160, 120);
		assertEquals(uppercut.redZoneDamage, uppercut.uppercutDamage);

		// A tap at the zone's left edge adds yellowZoneDamage, so uppercutDamage sums across taps.
		uppercut.sliderPosX = uppercut.uppercutBarTapZone.left;
		game.touch(MotionEvent.ACTION_DOWN, 160, 120);
		int banked = uppercut.redZoneDamage + uppercut.yellowZoneDamage;
		assertEquals(banked, uppercut.uppercutDamage);

		// The miss ends the mini-game: the match goes back to FIGHTING, the banked sum comes off
		// full health, and the stamina is spent.
		tapOutsideZone(uppercut);
		assertEquals(GameEngine.RUNNING_STATE_FIGHTING, GameEngine.getRunningState());
		assertEquals(hud.computerHealthMeter.maxHitPoints - banked, hud.computerHealthMeter.hitPoints);
		assertEquals(0, hud.staminaMeter.hitPoints);
	}

	@Test
	public void uppercutMissedBeforeAnyDamageIsBankedFails() {
		opponentMove(3);
		UppercutEngine uppercut = flickUppercut(1);
		assertTrue(game.runUntil(2000, () -> uppercut.sliderStartPauseTime <= 0));

		// A miss with nothing banked does no damage, still spends the stamina, and returns the
		// player to guard.
		tapOutsideZone(uppercut);
		assertEquals(GameEngine.RUNNING_STATE_FIGHTING, GameEngine.getRunningState());
		assertEquals(hud.computerHealthMeter.maxHitPoints, hud.computerHealthMeter.hitPoints);
		assertEquals(0, hud.staminaMeter.hitPoints);
		assertSame(GloveImages.GUARDED_SEQUENCE, GameEngine.player.animationSequence);
	}

	@Test
	public void knockedDownHumanCentresOneCopyPerKnockdownPlusOneByTiltingBeforeTapsCount() {
		GetUpEngine getUp = humanDown();
		// sequencesRemaining equals the player's knockdowns field plus one; with knockdowns 2,
		// three copies must be centred.
		assertEquals(GameEngine.player.knockdowns + 1, getUp.sequencesRemaining);

		// A tap made before the copies are centred adds no health.
		jab(0);
		assertEquals(0, hud.humanHealthMeter.hitPoints);

		// The x at which the image is centred horizontally; e.g. (320 - 100) / 2 = 110 for a boxer
		// 100 pixels wide.
		int centreX = (RSLMainApp.getWidth() - opponent.boxerWidth) / 2;
		// Capped at ten passes, so an engine that gets stuck fails the assertion below instead of
		// looping forever.
		for (int i = 0; i < 10 && getUp.sequencesRemaining > 0; i++) {
			// Waits for the copy to come to rest, so the tilt computed next is based on where the
			// copy stops.
			assertTrue(game.runUntil(1000, () -> getUp.blurredOpponentVelX == 0 && getUp.blurredOpponentVelY == 0));
			// Once the first copy is centred, the second copy is the one steered.
			int copy = getUp.opponentCentered[0] ? 1 : 0;
			// The tilt's x is the pixel offset divided by SENSITIVITY_MULTIPLIER, e.g. an offset
			// of 40 with a multiplier of 4 gives 10; 9.8 on z is gravity in m/s², as for a device
			// lying flat.
			game.tilt((centreX - getUp.blurredOpponentPos[copy][0]) / (float) GetUpEngine.SENSITIVITY_MULTIPLIER, 0, 9.8f);
		}
		assertEquals(0, getUp.sequencesRemaining);

		waitForGuard();
		jab(0);
		// After centring, one tap adds HEALTH_PER_TAP to the empty meter.
		assertEquals(GetUpEngine.HEALTH_PER_TAP, hud.humanHealthMeter.hitPoints);
	}

	@Test
	public void getUpTapsMustAlternateGlovesAndFullHealthEndsTheCount() {
		GetUpEngine getUp = humanDown();
		// Zeroing sequencesRemaining skips the tilting, so the test reaches the tap stage
		// directly.
		getUp.sequencesRemaining = 0;
		waitForGuard();

		jab(0);
		// A second tap with the same glove adds nothing.
		jab(0);
		assertEquals(GetUpEngine.HEALTH_PER_TAP, hud.humanHealthMeter.hitPoints);
		jab(1);
		assertEquals(2 * GetUpEngine.HEALTH_PER_TAP, hud.humanHealthMeter.hitPoints);

		// With one point to go, a tap leaves the meter at max rather than above it, and full
		// health ends the count.
		hud.humanHealthMeter.hitPoints = hud.humanHealthMeter.maxHitPoints - 1;
		jab(0);
		assertEquals(hud.humanHealthMeter.maxHitPoints, hud.humanHealthMeter.hitPoints);
		assertEquals(GameEngine.RUNNING_STATE_FIGHT_MESSAGE, GameEngine.getRunningState());
	}

	@Test
	public void humanWithCopiesLeftWhenTheCountPassesNineLoses() {
		humanDown();
		// With no input, the copies are never centred and the count runs out.
		assertTrue(game.runUntil(15000, () -> GameEngine.getRunningState() == GameEngine.RUNNING_STATE_CPU_WINS));
		assertTrue(opponentIn(opponent.winSequence));
		assertEquals(0, hud.humanHealthMeter.hitPoints);
	}

	@Test
	public void crowdFlashLandsOnItsPathWhicheverWayThePathClimbs() {
		// Both start lower on the screen than they end: one drawn left to right, one right to left
		FlashPath leftToRight = new FlashPath(0, 100, 100, 0);
		FlashPath rightToLeft = new FlashPath(100, 100, 0, 0);
		for (int i = 0; i < 20; i++) {
			Position p = leftToRight.getRandomLocation();
			assertEquals(100, p.x + p.y);
			p = rightToLeft.getRandomLocation();
			assertEquals(p.x, p.y);
		}
	}

	@Test
	public void roundEndsAfterSixtySecondsAndTheNextAddsTheRoundHealthBonus() {
		// Both meters start at 50, so the next round's bonus has room to show.
		hud.humanHealthMeter.hitPoints = 50;
		hud.computerHealthMeter.hitPoints = 50;
		// At 58.5 seconds the round is still on, and within the next three seconds it must end,
		// past 59 seconds.
		game.run(58500);
		assertEquals(GameEngine.RUNNING_STATE_FIGHTING, GameEngine.getRunningState());
		assertTrue(game.runUntil(3000, () -> GameEngine.getRunningState() == GameEngine.RUNNING_STATE_POST_ROUND_FADE_OUT));
		assertTrue(GameEngine.roundTimer.getElapsedTime() > 59000);

		assertTrue(game.runUntil(3000, () -> GameEngine.round == 2));
		// Each side gains max * roundHealthBonus / 100; e.g. max 100 and a bonus of 10 give 50 +
		// 10 = 60. The round timer restarts at 0.
		assertEquals(50 + hud.humanHealthMeter.maxHitPoints * GameEngine.player.roundHealthBonus / 100, hud.humanHealthMeter.hitPoints);
		assertEquals(50 + hud.computerHealthMeter.maxHitPoints * opponent.opponentType.roundHealthBonus / 100, hud.computerHealthMeter.hitPoints);
		assertEquals(0, GameEngine.roundTimer.getElapsedTime());
	}

	@Test
	public void pausedMatchStopsTheRoundClockUntilResumed() {
		game.run(1000);
		// menu(null) opens the options menu without choosing an item, and that alone pauses the
		// match.
		game.menu(null);
		assertEquals(GameEngine.PAUSED, GameEngine.gameState);
		long paused = GameEngine.roundTimer.getElapsedTime();
		game.run(3000);
		assertEquals(paused, GameEngine.roundTimer.getElapsedTime());

		// A touch-up resumes the match; the bound of paused + 1100 allows the 1000 ms run plus a
		// small margin.
		game.touch(MotionEvent.ACTION_UP, 160, 120).run(1000);
		assertEquals(GameEngine.PLAYING, GameEngine.gameState);
		long elapsed = GameEngine.roundTimer.getElapsedTime();
		assertTrue(elapsed > paused && elapsed <= paused + 1100);
	}

	@Test
	public void pausedUppercutStopsItsClockUntilResumed() {
		UppercutEngine uppercut = flickUppercut(0);
		// The uppercut timer runs only after the start pause; the extra 500 ms gives it elapsed
		// time before pausing.
		assertTrue(game.runUntil(2000, () -> uppercut.timer.running));
		game.run(500);

		game.menu(null);
		long paused = uppercut.timer.getElapsedTime();
		game.run(3000);
		assertEquals(paused, uppercut.timer.getElapsedTime());

		game.touch(MotionEvent.ACTION_UP, 160, 120).run(1000);
		long elapsed = uppercut.timer.getElapsedTime();
		assertTrue(elapsed > paused && elapsed <= paused + 1100);
	}
}
