/*
 * Stand-in for the template base library's com.viterbi.common.utils.PermissionUtils (no registry
 * serves that library): runtime-permission requests with a result callback, and the stored
 * first-start consent flag.
 */
package com.viterbi.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class PermissionUtils {
    private static final String PREFS = "com.viterbi.common.permissions";
    private static final String KEY_GRANTED = "granted";
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    public interface PermissionCallback {
        void onResult(boolean isAllowAllPermissionGranted);
    }

    /** Whether the user has agreed to the first-start consent dialog. */
    public static boolean isGranted(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_GRANTED, false);
    }

    public static void setGranted(Context context, boolean granted) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_GRANTED, granted).apply();
    }

    /**
     * Answers true at once when every permission is already granted; otherwise asks the system
     * and answers whether all of them were granted. The explanation texts and flags are for the
     * original's explanation dialogs, which this stand-in does not show.
     */
    public static void requestPermissions(Activity activity, boolean showExplainDialog, boolean showSettingsDialog,
                                          String title, String message, boolean showDescriptions,
                                          Map<String, String> descriptions, PermissionCallback callback,
                                          String... permissions) {
        if (allGranted(activity, permissions)) {
            callback.onResult(true);
            return;
        }
        if (!(activity instanceof ComponentActivity)) {
            callback.onResult(false);
            return;
        }
        String key = "com.viterbi.common.permissions#" + NEXT_KEY.getAndIncrement();
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(key,
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    boolean all = !result.isEmpty();
                    for (Boolean granted : result.values()) {
                        all &= Boolean.TRUE.equals(granted);
                    }
                    callback.onResult(all);
                });
        launcher[0].launch(permissions);
    }

    private static boolean allGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
