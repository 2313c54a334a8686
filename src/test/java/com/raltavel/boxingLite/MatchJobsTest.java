/*
 * Plays matches through Harness and checks what the player meets. This covers the scouting
 * report's contents and the states a round passes through. It covers a knockout win and a
 * counted-out loss, with what follows each. It covers Back asking whether to end the game, and
 * every lineup opponent running its own sequences without logging errors. It also covers the
 * themes and sounds. To reach outcomes quickly, tests write straight to GameEngine's static
 * fields, such as hit points, knockdowns and the current opponent, instead of fighting them out. A
 * new Harness is built before each test.
 */
package com.raltavel.boxingLite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.raltavel.RSL.RSLDebug;
import com.raltavel.RSL.RSLMainApp;
import com.raltavel.RSL.RSLSoundManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSoundPool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The jobs of a match as a player meets them: the scouting report, the results of a match, Back
 * during a match, every opponent's own moves, and the sounds. Each test starts on the scouting
 * report of the amateur league's first opponent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h240dp-land-mdpi")
public class MatchJobsTest {
	private Harness game;

	@Before
	public void toTheScoutingReport() {
		// toTitle waits for the title window and closes the Lite dialog; toScoutingReport then
		// taps the amateur row at (160, 86).
		game = new Harness().toTitle().toScoutingReport();
	}

	/** Runs until the state is reached, listing each running state passed on the way. */
	private List<Integer> statesUntil(long ms, int state) {
		List<Integer> states = new ArrayList<Integer>();
		game.runUntil(ms, () -> {
			int now = GameEngine.getRunningState();
			// A state is added only when it differs from the last one added, so a state lasting
			// many ticks appears once. If the target never comes within ms, the list simply ends
			// without it.
			if (states.isEmpty() || states.get(states.size() - 1) != now) {
				states.add(now);
			}
			return now == state;
		});
		return states;
	}

	/** A jab with the left glove while the opponent (AsianDJ) blocks low, open to high punches. */
	private void landJab() {
		// Forces the opponent into sequence 3 just before the punch, whatever it was doing, so the
		// jab meets that sequence.
		GameEngine.opponent.switchToSequence(GameEngine.opponent.sequenceArray[3]);
		Rect r = GloveImages.gloveRects[0];
		// Down and up come with no game time between them; callers run the game afterwards to let
		// the punch land.
		game.touch(MotionEvent.ACTION_DOWN, r.centerX(), r.centerY()).touch(MotionEvent.ACTION_UP, r.centerX(), r.centerY());
	}

	private int startedCount(Class<?> screen) {
		int count = 0;
		for (Intent intent : game.started) {
			// Intents with no component, such as ACTION_SEND, are skipped, so only started screens
			// of this class are counted.
			if (intent.getComponent() != null && screen.getName().equals(intent.getComponent().getClassName())) {
				count++;
			}
		}
		return count;
	}

	@Test
	public void scoutingReportShowsTheFirstAmateurOpponentAndATapStartsTheRound() {
		ScoutingReportWindow report = beatDownBoxing.mScoutingReportWindow;
		// Lineup [0][0] is the amateur league's first place. The report must end its header with
		// that type's name, list its hint lines in order, and show the current opponent's first
		// bitmap.
		OpponentType type = OpponentType.getOpponentType(Globals.OPPONENT_LINEUP[0][0]);
		assertSame(type.getClass(), GameEngine.opponent.opponentType.getClass());
		assertTrue(report.headerString.endsWith(type.name));
		assertEquals(Arrays.asList(type.hint), Arrays.asList(report.descStrings));
		assertSame(GameEngine.opponent.bitmapArray[0], report.opponentBmp);

		game.tap(160, 120);
		assertSame(beatDownBoxing.mGameWindow, RSLMainApp.currentWindow);
		// After the tap, the round must pass through exactly these four states in this order, and
		// the round number must be 1.
		List<Integer> states = statesUntil(10000, GameEngine.RUNNING_STATE_FIGHTING);
		assertEquals(Arrays.asList(GameEngine.RUNNING_STATE_PRE_ROUND_FADE_IN, GameEngine.RUNNING_STATE_ROUND_NUMBER_MESSAGE,
				GameEngine.RUNNING_STATE_FIGHT_MESSAGE, GameEngine.RUNNING_STATE_FIGHTING), states);
		assertEquals(1, GameEngine.round);
	}

