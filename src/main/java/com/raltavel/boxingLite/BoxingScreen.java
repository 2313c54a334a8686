/*
 * Runs the round screen drawn over the ring in one of two modes. In the tilt-target mode the
 * accelerometer steers a ring of targets until each is pulled onto a fixed origin; in the
 * timed-swing mode the opponent swings at a random second of the countdown. The int constructor
 * builds the targets and registers the accelerometer. tick counts down the intro, advances the
 * round timer and feeds the stored tilt reading into applyTilt, which moves, clamps and collects
 * targets through clampToScreen and recenter. drawOverlay reads the shared state (remaining,
 * percent, totalTime, phase) to draw labels, the arrow or the bouncing glove, and changes the game
 * scene once the ten-second countdown runs out.
 */
package com.raltavel.boxingLite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.raltavel.RSL.RSLMainApp;
import com.raltavel.RSL.MathUtils;
import com.raltavel.timing.FrameTimer;


// tilt target overlay and round countdown drawn over the ring
public class BoxingScreen
{
    /**
     * Multiplier applied to each tilt reading before it is added to the integer velocity in
     * applyTilt.
     */
    public static final int TILT_SCALE = 3;
    public static final int SWIPE_SCALE = 3;
    /**
     * Largest bounceOffset that drawGlove reaches before reversing, so the glove shifts over 0 to
     * 5 pixels.
     */
    public static final int BOUNCE_LIMIT = 5;

    // frames the intro message stays on screen
    private static final int HOLD_FRAMES = 50;

    // messages shown for each elapsed second of the round
    private static final String[] messages = RSLMainApp.app.getResources().getStringArray(R.array.feedback_messages);

    /**
     * Timer reading taken in tick; it is refreshed only while the scene is 14 or 15, together with
     * lastTime.
     */
    protected long frameTime;
    protected TextPaint textPaint;
    protected Rect textBounds;
    /**
     * Latest accelerometer reading, set from outside this class and cleared by tick after each
     * use, so every sample moves the ring once.
     */
    public float tiltX, tiltY, tiltZ;
    /**
     * Ring velocity is an int, so each compound update with a float truncates toward zero.
     */
    public int velocityX, velocityY;
    /**
     * Current centre of the target ring; it moves with the points, is kept on screen by
     * clampToScreen, and is what drawArrow aims at.
     */
    public int centerX, centerY;
    /**
     * Share of velocity kept after each applyTilt step; because velocity is an int, 7 becomes
     * (int) 1.4 = 1 and anything below 5 becomes 0.
     */
    public float friction;
    public float shakeX, shakeY;
    public boolean started, finished;

    protected Paint glowPaint;
    public boolean accelerometerOn;
    /**
     * Starts at 1 and only setPhase changes it; drawGlove draws the mirrored glove on the left in
     * phase 1 and the plain glove on the right otherwise.
     */
    public int phase;
    /**
     * While above zero, tick does nothing but count it down, and drawOverlay shows the intro text
     * instead of the countdown.
     */
    public int introFrames;
    /**
     * Current glove shift and its direction, advanced one step per drawGlove call and reset by
     * setPhase.
     */
    public int bounceOffset;
    public boolean bounceUp;
    /**
     * Top-left at which the opponent sprite is centred on screen, 11 pixels below true centre;
     * targets are collected when they come within 15 pixels of this point.
     */
    public int originX, originY;

    /**
     * Selects the tilt-target mode (true, int constructor) or the timed-swing mode (false, no-arg
     * constructor) throughout tick and drawOverlay.
     */
    protected boolean singlePlayer;
    /**
     * Countdown index at which the opponent swings in the timed-swing mode; it is -1 in the tilt
     * mode, where it is never compared.
     */
    protected int targetIndex;
    protected FrameTimer timer;
    protected long lastTime;
    /**
     * Round time accumulated from the timer; drawOverlay divides it by 1000 to get the per-second
     * index.
     */
    protected long totalTime;
    protected int count;
    /**
     * Targets not yet collected, dropping by one per collection; it stays 0 with the no-arg
     * constructor, so setPhase and the tilt code treat that mode as complete.
     */
    protected int remaining;
    /**
     * Top meter mapped to 0–100, updated only in setPhase and shown in the meter label.
     */
    protected int percent;
    /**
     * points and hit stay null with the no-arg constructor; only tilt-mode paths read them.
     */
    public int[][] points; // array[count][2]
    public boolean[] hit; // array[count]

