/*
 * Runs a timed tapping bar: a cursor sweeps across barRect, and each counted tap scores if it
 * lands in a target zone that alternates between the right and left halves. update advances a
 * ten-second clock and the cursor, advance handles one tap, and drawTimer draws the labels, the
 * countdown and, through drawBar, the bar. The round ends either in finish, which gives the score
 * to the player as uppercutDamage and selects opponent move 6 or 7, or in onFail, which shows the
 * defeat sequence. Both set scene 10 and stop the HUD meter.
 */
package com.raltavel.boxingLite;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.raltavel.RSL.DrawUtils;
import com.raltavel.RSL.MathUtils;
import com.raltavel.RSL.RSLMainApp;
import com.raltavel.util.FrameTimer;

public class TimingBar {
   protected static final int BAR_MARGIN = 10;
   /**
    * This is the number of trail lines behind the cursor. Each line lowers the alpha by alpha / 8,
    * so the lines run 200, 175, 154, 135, 119, 105, 92 and 81.
    */
   protected static final int FADE_STEPS = 8;
   protected static final int ZONE_MISS = 0;
   protected static final int ZONE_EDGE = 1;
   protected static final int ZONE_CENTER = 2;
   /**
    * Both tables are indexed by GameEngine.circuit, which must be 0 to 2. A higher circuit narrows
    * the zone from 22 to 18 and raises the cursor step from 10 to 12.
    */
   protected static final int[] ZONE_SIZES = {22, 20, 18};
   protected static final int[] SPEED_STEPS = {10, 11, 12};

   protected Paint cursorPaint = new Paint();
   protected TextPaint timerPaint = new TextPaint();
   protected Rect textBounds  = new Rect();

   protected boolean movingRight = true;
   /**
    * zoneOnRight names the side for the next placeZone call, not the current zone, because
    * placeZone flips it after each placement; the first zone therefore goes on the right.
    */
   protected boolean zoneOnRight = true;

   /**
    * update counts this down once per call. Until it reaches 0, the cursor stands still, the
    * stopwatch stays off, taps are ignored and no trail is drawn.
    */
   protected int delayFrames = 16;

   protected int score = 0, edgeScore = 0, centerScore = 0;
   protected long elapsedTime = 0, frameTime = 0, lastFrameTime = 0;
   protected int timeLimit = 0;
   protected boolean finished = false;
   protected int tapsLeft;
   protected FrameTimer stopwatch;

   protected boolean leftHand;
   protected Rect barRect;
   protected Rect zoneRect;

   protected int cursorX, zoneWidth, cursorSpeed, zoneLeft;
   protected String label;

   protected TimingBar(int tapCount, boolean inLeftHand) {
      // tapCount must be at least 2, or the division below divides by zero. Example: reward 100 and
      // tapCount 4 give tapsLeft 3, centerScore (100 - 25) / 3 = 25 and edgeScore 12.
      tapsLeft = tapCount - 1;
      stopwatch = new FrameTimer();
      centerScore = (GameEngine.opponent.fighter.reward - 
                       GameEngine.opponent.fighter.reward / 4) / tapsLeft;
      edgeScore = centerScore / 2;

      leftHand = inLeftHand;

      // barRect refers to the shared BoxingLayout.bannerRect object, which must already be laid
      // out because placeZone reads it below.
      barRect = BoxingLayout.bannerRect;

      zoneRect = new Rect();

      cursorX = RSLMainApp.SCREEN_WIDTH /2 - RSLMainApp.SCREEN_WIDTH / 4;


      zoneWidth = ZONE_SIZES[GameEngine.circuit];
      cursorSpeed = SPEED_STEPS[GameEngine.circuit] ;

      timerPaint.setColor(Color.WHITE);
      timerPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
      timerPaint.setSubpixelText(true);
      timerPaint.setAntiAlias(true);
      timeLimit = 10000;

      placeZone();
   }

