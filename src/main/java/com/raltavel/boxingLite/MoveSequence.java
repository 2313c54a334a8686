/*
 * Plays one opponent move and resolves contact with the player. advance moves the cursor one frame
 * at a time through the segments and calls opponent.updateState when the move ends. On a segment's
 * contact frame it either hurts the player or, if the player is jabbing or stepping, scores the
 * avoided punch. applyHitEffect handles the opposite direction: FighterState.setAction calls it
 * when a player punch lands, and it checks the current segment's links to choose between a
 * damaging reaction and a random guard reaction. All effects go through static BoxingGame state.
 */
package com.raltavel.boxingLite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.raltavel.RSL.RSLMainApp;
import com.raltavel.RSL.MathUtils;

/**
 * Animation of one opponent move: an ordered list of MoveFrames segments, a cursor (segmentIndex,
 * frameIndex), and stunTicks, which is handed to the opponent after a linked hit.
 */
public class MoveSequence {

    /**
     * The segments are shared by reference with the constructor argument or source sequence, and
     * segment caches frames[segmentIndex].
     */
    MoveFrames[] frames;
    MoveFrames segment;
    String name;

    /**
     * A frameIndex of -1 marks a sequence that has not started; draw and drawAt call advance first
     * in that case.
     */
    int stunTicks, segmentIndex, frameIndex;
    /**
     * Set once this move's strike reaches the player. After that, entering a looping segment makes
     * advance hand control to updateState.
     */
    boolean attackTriggered;

    /**
     * Starts at frame 0 rather than -1, so draw does not call advance first. As a result, a
     * contactFrame of 0 on segment 0 is never tested.
     */
    protected MoveSequence(MoveSequence clone) {
        frames = clone.frames;
        stunTicks = clone.stunTicks;
        segmentIndex = 0;
        segment = frames[segmentIndex];
        frameIndex = 0;
        attackTriggered = false;
        name = clone.name;
    }

    /**
     * delay is stored as stunTicks. frameIndex starts at -1 so the first draw runs advance, which
     * lands on frame 0 and tests its contact frame.
     */
    protected MoveSequence(FighterSprite fighter, MoveFrames[] frames, int delay, String name) {
        this.frames = frames;
        stunTicks = delay;
        segmentIndex = 0;
        segment = this.frames[segmentIndex];
        frameIndex = -1;
        attackTriggered = false;
        this.name = name;
    }