    /**
     * Horizontal mirror of GloveResources.arrowBitmap, drawn by drawGlove in phase 1.
     */
    public Bitmap flippedGlove;
    public Bitmap arrowBitmap;

    /**
     * Sets up the timed-swing mode: the timer starts at once, no targets or accelerometer are
     * used, and introFrames stays 0, so no intro is shown.
     */
    protected BoxingScreen()
    {
        textPaint = new TextPaint();
        textBounds = new Rect();
        tiltX = tiltY = tiltZ = 0;
        velocityX = velocityY = 0;
        centerX = centerY = 0;
        friction = 0.2f;
        shakeX = shakeY = 0;
        started = finished = false;

        glowPaint = new Paint();
        accelerometerOn = false;
        phase = 1;
        introFrames = 0;
        bounceOffset = 0;
        bounceUp = true;
        originX = (RSLMainApp.SCREEN_WIDTH - BoxingGame.opponent.spriteWidth) / 2;
        originY = (RSLMainApp.SCREEN_HEIGHT - BoxingGame.opponent.spriteHeight) / 2 + 11;

        singlePlayer = false;
        // Second of the countdown at which drawOverlay makes the opponent swing.
        targetIndex = MathUtils.randomInt(1, 8);
        totalTime = 0;
        timer = new FrameTimer();
        timer.start();
        lastTime = timer.getTime();

        textPaint.setColor(Color.WHITE);
        textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        textPaint.setSubpixelText(true);
        textPaint.setAntiAlias(true);

        introFrames = 0;
    }

    /**
     * Sets up the tilt-target mode with count targets, and needs GloveResources.arrowBitmap
     * already loaded. The timer is not started here; tick starts it once the intro frames are used
     * up, so the intro does not count toward round time.
     */
    protected BoxingScreen(int count)
    {
        textPaint = new TextPaint();
        textBounds = new Rect();
        tiltX = tiltY = tiltZ = 0;
        velocityX = velocityY = 0;
        centerX = centerY = 0;
        friction = 0.2f;
        shakeX = shakeY = 0;
        started = finished = false;

        glowPaint = new Paint();
        accelerometerOn = false;
        phase = 1;
        introFrames = 0;
        bounceOffset = 0;
        bounceUp = true;
        originX = (RSLMainApp.SCREEN_WIDTH - BoxingGame.opponent.spriteWidth) / 2;
        originY = (RSLMainApp.SCREEN_HEIGHT - BoxingGame.opponent.spriteHeight) / 2 + 11;

        this.count = count;
        this.remaining = count;
        this.percent = 0;
        totalTime = 0;
        timer = new FrameTimer();
        lastTime = timer.getTime();
        singlePlayer = true;
        targetIndex = -1;

        textPaint.setColor(Color.WHITE);
        textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        textPaint.setSubpixelText(true);
        textPaint.setAntiAlias(true);

        // tick turns this off again in the same tick that collects the last target.
        RSLMainApp.app.registerAccelerometer();
        // Targets are drawn with this paint at partial opacity.
        glowPaint.setAlpha(100);
        if (textPaint.isAntiAlias())
            glowPaint.setAntiAlias(true);

        // One x,y pair per target.
        points = new int[count][2];
        hit = new boolean[count];
        // Both arrays must exist before placeInRing, which fills points and clears hit.
        placeInRing();

        accelerometerOn = true;
        // Holds the round timer back for this many ticks; see tick.
        introFrames = HOLD_FRAMES;

        Matrix matrix = new Matrix();
        // A scale of -1 on x and 1 on y gives a left-right mirror image.
        matrix.preScale(-1.0f, 1.0f);
        flippedGlove = Bitmap.createBitmap(GloveResources.arrowBitmap, 0, 0,
                GloveResources.arrowBitmap.getWidth(), GloveResources.arrowBitmap.getHeight(), matrix, false);

        arrowBitmap = Bitmap.createBitmap(GloveResources.arrowBitmap);
    }

