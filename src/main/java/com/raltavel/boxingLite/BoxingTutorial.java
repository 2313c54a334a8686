/*
 * Runs a scripted boxing tutorial: it builds a fixed list of RSLTutorialStep objects, hands them
 * to an RSLTutorial sequencer, and drives the live game from the sequencer's step callbacks.
 * startTutorial builds every step once and starts the first with sequencer.next(). After that,
 * control flows only through the three listener methods. onStepStarted sets the player animation,
 * input flag or scene for the new step, and onStepTriggered tests game state (player frame,
 * opponent move, scene state, tilt hits) and calls next() once the lesson's condition holds.
 * onStepFinished clears per-step flags and adjusts HUD meters. The query methods expose the
 * tutorial's flags and its choice of opponent move to callers.
 */
package com.raltavel.boxingLite;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.raltavel.RSL.RSLMainApp;
import com.raltavel.RSL.RSLOverlay;
import com.raltavel.RSL.RSLResources;
import com.raltavel.RSL.RSLText;
import com.raltavel.RSL.RSLTextBox;
import com.raltavel.RSL.RSLTiltHint;
import com.raltavel.RSL.RSLTouchHint;
import com.raltavel.RSL.RSLTutorial;
import com.raltavel.RSL.RSLTutorialStep;
import com.raltavel.util.Stats;

/**
 * Implements RSLTutorial.Listener so the sequencer created in the constructor reports step start,
 * trigger and finish back to this same object, which both owns the steps and reacts to them.
 */
public class BoxingTutorial implements RSLTutorial.Listener
{
	/**
	 * Guards startTutorial so the step list is built and started at most once per instance; later
	 * calls do nothing.
	 */
	private boolean started = false;

	/**
	 * Step ids are passed to each RSLTutorialStep and read back through getId() in every switch
	 * below. An id can label several steps (STEP_PUNCH_RIGHT and STEP_PUNCH_LEFT are each used
	 * twice), and those steps then share one branch of each callback.
	 */
	public static final int STEP_START = 0;
	public static final int STEP_CONTINUE = 1;
	public static final int STEP_WATCH_OPPONENT = 2;
	public static final int STEP_DODGE_PROMPT = 3;
	public static final int STEP_HIGH_JAB = 4;
	public static final int STEP_LOW_JAB = 5;
	public static final int STEP_HOOK = 6;
	public static final int STEP_HOOK_RESULT = 7;
	public static final int STEP_STUNNED = 8;
	public static final int STEP_HIGH_BLOCK_CHECK = 9;
	public static final int STEP_ALTERNATE_JABS = 10;
	public static final int STEP_HEALTH_BAR = 11;
	public static final int STEP_BLUE_BAR = 12;
	public static final int STEP_RED_BAR = 13;
	public static final int STEP_DEFENSE_AGAIN = 14;
	public static final int STEP_HIT_WARNING = 15;
	public static final int STEP_HIT_WARNING_2 = 16;
	public static final int STEP_BLOCK = 17;
	public static final int STEP_UPPERCUT = 18;
	public static final int STEP_METER = 19;
	public static final int STEP_KNOCKDOWN = 20;
	public static final int STEP_GET_UP = 21;
	public static final int STEP_TILT_DEVICE = 22;
	public static final int STEP_TILT_RECOVER = 23;
	public static final int STEP_REGAIN_HEALTH = 24;
	public static final int STEP_PUNCH_LEFT = 25;
	public static final int STEP_PUNCH_RIGHT = 26;
	public static final int STEP_FINISH = 27;

	/**
	 * nextMove and isActive read sequencer.currentStep and call getId() on it, so they need a
	 * current step to exist.
	 */
	public RSLTutorial sequencer;
	/**
	 * Set by nextMove and cleared when any step finishes. While set, isActive
	 * reports false.
	 */
	private boolean actionPending = false;
	/**
	 * Read through isInputEnabled. Most steps set it true in onStepStarted and false just before
	 * calling next(), so input is allowed while the player performs a lesson and held off at the
	 * handoff. The tilt steps and STEP_FINISH set it true when they end instead.
	 */
	private boolean inputEnabled = true;
	/**
	 * These flags record that the player left idle or the opponent left its guarded
	 * move during the current step. tryAdvanceIfReady needs them, and
	 * onStepFinished resets them.
	 */
	private boolean cpuLeftGuard = false;
	private boolean playerLeftIdle = false;
	/**
	 * Set only when STEP_METER starts and never cleared here, so isMeterReady stays true for the
	 * rest of the tutorial.
	 */
	private boolean meterReady = false;
	/**
	 * True from the start of STEP_KNOCKDOWN until STEP_TILT_DEVICE finishes; read through
	 * isCpuRecovering.
	 */
	private boolean cpuRecovering = false;

	public BoxingTutorial()
	{
		// The sequencer is created and Stats.record is called while holding RSLMainApp.lock, so
		// this construction cannot interleave with other code that synchronizes on the same lock.
		synchronized( RSLMainApp.lock )
		{
			sequencer = new RSLTutorial( this );
			Stats.record( 2L );
		}
	}

