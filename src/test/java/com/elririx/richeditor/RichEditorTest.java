/*
 * Robolectric tests that drive the rich editor inside NoteEditActivity the way a user would, by
 * clicking its toolbar views and dialogs, then check its text, spans and the JSON it writes. open
 * builds and starts the activity, drains the main looper and caches the editor and its body field;
 * tool clicks a toolbar view by id and drains the looper again, so any posted work has run before
 * the assertions. The first test writes, styles, saves and reopens a note; the second covers
 * italic typing, alignment and an empty note; the third covers recording, playback and inserting
 * audio.
 */
package com.elririx.richeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.elririx.richeditor.util.DateTimeUtils.getCurrentDate;
import static com.elririx.richeditor.util.DateTimeUtils.getCurrentTime;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Layout;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elririx.richeditor.richEdit.AudioPlayActivity;
import com.elririx.richeditor.richEdit.ImageShowActivity;
import com.elririx.richeditor.span.RichImageSpan;
import com.elririx.richeditor.storage.FileUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prilania.newtravelfour.entitys.NoteEntity;
import com.prilania.newtravelfour.ui.note.NoteEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import javax.imageio.ImageIO;

/** Job 14 through NoteEditActivity's editor, and the screens the editor opens (job 15). */
@RunWith(RobolectricTestRunner.class)
public class RichEditorTest {
    /**
     * Replaced by every open call, so after a reopen these refer to the new activity's views.
     */
    private NoteEditActivity activity;
    private RichEditView editor;
    private RichEditText body;

    private void open(Intent intent) {
        activity = Robolectric.buildActivity(NoteEditActivity.class, intent).setup().get();
        // Runs work the activity posted during setup before any view is looked up or asserted on.
        shadowOf(Looper.getMainLooper()).idle();
        // The editor's container id comes from the app's R, while the views inside it use this
        // package's R.
        editor = activity.findViewById(com.swmcqyf.mxnt.R.id.richEditView);
        body = editor.findViewById(R.id.richEditText);
    }