    /**
     * Spreads the targets evenly round a circle centred on the sprite's top-left origin, clears
     * hit, and resets centerX/centerY to the sprite centre.
     */
    public void placeInRing()
    {
        int originX = (RSLMainApp.SCREEN_WIDTH - BoxingGame.opponent.spriteWidth) / 2;
        int originY = (RSLMainApp.SCREEN_HEIGHT - BoxingGame.opponent.spriteHeight) / 2 + 11; // slightly below vertical
        // center

        centerX = BoxingGame.opponent.spriteWidth / 2 + originX;
        centerY = BoxingGame.opponent.spriteHeight / 2 + originY;
        // Radius grows by 20 pixels per target and stops at 100 from five targets on.
        int radius = Math.min(count * 20, 100);
        float step = (float) Math.PI / count;
        float step2 = step * 2;
        // Points are 2π/count apart, and the first sits at π/2 + 3·step because angle advances
        // before use. For count 4 the radius is 80 and the first two points land at (originX−57,
        // originY−57) and (originX+57, originY−57).
        float angle = step + (float) Math.PI / 2;

        for (int i = 0; i < points.length; ++i)
        {
            hit[i] = false; // no points are collected yet
            angle += step2;
            points[i][0] = Math.round(originX + (float) Math.cos(angle) * radius);
            points[i][1] = Math.round(originY + (float) Math.sin(angle) * radius);
        }
    }

    /**
     * Changes phase only once every target is collected. Each real change adds 3 to the top meter,
     * capped at its maximum, and restarts the glove bounce from 0. The round ends once the meter
     * reads 100 percent.
     */
    protected void setPhase(int newPhase)
    {
        if (phase != newPhase)
        {
            if (remaining > 0)
                return; // only once all points are collected

            phase = newPhase;

            BoxingGame.hud.topMeter.value = Math.min(BoxingGame.hud.topMeter.value + 3, BoxingGame.hud.topMeter.maxValue);
            percent = MathUtils.mapRange(BoxingGame.hud.topMeter.value, 0, BoxingGame.hud.topMeter.maxValue, 0, 100);
            BoxingGame.hud.topMeter.adjust(0);

            SoundEffects.play(14, 0);

            bounceUp = true;
            bounceOffset = 0;
            if (percent == 100)
            {
                BoxingGame.setScene(9);
                BoxingGame.opponent.endRound();
            }
        }
    }

    /**
     * Per-frame update; returns true on every path.
     */
    protected boolean tick()
    {
        // While the intro runs, the timer is neither started nor updated.
        if (introFrames > 0)
        {
            introFrames--;
        }
        else
        {
            if (!timer.running)
            {
                timer.start();
            }
            timer.update();
            // Round time accrues only in scenes 14 and 15, and lastTime moves with it.
            if (BoxingGame.getScene() == 14 || BoxingGame.getScene() == 15)
            {
                frameTime = timer.getTime();
                totalTime += frameTime - lastTime;
                lastTime = frameTime;
            }

            if (accelerometerOn && remaining > 0)
            {
                applyTilt();
                tiltX = tiltY = tiltZ = 0;
            }
            // This runs after applyTilt, so the accelerometer is released in the same tick that
            // collects the last target.
            if (accelerometerOn && remaining == 0)
            {
                RSLMainApp.app.unregisterAccelerometer();
                accelerometerOn = false;
            }
        }
        return true;
    }

    /**
     * Moves the ring by the current tilt, keeps its centre on screen, then collects any target
     * within 15 pixels of the origin.
     */
    public void applyTilt()
    {
        // started is set only by a reading whose x and y are both non-zero; before that, a reading
        // with a zero axis still moves the ring through the else branch.
        if (!started && tiltX != 0 && tiltY != 0)
        {
            started = true; // reject centering signal from first accelerometer event
        }
        else
        {
            // Starting from rest, tiltX 2.5 gives (int)(0 + 7.5) = 7. The minus sign means a
            // negative tiltY moves the ring down the screen.
            velocityX += tiltX * TILT_SCALE;
            velocityY += -tiltY * TILT_SCALE;
            centerX += velocityX;
            centerY += velocityY;

            for (int i = 0; i < points.length; ++i)
            {
                // Collected targets stay put here, but recenter and clampToScreen still shift
                // them.
                if (!hit[i])
                {
                    points[i][0] += velocityX;
                    points[i][1] += velocityY;
                }
            }

            clampToScreen();
            velocityX *= friction;
            velocityY *= friction;

            // points that come close enough to the origin are collected and the ring is
            // shifted so that they sit on it

            for (int i = 0; i < points.length; ++i)
            {
                if (!hit[i])
                {
                    int x = points[i][0];
                    int y = points[i][1];
                    // Several targets can be collected in one call; each recenter shifts the rest,
                    // so later checks use the shifted positions.
                    if (Math.abs(MathUtils.distance(x - originX, y - originY)) < 15)
                    {
                        // Called before remaining drops, so recenter's sound plays for every
                        // collection, including the last.
                        recenter(x, y);
                        hit[i] = true;
                        remaining--;
                    }
                }
            }
        }
    } // applyTilt