   /**
    * Scores one tap. With centerScore 25 and edgeScore 12, taps in the centre, the edge and the
    * centre total 25 + 12 + 25 = 62.
    */
   protected void advance() {
      boolean fail = false;

      if (delayFrames <= 0) {
         // The tap counts before the zone check, so a tap that empties tapsLeft still scores
         // before reaching finish below.
         tapsLeft--;

         switch (getZone()) {
            case ZONE_MISS:
               // A miss before any score is a loss, while a miss after scoring ends the round
               // early and keeps the points; fail stops a new zone from being placed.
               if (score == 0) {
                  onFail();
                  fail = true;
               }
               else {
                  finish();
                  fail = true;
               }
               break;
            case ZONE_CENTER:
               score += centerScore;
               break;
            case ZONE_EDGE:
               score += edgeScore;
         }
         if (tapsLeft > 0) {
            // zoneOnRight now names the side of the zone about to be placed, so the cursor is
            // turned to head toward it.
            if ((zoneOnRight && !movingRight) ||
               (!zoneOnRight && movingRight)) {
               movingRight = !movingRight;
            }

            if (!fail) {
               placeZone();
            }

         }
         else {
            finish();
         }
         BoxingBaseWindow.playSound(0, 150);
      }
   }

   protected void onFail() {
      GameEngine.player.setSequence(SpriteCache.defeatSequence);

      GameEngine.setScene(10);
      GameEngine.hud.meter.position = 0;
      GameEngine.hud.meter.setSpeed(0);
   }

   protected void finish() {
      // Guarded so uppercutDamage and the finish sound apply once, even if a miss and the time-out
      // both reach here.
      if (!finished) {
         GameEngine.player.uppercutDamage = score;
         BoxingBaseWindow.playSound(3, 300);

         GameEngine.setScene(10);
         if (leftHand) {
            // The opponent takes move 6 after a left-hand round and move 7 otherwise.
            GameEngine.opponent.currentMove.select(6);
         }
         if (!leftHand) {
            GameEngine.opponent.currentMove.select(7);
         }
         GameEngine.hud.meter.position = 0;
         GameEngine.hud.meter.setSpeed(0);
         finished = true;
      }
   }

   protected void update() {
      // The whole update waits while an overlay is showing and not done.
      if (GameEngine.overlay == null || (GameEngine.overlay != null &&
                                       GameEngine.overlay.isDone())) {

         // At time-out, any score ends the round through finish and no score ends it through
         // onFail.
         if (elapsedTime >= timeLimit) {
            stopwatch.stop();
            if (score > 0) {
               finish();
            }
            else {
               onFail();
            }
         }
         if (delayFrames <= 0 && !stopwatch.running) {
            stopwatch.start();
         }

         if (stopwatch.running) {
            stopwatch.update();
            frameTime = stopwatch.getElapsed();
            // elapsedTime gains only the change in the stopwatch reading since the last update,
            // which is kept in lastFrameTime.
            elapsedTime += (frameTime - lastFrameTime);
            lastFrameTime = frameTime;
         }

         if (delayFrames > 0) {
            delayFrames--;
         }
         else {
            if (movingRight) {
               // Clamping lands the cursor exactly on the edge so the equality check turns it. For
               // example, with right 300, cursorX 295 and speed 10, cursorX becomes 300 and the
               // direction flips.
               cursorX = Math.min(barRect.right, cursorX + cursorSpeed);
               if (cursorX == barRect.right) {
                  movingRight = !movingRight;
               }
            }
            else {
               cursorX = Math.max(barRect.left, cursorX - cursorSpeed);
               if (cursorX == barRect.left) {
                  movingRight = !movingRight;
               }
            }
         }

      }
   }

   protected void drawTimer(Canvas canvas, Paint paint) {

      timerPaint.setTextSize(14);
      label = RSLMainApp.app.getResources().getString(R.string.timingLabel);
      timerPaint.getTextBounds(label, 0, label.length(), textBounds);
      int x = RSLMainApp.SCREEN_WIDTH /2 - textBounds.width() / 2;
      int y = barRect.bottom + textBounds.height() + BAR_MARGIN - 5;

      canvas.drawText(label, x, y, timerPaint);

      drawBar(canvas, paint);

      // With elapsedTime 3450, 6550 remain, giving seconds 6 and tenths 65 % 10 = 5, which shows
      // as 6.5.
      int seconds = (int)((timeLimit - elapsedTime) / 1000);
      int tenths = ((int)((timeLimit - elapsedTime) / 100)) % 10;

      timerPaint.setTextSize(18);

      // measure with a fixed-width sample so the label does not jitter
      label = RSLMainApp.app.getResources().getString(R.string.timeLabel) + " 00.0";
      timerPaint.getTextBounds(label, 0, label.length(), textBounds);
      label = RSLMainApp.app.getResources().getString(R.string.timeLabel) + " " + seconds + "." + tenths;

      // The label is centred using the sample's width and placed at the top of the screen, with y
      // equal to the text height.
      x = RSLMainApp.SCREEN_WIDTH /2 - textBounds.width() / 2;
      y = textBounds.height();

      canvas.drawText(label, x, y, timerPaint);
   }

