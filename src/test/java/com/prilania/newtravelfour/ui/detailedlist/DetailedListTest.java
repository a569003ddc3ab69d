/*
 * Drives the packing-list screens the way a user would, through Robolectric. The home tab opens
 * the list activity, and its add button and card clicks open the editor. The editor's date picker,
 * custom-item dialog and save button write rows that the list shows after a pause and resume. Both
 * tests use the app database, and stored() reads it back to check what the editor really saved.
 * RxJava io work is routed onto the test thread so writes finish inside each click.
 */
package com.prilania.newtravelfour.ui.detailedlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.prilania.newtravelfour.dao.DatabaseManager;
import com.prilania.newtravelfour.entitys.DetailedListEntity;
import com.prilania.newtravelfour.ui.mime.main.MainActivity;
import com.swmcqyf.mxnt.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Jobs 11, 12 and 16: packing lists, their editor and the date picker, as a user goes. */
@RunWith(RobolectricTestRunner.class)
public class DetailedListTest {

    @Before
    public void setUp() {
        // Trampoline runs io-scheduled work synchronously on the test thread, so assertions right
        // after a click already see the database write instead of racing it.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // reset clears every RxJava hook, not only the io handler, so the synchronous scheduler
        // does not leak into other test classes.
        RxJavaPlugins.reset();
    }