	public void startTutorial()
	{
		if( !started )
		{
			started = true;

			RSLOverlay textOverlay;

			// One overlay, limited to the touch area, is shared by the steps that show a text box.
			// The punch steps use a separate overlay, and two hint-only steps pass null.
			textOverlay = RSLOverlay.createInArea( BoxingLayout.touchArea, 1, new Object[ 0 ] );

			// The tilt hint area is the touch area inset by 50 on every side; for a touch area
			// spanning 0..800 by 0..600 it spans 50..750 by 50..550.
			Rect tiltTutorialRect = new Rect( BoxingLayout.touchArea.left + 50, BoxingLayout.touchArea.top + 50, BoxingLayout.touchArea.right - 50, BoxingLayout.touchArea.bottom - 50 );

			// textRect1 and textRect2 are the same Rect object as BoxingLayout.touchArea, not
			// copies. Each text box is three quarters of its width. Multiplying before dividing
			// keeps more precision: a width of 802 gives 601, where dividing first would give 600.
			Rect textRect1 = BoxingLayout.touchArea;
			int textWidth1 = textRect1.width() * 3 / 4;

			Rect textRect2 = BoxingLayout.touchArea;
			int textWidth2 = textRect2.width() * 3 / 4;

			// Glove anchors are the x,y pairs at spawnPoints[0][0] and spawnPoints[0][1]. Every
			// gesture target below is one of these points, shifted by the width or height of a
			// sprite frame.
			int opLeftGloveX = BoxingLayout.spawnPoints[0][0][0];
			int opLeftGloveY = BoxingLayout.spawnPoints[0][0][1];
			// The dodge target sits one frame width to the side of the first glove; with a glove x
			// of 300 and a 64-wide frame it is 236.
			int dodgeLeftX = opLeftGloveX - SpriteCache.spriteFrames[0][0].getWidth();
			// The low-jab drag ends half a frame height below the glove, because y grows downward
			// on an Android canvas; with a glove y of 400 and a 96-tall frame it ends at 448.
			int lowJabLeftY = opLeftGloveY + SpriteCache.spriteFrames[0][0].getHeight() / 2;

			int opRightGloveX = BoxingLayout.spawnPoints[0][1][0];
			int opRightGloveY = BoxingLayout.spawnPoints[0][1][1];
			// The hook drag ends one frame width beyond the second glove's x. The uppercut and
			// right low-jab end heights are measured from the first glove's y, so the two low-jab
			// drags end at the same height when both frames are equally tall.
			int hookRightX = opRightGloveX + SpriteCache.spriteFrames[1][0].getWidth();
			int uppercutY = opLeftGloveY - SpriteCache.spriteFrames[1][0].getHeight();
			int lowJabRightY = opLeftGloveY + SpriteCache.spriteFrames[1][0].getHeight() / 2;

			// The block hint's x is half the touch area width and its y is one frame height above
			// the first glove, the area the block prompt tells the player to touch.
			int opCenterX = BoxingLayout.touchArea.width() / 2;
			int opCenterY = opLeftGloveY - SpriteCache.spriteFrames[0][0].getHeight();

			RSLTextBox textBoxScoutingReport = new RSLTextBox( 0, textWidth1, RSLText.create( RSLResources.textStyle.font, "Be sure to pay attention to the scouting report before each match as it will give you helpful tips to winning. Opponents later on might only be vulnerable up high, or to specific punches, so be sure to follow your trainer's advice!" ) );
			// The scouting box is the only one placed with 9 and 5. The rest use 8 and 0. Its
			// pointer starts 25 left of the box's horizontal centre and 25 above its top edge.
			textBoxScoutingReport.place( textRect1, textBoxScoutingReport.getWidth(), textBoxScoutingReport.getHeight(), 9, 5, -5 );
			textBoxScoutingReport.setPointer( textBoxScoutingReport.getBounds().left + textBoxScoutingReport.getBounds().width() / 2 - 25, textBoxScoutingReport.getBounds().top - 25 );
			// The ids do not follow the order of addStep calls: the red bar step is added before
			// the blue bar step, and the punch ids are added as 26, 25, 26, 25.
			sequencer.addStep( new RSLTutorialStep( textOverlay, textBoxScoutingReport, STEP_START ) );

			RSLTextBox textBoxBoxingStatement = new RSLTextBox( 0, textWidth2, RSLText.create( RSLResources.textStyle.font, "Patience is the key to boxing, you must wait until your opponent is unprotected before making your move. Swinging blindly at your opponent blindly is of no use, he'll always block you, or worse yet, counter-punch you before you can avoid it." ) );
			textBoxBoxingStatement.place( textRect2, textBoxBoxingStatement.getWidth(), textBoxBoxingStatement.getHeight(), 8, 0, -5 );
			// Text-only steps take an overlay, a text box and an id. Gesture steps also take an
			// RSLTouchHint or RSLTiltHint, and two steps take only a null overlay and a hint.
			sequencer.addStep( new RSLTutorialStep( textOverlay, textBoxBoxingStatement, STEP_CONTINUE ) );

			RSLTextBox textBoxWatchStatement = new RSLTextBox( 0, textWidth2, RSLText.create( RSLResources.textStyle.font, "Instead, watch your opponent closely and you'll know when he's about to make his move." ) );
			textBoxWatchStatement.place( textRect2, textBoxWatchStatement.getWidth(), textBoxWatchStatement.getHeight(), 8, 0, -5 );
			sequencer.addStep( new RSLTutorialStep( textOverlay, textBoxWatchStatement, STEP_WATCH_OPPONENT ) );

			RSLTextBox textBoxDodgeStatement = new RSLTextBox( 0, textWidth2, RSLText.create( RSLResources.textStyle.font, "There, you can see him winding up, now you need to get out of the way! Tap to the outside of either glove to DODGE." ) );
			textBoxDodgeStatement.place( textRect2, textBoxDodgeStatement.getWidth(), textBoxDodgeStatement.getHeight(), 8, 0, -5 );
			// Each touch hint is a script of wait, press, optional move and release calls on one
			// RSLTouchHint, starting at the position given to its constructor.
			RSLTouchHint touchDodgeLeft = new RSLTouchHint( dodgeLeftX, opLeftGloveY, 30 );
			touchDodgeLeft.addWait( 5 );
			touchDodgeLeft.addPress( 3 );
			touchDodgeLeft.addRelease( 3 );
			sequencer.addStep( new RSLTutorialStep( textOverlay, textBoxDodgeStatement, touchDodgeLeft, STEP_DODGE_PROMPT ) );

			RSLTextBox textBoxHighJabStatement = new RSLTextBox( 0, textWidth2, RSLText.create( RSLResources.textStyle.font, "After that missed punch he's off-guard - let's get a few hits in! Tap either glove to do a HIGH JAB." ) );
			textBoxHighJabStatement.place( textRect2, textBoxHighJabStatement.getWidth(), textBoxHighJabStatement.getHeight(), 8, 0, -5 );
			RSLTouchHint touchHighJabRight = new RSLTouchHint( opRightGloveX, opRightGloveY, 30 );
			touchHighJabRight.addWait( 5 );
			touchHighJabRight.addPress( 3 );
			touchHighJabRight.addRelease( 3 );
			sequencer.addStep( new RSLTutorialStep( textOverlay, textBoxHighJabStatement, touchHighJabRight, STEP_HIGH_JAB ) );

			RSLTextBox textBoxLowJabStatement = new RSLTextBox( 0, textWidth2, RSLText.create( RSLResources.textStyle.font, "You can do a LOW JAB by touching the glove and dragging downwards." ) );
			textBoxLowJabStatement.place( textRect2, textBoxLowJabStatement.getWidth(), textBoxLowJabStatement.getHeight(), 8, 0, -5 );
			RSLTouchHint dragLowJabLeft = new RSLTouchHint( opLeftGloveX, opLeftGloveY, 30 );
			dragLowJabLeft.addWait( 5 );
			dragLowJabLeft.addPress( 3 );
			// The move goes straight down from the glove to lowJabLeftY, the drag-downward gesture
			// the prompt describes.
			dragLowJabLeft.addMove( opLeftGloveX, lowJabLeftY, 7 );
			dragLowJabLeft.addRelease( 3 );
			sequencer.addStep( new RSLTutorialStep( textOverlay, textBoxLowJabStatement, dragLowJabLeft, STEP_LOW_JAB ) );

			RSLTextBox textBoxHookStatement = new RSLTextBox( 0, textWidth2, RSLText.create( RSLResources.textStyle.font, "Jabs are fast, but do less damage, now let's perform a HOOK by touching a glove and dragging outwards." ) );
			textBoxHookStatement.place( textRect2, textBoxHookStatement.getWidth(), textBoxHookStatement.getHeight(), 8, 0, -5 );
			RSLTouchHint dragHookRight = new RSLTouchHint( opRightGloveX, opRightGloveY, 30 );
			dragHookRight.addWait( 5 );
			dragHookRight.addPress( 3 );
			// The move is horizontal, from the second glove's x out to hookRightX, at the glove's
			// height.
			dragHookRight.addMove( hookRightX, opRightGloveY, 7 );
			dragHookRight.addRelease( 3 );
			sequencer.addStep( new RSLTutorialStep( textOverlay, textBoxHookStatement, dragHookRight, STEP_HOOK ) );

			RSLTextBox textHookResult = new RSLTextBox( 0, textWidth2, RSLText.create( RSLResources.textStyle.font, "Hooks are much stronger but take longer to throw. The opponent is only stunned for a certain length of time, so it's up to you to determine the best combination of punches to land, and don't forget to keep in mind what you learned in the scouting report." ) );
			textHookResult.place( textRect2, textHookResult.getWidth(), textHookResult.getHeight(), 8, 0, -5 );
			sequencer.addStep( new RSLTutorialStep( textOverlay, textHookResult, STEP_HOOK_RESULT ) );

			RSLTextBox textBoxWaitUntilMoveStatement = new RSLTextBox( 0, textWidth2, RSLText.create( RSLResources.textStyle.font, "Now that the opponent is no longer stunned, we have to go back on the defensive. Let's wait for him to make another move..." ) );
			textBoxWaitUntilMoveStatement.place( textRect2, textBoxWaitUntilMoveStatement.getWidth(), textBoxWaitUntilMoveStatement.getHeight(), 8, 0, -5 );
			sequencer.addStep( new RSLTutorialStep( textOverlay, textBoxWaitUntilMoveStatement, STEP_STUNNED ) );

			RSLTextBox textBoxLowJabCheckResult = new RSLTextBox( 0, textWidth2, RSLText.create( RSLResources.textStyle.font, "Do you see him blocking high? Let's throw a few low jabs where he's unprotected, this time we'll alternate hands." ) );
			textBoxLowJabCheckResult.place( textRect2, textBoxLowJabCheckResult.getWidth(), textBoxLowJabCheckResult.getHeight(), 8, 0, -5 );
			RSLTouchHint dragAltJabRight = new RSLTouchHint( opRightGloveX, opRightGloveY, 30 );
			// The alternating-jab hints use a zero wait and smaller counts (1, 4, 1) than the
			// single-gesture hints (5, 3, 7, 3).
			dragAltJabRight.addWait( 0 );
			dragAltJabRight.addPress( 1 );
			dragAltJabRight.addMove( opRightGloveX, lowJabRightY, 4 );
			dragAltJabRight.addRelease( 1 );
			sequencer.addStep( new RSLTutorialStep( textOverlay, textBoxLowJabCheckResult, dragAltJabRight, STEP_HIGH_BLOCK_CHECK ) );
			RSLTouchHint dragAltJabLeft = new RSLTouchHint( opLeftGloveX, opLeftGloveY, 30 );
			dragAltJabLeft.addWait( 0 );
			dragAltJabLeft.addPress( 1 );
			dragAltJabLeft.addMove( opLeftGloveX, lowJabLeftY, 4 );
			dragAltJabLeft.addRelease( 1 );
			// Built with no overlay and no text box, so this step carries only the left-hand drag
			// hint that completes the alternating pair.
			sequencer.addStep( new RSLTutorialStep( null, dragAltJabLeft, STEP_ALTERNATE_JABS ) );

			RSLTextBox textHealthBarInfo = new RSLTextBox( 0, textWidth2, RSLText.create( RSLResources.textStyle.font, "As you hit him, you'll see the green bar to the right going down - this is the opponent's health." ) );
			textHealthBarInfo.place( textRect2, textHealthBarInfo.getWidth(), textHealthBarInfo.getHeight(), 8, 0, -5 );
			// This pointer and the two below aim at the vertical middle of a HUD panel: the right
			// panel's left edge here, then the left panel's right edge and the centre panel's
			// right edge.
			textHealthBarInfo.setPointer( BoxingLayout.rightPanelRect.left, BoxingLayout.rightPanelRect.top + BoxingLayout.rightPanelRect.height() / 2 );
			RSLTouchHint dragAltJabRight2 = new RSLTouchHint( opRightGloveX, opRightGloveY, 30 );
			dragAltJabRight2.addWait( 0 );
			dragAltJabRight2.addPress( 1 );
			dragAltJabRight2.addMove( opRightGloveX, lowJabRightY, 4 );
			dragAltJabRight2.addRelease( 1 );
			sequencer.addStep( new RSLTutorialStep( textOverlay, textHealthBarInfo, dragAltJabRight2, STEP_HEALTH_BAR ) );

			RSLTextBox textRedBarInfo = new RSLTextBox( 0, textWidth2, RSLText.create( RSLResources.textStyle.font, "On the left hand side you'll see your health represented by the red bar." ) );
			textRedBarInfo.place( textRect2, textRedBarInfo.getWidth(), textRedBarInfo.getHeight(), 8, 0, -5 );
			textRedBarInfo.setPointer( BoxingLayout.leftPanelRect.right, BoxingLayout.leftPanelRect.top + BoxingLayout.leftPanelRect.height() / 2 );
			sequencer.addStep( new RSLTutorialStep( textOverlay, textRedBarInfo, STEP_RED_BAR ) );

			RSLTextBox textBlueBarInfo = new RSLTextBox( 0, textWidth2, RSLText.create( RSLResources.textStyle.font, "Next to that you'll see a blue bar which fills with every punch you successfully land, when the bar is filled and flashing you can throw an uppercut." ) );
			textBlueBarInfo.place( textRect2, textBlueBarInfo.getWidth(), textBlueBarInfo.getHeight(), 8, 0, -5 );
			textBlueBarInfo.setPointer( BoxingLayout.centerPanelRect.right, BoxingLayout.centerPanelRect.top + BoxingLayout.centerPanelRect.height() / 2 );
			sequencer.addStep( new RSLTutorialStep( textOverlay, textBlueBarInfo, STEP_BLUE_BAR ) );

			RSLTextBox textDefenseAgain = new RSLTextBox( 0, textWidth2, RSLText.create( RSLResources.textStyle.font, "OK, back on the defensive, let's see what he does next..." ) );
			textDefenseAgain.place( textRect2, textDefenseAgain.getWidth(), textDefenseAgain.getHeight(), 8, 0, -5 );
			sequencer.addStep( new RSLTutorialStep( textOverlay, textDefenseAgain, STEP_DEFENSE_AGAIN ) );

			RSLTextBox textBoxMissedDodge = new RSLTextBox( 0, textWidth2, RSLText.create( RSLResources.textStyle.font, "That time you didn't dodge in time and got hit! Maintain your focus!" ) );
			textBoxMissedDodge.place( textRect2, textBoxMissedDodge.getWidth(), textBoxMissedDodge.getHeight(), 8, 0, -5 );
			// The same text box backs two steps. STEP_HIT_WARNING only calls next() when it
			// starts. STEP_HIT_WARNING_2 waits for the opponent's weave, so both steps display
			// textBoxMissedDodge.
			sequencer.addStep( new RSLTutorialStep( textOverlay, textBoxMissedDodge, STEP_HIT_WARNING ) );
			sequencer.addStep( new RSLTutorialStep( textOverlay, textBoxMissedDodge, STEP_HIT_WARNING_2 ) );

			RSLTextBox textBoxBlockPrompt = new RSLTextBox( 0, textWidth2, RSLText.create( RSLResources.textStyle.font, "Now's your chance! This time, let's BLOCK his punch by touching the area above either glove. Blocking may be easier than dodging, but you'll take a small amount of damage each time so it isn't always the key to success." ) );
			textBoxBlockPrompt.place( textRect2, textBoxBlockPrompt.getWidth(), textBoxBlockPrompt.getHeight(), 8, 0, -5 );
			RSLTouchHint touchBlockCenter = new RSLTouchHint( opCenterX, opCenterY, 30 );
			touchBlockCenter.addWait( 5 );
			touchBlockCenter.addPress( 3 );
			// The block hint adds a second wait between press and release, so the touch is held
			// rather than tapped.
			touchBlockCenter.addWait( 5 );
			touchBlockCenter.addRelease( 3 );
			sequencer.addStep( new RSLTutorialStep( textOverlay, textBoxBlockPrompt, touchBlockCenter, STEP_BLOCK ) );

			RSLTextBox textUppercutPrompt = new RSLTextBox( 0, textWidth2, RSLText.create( RSLResources.textStyle.font, "Since the blue bar is full and flashing, let's throw an uppercut by touching a glove and dragging it up. Note: The opponent must be vulnerable or the uppercut will have no effect!" ) );
			textUppercutPrompt.place( textRect2, textUppercutPrompt.getWidth(), textUppercutPrompt.getHeight(), 8, 0, -5 );
			RSLTouchHint dragUppercutRight = new RSLTouchHint( opRightGloveX, opRightGloveY, 30 );
			dragUppercutRight.addWait( 5 );
			dragUppercutRight.addPress( 3 );
			// The drag goes straight up from the second glove to uppercutY.
			dragUppercutRight.addMove( opRightGloveX, uppercutY, 7 );
			dragUppercutRight.addRelease( 3 );
			sequencer.addStep( new RSLTutorialStep( textOverlay, textUppercutPrompt, dragUppercutRight, STEP_UPPERCUT ) );

			RSLTextBox textMeterPrompt = new RSLTextBox( 0, textWidth2, RSLText.create( RSLResources.textStyle.font, "You'll see a meter appear, you need to touch the screen when the white line is in the red area, each time you do you'll do a percentage of damage to your opponent when you complete your swing. If you miss the red area, you'll perform an uppercut with diminished strength." ) );
			textMeterPrompt.place( textRect2, textMeterPrompt.getWidth(), textMeterPrompt.getHeight(), 8, 0, -5 );
			sequencer.addStep( new RSLTutorialStep( textOverlay, textMeterPrompt, STEP_METER ) );

			RSLTextBox textKnockDownStatement = new RSLTextBox( 0, textWidth2, RSLText.create( RSLResources.textStyle.font, "With his health bar drained he'll get knocked down, but it's not over yet - he might still get up..." ) );
			textKnockDownStatement.place( textRect2, textKnockDownStatement.getWidth(), textKnockDownStatement.getHeight(), 8, 0, -5 );
			sequencer.addStep( new RSLTutorialStep( textOverlay, textKnockDownStatement, STEP_KNOCKDOWN ) );

			RSLTextBox textGetUpStatement = new RSLTextBox( 0, textWidth2, RSLText.create( RSLResources.textStyle.font, "Uh oh, he's back and looks angry! Watch out!" ) );
			textGetUpStatement.place( textRect2, textGetUpStatement.getWidth(), textGetUpStatement.getHeight(), 8, 0, -5 );
			sequencer.addStep( new RSLTutorialStep( textOverlay, textGetUpStatement, STEP_GET_UP ) );

			RSLTextBox textTiltDeviceExplain = new RSLTextBox( 0, textWidth2, RSLText.create( RSLResources.textStyle.font, "Oh no! You didn't get out of the way in time and got knocked down, now you'll have to collect yourself. Tilt the device until all of the blurry images of the opponent meet the center image." ) );
			textTiltDeviceExplain.place( textRect2, textTiltDeviceExplain.getWidth(), textTiltDeviceExplain.getHeight(), 8, 0, -5 );
			RSLTiltHint tiltRight = new RSLTiltHint( tiltTutorialRect );
			tiltRight.addPause( 4 );
			// tiltRight is pause, tilt, pause. tiltLeft below starts with a reverse pause and uses
			// addReverseTilt for the same 20 and 7.
			tiltRight.addTilt( 20, 7 );
			tiltRight.addPause( 4 );
			sequencer.addStep( new RSLTutorialStep( textOverlay, textTiltDeviceExplain, tiltRight, STEP_TILT_DEVICE ) );

			RSLTiltHint tiltLeft = new RSLTiltHint( tiltTutorialRect );
			tiltLeft.addReversePause( 4 );
			tiltLeft.addPause( 4 );
			tiltLeft.addReverseTilt( 20, 7 );
			tiltLeft.addPause( 4 );
			sequencer.addStep( new RSLTutorialStep( null, tiltLeft, STEP_TILT_RECOVER ) );

			RSLTextBox textBoxRegainHealthPrompt = new RSLTextBox( 0, textWidth2, RSLText.create( RSLResources.textStyle.font, "Good job! The faster you do that the more time you have to regain your health. Alternate tapping each glove which will return a bit of your health each time." ) );
			textBoxRegainHealthPrompt.place( textRect2, textBoxRegainHealthPrompt.getWidth(), textBoxRegainHealthPrompt.getHeight(), 8, 0, -5 );
			RSLTouchHint touchRegainLeft = new RSLTouchHint( opLeftGloveX, opLeftGloveY, 30 );
			touchRegainLeft.addWait( 0 );
			touchRegainLeft.addPress( 1 );
			touchRegainLeft.addRelease( 1 );
			sequencer.addStep( new RSLTutorialStep( textOverlay, textBoxRegainHealthPrompt, touchRegainLeft, STEP_REGAIN_HEALTH ) );

			// Punch steps use an overlay from RSLOverlay.create rather than createInArea, and they
			// show no text box.
			RSLOverlay punchOverlay = RSLOverlay.create( 1, new Object[ 0 ] );
			RSLTouchHint touchPunchRight1 = new RSLTouchHint( opRightGloveX, opRightGloveY, 30 );
			touchPunchRight1.addWait( 0 );
			touchPunchRight1.addPress( 1 );
			touchPunchRight1.addRelease( 1 );
			// Hints alternate right, left, right, left. Each step's id decides which glove
			// onStepTriggered taps: STEP_PUNCH_RIGHT taps glove 1 and STEP_PUNCH_LEFT glove 0.
			sequencer.addStep( new RSLTutorialStep( punchOverlay, touchPunchRight1, STEP_PUNCH_RIGHT ) );
			RSLTouchHint touchPunchLeft1 = new RSLTouchHint( opLeftGloveX, opLeftGloveY, 30 );
			touchPunchLeft1.addWait( 0 );
			touchPunchLeft1.addPress( 1 );
			touchPunchLeft1.addRelease( 1 );
			sequencer.addStep( new RSLTutorialStep( punchOverlay, touchPunchLeft1, STEP_PUNCH_LEFT ) );
			RSLTouchHint touchPunchRight2 = new RSLTouchHint( opRightGloveX, opRightGloveY, 30 );
			touchPunchRight2.addWait( 0 );
			touchPunchRight2.addPress( 1 );
			touchPunchRight2.addRelease( 1 );
			sequencer.addStep( new RSLTutorialStep( punchOverlay, touchPunchRight2, STEP_PUNCH_RIGHT ) );
			RSLTouchHint touchPunchLeft2 = new RSLTouchHint( opLeftGloveX, opLeftGloveY, 30 );
			touchPunchLeft2.addWait( 0 );
			touchPunchLeft2.addPress( 1 );
			touchPunchLeft2.addRelease( 1 );
			sequencer.addStep( new RSLTutorialStep( punchOverlay, touchPunchLeft2, STEP_PUNCH_LEFT ) );

			RSLTextBox textBoxGameStartStatement = new RSLTextBox( 0, textWidth2, RSLText.create( RSLResources.textStyle.font, "Those are the basics of the game, now it's time to try it out yourself!" ) );
			textBoxGameStartStatement.place( textRect2, textBoxGameStartStatement.getWidth(), textBoxGameStartStatement.getHeight(), 8, 0, -5 );
			sequencer.addStep( new RSLTutorialStep( textOverlay, textBoxGameStartStatement, STEP_FINISH ) );

			// Starts the first step; from here on, the tutorial advances only through the listener
			// callbacks.
			sequencer.next();
		}
	}

