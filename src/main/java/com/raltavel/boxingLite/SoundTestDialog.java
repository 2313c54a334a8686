/*
 * Sets up a test screen with a spinner holding one default sound name and four seek bars for
 * vibration, volume, playback rate and modulation. Each bar is mirrored live in its own text
 * label. The play button reads every control, converts the selected sound text to an int, and then
 * passes only the vibration value to SoundManager.vibrate. With soundsAvailable at its initial
 * false, the button and seek bars are disabled by the end of onCreate, so play cannot be clicked.
 */
package com.raltavel.boxingLite;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.raltavel.RSL.RSLMainApp;

public class SoundTestDialog extends Activity {

    Spinner soundSpinner;
    SeekBar vibrationSeekBar, volumeSeekBar, playbackRateSeekBar, modulationSeekBar;
    TextView vibrationAmountText, volumeAmountText, playbackRateAmountText, modulationAmountText;
    Button playButton;
    boolean soundsAvailable = false; // set to true if sounds are available

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sound_test_dialog);

        // This resource string is the spinner's only item, and the play handler later parses it as
        // an integer.
        String[] soundArray = new String[1];
        soundArray[0] = RSLMainApp.app.getString(R.string.sound_test_default_sound);

        soundSpinner = (Spinner) findViewById(R.id.sound_spinner);
         // A raw ArrayAdapter over the one-element array, using the same simple item layout for
         // both the closed view and the drop-down.
         ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, soundArray);
         spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
         soundSpinner.setAdapter(spinnerArrayAdapter);

        vibrationAmountText = (TextView) findViewById(R.id.vibration_amount_text);
        vibrationSeekBar = (SeekBar) findViewById(R.id.vibration_seek_bar);
        // Range 0..500, starting at 0. On play this value is passed unchanged to
        // SoundManager.vibrate.
        vibrationSeekBar.setMax(500);
        vibrationSeekBar.setProgress(0); // default vibration
        vibrationAmountText.setText(new Integer(vibrationSeekBar.getProgress()).toString()); // shows the progress
        // Labels are set before the listeners attach so they show the starting value. Each
        // listener rewrites its label from getProgress, which equals the progress argument.
        vibrationSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                vibrationAmountText.setText(new Integer(seekBar.getProgress()).toString());
            }
            public void onStartTrackingTouch(SeekBar v) { }
            public void onStopTrackingTouch(SeekBar v) { }
        });

        volumeAmountText = (TextView) findViewById(R.id.volume_amount_text);
        volumeSeekBar = (SeekBar) findViewById(R.id.volume_seek_bar);
        // Volume runs from 0 to 100 and starts at full.
        volumeSeekBar.setMax(100); // max is 100
        volumeSeekBar.setProgress(100); // sets volume to 100
        volumeAmountText.setText(new Integer(volumeSeekBar.getProgress()).toString()); // shows the progress
        volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                volumeAmountText.setText(new Integer(seekBar.getProgress()).toString());
            }
            public void onStartTrackingTouch(SeekBar v) { }
            public void onStopTrackingTouch(SeekBar v) { }
        });

        playbackRateAmountText = (TextView) findViewById(R.id.playback_rate_amount_text);
        playbackRateSeekBar = (SeekBar) findViewById(R.id.playback_rate_seek_bar);

        // playbackRate is progress divided by 100, so the range 0 to 200 maps to 0.0 to 2.0 and
        // the starting value of 100 gives 1.0.
        playbackRateSeekBar.setMax(200); // max is 200
        playbackRateSeekBar.setProgress(100); // sets playback rate to 100
        playbackRateAmountText.setText(new Integer(playbackRateSeekBar.getProgress()).toString()); // shows the progress
        playbackRateSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                playbackRateAmountText.setText(new Integer(seekBar.getProgress()).toString());
            }
            public void onStartTrackingTouch(SeekBar v) { }
            public void onStopTrackingTouch(SeekBar v) { }
        });

        modulationAmountText = (TextView) findViewById(R.id.modulation_amount_text);
        modulationSeekBar = (SeekBar) findViewById(R.id.modulation_seek_bar);
        modulationSeekBar.setMax(50); // max is 50
        modulationSeekBar.setProgress(0); // sets modulation to 0
        // The label adds a percent sign, but play reads the raw progress from 0 to 50.
        modulationAmountText.setText(new Integer(modulationSeekBar.getProgress()).toString()+"%"); // shows the progress
        modulationSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                modulationAmountText.setText(new Integer(seekBar.getProgress()).toString()+"%");
            }
            public void onStartTrackingTouch(SeekBar v) { }
            public void onStopTrackingTouch(SeekBar v) { }
        });

        playButton = (Button) findViewById(R.id.play_button);
        playButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // new Integer(String) throws NumberFormatException if the selected item's text is
                // not a decimal integer.
                int soundId = new Integer(soundSpinner.getSelectedItem().toString()).intValue();
                int volume = volumeSeekBar.getProgress();
                int vibration = vibrationSeekBar.getProgress();
                // Dividing by 100f keeps the fraction: progress 150 gives 1.5, where integer
                // division would give 1.
                float playbackRate = playbackRateSeekBar.getProgress()/100f;
                int modulation = modulationSeekBar.getProgress();
                SoundManager.vibrate(vibration);
            }
        });

        if(!soundsAvailable){
            playButton.setEnabled(false);
            vibrationSeekBar.setEnabled(false);
            volumeSeekBar.setEnabled(false);
            playbackRateSeekBar.setEnabled(false);
            modulationSeekBar.setEnabled(false);
        }

    }
}
