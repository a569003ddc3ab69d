/*
 * Robolectric tests that show the editor's dialogs on a real AppCompat activity, click their views
 * by id, and check whether the dialog is still showing and what the callbacks received. The
 * confirm dialog is checked for its message text and for both buttons. The font dialog is checked
 * for the icon each style starts with and for the change a bold tap makes.
 */
package com.elririx.richeditor.richEdit.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.elririx.richeditor.R;
import com.elririx.richeditor.model.SpanViewConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RichEditorDialogsTest {
    private Activity activity;

    @Before
    public void setUp() {
        // setup() takes the activity through its start-up lifecycle so dialogs can be shown on it;
        // the app's theme is then set on it so the dialogs built from it use that theme.
        activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        activity.setTheme(com.swmcqyf.mxnt.R.style.AppTheme);
    }

    @Test
    public void confirmDialogShowsContentAndConfirmCallsListener() {
        // A one-element array stands in for a counter, because a lambda may only capture
        // effectively final locals.
        int[] confirmed = {0};
        ConfirmDialog dialog = new ConfirmDialog(activity, "删除吗", () -> confirmed[0]++);
        dialog.show();
        assertEquals("删除吗", ((TextView) dialog.findViewById(R.id.content)).getText().toString());

        dialog.findViewById(R.id.btn_confirm).performClick();
        // Confirm has to do both things: close the dialog and call the listener exactly once.
        assertFalse(dialog.isShowing());
        assertEquals(1, confirmed[0]);
    }

    @Test
    public void confirmDialogCancelOnlyDismisses() {
        int[] confirmed = {0};
        ConfirmDialog dialog = new ConfirmDialog(activity, "删除吗", () -> confirmed[0]++);
        dialog.show();
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, confirmed[0]);
    }

    @Test
    public void fontDialogIconsFollowStylesAndBoldTapFlipsIt() {
        // Bold is off, italic is on and underline has no entry; the expected icons show that both
        // a missing key and false give the normal icon, while true gives the light one.
        Map<String, SpanViewConfig> styles = new HashMap<>();
        styles.put("bold", new SpanViewConfig(false));
        styles.put("italic", new SpanViewConfig(true));
        List<String> reported = new ArrayList<>();
        RichEditFontDialog dialog = new RichEditFontDialog(activity, styles, reported::add);
        dialog.show();

        ImageView bold = dialog.findViewById(R.id.ivBold);
        assertEquals(R.mipmap.icon_bold_normal, iconOf(bold));
        assertEquals(R.mipmap.icon_italic_light, iconOf(dialog.findViewById(R.id.ivItalic)));
        assertEquals(R.mipmap.icon_underline_normal, iconOf(dialog.findViewById(R.id.ivUnderline)));

        // One tap reports the style name, flips its icon to light and leaves the dialog open; only
        // the confirm icon closes it.
        bold.performClick();
        assertEquals(List.of("bold"), reported);
        assertEquals(R.mipmap.icon_bold_light, iconOf(bold));
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.iv_confirm).performClick();
        assertFalse(dialog.isShowing());
    }

    /**
     * Compares icons by the resource id their drawable was created from, read through
     * Robolectric's shadow, rather than by their pixels.
     */
    private static int iconOf(ImageView view) {
        return Shadows.shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
