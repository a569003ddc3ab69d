/*
 * Sets up playback entirely in onCreate. The MediaPlayer is prepared synchronously and started at
 * once, and tvPlay's label follows its state through the tap toggle and the completion listener.
 * onDestroy releases the player.
 */
package com.elririx.richeditor.richEdit;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.elririx.richeditor.R;
import com.elririx.richeditor.util.DateTimeUtils;

import java.io.IOException;

/**
 * Plays the recording given as the "audio_path" extra: its length is shown, play/pause toggles,
 * back closes. A file that can't be played closes the screen with a message.
 */
public class AudioPlayActivity extends AppCompatActivity {
    private MediaPlayer mediaPlayer;
    private TextView tvPlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_play);
        tvPlay = findViewById(R.id.tv_play);
        TextView tvTime = findViewById(R.id.tv_time);
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());

        mediaPlayer = new MediaPlayer();
        // A path that can't be opened or prepared lands in the catch; returning skips all listener
        // setup.
        try {
            mediaPlayer.setDataSource(getIntent().getStringExtra("audio_path"));
            mediaPlayer.prepare();
        } catch (IOException | RuntimeException e) {
            ToastUtils.showShort(R.string.audio_play_error);
            finish();
            return;
        }
        // getDuration is in milliseconds; 65400 ms is passed on as 65 whole seconds.
        tvTime.setText(DateTimeUtils.formatDuration(mediaPlayer.getDuration() / 1000));
        // On completion only the label resets. The next tap calls start, which replays from the
        // beginning after completion.
        mediaPlayer.setOnCompletionListener(mp -> tvPlay.setText(R.string.audio_play));
        tvPlay.setOnClickListener(v -> {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                tvPlay.setText(R.string.audio_play);
            } else {
                mediaPlayer.start();
                tvPlay.setText(R.string.audio_pause);
            }
        });
        mediaPlayer.start();
        tvPlay.setText(R.string.audio_pause);
    }

    @Override
    protected void onDestroy() {
        // The player exists even when onCreate failed, so it is released then too. Setting it to
        // null keeps it from being released twice.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }
}