    private static void idle() {
        // Runs every task posted to the paused main looper, such as results observed back on the
        // main thread, which would otherwise wait unrun.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The RecyclerView is measured and laid out by hand because nothing lays it out under the
     * test; without this findViewHolderForAdapterPosition returns null and the itemView access
     * throws. The width of 1080 is exact and the height of 5000 is only an upper bound, tall
     * enough for deep rows such as position 11 to get a holder.
     */
    private static View row(Activity activity, int rvId, int position) {
        RecyclerView rv = activity.findViewById(rvId);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * clear() zeros the time fields that getInstance() fills from the current moment, and month -
     * 1 turns the 1-based month into Calendar's 0-based field. So day(2031, 5, 10) is local
     * midnight on 10 May 2031 and compares exactly with the stored start time.
     */
    private static long day(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.getTimeInMillis();
    }

    /** Opens the picker from the given date label, turns its columns and confirms (or cancels). */
    private static void pick(Activity edit, int labelId, int year, int month, int day, boolean confirm) {
        edit.findViewById(labelId).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Each opening also checks that the dialog is in date-only mode: the hour column is
        // hidden, the title is empty and the window is full width.
        assertEquals(View.GONE, dialog.findViewById(R.id.mpvDialogHour).getVisibility());
        assertEquals("", ((TextView) dialog.findViewById(R.id.tvDialogTitle)).getText().toString());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, dialog.getWindow().getAttributes().width);
        ((NumberPicker) dialog.findViewById(R.id.mpvDialogYear)).setValue(year);
        ((NumberPicker) dialog.findViewById(R.id.mpvDialogMonth)).setValue(month);
        ((NumberPicker) dialog.findViewById(R.id.mpvDialogDay)).setValue(day);
        // The button chosen decides whether the label takes the turned values; either way the
        // dialog must be closed afterwards.
        dialog.findViewById(confirm ? R.id.tvDialogBottomConfirm : R.id.tvDialogBottomCancel).performClick();
        assertFalse(dialog.isShowing());
    }

    /**
     * The add button opens a text dialog, and its confirm appends the named item after the
     * existing rows. idle() lets the new row reach the adapter before callers look it up by
     * position.
     */
    private static void addCustom(Activity edit, String name) {
        edit.findViewById(R.id.tv_add).performClick();
        Dialog custom = ShadowDialog.getLatestDialog();
        ((EditText) custom.findViewById(R.id.et_content)).setText(name);
        custom.findViewById(R.id.tv_confirm).performClick();
        idle();
    }

    /**
     * setup() takes the editor through create, start, resume and visible, so it is on screen and
     * clickable. The intent carries whatever the list put in it, or nothing for a new list.
     */
    private static ActivityController<DetailedListEditActivity> openEditor(Intent intent) {
        return Robolectric.buildActivity(DetailedListEditActivity.class, intent).setup();
    }

    /**
     * Reads every packing list straight from the database singleton the app uses, bypassing the
     * screens.
     */
    private static List<? extends DetailedListEntity> stored() {
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getDetailedListDao().getAll();
    }

    @Test
    public void addFromHomeTabThenEditAndDelete() {
        // Marks the first-run load as already done, so the main screen starts as on a later run.
        SPUtils.getInstance().put("initData", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.tv_packing_list).performClick();
        // getNextStartedActivity only pops the recorded intent, so the test builds the target
        // activity itself from it.
        Intent toList = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailedListActivity.class.getName(), toList.getComponent().getClassName());

        ActivityController<DetailedListActivity> listController = Robolectric.buildActivity(DetailedListActivity.class, toList).setup();
        DetailedListActivity list = listController.get();
        idle();
        // A fresh database holds no lists, so the empty hint is visible.
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_data_empty).getVisibility());

        list.findViewById(R.id.iv_add).performClick();
        DetailedListEditActivity edit = openEditor(shadowOf(list).getNextStartedActivity()).get();
        ((EditText) edit.findViewById(R.id.et_title)).setText("海边");
        ((EditText) edit.findViewById(R.id.et_budget)).setText("1200");
        // Selects the class row at position 2; the saved type asserted below is 3.
        row(edit, R.id.rv_classes, 2).performClick();
        row(edit, R.id.rv_item, 0).findViewById(R.id.iv_check).performClick();
        row(edit, R.id.rv_item, 1).findViewById(R.id.iv_check).performClick();
        // One tap on the add-count button is why item 1 is stored with a count of 2.
        row(edit, R.id.rv_item, 1).findViewById(R.id.iv_add_count).performClick();
        addCustom(edit, "雨伞");
        // The custom item was appended at position 10, after the ten existing rows, and must be
        // checked to be saved.
        row(edit, R.id.rv_item, 10).findViewById(R.id.iv_check).performClick();
        pick(edit, R.id.tv_start_time, 2031, 5, 10, true);
        pick(edit, R.id.tv_end_time, 2031, 5, 20, true);
        // A successful save finishes the editor, and isFinishing shows the save was not refused.
        edit.findViewById(R.id.iv_title_right).performClick();
        assertTrue(edit.isFinishing());

        // get(0) is this list because the database was empty before the save.
        DetailedListEntity saved = stored().get(0);
        assertEquals(day(2031, 5, 10), saved.getStartTime());
        assertEquals(day(2031, 5, 20), saved.getEndTime());
        assertEquals(3, saved.getType());
        assertEquals(2, saved.getItems().get(1).getCount());

        // Pausing and resuming makes the list reload, since the editor was built apart from it and
        // returns nothing to it. idle lets the reload reach the adapter.
        listController.pause().resume();
        idle();
        View card = row(list, R.id.rv, 0);
        assertEquals("海边", text(card, R.id.tv_title));
        assertEquals("￥1200", text(card, R.id.tv_budget));
        // Only the checked items appear, in list order and joined with the enumeration comma.
        assertEquals("书、充电宝、雨伞", text(card, R.id.tv_items));
        assertEquals("2031-05-10", text(card, R.id.tv_start_time));
        assertEquals("1单", text(list.findViewById(android.R.id.content), R.id.tv02));
        // Both counters end in 单; tv02 counts this list while tv04 does not while its dates lie in
        // 2031.
        assertEquals("0单", text(list.findViewById(android.R.id.content), R.id.tv04));
        assertEquals(View.INVISIBLE, list.findViewById(R.id.tv_data_empty).getVisibility());

        // Edit: the saved list comes back filled in, and saving updates the same row.
        card.performClick();
        // The card click puts the saved list into the intent, so the editor opens filled in.
        edit = openEditor(shadowOf(list).getNextStartedActivity()).get();
        assertEquals("海边", ((EditText) edit.findViewById(R.id.et_title)).getText().toString());
        assertEquals("2031-05-20", text(edit.findViewById(android.R.id.content), R.id.tv_end_time));
        ((EditText) edit.findViewById(R.id.et_title)).setText("山里");
        pick(edit, R.id.tv_start_time, 2020, 1, 1, true);
        pick(edit, R.id.tv_end_time, 2020, 1, 5, true);
        edit.findViewById(R.id.iv_title_right).performClick();
        // Still one row, so editing updates the stored list instead of adding a copy.
        assertEquals(1, stored().size());
        assertEquals("山里", stored().get(0).getTitle());
        listController.pause().resume();
        idle();
        assertEquals("山里", text(row(list, R.id.rv, 0), R.id.tv_title));
        // Moving the dates from 2031 to 2020 turns tv04 from 0单 to 1单, so its count depends on the
        // list's dates.
        assertEquals("1单", text(list.findViewById(android.R.id.content), R.id.tv04));

        // Delete: cancel keeps the list, confirm removes it.
        row(list, R.id.rv, 0).findViewById(R.id.iv_more).performClick();
        // Cancel in the delete dialog leaves the database untouched.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertEquals(1, stored().size());
        // The row is looked up again instead of reusing the earlier view, since the adapter can
        // rebind its holders.
        row(list, R.id.rv, 0).findViewById(R.id.iv_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        idle();
        assertTrue(stored().isEmpty());
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_data_empty).getVisibility());
        // tv02 falls back to 0单 along with the empty table.
        assertEquals("0单", text(list.findViewById(android.R.id.content), R.id.tv02));

        // A list of custom items only keeps them when reopened and saved again.
        list.findViewById(R.id.iv_add).performClick();
        edit = openEditor(shadowOf(list).getNextStartedActivity()).get();
        ((EditText) edit.findViewById(R.id.et_title)).setText("出差开会");
        addCustom(edit, "会议资料");
        addCustom(edit, "名片");
        // Only the two custom rows, at positions 10 and 11, are checked; no class item is.
        row(edit, R.id.rv_item, 10).findViewById(R.id.iv_check).performClick();
        row(edit, R.id.rv_item, 11).findViewById(R.id.iv_check).performClick();
        edit.findViewById(R.id.iv_title_right).performClick();
        listController.pause().resume();
        idle();
        row(list, R.id.rv, 0).performClick();
        // Reopening must rebuild the custom rows at the same positions for them to show as checked
        // items again.
        edit = openEditor(shadowOf(list).getNextStartedActivity()).get();
        assertEquals("名片", text(row(edit, R.id.rv_item, 11), R.id.tv));
        // Saving again with no changes keeps both custom items, in their first order, in the same
        // single row.
        edit.findViewById(R.id.iv_title_right).performClick();
        assertEquals(1, stored().size());
        assertEquals(2, stored().get(0).getItems().size());
        assertEquals("会议资料", stored().get(0).getItems().get(0).getName());
    }

    @Test
    public void emptyTitleIsRefusedAndEndBeforeStartMovesToStart() {
        // An empty intent is the new-list path, with no saved list to load.
        DetailedListEditActivity edit = openEditor(new Intent()).get();
        pick(edit, R.id.tv_start_time, 2031, 5, 20, true);
        // Picking an end before the start moves the end to the start, so the label reads
        // 2031-05-20 instead of 2031-05-10.
        pick(edit, R.id.tv_end_time, 2031, 5, 10, true);
        View content = edit.findViewById(android.R.id.content);
        assertEquals("2031-05-20", text(content, R.id.tv_end_time));
        // The pick is cancelled, so the start label keeps 2031-05-20 even though the columns were
        // turned to 1 January.
        pick(edit, R.id.tv_start_time, 2031, 1, 1, false);
        assertEquals("2031-05-20", text(content, R.id.tv_start_time));

        ((EditText) edit.findViewById(R.id.et_title)).setText("   ");
        edit.findViewById(R.id.iv_title_right).performClick();
        // The refused save leaves the editor open, shows the prompt toast and writes nothing.
        assertFalse(edit.isFinishing());
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        assertTrue(stored().isEmpty());
    }
}
