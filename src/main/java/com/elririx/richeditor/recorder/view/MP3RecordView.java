/*
 * Recording runs on two threads. A tap on the main thread opens an AudioRecord and starts a worker
 * whose loop reads PCM, encodes it with LameEncoder, writes the file and posts progress through
 * mainHandler. The next tap clears recording and joins the worker. After the join, the worker's
 * writes to recordedBytes and failed are visible, and they decide between onRecordStop and
 * onRecordReset. Taps do nothing until setRootView has been called.
 */
package com.elririx.richeditor.recorder.view;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.elririx.richeditor.storage.FileUtils;

import de.sciss.jump3r.lowlevel.LameEncoder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Records the microphone to an .mp3 file under {@link FileUtils#getMp3AudioDirectory()}. A tap on
 * its root view starts recording and a second tap stops it. While recording is disabled, a tap on
 * the root view goes to this view's click listener, with the root view as the clicked view.
 */
public class MP3RecordView extends View {

    /**
     * Start, stop and reset are called on the tapping thread; progress is posted to the main
     * looper.
     */
    public interface RecordListener {
        void onRecordStart();

        /** The finished file and its length in milliseconds. */
        void onRecordStop(String path, int duration);

        /** Milliseconds recorded so far. */
        void onRecordProgress(long duration);

        /** Recording failed; nothing was kept. */
        void onRecordReset();
    }

    /**
     * Used by the recorder, the encoder's input format and bytesToMillis, so all three change
     * together.
     */
    private static final int SAMPLE_RATE = 44100;
    private static final int BIT_RATE = 64;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private RecordListener recordListener;
    private OnClickListener clickListener;
    private boolean recordEnabled = true;

    /**
     * Written on the main thread and polled by the worker's loop; it is volatile so the loop sees
     * a stop.
     */
    private volatile boolean recording;
    private Thread recordThread;
    private String recordPath;
    /**
     * Count of PCM bytes read, updated by the worker and read on the main thread only after the
     * join.
     */
    private long recordedBytes;
    private boolean failed;

    public MP3RecordView(Context context) {
        super(context);
    }

    public MP3RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The view whose taps start and stop recording. */
    public void setRootView(View rootView) {
        rootView.setOnClickListener(this::onRootClick);
    }

    public void setOnRecordListener(RecordListener listener) {
        this.recordListener = listener;
    }

    public void setRecordEnabled(boolean enabled) {
        this.recordEnabled = enabled;
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        super.setOnClickListener(listener);
        this.clickListener = listener;
    }

    private void onRootClick(View rootView) {
        // Recording is checked first, so a tap still stops a recording after
        // setRecordEnabled(false).
        if (recording) {
            stopRecord();
        } else if (recordEnabled) {
            startRecord();
        } else if (clickListener != null) {
            clickListener.onClick(rootView);
        }
    }

    private void startRecord() {
        // getMinBufferSize returns a negative code on failure. Taking the max with 8192 keeps the
        // size positive; for example, a minimum of 3584 becomes 8192.
        int minBuffer = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord audioRecord;
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(minBuffer, 8192));
        } catch (RuntimeException e) {
            notifyReset();
            return;
        }
        // The constructor can return an uninitialized recorder instead of throwing. It is released
        // and nothing is recorded.
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            audioRecord.release();
            notifyReset();
            return;
        }
        File dir = new File(FileUtils.getMp3AudioDirectory());
        // The result of mkdirs is ignored. If the directory can't be made, opening the file in
        // record throws and marks the recording failed.
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".mp3");
        recordPath = file.getPath();
        recordedBytes = 0;
        failed = false;
        // Set before the worker starts, or its loop could end at once.
        recording = true;
        audioRecord.startRecording();
        recordThread = new Thread(() -> record(audioRecord, file), "mp3-record");
        recordThread.start();
        if (recordListener != null) {
            recordListener.onRecordStart();
        }
    }

    /** Stops recording, waits for the encoder to finish the file and reports it. */
    private void stopRecord() {
        // Clearing the flag lets the loop end after its current read and write the encoder's final
        // frames. join blocks this thread until the file is closed.
        recording = false;
        try {
            recordThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        recordThread = null;
        if (failed) {
            new File(recordPath).delete();
            notifyReset();
        } else if (recordListener != null) {
            recordListener.onRecordStop(recordPath, (int) bytesToMillis(recordedBytes));
        }
    }

    /** Runs on the record thread: reads 16-bit mono PCM and encodes it into the file. */
    private void record(AudioRecord audioRecord, File file) {
        LameEncoder encoder = new LameEncoder(new javax.sound.sampled.AudioFormat(SAMPLE_RATE, 16, 1, true, false),
                BIT_RATE, LameEncoder.CHANNEL_MODE_MONO, LameEncoder.QUALITY_MIDDLE, false);
        byte[] pcm = new byte[encoder.getPCMBufferSize()];
        byte[] mp3 = new byte[encoder.getMP3BufferSize()];
        // In Java -1 / 100 is 0, so the first progress report is sent once 100 ms are recorded,
        // not at 0 ms.
        long lastProgress = -1;
        try (OutputStream out = new FileOutputStream(file)) {
            while (recording) {
                int read = audioRecord.read(pcm, 0, pcm.length);
                // A negative read is an AudioRecord error code. The break still reaches
                // encodeFinish, and the file is deleted when the next tap stops recording.
                if (read < 0) {
                    failed = true;
                    break;
                }
                if (read > 0) {
                    // encodeBuffer returns how many MP3 bytes it produced, which may be 0 while it
                    // buffers.
                    out.write(mp3, 0, encoder.encodeBuffer(pcm, 0, read, mp3));
                    recordedBytes += read;
                }
                long millis = bytesToMillis(recordedBytes);
                // Reports once per 100 ms step: 1234 ms and 1299 ms share step 12, and 1300 ms
                // starts step 13.
                if (millis / 100 != lastProgress / 100) {
                    lastProgress = millis;
                    mainHandler.post(() -> {
                        if (recordListener != null) {
                            recordListener.onRecordProgress(millis);
                        }
                    });
                }
            }
            // Flushes the encoder's remaining frames; skipped when an exception jumps to the
            // catch.
            out.write(mp3, 0, encoder.encodeFinish(mp3));
        } catch (IOException | RuntimeException e) {
            failed = true;
        } finally {
            // The encoder and recorder are freed on the worker in every case, whether the loop
            // ended normally or failed.
            encoder.close();
            audioRecord.stop();
            audioRecord.release();
        }
    }

    /**
     * Two bytes per mono 16-bit sample: 88200 bytes are 44100 samples, which is 1000 ms.
     * Multiplying by 1000 before dividing by the rate keeps the fraction.
     */
    private static long bytesToMillis(long bytes) {
        return bytes / 2 * 1000 / SAMPLE_RATE;
    }

    private void notifyReset() {
        if (recordListener != null) {
            recordListener.onRecordReset();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A recording left running when the editor goes away is stopped and kept as it is.
        if (recording) {
            recording = false;
            try {
                recordThread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        super.onDetachedFromWindow();
    }
}