    /**
     * Shifts the ring centre and every point, collected or not, by the offset of (x, y) from the
     * origin, so that point lands exactly on it.
     */
    public void recenter(int x, int y)
    {
        int originX = (RSLMainApp.SCREEN_WIDTH - BoxingGame.opponent.spriteWidth) / 2;
        int originY = (RSLMainApp.SCREEN_HEIGHT - BoxingGame.opponent.spriteHeight) / 2 + 11; // slightly below vertical
        // center

        int dx = x - originX;
        int dy = y - originY;

        centerX -= dx;
        centerY -= dy;

        for (int i = 0; i < points.length; ++i)
        {
            points[i][0] -= dx;
            points[i][1] -= dy;
        }

        if (remaining > 0)
        {
            SoundEffects.play(13, 0);
        }
    }

    /**
     * When the ring centre is at or past a screen edge, shifts the centre and every point back so
     * the centre sits exactly on that edge. For example, centerX −12 gives an overflow of −12,
     * centerX becomes 0 and every point moves right by 12.
     */
    public void clampToScreen()
    {
        float overflowX = 0, overflowY = 0;
        boolean outside = false;

        if (centerX <= 0)
        {
            overflowX = centerX;
            outside = true;
        }
        else if (centerX >= RSLMainApp.SCREEN_WIDTH)
        {
            overflowX = centerX - RSLMainApp.SCREEN_WIDTH;
            outside = true;
        }

        if (centerY <= 0)
        {
            overflowY = centerY;
            outside = true;
        }
        else if (centerY >= RSLMainApp.SCREEN_HEIGHT)
        {
            overflowY = centerY - RSLMainApp.SCREEN_HEIGHT;
            outside = true;
        }

        if (outside)
        {
            centerX -= overflowX;
            centerY -= overflowY;

            for (int i = 0; i < points.length; ++i)
            {
                points[i][0] -= overflowX;
                points[i][1] -= overflowY;
            }
        }
    }

