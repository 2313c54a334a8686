/*
 * Drives the player's animation as a state machine. action holds an array of sprite ids and
 * frameIndex the position in it. updateAction moves one frame per call and picks the next action
 * at the last frame, and drawAction draws the current sprite id twice, with a last argument of 0
 * then 1. Every change goes through setAction, which drops most requests unless the current action
 * is idle. Its hit-effect actions call applyHitEffect on the opponent's current move. The class
 * also reads and writes shared BoxingGame state such as scene numbers, text settings and the
 * special screen.
 */
package com.raltavel.boxingLite;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Action state of a fighter.
 */
public class FighterState {

    /**
     * Sprite ids, one per frame, compared by reference against SpriteCache arrays. An entry of -1
     * draws nothing.
     */
    protected int[] action;

    /**
     *  Flipped whenever a hit-effect or toggle action is set.
     */

    protected boolean toggled;
    protected int frameIndex;
    /**
     * The player's damage per punch, which MoveSequence.applyHitEffect reads for the strike bar.
     * uppercutDamage starts at 0.
     */
    protected int jabDamage, hookDamage, uppercutDamage, recoverySpeed;
    protected int knockdowns, energy;

    /**
     * Starts idle with 100 energy. setAction always accepts IDLE_FRAMES, so this first call
     * succeeds even while action is still null.
     */
    protected FighterState() {
        jabDamage = 3;
        hookDamage = 5;
        uppercutDamage = 0;
        recoverySpeed = 10;
        setAction(SpriteCache.IDLE_FRAMES);
        knockdowns = 0;
        energy = 100;
    }

    /**
     * Set action animation if the current one may be replaced.
     * @param actions - new action animation sequence
     */
    protected void setAction(int[] actions) {
        // A change is accepted in these cases: the new or current action is idle; a follow-up is
        // requested on the last frame of its jab or hook sequence; the new action is an attack,
        // intro, stance or hold; or the scene is 7. Any other request is dropped silently, so
        // callers cannot assume it took effect.
        if (actions == SpriteCache.IDLE_FRAMES || action == SpriteCache.IDLE_FRAMES
                || (actions == SpriteCache.JAB_FOLLOW && action == SpriteCache.JAB_SEQUENCE && frameIndex == SpriteCache.JAB_SEQUENCE.length-1)
            || (actions == SpriteCache.HOOK_FOLLOW && action == SpriteCache.HOOK_SEQUENCE && frameIndex == SpriteCache.HOOK_SEQUENCE.length-1)
                || actions == SpriteCache.ATTACK_JAB || actions == SpriteCache.ATTACK_HOOK || actions == SpriteCache.ATTACK_UPPERCUT
                || actions == SpriteCache.ROUND_INTRO
                || actions == SpriteCache.STANCE_LOOP || actions == SpriteCache.KNOCKDOWN_HOLD ||  actions == SpriteCache.KNOCKOUT_HOLD
                    || BoxingGame.getScene() == 7 ) {
                    // The step sound plays only when a step starts from idle. A step replacing
                    // another step is only accepted in scene 7, and then no sound plays.
                    if ((actions == SpriteCache.STEP_A || actions == SpriteCache.STEP_B ) && action == SpriteCache.IDLE_FRAMES) {
                        BoxingBaseWindow.playEffect(4,0);
                    }
                action = actions;
            // Both branches reset frameIndex to 0. Every accepted action, including re-setting the
            // same one, therefore restarts from its first frame.
            if (action == SpriteCache.IDLE_FRAMES) {
                frameIndex = 0;
            } else {
                frameIndex = 0;
            }
            // handle toggle-type instructions
            if (action == SpriteCache.HIT_EFFECT_0) {
                BoxingGame.opponent.currentMove.applyHitEffect(0);
                toggled = !toggled;
            }
            if (action == SpriteCache.HIT_EFFECT_1) {
                BoxingGame.opponent.currentMove.applyHitEffect(1);
                toggled = !toggled;
            }
            if (action == SpriteCache.HIT_EFFECT_2) {
                BoxingGame.opponent.currentMove.applyHitEffect(2);
                toggled = !toggled;
            }
            if (action == SpriteCache.HIT_EFFECT_3) {
                BoxingGame.opponent.currentMove.applyHitEffect(3);
                toggled = !toggled;
            }
            if (action == SpriteCache.HIT_EFFECT_4) {
                BoxingGame.opponent.currentMove.applyHitEffect(4);
                toggled = !toggled;
            }
            if (action == SpriteCache.HIT_EFFECT_5) {
                BoxingGame.opponent.currentMove.applyHitEffect(5);
                toggled = !toggled;
            }


            if (action == SpriteCache.TOGGLE_A) {
                toggled = !toggled;
            }
            if (action == SpriteCache.TOGGLE_B) {
                toggled = !toggled;
            }
        }
    }