    /**
     * Apply hit effect to opponent.
     * @param moveIndex - index of the incoming hit
     */
    protected void applyHitEffect(int moveIndex) {
        // A hit counts as linked only if moveIndex appears in the current segment's links; an
        // empty list makes every hit unlinked.
        boolean foundLink = false;
        for (int i = 0; i < segment.links.length; i++) {
            if (moveIndex == segment.links[i]) {
                foundLink = true;
                break;
            }
        }
        if (foundLink) {
            // Linked hit. The opponent plays a reaction chosen by index, the strike bar moves by
            // the player's damage for that punch, and an effect plays.
            switch (moveIndex) {
                case 0:
                case 1:
                    BoxingGame.opponent.setMove(BoxingGame.opponent.hitLowMove);
                    BoxingGame.hud.strikeBar.adjust(BoxingGame.player.jabDamage);
                    BoxingBaseWindow.playEffect(1, 150);
                    break;
                case 2:
                case 3:
                    BoxingGame.opponent.setMove(BoxingGame.opponent.hitHighCenterMove);
                    BoxingGame.hud.strikeBar.adjust(BoxingGame.player.jabDamage);
                    BoxingBaseWindow.playEffect(0, 150);
                    break;
                case 4:
                    BoxingGame.opponent.setMove(BoxingGame.opponent.hitHighLeftMove);
                    BoxingGame.hud.strikeBar.adjust(BoxingGame.player.hookDamage);
                    BoxingBaseWindow.playEffect(2, 200);
                    break;
                case 5:
                    BoxingGame.opponent.setMove(BoxingGame.opponent.hitHighRightMove);
                    BoxingGame.hud.strikeBar.adjust(BoxingGame.player.hookDamage);
                    BoxingBaseWindow.playEffect(2, 200);
                    break;
                case 6:
                case 7:
                    BoxingGame.opponent.setMove(BoxingGame.opponent.hitHighCenterMove);
                    BoxingGame.hud.strikeBar.adjust(BoxingGame.player.uppercutDamage);
                    BoxingBaseWindow.playEffect(3, 300);
                    break;
            }
            // Uppercut indices 6 and 7 empty the energy bar by setting value to 0 before
            // adjust(0). Every other linked index, including any outside 0 to 7, adds 1.
            if (moveIndex == 6 || moveIndex == 7) {
                BoxingGame.hud.energyBar.value = 0;
                BoxingGame.hud.energyBar.adjust(0);
            } else {
                BoxingGame.hud.energyBar.adjust(1);
            }
            // A stun is started but never extended. With stunTicks 7 and stunCounter 0 the counter
            // becomes 7, but a second linked hit while it is 3 leaves it at 3. The value read is
            // this.stunTicks after the setMove call above.
            if (BoxingGame.opponent.stunCounter <= 0) {
                BoxingGame.opponent.stunCounter = stunTicks;
            }
        } else {
            // hit not linked to this segment: the opponent reacts with a random hit or block move
            switch (moveIndex) {
                case 0:
                case 1:
                    // Jab indices pick from hitMoves and every other index picks from blockMoves.
                    // randomInt is given the range 0 to length - 1, which is 0 to 0 for a
                    // one-entry table.
                    BoxingGame.opponent.setMove(BoxingGame.opponent.hitMoves[MathUtils.randomInt(0, BoxingGame.opponent.hitMoves.length - 1)]);
                    BoxingBaseWindow.playEffect(5, 150);
                    break;
                case 2:
                case 3:
                    BoxingGame.opponent.setMove(BoxingGame.opponent.blockMoves[MathUtils.randomInt(0, BoxingGame.opponent.blockMoves.length - 1)]);
                    BoxingBaseWindow.playEffect(5, 150);
                    break;
                case 4:
                case 5:
                    BoxingGame.opponent.setMove(BoxingGame.opponent.blockMoves[MathUtils.randomInt(0, BoxingGame.opponent.blockMoves.length - 1)]);
                    BoxingBaseWindow.playEffect(5, 150);
                    break;
                case 6:
                case 7:
                    // An uppercut that is not linked still empties the energy bar, as in the
                    // linked case.
                    BoxingGame.opponent.setMove(BoxingGame.opponent.blockMoves[MathUtils.randomInt(0, BoxingGame.opponent.blockMoves.length - 1)]);
                    BoxingBaseWindow.playEffect(5, 150);
                    BoxingGame.hud.energyBar.value = 0;
                    BoxingGame.hud.energyBar.adjust(0);
                    break;
            }
            // Any unlinked hit cancels a running stun, whatever moveIndex was.
            BoxingGame.opponent.stunCounter = 0;
        }
    }

