package com.raltavel.boxingLite;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Glove animation state for the player. animationFrame always indexes into animationSequence, and
 * switchToSequence decides which sequence changes are allowed.
 */
public class Player {

	protected boolean isLeftHand;
	
	protected int animationFrame;

	protected int jabDamage = 3;
	protected int hookDamage = 5;
	protected int uppercutDamage = 0;

	protected int roundHealthBonus = 10;

	protected int knockdowns;

	protected int startingHitPoints;
	
	protected int[] animationSequence;

	/** initiates player **/
	protected Player(){
		// Passing GUARDED_SEQUENCE always gets through the gate in switchToSequence, even while
		// animationSequence is still null.
		switchToSequence(GloveImages.GUARDED_SEQUENCE);
		knockdowns = 0;
		startingHitPoints = 100;
	}

	/** method for changing sequence **/
	protected void switchToSequence(int[] newSequence){
		// A change is accepted only to or from guard, to unblock from a block held on its last
		// frame, to a hit, knockdown, ground or win sequence, or in the post-round fade-out. Any
		// other request is silently ignored, so a punch or block runs to its end before the next
		// one can start.
		if(newSequence == GloveImages.GUARDED_SEQUENCE || animationSequence == GloveImages.GUARDED_SEQUENCE || 
			((newSequence == GloveImages.UNBLOCK_HIGH_SEQUENCE && animationSequence == GloveImages.BLOCK_HIGH_SEQUENCE) &&
			(animationFrame == (GloveImages.BLOCK_HIGH_SEQUENCE.length - 1))) ||
			((newSequence == GloveImages.UNBLOCK_LOW_SEQUENCE && animationSequence == GloveImages.BLOCK_LOW_SEQUENCE) &&
			(animationFrame == (GloveImages.BLOCK_LOW_SEQUENCE.length - 1))) ||
			newSequence == GloveImages.HIT_BY_JAB_SEQUENCE ||
			newSequence == GloveImages.HIT_BY_HOOK_SEQUENCE ||
			newSequence == GloveImages.HIT_BY_UPPERCUT_SEQUENCE ||
			newSequence == GloveImages.KNOCKDOWN_SEQUENCE ||
			newSequence == GloveImages.ON_GROUND_SEQUENCE ||
			newSequence == GloveImages.WIN_SEQUENCE ||
			newSequence == GloveImages.WIN_CHAMPION_SEQUENCE ||
			GameEngine.getRunningState() == GameEngine.RUNNING_STATE_POST_ROUND_FADE_OUT){
			
			// This compares against the old sequence, so it has to run before the assignment
			// below. The sound plays only when a dodge starts from guard.
			if(
					((newSequence == GloveImages.DODGE_LEFT_SEQUENCE || newSequence == GloveImages.DODGE_RIGHT_SEQUENCE) &&
							animationSequence == GloveImages.GUARDED_SEQUENCE)
			)
			{
				SoundManager.playSound(SoundManager.DODGE, 0);
			}
			animationSequence = newSequence;
			
			animationFrame = 0;

			// starting a punch notifies the opponent and alternates the punching hand
			if(animationSequence == GloveImages.LEFT_JAB_LOW_SEQUENCE){
				// The opponent is told which punch started. Uppercuts only flip the hand and tell
				// it nothing here.
				GameEngine.opponent.currentSequence.handlePunch(Globals.LEFT_JAB_LOW);
				isLeftHand = !isLeftHand;
			}
			if(animationSequence == GloveImages.RIGHT_JAB_LOW_SEQUENCE){
				GameEngine.opponent.currentSequence.handlePunch(Globals.RIGHT_JAB_LOW);
				isLeftHand = !isLeftHand;
			}
			if(animationSequence == GloveImages.LEFT_JAB_HIGH_SEQUENCE){
				GameEngine.opponent.currentSequence.handlePunch(Globals.LEFT_JAB_HIGH);
				isLeftHand = !isLeftHand;
			}
			if(animationSequence == GloveImages.RIGHT_JAB_HIGH_SEQUENCE){
				GameEngine.opponent.currentSequence.handlePunch(Globals.RIGHT_JAB_HIGH);
				isLeftHand = !isLeftHand;
			}
			if(animationSequence == GloveImages.LEFT_HOOK_SEQUENCE){
				GameEngine.opponent.currentSequence.handlePunch(Globals.LEFT_HOOK);
				isLeftHand = !isLeftHand;
			}
			if(animationSequence == GloveImages.RIGHT_HOOK_SEQUENCE){
				GameEngine.opponent.currentSequence.handlePunch(Globals.RIGHT_HOOK);
				isLeftHand = !isLeftHand;
			}
			if(animationSequence == GloveImages.LEFT_UPPERCUT_SEQUENCE){
				isLeftHand = !isLeftHand;
			}
			if(animationSequence == GloveImages.RIGHT_UPPERCUT_SEQUENCE){
				isLeftHand = !isLeftHand;
			}
		}
	}