   protected void drawBar(Canvas canvas, Paint paint) {
      paint.setAntiAlias(false);
      paint.setStrokeWidth(1);

      paint.setColor(Color.BLACK);
      DrawUtils.fillRect(canvas, paint, barRect);

      paint.setColor(Color.WHITE);
      DrawUtils.drawRect(canvas, paint, barRect);

      paint.setColor(Color.rgb(0, 125, 0));
      DrawUtils.fillRect(canvas, paint, barRect.left + 3, barRect.top + 3, 
                           barRect.right - 3, barRect.bottom - 3);

      paint.setColor(Color.rgb(0, 50, 0));
      DrawUtils.drawRect(canvas, paint, barRect.left + 3, barRect.top + 3, 
                           barRect.right - 3, barRect.bottom - 3);

      // The yellow fill is the edge band, and the red fill, inset by a quarter of the zone width
      // on each side, marks the centre, matching the quarters getZone uses.
      paint.setColor(Color.rgb(200, 200, 0));
      DrawUtils.fillRect(canvas, paint, zoneRect.left + 2, zoneRect.top + 3, 
                           zoneRect.right - 2, zoneRect.bottom - 2);

      paint.setColor(Color.rgb(200, 0, 0));
      DrawUtils.fillRect(canvas, paint, zoneRect.left + zoneRect.width() / 4 + 2, zoneRect.top + 3, 
                           zoneRect.right - zoneRect.width() / 4 - 2, zoneRect.bottom - 2);

      paint.setColor(Color.BLACK);

      paint.setAlpha(100);
      DrawUtils.drawRect(canvas, paint, zoneRect.left + 2, zoneRect.top + 3, 
                           zoneRect.right - 2, zoneRect.bottom - 2);



      //draw a line
      cursorPaint.setColor(Color.WHITE);

      canvas.drawLine(cursorX, barRect.top, cursorX, barRect.bottom - 1, cursorPaint);

      if (delayFrames <= 0) {
         cursorPaint.setAlpha(200);

         //draw fading shadow line
         for (int i = 0; i < FADE_STEPS; i++) {
            // The trail is drawn on the side the cursor came from and stops at the first line that
            // would reach the bar edge.
            if (movingRight) {
               if (cursorX - (i + 1) > barRect.left) {
                  canvas.drawLine(cursorX - (i + 1), barRect.top, cursorX - (i + 1), barRect.bottom - 1, cursorPaint);
               }
               else {
                  break;
               }
            }
            else {
               if (cursorX + (i + 1) < barRect.right) {
                  canvas.drawLine(cursorX + (i + 1), barRect.top, cursorX + (i + 1), barRect.bottom - 1, cursorPaint);
               }
               else {
                  break;
               }
            }
            cursorPaint.setAlpha(cursorPaint.getAlpha() - cursorPaint.getAlpha() / FADE_STEPS); 
         }
      }
      // cursorPaint is reused on every frame, so its alpha is reset after the trail lowered it.
      cursorPaint.setAlpha(255);
   }

   /**
    * Picks a random zone that fits inside one half. With left 20, width 280 and zoneWidth 20,
    * zoneLeft is drawn between 160 and 280 on the right, or between 20 and 140 on the left.
    */
   protected void placeZone() {
      if (zoneOnRight) {
         zoneLeft = MathUtils.randomInt((barRect.left + barRect.width()/ 2), barRect.right - zoneWidth);
         zoneRect.set(zoneLeft, barRect.top, zoneLeft + zoneWidth, barRect.bottom);
      }
      else {
         zoneLeft = MathUtils.randomInt(barRect.left, barRect.left + barRect.width() / 2 - zoneWidth);
         zoneRect.set(zoneLeft, barRect.top, zoneLeft + zoneWidth, barRect.bottom);
      }
      zoneOnRight = !zoneOnRight;
   }

   /**
    * The zone bounds are inclusive. For left 100 and width 20, x from 100 to 104 and from 116 to
    * 120 is edge, 105 to 115 is centre, and anything else is a miss.
    */
   protected int getZone() {
      if (cursorX < zoneRect.left || cursorX > zoneRect.right) {
         return TimingBar.ZONE_MISS;
      }
      else if (cursorX < zoneRect.left + zoneRect.width() / 4 || 
               cursorX > zoneRect.right - zoneRect.width() / 4) {
         return TimingBar.ZONE_EDGE;
      }
      return TimingBar.ZONE_CENTER;
   }
}