    /**
     * Advance frame index and handle transitions.
     */
    protected void advance() {
        // frameIndex moves first, so the contact test below sees the new position, including frame
        // 0 of a segment just entered.
        frameIndex++;
        if (frameIndex == segment.frames.length) {
            segmentIndex++;
            // Scene 12 ends the move at the end of the current segment. In this branch segment and
            // frameIndex stay as they are, with frameIndex equal to the segment length.
            if (segmentIndex == frames.length || BoxingGame.getScene() == 12) {
                BoxingGame.opponent.updateState();
            } else {
                segment = frames[segmentIndex];
                frameIndex = 0;
                // Entering a looping segment ends the move early only once its strike has landed;
                // before that the loop plays on.
                if (segment.looping) {
                    if (attackTriggered) BoxingGame.opponent.updateState();
                }
            }
        }
        // Fires once, when the cursor reaches segment.contactFrame.
        if (frameIndex == segment.contactFrame) {
            // A player who is jabbing or stepping avoids the strike. During a jab, the opponent's
            // block, dodge or counter rating, chosen by punchType, goes into pendingIndex and the
            // opponent bar; during a step nothing happens. attackTriggered stays false in both
            // cases.
            if (BoxingGame.player.action == SpriteCache.JAB_SEQUENCE || BoxingGame.player.action == SpriteCache.STEP_A ||
                    BoxingGame.player.action == SpriteCache.STEP_B)  {
                if (BoxingGame.player.action == SpriteCache.JAB_SEQUENCE) {
                    switch (segment.punchType) {
                        case 0:
                            BoxingGame.pendingIndex = BoxingGame.opponent.fighter.blockRating;
                            BoxingGame.hud.opponentBar.adjust(BoxingGame.opponent.fighter.blockRating);
                            BoxingBaseWindow.playEffect(5, 150);
                            break;
                        case 1:
                            BoxingGame.pendingIndex = BoxingGame.opponent.fighter.dodgeRating;
                            BoxingGame.hud.opponentBar.adjust(BoxingGame.opponent.fighter.dodgeRating);
                            BoxingBaseWindow.playEffect(5, 150);
                            break;
                        case 2:
                            BoxingGame.pendingIndex = BoxingGame.opponent.fighter.counterRating;
                            BoxingGame.hud.opponentBar.adjust(BoxingGame.opponent.fighter.counterRating);
                            BoxingBaseWindow.playEffect(5, 150);
                            break;
                    }
                }
            } else {
                // Otherwise the strike lands: the player gets the matching ATTACK_ action, which
                // setAction always accepts, and the opponent bar rises by the punch power. Only
                // the uppercut also sets pendingIndex.
                switch (segment.punchType) {
                    case 0:
                        BoxingGame.player.setAction(SpriteCache.ATTACK_JAB);
                        BoxingGame.hud.opponentBar.adjust(BoxingGame.opponent.fighter.jabPower);
                        BoxingBaseWindow.playEffect(0, 150);
                        break;
                    case 1:
                        BoxingGame.player.setAction(SpriteCache.ATTACK_HOOK);
                        BoxingGame.hud.opponentBar.adjust(BoxingGame.opponent.fighter.hookPower);
                        BoxingBaseWindow.playEffect(2, 200);
                        break;
                    case 2:
                        BoxingGame.player.setAction(SpriteCache.ATTACK_UPPERCUT);
                        BoxingGame.pendingIndex = BoxingGame.opponent.fighter.uppercutPower;
                        BoxingGame.hud.opponentBar.adjust(BoxingGame.opponent.fighter.uppercutPower);
                        BoxingBaseWindow.playEffect(3, 300);
                        break;
                }
                // This is set even when punchType is outside 0 to 2 and no case ran.
                attackTriggered = true;
            }
        }
    }

    protected void draw(Canvas canvas, Paint paint) {
        // Starts a sequence still at -1; every other call draws the current frame without
        // advancing.
        if (frameIndex < 0) advance();
        Bitmap frame = BoxingGame.opponent.frames[segment.frames[frameIndex]];
        // Centres the frame, lowers it 11 pixels and adds the shake offset. For example, on a
        // screen 320 pixels wide, a frame 200 pixels wide is drawn at x = 60 + shakeX.
        canvas.drawBitmap(frame, (RSLMainApp.SCREEN_WIDTH - BoxingGame.opponent.frameWidth) / 2 + BoxingGame.shakeX,
                (RSLMainApp.SCREEN_HEIGHT - BoxingGame.opponent.frameHeight) / 2 + 11 + BoxingGame.shakeY, paint);
    }

    protected void drawAt(Canvas canvas, Paint paint, int x, int y) {
        if (frameIndex < 0) advance();
        Bitmap frame = BoxingGame.opponent.frames[segment.frames[frameIndex]]; 
        canvas.drawBitmap(frame,x,y,paint);
    }

    /**
     * Replace data of this MoveSequence with another.
     * @param source - new data to use
     */
    public void copyFrom(MoveSequence source) {
        // Resets the same way as the copy constructor: the frames are shared, the cursor starts at
        // frame 0 of segment 0, and attackTriggered is cleared.
        frames = source.frames;
        stunTicks = source.stunTicks;
        segmentIndex = 0;
        segment = frames[segmentIndex];
        frameIndex = 0;
        attackTriggered = false;
        name = source.name;
    }

    /**
     * Returns true if the current frame index pair matches the given args.
     * @param mainSequence - main frame array index
     * @param nestedSequence - nested frame array index
     * @return true if the current frame index pair matches the given args
     */
    public boolean isAt(int mainSequence, int nestedSequence) {
        // Matches only the exact segment and frame, so a fresh sequence at frameIndex -1 does not
        // match (0, 0) until it has advanced.
        return segmentIndex == mainSequence && frameIndex == nestedSequence;
    }
}