	@Test
	public void knockoutWinCelebratesThenATapShowsTheLiteDialogAndReturnsToTheTitle() {
		game.toFight();
		// With knockdowns at 0 and one hit point left, a single landed jab is enough for the run
		// to reach HUMAN_WINS through the celebration.
		GameEngine.opponent.knockdowns = 0;
		GameEngine.hud.computerHealthMeter.hitPoints = 1;
		landJab();
		List<Integer> states = statesUntil(15000, GameEngine.RUNNING_STATE_HUMAN_WINS);
		assertTrue(states.contains(GameEngine.RUNNING_STATE_HUMAN_CELEBRATES));
		assertEquals(GameEngine.RUNNING_STATE_HUMAN_WINS, GameEngine.getRunningState());
		assertSame(GloveImages.WIN_SEQUENCE, GameEngine.player.animationSequence);

		// The tap is made only once the ending text reaches its final size. It must start
		// LiteDialog exactly once more, and Play then returns to the title with the title theme on
		// and the game theme off.
		assertTrue(game.runUntil(2000, () -> GameEngine.textSize == GameEngine.ENDING_TEXT_SIZE));
		int shown = startedCount(LiteDialog.class);
		game.tap(160, 120);
		assertTrue(game.runUntil(3000, () -> game.top instanceof LiteDialog));
		assertEquals(shown + 1, startedCount(LiteDialog.class));
		game.click("Play");
		assertTrue(game.runUntil(3000, () -> RSLMainApp.currentWindow == beatDownBoxing.mTitleWindow));
		assertTrue(RSLMainApp.themeManager.isThemePlaying(ThemeManager.TITLE_THEME));
		assertFalse(RSLMainApp.themeManager.isThemePlaying(ThemeManager.GAME_THEME));
	}

	@Test
	public void countedOutHumanLosesAndATapGivesARematchFromTheScoutingReport() {
		game.toFight();
		Opponent opponent = GameEngine.opponent;
		// As if it had been down before
		opponent.knockdowns = 0;
		// A 999 hit empties the human's meter. The run waits up to 20 s for CPU_WINS and must pass
		// CPU_CELEBRATES on the way.
		GameEngine.hud.humanHealthMeter.hit(999);
		List<Integer> states = statesUntil(20000, GameEngine.RUNNING_STATE_CPU_WINS);
		assertTrue(states.contains(GameEngine.RUNNING_STATE_CPU_CELEBRATES));
		assertEquals(GameEngine.RUNNING_STATE_CPU_WINS, GameEngine.getRunningState());

		assertTrue(game.runUntil(2000, () -> GameEngine.textSize == GameEngine.ENDING_TEXT_SIZE));
		game.tap(160, 120);
		assertTrue(game.runUntil(3000, () -> RSLMainApp.currentWindow == beatDownBoxing.mScoutingReportWindow));
		// The rematch keeps the same Opponent object but resets its knockdowns to its type's
		// value. It also sets the player's knockdowns to 0, human health to full and the round to
		// 1. The closing toFight shows a new round can start.
		assertSame(opponent, GameEngine.opponent);
		assertEquals(opponent.opponentType.knockdowns, opponent.knockdowns);
		assertEquals(0, GameEngine.player.knockdowns);
		assertEquals(GameEngine.hud.humanHealthMeter.maxHitPoints, GameEngine.hud.humanHealthMeter.hitPoints);
		assertEquals(1, GameEngine.round);
		game.toFight();
	}

	@Test
	public void backOnTheScoutingReportAndInTheFightAsksAndNoContinues() {
		// Back opens EndGameDialog as a screen over the game; No closes it and leaves the same
		// window current.
		game.key(KeyEvent.KEYCODE_BACK);
		assertTrue(game.top instanceof EndGameDialog);
		game.click("end_game_no_button");
		assertSame(game.game, game.top);
		assertSame(beatDownBoxing.mScoutingReportWindow, RSLMainApp.currentWindow);

		game.toFight();
		game.key(KeyEvent.KEYCODE_BACK);
		assertTrue(game.top instanceof EndGameDialog);
		game.click("end_game_no_button");
		assertSame(game.game, game.top);
		assertSame(beatDownBoxing.mGameWindow, RSLMainApp.currentWindow);
		assertEquals(GameEngine.RUNNING_STATE_FIGHTING, GameEngine.getRunningState());
		// The game paused while the dialog was over it; a tap goes on with the round
		long clock = GameEngine.roundTimer.getElapsedTime();
		// An up event alone carries on. A second of play must then raise the round timer above the
		// earlier reading while the state stays FIGHTING.
		game.touch(MotionEvent.ACTION_UP, 160, 120).run(1000);
		assertEquals(GameEngine.RUNNING_STATE_FIGHTING, GameEngine.getRunningState());
		assertTrue(GameEngine.roundTimer.getElapsedTime() > clock);
	}

