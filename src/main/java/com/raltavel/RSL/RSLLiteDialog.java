package com.raltavel.RSL;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltavel.boxingLite.LiteImageView;

/**
 * The Lite version screen: the Lite animation, the game's name and a Play button. Its view is
 * built here in code. Play calls onPlayClick(), which closes the screen; games override it to do
 * more and call through.
 */
public class RSLLiteDialog extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);

		// The animation takes the room the text and the button leave.
		layout.addView(new LiteImageView(this), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

		TextView text = new TextView(this);
		text.setText(RSLResources.string.app_name);
		layout.addView(text);

		Button playButton = new Button(this);
		playButton.setText("Play");
		playButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				onPlayClick();
			}
		});
		layout.addView(playButton);

		setContentView(layout);
	}

	public void onPlayClick() {
		finish();
	}
}