	public boolean isSequenceRunning()
	{
		return sequencer.isRunning();
	}

	public boolean onTouchEvent( MotionEvent event )
	{
		// The returned flag is whatever the sequencer reports for this event.
		return sequencer.onTouchEvent( event );
	}

	/**
	 * Runs when a step ends. It clears the per-step flags, so tryAdvanceIfReady needs fresh
	 * observations and isActive can report again, then applies exit effects for a few steps.
	 */
	@Override
	public void onStepFinished( RSLTutorialStep step )
	{
		playerLeftIdle = false;
		cpuLeftGuard = false;
		actionPending = false;

		switch( step.getId() )
		{
			case STEP_UPPERCUT:
				// The bottom meter is filled and the middle meter set to a fifth of its maximum;
				// with a maximum of 100 it becomes 20.
				GameEngine.hud.bottomMeter.value = GameEngine.hud.bottomMeter.maxValue;
				GameEngine.hud.middleMeter.value = GameEngine.hud.middleMeter.maxValue / 5;
				GameEngine.hud.middleMeter.setMode( 0 );
				break;

			case STEP_GET_UP:
				// The top meter is set to a twelfth of its maximum, so a maximum of 120 gives 10.
				// Integer division makes any maximum below 12 give 0.
				GameEngine.hud.topMeter.value = GameEngine.hud.topMeter.maxValue / 12;
				GameEngine.hud.topMeter.setMode( 0 );
				break;

			case STEP_TILT_DEVICE:
				cpuRecovering = false;
				break;

			case STEP_FINISH:
				// Input is restored for normal play, and the opponent's delay is rolled again.
				inputEnabled = true;
				GameEngine.setSceneState( 9 );
				GameEngine.opponent.rollDelay();
				break;
		}
	}

