package com.raltavel.RSL;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

/**
 * Shows the device id (RSLDebug.deviceId) in the game's layout; its ok button closes it.
 */
public class IMEIDialog {
	public static void showDialog(int layoutId, int okButtonId, int textViewId) {
		final Dialog dialog = new Dialog(RSLMainApp.app);
		dialog.setContentView(layoutId);
		((TextView) dialog.findViewById(textViewId)).setText(RSLDebug.deviceId);
		dialog.findViewById(okButtonId).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}
}
