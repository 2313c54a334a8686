package com.raltavel.RSL;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.graphics.PathEffect;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;

import javax.microedition.khronos.opengles.GL10;

/**
* Represents a lightweight window: an area of the screen responsible for displaying things and handling input.
*/
public class RSLScreenWindow
{	
	protected int layoutId = 0;

	private Path gesturePath = null;
	/**
	 * The id is only stored here; this class never reads it.
	 */
	public RSLScreenWindow(int layoutId) {
		this.layoutId = layoutId;
	}

	/**
	* @return boolean if true paints using OpenGL, if false paints to a Canvas.  
	*/
	public boolean isOpenGL()
	{
		return false;	
	}
	
	/**
	* Called whenever the actual content should be drawn.
	* @param gl the thing to paint with
	*/ 
	public void paint(GL10 gl){}
	/**
	 * This order puts the foreground, including the debug gesture trail, on top of the background
	 * and the content.
	 */
	public void paint(Canvas canvas, Paint paint) {
		drawBackground(canvas, paint);
		draw(canvas, paint);
		drawForeground(canvas, paint);
	}
	public void drawBackground(Canvas canvas, Paint paint) {
		
	}
	
	public void draw(Canvas canvas, Paint paint) {
		//solely for the user
	
	}
	
	/**
	 * Draws only after handleForGestureAccumulator has created the path, which also creates
	 * mPaint. Decrementing phase each frame makes the dashes crawl along the path; a new effect is
	 * built every frame.
	 */
	public void drawForeground(Canvas canvas, Paint paint) {
		if (RSLDebug.showGestures && gesturePath != null) {
			phase -= 1;
			gesturePathEffect = new PathDashPathEffect(makePathDash(), 12, phase, PathDashPathEffect.Style.ROTATE);
			mPaint.setPathEffect(gesturePathEffect);
			canvas.drawPath(gesturePath, mPaint);
		}
	}
	
	/**
	* Update function. Called once per cycle. Lets you update the window in the game loop.
	*/ 
	public boolean update()
	{
		return true;
	}
	
	/**
	 * Override to handle touches.
	 * @param motionEvent
	 * @return true if you consumed the event
	 */
	public boolean onTouchEvent(final MotionEvent motionEvent)
	{
		return false;
	}

	/**
	* Override to handle trackball events.
	* @param trackballEvent the trackball event
	* @return true if you consumed the event, false to let the event continue.
	*/
	public boolean onTrackballEvent(MotionEvent trackballEvent)
	{
		return false;
	}
	


	public boolean onPrepareOptionsMenu(Menu menu) {
		return false;
	}
	
	/**
	 * Created lazily on the first gesture, and only while gesture display is on.
	 */
	private void initGesturePath() {
		gesturePath = new Path();
		mPaint = new Paint();
		mPaint.setColor(0xffff0000);
	}
	
	private float prevX;
	private float prevY;
	private static final float TOUCH_TOLERANCE = 4;
	private PathEffect gesturePathEffect;
	private float phase;
	private Paint mPaint;
	
	private void touch_start(float x, float y) {
		gesturePath.reset();
		gesturePath.moveTo(x, y);
		prevX = x;
		prevY = y;
	}
	private void touch_move(float x, float y) {
		float dx = Math.abs(x - prevX);
		float dy = Math.abs(y - prevY);
		// Moves under 4 px on both axes are dropped, so jitter adds no segments. The curve ends at
		// the midpoint, e.g. prev (10,10), new (20,14) gives control (10,10) and end (15,12).
		if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
			gesturePath.quadTo(prevX, prevY, (x + prevX)/2, (y + prevY)/2);
			prevX = x;
			prevY = y;
		}
	}
	private void touch_up() {
		// Closes the path at the last accepted point, not at the raw up position.
		gesturePath.lineTo(prevX, prevY);
	}
	
	/**
	 * Does nothing unless gesture display is on. Actions other than down, move and up, such as
	 * cancel, are ignored.
	 */
	public void handleForGestureAccumulator(MotionEvent motionEvent)
	{
		if (RSLDebug.showGestures) {
			if (gesturePath == null) {
				initGesturePath();
			}
			float x = motionEvent.getX();
			float y = motionEvent.getY();
	
			switch (motionEvent.getAction()) {
				case MotionEvent.ACTION_DOWN:
					touch_start(x, y);
					break;
				case MotionEvent.ACTION_MOVE:
					touch_move(x, y);
					break;
				case MotionEvent.ACTION_UP:
					touch_up();
					break;
			}
		}
	}
	
	/**
	 * A 12-unit stamp pointing along +x, which matches the 12-unit advance in drawForeground, so
	 * the stamps sit end to end.
	 */
	private static Path makePathDash() {
		Path p = new Path();
		p.moveTo(4, 0);
		p.lineTo(0, -4);
		p.lineTo(12, 0);
		p.lineTo(0, 4);
	    return p;
	}
	
	/**
	* Override for special keyboard stuff
	* @param keyCode the key code
	* @param event the key event
	* @return true if you consumed the event, false to let the event continue
	*/
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		return false;
	}
	


	public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
		return false;
	}

	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return false;
	}
	/**
	* You can override this to do stuff when window is on top. I.e., responding from another windows actions like music playing.
	*/ 
	public void onShow()
	{
	}


	public void onStartTransitionIn() {
		
	}

	public void onTransitionInComplete() {
		
	}

	
	public void onWindowResize(int newWidth, int newHeight) {
		
	}
	
	/**
	* Called when the window is shown.
	*/ 
	public void show()
	{
		// show() only calls onShow(); subclasses override onShow rather than this.
		onShow();
	}
	
	/**
	* Called when the window is no longer being displayed.
	*/
	public void onHide()
	{
	}
	
	public void hide()
	{
		onHide();
	}
	
	public void onTransitionOutComplete() {
		
	}

	public void onOrientation(float azimuth, float pitch, float roll) {
		
		
	}

	public void onAccelerometer(float x, float y, float z) {
		
		
	}

	/**
	 * Called inside the draw thread rather than the UI thread.
	 */
	public void onShowInDrawThread() {
		
	}
	/**
	 * @return the height
	 */
	public int getHeight() {
		// Every window reports the size of the shared surface view, not a size of its own.
		return RSLMainApp.app.surfaceView.getHeight();
	}


	

	/**
	 * @return the width
	 */
	public int getWidth() {
		return RSLMainApp.app.surfaceView.getWidth();
	}
	
}