	/** update method **/
	protected boolean update(){
		// In the post-round fade-out the glove is forced back to guard on every tick and frames do not
		// advance.
		if(GameEngine.getRunningState() == GameEngine.RUNNING_STATE_POST_ROUND_FADE_OUT){
			switchToSequence(GloveImages.GUARDED_SEQUENCE);
		}
		else{
			// The check on the current sequence starts the knockdown once, rather than restarting
			// it on every tick of the human-down state.
			if(GameEngine.getRunningState() == GameEngine.RUNNING_STATE_HUMAN_DOWN
					&& animationSequence != GloveImages.KNOCKDOWN_SEQUENCE){
				switchToSequence(GloveImages.KNOCKDOWN_SEQUENCE);
			}

			if(animationSequence == GloveImages.KNOCKDOWN_SEQUENCE
					&& animationFrame == 10)
			{
				SoundManager.playSound(SoundManager.FALL, 100);
			}
			
			// On the last frame the sequence picks what follows instead of advancing. Advancing
			// past the end would index beyond the array in draw.
			if(animationFrame == (animationSequence.length - 1)){

				// A high block holds its last frame while up stays held. Unblocking is accepted
				// only from this last frame.
				if(animationSequence == GloveImages.BLOCK_HIGH_SEQUENCE){
					if(!GameWindow.upHeld){
						switchToSequence(GloveImages.UNBLOCK_HIGH_SEQUENCE);
					}
				}
				else if(animationSequence == GloveImages.KNOCKDOWN_SEQUENCE){
					knockdowns++;
					GameEngine.setRunningState(GameEngine.RUNNING_STATE_HUMAN_GETTING_UP);
					// The argument grows with knockdowns and is capped at 8: the first knockdown
					// gives 2, and the seventh or any later one gives 8.
					GameEngine.getUpEngine = new GetUpEngine(Math.min(8, (knockdowns + 1)));
					switchToSequence(GloveImages.ON_GROUND_SEQUENCE);
				}
				else if(animationSequence == GloveImages.ON_GROUND_SEQUENCE){
					// The ground and win poses loop by restarting themselves, and they stay until
					// something else replaces them.
					switchToSequence(GloveImages.ON_GROUND_SEQUENCE);
				}
				else if(animationSequence == GloveImages.CELEBRATE_SEQUENCE){
					GameEngine.textAlpha = 255;
					GameEngine.textSize = GameEngine.STARTING_TEXT_SIZE;
					GameEngine.setRunningState(GameEngine.RUNNING_STATE_HUMAN_WINS);
					switchToSequence(GloveImages.WIN_SEQUENCE);
				}
				else if(animationSequence == GloveImages.WIN_SEQUENCE){
					switchToSequence(GloveImages.WIN_SEQUENCE);
					// The knockdown count is cleared on every pass of the win loop.
					knockdowns = 0;
				}
				else if(animationSequence == GloveImages.CELEBRATE_CHAMPION_SEQUENCE){
					GameEngine.textAlpha = 255;
					GameEngine.textSize = GameEngine.STARTING_TEXT_SIZE;
					GameEngine.setRunningState(GameEngine.RUNNING_STATE_HUMAN_WINS);
					switchToSequence(GloveImages.WIN_CHAMPION_SEQUENCE);
				}
				else if(animationSequence == GloveImages.WIN_CHAMPION_SEQUENCE){
					switchToSequence(GloveImages.WIN_CHAMPION_SEQUENCE);
				}
				else{
					// Every other finished sequence, including punches, dodges and hits, returns
					// to guard.
					switchToSequence(GloveImages.GUARDED_SEQUENCE);
				}
			}
			else{
				animationFrame++;
			}

			// This runs after the frame logic, so a sequence that just returned to guard can
			// switch straight into a high block on the same tick.
			if(animationSequence == GloveImages.GUARDED_SEQUENCE && GameWindow.upHeld){
				switchToSequence(GloveImages.BLOCK_HIGH_SEQUENCE);
			}
		}
		return true;
	}

	/** render method for player**/
	protected void draw(Canvas g, Paint brush){
		// A frame value of -1 draws nothing. Otherwise the same frame is drawn twice, with 0 and 1
		// as the last argument.
		if(animationSequence[animationFrame] != -1){
			GloveImages.drawFrame(g, brush, animationSequence[animationFrame], 0);
			GloveImages.drawFrame(g, brush, animationSequence[animationFrame], 1);
		}
	}
}