	/**
	 * Branches that test game state call next() only when their test passes, so they rely on this
	 * callback being invoked again until it does. Branches with no test advance on their first
	 * call.
	 */
	@Override
	public void onStepTriggered( RSLTutorialStep step )
	{
		// opponentMove stays null when there is no opponent. Every branch that reads
		// opponentMove.segment therefore needs an opponent to exist.
		MoveSequence opponentMove = null;

		if( GameEngine.opponent != null )
			opponentMove = GameEngine.opponent.currentMove;

		switch( step.getId() )
		{
			case STEP_START:
				// onStepStarted sets scene state 6 for this step, so this waits until the scene
				// state has changed to 10.
				if( GameEngine.sceneState == 10 )
					sequencer.next();
				break;

			case STEP_WATCH_OPPONENT:
				// The step advances when the opponent is in the jab animation and isAt reports
				// position length minus 3 of the current segment; with 10 frames, the value passed
				// is 7.
				if( opponentMove.segment.frames == BoxerMoveSet.jabFrames )
				{
					if( opponentMove.isAt( 0, opponentMove.frames[opponentMove.segmentIndex].frames.length - 3 ) )
					{
						inputEnabled = false;
						sequencer.next();
					}
				}
				break;

			case STEP_DODGE_PROMPT:
				// Both tests must hold: a player still mid-dodge or an opponent not yet in the
				// short stun keeps the step waiting.
				if( GameEngine.player.currentFrame == SpriteCache.ANIM_IDLE && opponentMove.segment.frames == BoxerMoveSet.stunShort )
				{
					inputEnabled = false;
					sequencer.next();
				}
				break;

			// onStepStarted sets a punch animation for this step, and the step advances once the
			// player's frame is back to idle.
			case STEP_HIGH_JAB:
				if( GameEngine.player.currentFrame == SpriteCache.ANIM_IDLE )
				{
					inputEnabled = false;
					sequencer.next();
				}
				break;

			case STEP_LOW_JAB:
				if( GameEngine.player.currentFrame == SpriteCache.ANIM_IDLE )
				{
					inputEnabled = false;
					sequencer.next();
				}
				break;

			case STEP_HOOK:
				if( GameEngine.player.currentFrame == SpriteCache.ANIM_IDLE )
				{
					inputEnabled = false;
					sequencer.next();
				}
				break;

			case STEP_HOOK_RESULT:
				sequencer.next();
				break;

			case STEP_STUNNED:
				// Waits until the opponent's move shares frames with idle move 4, the move
				// nextMove returns for this step.
				if( opponentMove.segment.frames == GameEngine.opponent.idleMoves[4].segment.frames )
				{
					inputEnabled = false;
					sequencer.next();
				}
				break;

			// Both alternating low-jab steps advance once the player returns to idle after the jab
			// set in onStepStarted.
			case STEP_HIGH_BLOCK_CHECK:
			case STEP_ALTERNATE_JABS:
				if( GameEngine.player.currentFrame == SpriteCache.ANIM_IDLE )
				{
					inputEnabled = false;
					sequencer.next();
				}
				break;

			case STEP_HEALTH_BAR:
				// The player must leave idle and return, and the opponent must leave its guarded
				// move and return, before the step advances.
				tryAdvanceIfReady( true, true );
				break;

			case STEP_BLUE_BAR:
				// The blue bar and red bar steps advance as soon as they are triggered.
				sequencer.next();
				break;

			case STEP_RED_BAR:
				sequencer.next();
				break;

			case STEP_DEFENSE_AGAIN:
				tryAdvanceIfReady( true, true );
				break;

			case STEP_HIT_WARNING_2:
				// This mirrors the jab check above, but for the weave animation, again passing
				// length minus 3.
				if( opponentMove.segment.frames == BoxerMoveSet.weaveFrames )
				{
					if( opponentMove.isAt( 0, opponentMove.frames[opponentMove.segmentIndex].frames.length - 3 ) )
					{
						inputEnabled = false;
						sequencer.next();
					}
				}
				break;

			case STEP_BLOCK:
				if( opponentMove.segment.frames == BoxerMoveSet.stunMedium )
				{
					// Settings.enabled is cleared as soon as the opponent is in the medium stun,
					// even before the player is idle. onStepStarted for this step set it true.
					Settings.enabled = false;
					if( GameEngine.player.currentFrame == SpriteCache.ANIM_IDLE )
					{
						inputEnabled = false;
						sequencer.next();
					}
				}
				break;

			case STEP_UPPERCUT:
				if( GameEngine.player.currentFrame == SpriteCache.ANIM_UPPERCUT_RIGHT )
				{
					inputEnabled = false;
					sequencer.next();
				}
				break;

			case STEP_METER:
				// While this step is current, the interlude is advanced whenever its delay has run
				// out and getZone() returns 2. Separately, the step waits until the opponent is in
				// the knockdown move and isAt reports the last frame index (length minus 1).
				if( GameEngine.interlude.delayFrames <= 0 && GameEngine.interlude.getZone() == 2 )
					GameEngine.interlude.advance();
				if( opponentMove.segment.frames == GameEngine.opponent.knockDownMove.segment.frames )
				{
					if( opponentMove.isAt( 0, opponentMove.segment.frames.length - 1 ) )
					{
						inputEnabled = false;
						sequencer.next();
					}
				}
				break;

			case STEP_KNOCKDOWN:
				// Only the opponent is checked: it must leave and then return to its guarded move.
				tryAdvanceIfReady( false, true );
				break;

			case STEP_GET_UP:
				if( GameEngine.sceneState == 12 )
				{
					inputEnabled = false;
					sequencer.next();
				}
				break;

			case STEP_TILT_DEVICE:
				// Until the special's first hit flag is set, tiltX is forced to -1 on every call.
				// Once it is set, input is re-enabled and the step advances. STEP_TILT_RECOVER
				// does the same with hit[1] and +1.
				if( GameEngine.special.hit[0] )
				{
					inputEnabled = true;
					sequencer.next();
				}
				else
					GameEngine.special.tiltX = -1.0F;
				break;

			case STEP_TILT_RECOVER:
				if( GameEngine.special.hit[1] )
				{
					inputEnabled = true;
					sequencer.next();
				}
				else
					GameEngine.special.tiltX = 1.0F;
				break;

			case STEP_REGAIN_HEALTH:
				// Regain-health and punch steps tap one glove and advance in the same call, so
				// each such step taps once: glove 0 here and for left punches, glove 1 for right
				// punches.
				GameEngine.special.tapGlove( 0 );
				sequencer.next();
				break;

			case STEP_PUNCH_LEFT:
				GameEngine.special.tapGlove( 0 );
				sequencer.next();
				break;

			case STEP_PUNCH_RIGHT:
				GameEngine.special.tapGlove( 1 );
				sequencer.next();
				break;
		}
	}

