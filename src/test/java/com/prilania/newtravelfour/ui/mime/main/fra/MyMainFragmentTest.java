/*
 * Opens the my tab through AppRun and checks its cache row, the personalised-ads switch and the
 * four rows that start other screens. The cache checks work on a real file written into the app's
 * cache directory. Dialog answers go through tapDialog, which clicks an AlertDialog button and
 * waits 50 ms for the tab to update.
 */
package com.prilania.newtravelfour.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.prilania.newtravelfour.AppRun;
import com.swmcqyf.mxnt.R;
import com.viterbi.basecore.AdManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** Job 13: cache size and clearing, the personalised-ads switch, the pages the my tab opens. */
@RunWith(RobolectricTestRunner.class)
public class MyMainFragmentTest {
    private final AppRun run = new AppRun();

    @After
    public void stop() {
        run.stop();
    }

    private View openMyTab() throws Exception {
        run.start(false);
        run.main.findViewById(R.id.rb_my).performClick();
        AppRun.idle(300);
        return run.page(MyMainFragment.class).getView();
    }

    private static void tapDialog(int button) throws Exception {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        AppRun.idle(50);
    }

    @Test
    public void showsTheCacheSizeAndClearsItAfterConfirm() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pictures/a.bin");
        cached.getParentFile().mkdirs();
        // 3 * 1024 zero bytes, which the tab shows as "3.0KB" once it sums the cache directory.
        Files.write(cached.toPath(), new byte[3 * 1024]);
        View my = openMyTab();
        TextView size = my.findViewById(R.id.tv_cache);
        assertEquals("3.0KB", size.getText().toString());

        my.findViewById(R.id.ll_mine_clear).performClick();
        // The negative answer leaves both the label and the file as they were.
        tapDialog(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("3.0KB", size.getText().toString());
        assertTrue(cached.exists());

        my.findViewById(R.id.ll_mine_clear).performClick();
        tapDialog(DialogInterface.BUTTON_POSITIVE);
        // After clearing, the label reads "0KB" with no decimal, unlike the "3.0KB" before.
        assertEquals("0KB", size.getText().toString());
        assertFalse(cached.exists());
    }

    @Test
    public void switchIsStoredAndReadBackAndPagesOpen() throws Exception {
        CompoundButton personalised = openMyTab().findViewById(R.id.st_gxh);
        // The starting state is read, not assumed, so the test holds whatever the default is.
        boolean before = personalised.isChecked();
        personalised.performClick();
        assertEquals(!before, AdManager.getInstance().isPersonalizedEnabled(run.main));
        // The tab is opened again, so the switch state it shows must come from what was stored,
        // not from the old view.
        View my = openMyTab();
        assertEquals(!before, ((CompoundButton) my.findViewById(R.id.st_gxh)).isChecked());

        // rows and opened are parallel: each row's click must start the activity named at the same
        // index. The type extra is null for the first two, which prints as "null".
        int[] rows = {R.id.ll_mine_about_us, R.id.ll_mine_message, R.id.ll_mine_tiaokuan, R.id.ll_mine_yinsi};
        String[] opened = {"AboutActivity null", "FeedbackActivity null", "UserPrivacyOrAgreementActivity agreement",
                "UserPrivacyOrAgreementActivity privacy"};
        for (int i = 0; i < rows.length; i++) {
            my.findViewById(rows[i]).performClick();
            // Popping each intent keeps the next round from seeing the previous start.
            Intent next = shadowOf(run.main).getNextStartedActivity();
            assertEquals(opened[i], next.getComponent().getShortClassName().replaceAll(".*\\.", "")
                    + " " + next.getStringExtra("type"));
        }
    }
}