	@Test
	public void everyOpponentFightsWithItsOwnMoves() {
		game.toFight();
		// Log length now, so that only what the fights below add is checked to be empty.
		int log = RSLDebug.log.length();
		// Indexed by opponent id, with a slot for every id up to RASTA_3.
		boolean[] fought = new boolean[Globals.OPPONENT_ID_RASTA_3 + 1];
		// The engine makes each opponent from its place in a league's lineup
		for (int league = 0; league < Globals.OPPONENT_LINEUP.length; league++) {
			for (int place = 0; place < Globals.OPPONENT_LINEUP[league].length; place++) {
				int id = Globals.OPPONENT_LINEUP[league][place];
				GameEngine.opponent.recycle();
				// The old opponent is recycled first; the new one goes straight into
				// GameEngine.opponent, so the engine fights it.
				Opponent opponent = GameEngine.opponent = GameEngine.getOpponent(league, place);
				assertEquals(id, opponent.opponentType.id);
				assertSame(OpponentType.getOpponentType(id).getClass(), opponent.opponentType.getClass());
				// Resetting the HUD and starting a new round brings each new opponent to FIGHTING
				// without going through the menus.
				GameEngine.hud.reset();
				GameEngine.newRound();
				assertTrue(game.runUntil(10000, () -> GameEngine.getRunningState() == GameEngine.RUNNING_STATE_FIGHTING));

				String name = opponent.getClass().getSimpleName();
				// Within 5 s of fighting, each opponent must be running one of its own sequences;
				// 2 s more of play must then add nothing to the log.
				assertTrue(name, game.runUntil(5000, () -> ownMove(opponent)));
				game.run(2000);
				// The game window logs what the engine throws
				assertEquals(name, "", RSLDebug.log.substring(log));
				fought[id] = true;
			}
		}
		// Every id from ASIAN_DJ_1 to RASTA_3 must have appeared at some place in some league.
		for (int id = Globals.OPPONENT_ID_ASIAN_DJ_1; id <= Globals.OPPONENT_ID_RASTA_3; id++) {
			assertTrue("opponent " + id, fought[id]);
		}
	}

	@Test
	public void hookUppercutComboOpensWithItsOwnLeadIn() {
		// Rasta3 heads the pro league; its move 8 is Hook-Jab and move 9 Hook-Uppercut
		Opponent rasta = GameEngine.getOpponent(2, 0);
		assertTrue(rasta instanceof Rasta3);
		// Built with the same helper the opponents use, so the combo's first element must equal
		// this exact frame array.
		int[] hookUppercutLeadIn = Opponent.createSequenceArray(new int[][] {{0, 2}, {9, 2}, {0, 2}, {9, 2}, {0, 2}, {9, 2}, {0, 2}});
		assertArrayEquals(hookUppercutLeadIn, rasta.sequenceArray[9].SEArray[0].sequence);
	}

	private static boolean ownMove(Opponent opponent) {
		for (AnimSequence move : opponent.sequenceArray) {
			// Frame arrays are compared by identity, so an equal copy built elsewhere would not
			// count as the opponent's own.
			if (opponent.currentSequence.SEArray == move.SEArray) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void landedPunchSoundsAndTheFightPlaysTheGameThemeAndTheCrowd() {
		game.toFight();
		assertTrue(RSLMainApp.themeManager.isThemePlaying(ThemeManager.GAME_THEME));
		assertTrue(RSLMainApp.themeManager.isThemePlaying(ThemeManager.AMBIENCE));

		ShadowSoundPool sounds = shadowOf(RSLSoundManager.soundPool);
		// Clearing the played list first means the punch sound found after the jab came from this
		// jab.
		sounds.clearPlayed();
		landJab();
		assertTrue(sounds.wasResourcePlayed(R.raw.punch_boxing_bodyhit06));

		// The 999 hit knocks the human down. The fall sound plays, and the human-down theme
		// replaces the game theme while the crowd sound goes on.
		GameEngine.hud.humanHealthMeter.hit(999);
		assertTrue(game.runUntil(3000, () -> GameEngine.getRunningState() == GameEngine.RUNNING_STATE_HUMAN_GETTING_UP));
		assertTrue(sounds.wasResourcePlayed(R.raw.bodyfall_tile10));
		assertTrue(RSLMainApp.themeManager.isThemePlaying(ThemeManager.HUMAN_DOWN_THEME));
		assertFalse(RSLMainApp.themeManager.isThemePlaying(ThemeManager.GAME_THEME));
		assertTrue(RSLMainApp.themeManager.isThemePlaying(ThemeManager.AMBIENCE));
	}

	@Test
	public void theCrowdKeepsOnIntoTheNextRound() {
		game.toFight();
		assertTrue(game.runUntil(70000, () -> {
			// The human holds out the round.
			GameEngine.hud.humanHealthMeter.hitPoints = GameEngine.hud.humanHealthMeter.maxHitPoints;
			return GameEngine.round == 2 && GameEngine.getRunningState() == GameEngine.RUNNING_STATE_FIGHTING;
		}));
		// Both the crowd and the game theme must still be playing in round 2.
		assertTrue(RSLMainApp.themeManager.isThemePlaying(ThemeManager.AMBIENCE));
		assertTrue(RSLMainApp.themeManager.isThemePlaying(ThemeManager.GAME_THEME));
	}
}
