package com.raltavel.RSL;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Pages through the help topics of HelpSettings.helpContent, one topic and its text at a time.
 * The first topic shows on start; previous and next stop at the first and last topic.
 */
public class RSLHelpDialog extends Activity {
	private String[] topics;
	private String[] contents;
	private int topicIndex;

	private TextView topicText;
	private TextView contentText;
	private ScrollView contentScrollView;
	private Button prevButton;
	private Button nextButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(RSLResources.layout.help);

		topics = getResources().getStringArray(HelpSettings.helpContent.topicsArrayId);
		contents = getResources().getStringArray(HelpSettings.helpContent.contentsArrayId);

		topicText = (TextView) findViewById(RSLResources.id.help_topic);
		contentText = (TextView) findViewById(RSLResources.id.help_content);
		contentScrollView = (ScrollView) findViewById(RSLResources.id.help_content_scrollview);

		prevButton = (Button) findViewById(RSLResources.id.help_prev_button);
		prevButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				showTopic(topicIndex - 1);
			}
		});

		nextButton = (Button) findViewById(RSLResources.id.help_next_button);
		nextButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				showTopic(topicIndex + 1);
			}
		});

		showTopic(0);
	}

	/**
	 * Shows the topic at index from the top of its text. An index past either end is ignored.
	 */
	private void showTopic(int index) {
		if (index < 0 || index >= topics.length) {
			return;
		}
		topicIndex = index;
		topicText.setText(topics[index]);
		contentText.setText(contents[index]);
		contentScrollView.scrollTo(0, 0);

		// Greyed out at the ends, where they would do nothing.
		prevButton.setEnabled(index > 0);
		nextButton.setEnabled(index < topics.length - 1);
	}
}
