/*
 * Walks the notes tab the way a user would. MainActivity's fourth tab starts NoteEditActivity for
 * a result, and the editor saves a note and returns RESULT_OK. Delivering that result makes the
 * tab show the new card, which a long press and a confirm then delete. RxJava io work is forced
 * onto the test thread so database writes finish inside each click, and every check of what was
 * saved reads the note table through stored().
 */
package com.prilania.newtravelfour.ui.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.prilania.newtravelfour.dao.DatabaseManager;
import com.prilania.newtravelfour.entitys.NoteEntity;
import com.prilania.newtravelfour.ui.mime.main.MainActivity;
import com.prilania.newtravelfour.ui.mime.main.fra.FourMainFragment;
import com.swmcqyf.mxnt.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Jobs 9 and 10: the notes tab and the note editor, as a user goes. */
@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    @Before
    public void setUp() {
        // Trampoline makes io-scheduled work synchronous, so stored() right after a click already
        // sees the write.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // reset clears every RxJava hook, so the synchronous scheduler does not reach other test
        // classes.
        RxJavaPlugins.reset();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<NoteEntity> stored() {
        // Reads every note from the database singleton, apart from what the tab shows.
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getNoteEntityDao().queryAll();
    }

    /** utilcodex shows its toasts as a custom view; the text sits in android.R.id.message. */
    private static String toast() {
        // Throws if no toast has been shown yet, so callers must trigger one first.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static View firstCard(View tab) {
        // Measuring and laying out by hand is needed because nothing lays the list out under the
        // test; without it position 0 has no holder.
        RecyclerView rv = tab.findViewById(R.id.rv);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void addNoteThroughEditorThenDeleteAfterConfirm() {
        // Marks the first-run load as done so the main screen opens straight onto the tabs.
        SPUtils.getInstance().put("initData", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.rb_four).performClick();
        idle();
        View tab = null;
        // The tab view is found by fragment type among those the manager holds; if the fourth page
        // was never created, tab stays null and the next line throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FourMainFragment) {
                tab = f.getView();
            }
        }
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tv_data_empty).getVisibility());

        tab.findViewById(R.id.iv_add).performClick();
        // Keeping the request lets the result go back with the same intent the tab used.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        NoteEditActivity edit = Robolectric.buildActivity(NoteEditActivity.class, request.intent).setup().get();
        idle();
        // An empty note is refused.
        edit.findViewById(R.id.tv_title_right).performClick();
        // idle lets the refusal toast be posted before it is read.
        idle();
        assertFalse(edit.isFinishing());
        // toast_01 is the refusal message; the editor stays open and nothing is stored.
        assertEquals(edit.getString(R.string.toast_01), toast());
        assertTrue(stored().isEmpty());

        ((EditText) edit.findViewById(R.id.et_title)).setText("第一天");
        ((EditText) edit.findViewById(R.id.richEditText)).setText("海风很大");
        // Title and body are both filled, so this save goes through.
        edit.findViewById(R.id.tv_title_right).performClick();
        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // The editor was built on its own, so its result is handed to the main activity by hand,
        // and that is what makes the tab reload.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        idle();

        View card = firstCard(tab);
        assertEquals("第一天", ((TextView) card.findViewById(R.id.tv_title)).getText().toString());
        LinearLayout preview = card.findViewById(R.id.ll_content);
        // The card previews the body as child views of ll_content; trim drops any whitespace
        // around the text.
        assertEquals("海风很大", ((TextView) preview.getChildAt(0)).getText().toString().trim());
        assertEquals(View.INVISIBLE, tab.findViewById(R.id.tv_data_empty).getVisibility());

        // A long press asks first: cancel keeps the note, confirm deletes it.
        card.performLongClick();
        // Cancel leaves the note stored.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        assertEquals(1, stored().size());
        // The card is looked up again, since the list may have rebound it after the dialog.
        firstCard(tab).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        idle();
        assertTrue(stored().isEmpty());
        // toast_03 follows the deletion, and with the table empty the hint shows again.
        assertEquals(main.getString(R.string.toast_03), toast());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tv_data_empty).getVisibility());
    }
}