    private void tool(int id) {
        // performClick runs the listener synchronously; the idle that follows runs anything the
        // listener posted.
        editor.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static JsonArray blocks(String json) {
        // The editor's content JSON is expected to be a top-level array with one object per block.
        return JsonParser.parseString(json).getAsJsonArray();
    }

    @Test
    public void writeStyleImageTimeSaveAndReopen() throws Exception {
        // No data extra, so the editor starts on a new, empty note.
        open(new Intent(RuntimeEnvironment.getApplication(), NoteEditActivity.class));
        ((TextView) editor.findViewById(R.id.et_title)).setText("Lake day");
        body.getText().append("Hello world");
        // Selects "world": in "Hello world" the characters at offsets 6 to 10 are covered, with
        // end 11 exclusive.
        body.setSelection(6, 11);
        tool(R.id.iv_font);
        // The latest dialog is the font dialog the tool click just opened; bold is switched on and
        // confirmed for the selection.
        Dialog font = ShadowDialog.getLatestDialog();
        font.findViewById(R.id.ivBold).performClick();
        font.findViewById(R.id.iv_confirm).performClick();

        File png = File.createTempFile("pic", ".png");
        // Writes a real 400x200 PNG through java.awt so the picked URI points at an actual image
        // file.
        ImageIO.write(new java.awt.image.BufferedImage(400, 200, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        // Granted in advance, so the image tool is expected to start the picker at once, as the
        // next assertion checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Caret at the end, so the image follows the text.
        body.setSelection(body.length());
        tool(R.id.iv_add_image);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Returns the picker result as a file URI; the saved block must record exactly png's path.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // Time, a space and the date are inserted after the image and later read back as one text
        // block.
        tool(R.id.iv_add_time);
        body.getText().append(' ');
        tool(R.id.iv_add_date);

        String full = body.getText().toString();
        // One undo must remove exactly the date just inserted: a 10-character date, for example,
        // drops the last 10 characters. Redo then restores the full text.
        editor.undo();
        assertEquals(full.substring(0, full.length() - getCurrentDate().length()), body.getText().toString());
        editor.redo();
        assertEquals(full, body.getText().toString());

        // Saving finishes the activity and hands the note back in the result intent's "data"
        // extra.
        editor.findViewById(R.id.tv_save).performClick();
        assertTrue(activity.isFinishing());
        NoteEntity saved = (NoteEntity) shadowOf(activity).getResultIntent().getSerializableExtra("data");
        assertEquals("Lake day", saved.getTitle());
        JsonArray json = blocks(saved.getContentJson());
        // Three blocks: the styled text, the image, and the time-and-date text.
        assertEquals(3, json.size());
        JsonObject text = json.get(0).getAsJsonObject();
        assertEquals("block_normal_text", text.get("title").getAsString());
        assertEquals("Hello world", text.get("text").getAsString());
        JsonObject bold = text.getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("bold", bold.get("style").getAsString());
        // start and end are character offsets into that block's text, matching the selection made
        // earlier.
        assertEquals(6, bold.get("start").getAsInt());
        assertEquals(11, bold.get("end").getAsInt());
        assertEquals(png.getPath(), json.get(1).getAsJsonObject().getAsJsonObject("image").get("path").getAsString());
        // The time, the space and the date merge into one text block that follows the image.
        assertEquals(getCurrentTime() + " " + getCurrentDate(), json.get(2).getAsJsonObject().get("text").getAsString());

        // Reopened, the editor shows the same blocks and writes the same JSON.
        open(new Intent(RuntimeEnvironment.getApplication(), NoteEditActivity.class).putExtra("data", saved));
        Editable restored = body.getText();
        StyleSpan[] styles = restored.getSpans(0, restored.length(), StyleSpan.class);
        // Exactly one StyleSpan: bold survives the round trip and nothing else picked up a style.
        assertEquals(1, styles.length);
        assertEquals("world", restored.subSequence(restored.getSpanStart(styles[0]), restored.getSpanEnd(styles[0])).toString());
        // Equal JSON shows that loading and saving again rebuilds these blocks unchanged.
        assertEquals(saved.getContentJson(), editor.getContentJson());

        // A tap on the image opens it full screen.
        RichImageSpan image = restored.getSpans(0, restored.length(), RichImageSpan.class)[0];
        // Draws the field once so it has a layout from which the image's position can be measured.
        body.draw(new Canvas(Bitmap.createBitmap(body.getWidth(), body.getHeight(), Bitmap.Config.ARGB_8888)));
        Layout layout = body.getLayout();
        int line = layout.getLineForOffset(restored.getSpanStart(image));
        // Aims 60 px right of the span's start and 5 px below its line top, adding padding because
        // layout offsets exclude it; this point is expected to fall on the picture.
        float x = body.getTotalPaddingLeft() + layout.getPrimaryHorizontal(restored.getSpanStart(image)) + 60;
        float y = body.getTotalPaddingTop() + layout.getLineTop(line) + 5;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time form a tap.
        body.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        body.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        Intent show = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageShowActivity.class.getName(), show.getComponent().getClassName());
        assertEquals(png.getPath(), show.getStringExtra("path"));
        // Starting the viewer with the captured intent checks that it opens with that path and
        // that its back icon finishes it.
        ImageShowActivity shown = Robolectric.buildActivity(ImageShowActivity.class, show).setup().get();
        shown.findViewById(R.id.iv_title_back).performClick();
        assertTrue(shown.isFinishing());
    }

    @Test
    public void alignmentCyclesItalicForTypingAndEmptyNoteIsInvalid() {
        open(new Intent(RuntimeEnvironment.getApplication(), NoteEditActivity.class));
        // A new note with no text and no blocks does not count as valid content.
        assertFalse(editor.isContentValid());
        body.getText().append("a");
        tool(R.id.iv_font);
        // Italic is switched on with the caret after "a" and nothing selected, and the dialog is
        // not confirmed; the test expects it to style only text typed afterwards.
        ShadowDialog.getLatestDialog().findViewById(R.id.ivItalic).performClick();
        // Typed in two goes, the italic stays one run.
        body.getText().append("b");
        body.getText().append("c");
        // One span from 1 to 3: "a" stays plain, and the second append widened the first span
        // instead of adding another.
        StyleSpan[] italics = body.getText().getSpans(0, 3, StyleSpan.class);
        assertEquals(1, italics.length);
        StyleSpan italic = italics[0];
        assertEquals(1, body.getText().getSpanStart(italic));
        assertEquals(3, body.getText().getSpanEnd(italic));
        ImageView align = editor.findViewById(R.id.iv_align);
        // The align button cycles left, centre, right, then back to left; each index pairs the
        // icon shown with the gravity expected at that step.
        int[] icons = {R.mipmap.ic_align_left, R.mipmap.ic_align_center, R.mipmap.ic_align_right, R.mipmap.ic_align_left};
        int[] gravities = {Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT, Gravity.LEFT};
        for (int i = 0; i < icons.length; i++) {
            assertEquals(icons[i], shadowOf(align.getDrawable()).getCreatedFromResId());
            // At i = 0 only the starting icon is checked, because the body's initial gravity is
            // not asserted.
            if (i > 0) {
                // The mask keeps the horizontal bits plus the TOP bits, so the body must stay
                // top-aligned while its horizontal alignment follows the icon; after one click
                // that means CENTER_HORIZONTAL | TOP.
                assertEquals(gravities[i] | Gravity.TOP, body.getGravity() & (Gravity.HORIZONTAL_GRAVITY_MASK | Gravity.TOP));
            }
            // Each click moves to the next step; the click after the last check is not verified.
            tool(R.id.iv_align);
        }
    }

    @Test
    public void recordAfterRefusalThenPlayAndInsert() throws Exception {
        // A phone with storage: the recording goes to Robolectric's temporary external folder.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        open(new Intent(RuntimeEnvironment.getApplication(), NoteEditActivity.class));
        View panel = editor.findViewById(R.id.clRecord);
        tool(R.id.iv_add_audio);
        // The audio tool first shows a dialog, and confirming it requests RECORD_AUDIO; the
        // request code is read back so the test can answer that request.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        int code = shadowOf(activity).getLastRequestedPermission().requestCode;
        // Answers the request as refused by calling the result callback directly; the recording
        // panel must then stay hidden.
        activity.onRequestPermissionsResult(code, new String[]{Manifest.permission.RECORD_AUDIO},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(View.GONE, panel.getVisibility());

        // With the permission granted, the same tool opens the panel at once, showing the idle
        // caption text_record_04.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        tool(R.id.iv_add_audio);
        assertEquals(View.VISIBLE, panel.getVisibility());
        TextView caption = editor.findViewById(R.id.tvRecordText);
        assertEquals(activity.getString(R.string.text_record_04), caption.getText().toString());

        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // Fills each byte pair with one 16-bit little-endian sample of a sine wave with
                // amplitude 8000, low byte first; the i + 1 bound leaves a trailing odd byte
                // untouched, and returning size reports the whole buffer as read.
                for (int i = offset; i + 1 < offset + size; i += 2) {
                    short sample = (short) (8000 * Math.sin(i / 20.0));
                    data[i] = (byte) sample;
                    data[i + 1] = (byte) (sample >> 8);
                }
                return size;
            }
        });
        View record = editor.findViewById(R.id.iv_record);
        // The first click starts recording, and the caption changes to text_record_05.
        record.performClick();
        assertEquals(activity.getString(R.string.text_record_05), caption.getText().toString());
        // The encoder runs on its own thread; wait (up to 10 s) until it has written a frame.
        for (int i = 0; i < 200; i++) {
            File[] files = new File(FileUtils.getMp3AudioDirectory()).listFiles();
            // Collections.max on File compares path names, so this waits until the file with the
            // greatest name has at least one byte; 200 tries of 50 ms give the 10 s limit.
            if (files != null && files.length > 0 && Collections.max(Arrays.asList(files)).length() > 0) {
                break;
            }
            Thread.sleep(50);
        }
        // The second click stops recording; idling the looper lets the posted UI updates show
        // text_record_06 and the insert button.
        record.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.text_record_06), caption.getText().toString());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.iv_record_insert).getVisibility());

        // The third click, after stopping, opens the player with the file's path in "audio_path".
        record.performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        String path = play.getStringExtra("audio_path");
        byte[] mp3 = Files.readAllBytes(new File(path).toPath());
        // An MP3 frame starts with an 11-bit sync, so the first byte must be 0xFF and the top
        // three bits of the second must all be set (mask 0xE0).
        assertTrue(mp3.length > 0 && (mp3[0] & 0xFF) == 0xFF && (mp3[1] & 0xE0) == 0xE0);

        // Inserting resets the panel: the idle caption returns and the insert button is hidden
        // again.
        tool(R.id.iv_record_insert);
        assertEquals(activity.getString(R.string.text_record_04), caption.getText().toString());
        assertEquals(View.GONE, editor.findViewById(R.id.iv_record_insert).getVisibility());
        // Since the body was empty, the audio is the first block, and it holds the recorded file's
        // path and a positive duration.
        JsonObject audio = blocks(editor.getContentJson()).get(0).getAsJsonObject();
        assertEquals("audio", audio.get("title").getAsString());
        assertEquals(path, audio.getAsJsonObject("audio").get("path").getAsString());
        assertTrue(audio.getAsJsonObject("audio").get("duration").getAsLong() > 0);

        // Tells Robolectric's fake MediaPlayer that this file lasts 7000 ms with no preparation
        // delay, so the player should show 00:07.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(7000, 0));
        AudioPlayActivity player = Robolectric.buildActivity(AudioPlayActivity.class, play).setup().get();
        assertEquals("00:07", ((TextView) player.findViewById(R.id.tv_time)).getText().toString());
        TextView toggle = player.findViewById(R.id.tv_play);
        // Playback starts when the player opens, so the toggle first shows the pause label; one
        // click pauses it and shows the play label.
        assertEquals(player.getString(R.string.audio_pause), toggle.getText().toString());
        toggle.performClick();
        assertEquals(player.getString(R.string.audio_play), toggle.getText().toString());
        // The back icon finishes the player.
        player.findViewById(R.id.iv_title_back).performClick();
        assertTrue(player.isFinishing());
    }
}