	/**
	 * Runs when a step becomes current. It sets input, the player animation or the scene for that
	 * step. Steps with nothing to wait for call next() at once.
	 */
	@Override
	public void onStepStarted( RSLTutorialStep step )
	{
		switch( step.getId() )
		{
			case STEP_START:
				// Changes the scene state and shows the game window; onStepTriggered then waits
				// for scene state 10.
				GameEngine.setSceneState( 6 );
				beatDownBoxing.switchToWindow( beatDownBoxing.mGameWindow );
				break;

			case STEP_CONTINUE:
				sequencer.next();
				break;

			case STEP_DODGE_PROMPT:
				inputEnabled = true;
				GameEngine.player.setAnimation( SpriteCache.ANIM_DODGE_LEFT );
				break;

			case STEP_HIGH_JAB:
				inputEnabled = true;
				GameEngine.player.setAnimation( SpriteCache.ANIM_HIGH_JAB_RIGHT );
				break;

			case STEP_LOW_JAB:
				inputEnabled = true;
				GameEngine.player.setAnimation( SpriteCache.ANIM_LOW_JAB_LEFT );
				break;

			case STEP_HOOK:
				inputEnabled = true;
				GameEngine.player.setAnimation( SpriteCache.ANIM_HOOK_RIGHT );
				break;

			case STEP_HOOK_RESULT:
				sequencer.next();
				break;

			case STEP_STUNNED:
				// Clears actionPending here as well as in onStepFinished, so isActive can report
				// for this waiting step from its start.
				actionPending = false;
				inputEnabled = true;
				break;

			case STEP_HIGH_BLOCK_CHECK:
			case STEP_HEALTH_BAR:
				inputEnabled = true;
				// Both steps start the right low jab and STEP_ALTERNATE_JABS starts the left one,
				// giving the right, left, right sequence the hints show.
				GameEngine.player.setAnimation( SpriteCache.ANIM_LOW_JAB_RIGHT );
				break;

			case STEP_ALTERNATE_JABS:
				inputEnabled = true;
				GameEngine.player.setAnimation( SpriteCache.ANIM_LOW_JAB_LEFT );
				break;

			case STEP_RED_BAR:
				actionPending = false;
				break;

			case STEP_DEFENSE_AGAIN:
				inputEnabled = true;
				break;

			case STEP_HIT_WARNING:
				sequencer.next();
				break;

			case STEP_HIT_WARNING_2:
				inputEnabled = true;
				break;

			case STEP_BLOCK:
				inputEnabled = true;
				GameEngine.player.setAnimation( SpriteCache.ANIM_BLOCK );
				// Enables Settings for the block lesson; onStepTriggered clears it again once the
				// opponent is in the medium stun.
				Settings.enabled = true;
				break;

			case STEP_UPPERCUT:
				inputEnabled = true;
				GameEngine.player.setAnimation( SpriteCache.ANIM_UPPERCUT_RIGHT );
				// Changes the scene state and replaces GameEngine.interlude with a new TimingBar
				// built from the opponent's glove drawables; STEP_METER later polls this bar.
				GameEngine.setSceneState( 11 );
				GameEngine.interlude = new TimingBar( GameEngine.opponent.fighter.gloveDrawables, true );
				break;

			case STEP_METER:
				inputEnabled = true;
				meterReady = true;
				break;

			case STEP_KNOCKDOWN:
				cpuRecovering = true;
				inputEnabled = true;
				break;

			case STEP_GET_UP:
				inputEnabled = true;
				break;

			case STEP_FINISH:
				// Clears the game overlay and switches to the title window. onStepFinished for
				// this id restores input and sets scene state 9.
				GameEngine.clearOverlay();
				beatDownBoxing.switchToWindow( beatDownBoxing.mTitleWindow );
				break;
		}
	}

