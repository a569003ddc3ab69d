/*
 * Starts the launcher activity with the package's launch intent and checks the consent flow. On a
 * first start a dialog holds back navigation until the user agrees, refuses or follows one of its
 * two links. The grant stored by PermissionUtils decides whether the dialog appears at all.
 * launch() keeps the activity in a field so next() can pop the intents it starts.
 */
package com.prilania.newtravelfour.ui.mime.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.viterbi.common.utils.PermissionUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 1: start and consent, from the manifest's launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private LauncherActivity activity;

    private AlertDialog launch() {
        // The intent is the one the package manager hands out for launching the app, so the
        // activity sees the same action and category as on a real start.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        activity = Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
        // Null when no dialog was shown, which the second-start test relies on.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The simple name of the activity started next (after the main thread has run), or null. */
    private String next() {
        // Idling first lets starts posted to the main looper, such as one delayed behind a splash,
        // happen before the check.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Strips the package from the class name and adds the "type" extra when present. This
        // gives strings such as "UserPrivacyOrAgreementActivity privacy" that one assertEquals can
        // compare.
        return next == null ? null : next.getComponent().getShortClassName().replaceAll(".*\\.", "")
                + (next.hasExtra("type") ? " " + next.getStringExtra("type") : "");
    }

    @Test
    public void firstStartAsksConsentAndAgreeGoesThroughSplashToMain() {
        AlertDialog dialog = launch();
        assertTrue(dialog.isShowing());
        // Nothing starts while the dialog waits for an answer.
        assertNull(next());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("MainActivity", next());
        // Agreeing stores the grant, which is what lets a later start skip the dialog.
        assertTrue(PermissionUtils.isGranted(app));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void secondStartSkipsTheDialog() {
        // Presetting the grant gives the state that an earlier agreement leaves behind.
        PermissionUtils.setGranted(app, true);
        assertNull(launch());
        assertEquals("MainActivity", next());
    }

    @Test
    public void linksOpenPrivacyAndAgreementAndRefuseExits() {
        AlertDialog dialog = launch();
        dialog.findViewById(android.R.id.text1).performClick();
        assertEquals("UserPrivacyOrAgreementActivity privacy", next());
        dialog.findViewById(android.R.id.text2).performClick();
        assertEquals("UserPrivacyOrAgreementActivity agreement", next());
        // Following a link does not dismiss the dialog, so both links can be tried in turn.
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Refusing starts nothing, finishes the activity and leaves the grant unset.
        assertNull(next());
        assertTrue(activity.isFinishing());
        assertFalse(PermissionUtils.isGranted(app));
    }
}
