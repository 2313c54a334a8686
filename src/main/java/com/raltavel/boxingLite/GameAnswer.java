/*
 * Handles a yes/no answer keyed by type. As written, neither answer has any effect.
 */
package com.raltavel.boxingLite;

import com.raltavel.RSL.OkClickedInterface;

public class GameAnswer extends OkClickedInterface {
	
	public GameAnswer(int inType) {
		super(inType);
	}
	
	public void onYes() {
		switch(this.type) {
		default:
			break;
		}
	}

	public void onNo() {
	}
}