	public void draw( Canvas canvas, Paint paint )
	{
		sequencer.draw( canvas, paint );
	}

	/**
	 * Returns the opponent move to play for steps that wait on the opponent, or null for other
	 * steps. As a side effect it marks the action as taken, which silences isActive until
	 * the step finishes.
	 */
	public MoveSequence nextMove()
	{
		MoveSequence result = null;

		// Each waiting step picks an entry of idleMoves: 0 for watch and defense, 4 for stunned, 1
		// for the second hit warning, and 2 for get-up. Any other step returns null and leaves
		// actionPending unchanged.
		switch( sequencer.currentStep.getId() )
		{
			case STEP_WATCH_OPPONENT:
				actionPending = true;
				result = GameEngine.opponent.idleMoves[0];
				break;
			case STEP_STUNNED:
				actionPending = true;
				result = GameEngine.opponent.idleMoves[4];
				break;
			case STEP_DEFENSE_AGAIN:
				actionPending = true;
				result = GameEngine.opponent.idleMoves[0];
				break;
			case STEP_HIT_WARNING_2:
				actionPending = true;
				result = GameEngine.opponent.idleMoves[1];
				break;
			case STEP_GET_UP:
				actionPending = true;
				result = GameEngine.opponent.idleMoves[2];
				break;
		}

		return result;
	}