    /**
     * Draws the tilt-mode labels and targets, then either the intro text or the countdown message.
     * When the countdown is over it also switches the scene, so it carries game logic as well as
     * drawing.
     */
    protected void drawOverlay(Canvas canvas, Paint paint)
    {
        if (singlePlayer)
        {
            drawPoints(canvas, glowPaint);
            // The move check makes the move change and the sound happen once rather than on every
            // draw.
            if (remaining <= 0 && BoxingGame.player.move != PlayerMoves.FRAME_6)
            {
                BoxingGame.player.setMove(PlayerMoves.FRAME_6);
                SoundEffects.play(10, 0);
            }

            textPaint.setTextSize(18);
            String message = RSLMainApp.app.getResources().getString(R.string.meter_label) + " " + percent + "%";
            textPaint.getTextBounds(message, 0, message.length(), textBounds);

            int x = RSLMainApp.SCREEN_WIDTH / 2 - textBounds.width() / 2;
            // Baselines stack upward: the meter label sits one text height above the bottom, and
            // each further line one more height above that.
            int y = RSLMainApp.SCREEN_HEIGHT - textBounds.height();

            canvas.drawText(message, x, y, textPaint);

            if (remaining > 0)
            {
                drawArrow(canvas, paint);
                message = RSLMainApp.app.getResources().getString(R.string.remaining_label) + " " + remaining;
                textPaint.getTextBounds(message, 0, message.length(), textBounds);

                x = RSLMainApp.SCREEN_WIDTH / 2 - textBounds.width() / 2;
                y -= textBounds.height();

                canvas.drawText(message, x, y, textPaint);
            }
            else
            {
                drawGlove(canvas, paint);

                message = RSLMainApp.app.getResources().getString(R.string.complete_label);
                textPaint.getTextBounds(message, 0, message.length(), textBounds);

                x = RSLMainApp.SCREEN_WIDTH / 2 - textBounds.width() / 2;
                y -= textBounds.height();

                canvas.drawText(message, x, y, textPaint);
            }
        }

        // In the timed-swing mode introFrames is always 0, so only the countdown branch runs.
        if (introFrames > 0)
        {
            String message = RSLMainApp.app.getResources().getString(R.string.intro_title);

            textPaint.getTextBounds(message, 0, message.length(), textBounds);
            textPaint.setColor(Color.YELLOW);

            int x = RSLMainApp.SCREEN_WIDTH / 2 - textBounds.width() / 2;
            // The title baseline sits just above the middle, and the subtitle one text height plus
            // 2 pixels below it.
            int y = RSLMainApp.SCREEN_HEIGHT / 2 - textBounds.height() - 2;

            canvas.drawText(message, x, y, textPaint);

            textPaint.setTextSize(18);
            message = RSLMainApp.app.getResources().getString(R.string.intro_subtitle);
            textPaint.getTextBounds(message, 0, message.length(), textBounds);

            x = RSLMainApp.SCREEN_WIDTH / 2 - textBounds.width() / 2;
            y += textBounds.height() + 2;

            canvas.drawText(message, x, y, textPaint);

            // White is restored because the same textPaint draws the other labels.
            textPaint.setColor(Color.WHITE);
        }
        else
        {
            // seconds elapsed in the round
            int index = (int) (10 - ((11000 - totalTime) / 1000));
            // The index is −1 at totalTime 0, 0 up to 1000, 1 for 1001–2000, and so on to 9 for
            // 9001–10000, then 10 beyond that. For example, 2500 gives 10 − 8500/1000 = 2. This
            // branch acts on each call once more than 10000 has accumulated and no overlay is
            // running.
            if ((index > 9) && (BoxingGame.overlay == null || BoxingGame.overlay.isFinished()))
            {
                if (singlePlayer)
                {
                    // In tilt mode, collecting everything ends the round in scene 9; otherwise
                    // sound 6 plays, the scene becomes 17 and the opponent misses.
                    if (remaining <= 0)
                    {
                        BoxingGame.setScene(9);
                        BoxingGame.opponent.endRound();
                    }
                    else
                    {
                        SoundEffects.play(6, 0);
                        BoxingGame.setScene(17);
                        BoxingGame.opponent.setAction(BoxingGame.opponent.missAction);
                    }
                }
                else
                {
                    // In the timed-swing mode the timeout acts only if the opponent is not idle,
                    // and the player's move then depends on whether another fight follows.
                    if (BoxingGame.opponent.sprite.layers[0].animation != BoxingGame.opponent.idleAnimation)
                    {
                        SoundEffects.play(6, 0);
                        BoxingGame.setScene(16);
                        BoxingGame.opponent.setAction(BoxingGame.opponent.blockAction);
                        if (BoxingGame.hasNextFight())
                        {
                            BoxingGame.player.setMove(PlayerMoves.FRAMES_2_7);
                        }
                        else
                        {
                            BoxingGame.player.setMove(PlayerMoves.FRAMES_EVEN_2_6);
                        }
                    }
                }
            }
            else
            // draw the message for the current second
            {
                // A message is drawn only for an index from 0 up, while no overlay is running and
                // the round is still live in the current mode.
                if (index >= 0 && (BoxingGame.overlay == null || BoxingGame.overlay.isFinished()))
                {
                    if (singlePlayer && remaining > 0 || !singlePlayer && BoxingGame.opponent.sprite.layers[0].animation != BoxingGame.opponent.idleAnimation)
                    {
                        String message = messages[index];

                        // Nothing is drawn when gameState is 2. The 36-point size set here stays
                        // on textPaint until something sets it again.
                        if (BoxingGame.gameState != 2)
                        {
                            textPaint.setTextSize(36);
                            textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            textPaint.getTextBounds(message, 0, message.length(), textBounds);
                            canvas.drawText(message, RSLMainApp.SCREEN_WIDTH / 2 - textBounds.width() / 2, RSLMainApp.SCREEN_HEIGHT / 3 + textBounds.height() / 2, textPaint);
                        }
                    }
                }
                // Checked on every call during that second, so setAction repeats for as long as
                // index equals targetIndex; the sound plays only if the opponent is not idle.
                if (!singlePlayer && index == targetIndex)
                {
                    if (BoxingGame.opponent.state >= 0)
                    {
                        if (BoxingGame.opponent.sprite.layers[0].animation != BoxingGame.opponent.idleAnimation)
                        {
                            SoundEffects.play(10, 0);
                        }
                        BoxingGame.opponent.setAction(BoxingGame.opponent.swingAction);
                    }
                }
            }
        }
    } // drawOverlay