    /**
     * Update player state and action animation.
     * @return always true
     */
    protected boolean updateAction() {
        // Scene 7 pins the player to idle on every call and skips all frame stepping below.
        if (BoxingGame.getScene() == 7) { setAction(SpriteCache.IDLE_FRAMES); }
        else {


        // Scene 12 starts the round intro once; the inequality keeps it from restarting on each
        // call.
        if(BoxingGame.getScene() == 12 && action != SpriteCache.ROUND_INTRO ){
            setAction(SpriteCache.ROUND_INTRO);
        }
        if(action == SpriteCache.ROUND_INTRO && frameIndex == 10){
            BoxingBaseWindow.playEffect(8,100);
        }

        // The end test runs before the increment, so each frame is shown for one call. A 4-frame
        // action shows indices 0, 1, 2 and 3, then switches on the call that finds index 3.
        if (frameIndex == action.length-1) {
            if (action == SpriteCache.JAB_SEQUENCE) {
                // When Settings.autoAdvance is set, no branch moves frameIndex, so the jab stays
                // on its last frame until another request is accepted.
                if (!Settings.autoAdvance) setAction(SpriteCache.JAB_FOLLOW);
            }
            else if(action == SpriteCache.ROUND_INTRO) {
                knockdowns++;
                BoxingGame.setScene(14);
                // knockdowns 1 -> screen 2. Any count of 7 or more -> 8.
                BoxingGame.special = new BoxingScreen(Math.min(8,(knockdowns+1)));
                setAction(SpriteCache.STANCE_LOOP);
            }
            else if(action == SpriteCache.STANCE_LOOP) {
                // Re-setting a looping action is accepted and rewinds it, so the stance and both
                // holds repeat forever.
                setAction(SpriteCache.STANCE_LOOP);
            }
            else if (action == SpriteCache.KNOCKDOWN_START ) {
                BoxingGame.textAlpha = 255;
                BoxingGame.textSize = 400;
                BoxingGame.setScene(18);
                setAction(SpriteCache.KNOCKDOWN_HOLD);
            }
            else if (action == SpriteCache.KNOCKDOWN_HOLD) {
                setAction(SpriteCache.KNOCKDOWN_HOLD);
                // knockdowns is cleared on every pass of the hold loop, not just once.
                knockdowns = 0;
            }
            else if (action == SpriteCache.KNOCKOUT_START)  {
                BoxingGame.textAlpha = 255;
                BoxingGame.textSize = 400;
                BoxingGame.setScene(18);
                setAction(SpriteCache.KNOCKOUT_HOLD);
            }
            else if(action == SpriteCache.KNOCKOUT_HOLD)  {
                setAction(SpriteCache.KNOCKOUT_HOLD);
            }
            else {
                setAction(SpriteCache.IDLE_FRAMES);
            }
        } else {
            frameIndex++;
        }
        // This is checked after the frame step, so a clinch turns an action that has just returned
        // to idle straight into the jab sequence within the same call.
        if (action == SpriteCache.IDLE_FRAMES && BoxingGame.clinchFlag) setAction(SpriteCache.JAB_SEQUENCE);
         }
        return true;
    }

    /**
     * updateAction never increments frameIndex past the last index, which keeps this lookup inside
     * the array.
     */
    protected void drawAction(Canvas canvas, Paint paint) {
        if (action[frameIndex] != -1) {
            SpriteCache.drawSprite(canvas, paint, action[frameIndex],0);
            SpriteCache.drawSprite(canvas, paint, action[frameIndex],1);
        }
    }
}