	/**
	 * True only for the five waiting steps, and only when the current step's isReady() is true;
	 * every other step gives false.
	 */
	public boolean isActive()
	{
		boolean result = false;

		// A waiting step reports a pending action only until nextMove has been called for
		// it. After that this returns false for the rest of the step.
		if( !actionPending )
		{
			switch( sequencer.currentStep.getId() )
			{
				case STEP_WATCH_OPPONENT:
				case STEP_STUNNED:
				case STEP_DEFENSE_AGAIN:
				case STEP_HIT_WARNING_2:
				case STEP_GET_UP:
					result = sequencer.currentStep.isReady();
					break;
			}
		}

		return result;
	}

	public boolean isInputEnabled()
	{
		return inputEnabled;
	}

	public boolean isMeterReady()
	{
		return meterReady;
	}

	// Advances only once the player is idle and the opponent is guarding, after each checked side
	// has first been seen out of that state.
	private boolean tryAdvanceIfReady( boolean checkPlayer, boolean checkCpu )
	{
		boolean result = false;

		// This branch runs while any condition is unmet and records what it sees. For
		// STEP_KNOCKDOWN (checkPlayer false) the player only has to be idle, but the opponent must
		// be seen outside guardedMove's frames on one call and back in them on a later call.
		if( (checkPlayer && !playerLeftIdle) || GameEngine.player.currentFrame != SpriteCache.ANIM_IDLE
				|| (checkCpu && !cpuLeftGuard) || GameEngine.opponent.currentMove.segment.frames != GameEngine.opponent.guardedMove.segment.frames )
		{
			if( checkPlayer && GameEngine.player.currentFrame != SpriteCache.ANIM_IDLE )
				playerLeftIdle = true;

			if( checkCpu && GameEngine.opponent.currentMove.segment.frames != GameEngine.opponent.guardedMove.segment.frames )
				cpuLeftGuard = true;
		}
		else
		{
			// Returns true only on the call that advances; the flags it set are cleared in
			// onStepFinished.
			inputEnabled = false;
			sequencer.next();
			result = true;
		}

		return result;
	}

	public boolean isCpuRecovering()
	{
		return cpuRecovering;
	}
}