    /**
     * Each uncollected target is drawn as the opponent sprite at its point.
     */
    public void drawPoints(Canvas canvas, Paint paint)
    {
        for (int i = 0; i < points.length; ++i)
        {
            if (!hit[i])
            {
                BoxingGame.opponent.sprite.drawSprite(canvas, paint, points[i][0], points[i][1]);
            }
        }
    }

    /**
     * Draws an arrow at the top of the screen, turned from screen centre toward the ring centre,
     * fading in as the ring moves away.
     */
    public void drawArrow(Canvas canvas, Paint paint)
    {
        int centerX = RSLMainApp.SCREEN_WIDTH / 2;
        int centerY = RSLMainApp.SCREEN_HEIGHT / 2;
        int difX = centerX - this.centerX;
        int difY = centerY - this.centerY;
        // atan2 gives the direction from the ring centre to the screen centre, and adding 180
        // reverses it. The angle is therefore 0 when the ring lies directly right of screen centre
        // and 180 when directly left.
        float angle = ((float) (Math.atan2(difY, difX) * 180 / Math.PI) + 180.0f) % 360.0f;
        int distance = Math.min(MathUtils.distance(difX, difY), RSLMainApp.SCREEN_HEIGHT / 2);
        int alpha = 0;

        // There is no arrow within a quarter screen height; from there to half height, where
        // distance is capped, alpha rises from 0 to 255.
        if (distance >= RSLMainApp.SCREEN_HEIGHT / 4)
        {
            alpha = MathUtils.mapRange(distance, RSLMainApp.SCREEN_HEIGHT / 4, RSLMainApp.SCREEN_HEIGHT / 2, 0, 255);
        }

        // paint belongs to the caller, so its alpha is set back to 255 afterward.
        paint.setAlpha(alpha);

        if (alpha > 0)
        {
            // vertical offset between the arrow and glove images
            int offset = (arrowBitmap.getHeight() - GloveResources.arrowBitmap.getHeight()) / 2;
            canvas.save();
            // Rotates about the arrow's own centre; the arrow is horizontally centred and drawn 5
            // pixels from the top, less offset.
            canvas.rotate(angle, RSLMainApp.SCREEN_WIDTH / 2, 5 - offset + arrowBitmap.getHeight() / 2);
            canvas.drawBitmap(arrowBitmap, RSLMainApp.SCREEN_WIDTH / 2 - arrowBitmap.getWidth() / 2, 5 - offset, paint);
            canvas.restore();
        }
        paint.setAlpha(255);
    }

    /**
     * Advances the bounce one step per call, cycling 1,2,3,4,5,4,3,2,1,0,1. The glove is drawn 115
     * pixels from screen centre and nudged toward the centre by the offset.
     */
    public void drawGlove(Canvas canvas, Paint paint)
    {
        if (bounceUp)
        {
            ++bounceOffset;
            if (bounceOffset == BOUNCE_LIMIT)
                bounceUp = false;
        }
        else
        {
            --bounceOffset;
            if (bounceOffset == 0)
                bounceUp = true;
        }

        if (phase == 1)
            canvas.drawBitmap(flippedGlove, RSLMainApp.SCREEN_WIDTH / 2 - flippedGlove.getWidth() - 115 + bounceOffset, RSLMainApp.SCREEN_HEIGHT / 2, paint);
        else
            canvas.drawBitmap(GloveResources.arrowBitmap, RSLMainApp.SCREEN_WIDTH / 2 + 115 - bounceOffset, RSLMainApp.SCREEN_HEIGHT / 2, paint);
    }
} // class BoxingScreen
