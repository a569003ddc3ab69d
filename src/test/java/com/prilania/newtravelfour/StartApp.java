package com.prilania.newtravelfour;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import resourceserver.ResourceServer;

/**
 * Starts the app under Robolectric the way a phone does: the resource-server stand-in runs on a
 * free loopback port with the JVM's proxy settings pointing at it, the launcher activity comes from
 * the manifest's MAIN/LAUNCHER intent, the consent dialog is agreed to, and every activity started
 * after it is followed (splash, main screen with its first-run data load, each bottom tab). Each
 * screen's view tree is printed; where this machine has Robolectric's native graphics a PNG of it is
 * saved under target/screenshots, otherwise it says so.
 * Not matched by surefire's *Test pattern, so the test suite skips it. Run:
 * mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(StartApp.Runner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class StartApp {
    private static final File SHOTS = new File("target/screenshots");
    private int screens;

    /**
     * Chooses native graphics where Robolectric ships its native runtime for this machine, unless
     * -Drobolectric.graphicsMode says otherwise.
     */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(chooseGraphics(testClass));
        }

        private static Class<?> chooseGraphics(Class<?> testClass) {
            if (System.getProperty("robolectric.graphicsMode") == null) {
                System.setProperty("robolectric.graphicsMode", nativeGraphics() ? "NATIVE" : "LEGACY");
            }
            return testClass;
        }
    }

    static boolean nativeGraphics() {
        String os = System.getProperty("os.name").toLowerCase(Locale.ROOT);
        String arch = System.getProperty("os.arch").toLowerCase(Locale.ROOT);
        arch = arch.equals("amd64") ? "x86_64" : arch.equals("arm64") ? "aarch64" : arch;
        os = os.contains("linux") ? "linux" : os.contains("mac") ? "mac" : os.contains("win") ? "windows" : os;
        return StartApp.class.getClassLoader().getResource("native/" + os + "/" + arch + "/") != null;
    }

    @Test
    public void start() throws Exception {
        HttpServer server = ResourceServer.start(0, new File("stubs/resourceserver/data"));
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        System.out.println("resource server stand-in on 127.0.0.1:" + server.getAddress().getPort());
        System.out.println("graphics: " + ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))
                ? "native, PNGs go to " + SHOTS.getAbsolutePath()
                : "no native graphics here, so view trees only (no PNGs)"));
        try {
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                    .queryIntentActivities(launch, 0);
            String name = found.get(0).activityInfo.name;
            System.out.println("launcher activity: " + name);
            launch.setClassName(RuntimeEnvironment.getApplication(), name);
            Activity activity = start(launch);
            while (activity != null) {
                activity = follow(activity);
            }
        } finally {
            server.stop(0);
        }
    }

    /** Builds the activity an intent names and shows it (and any dialog it opens). */
    private Activity start(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle(2000);
        screen(type.getSimpleName(), activity.getWindow().getDecorView());
        return activity;
    }

    /** Answers what the screen asks (consent: agree), visits its tabs, then goes to the next activity. */
    private Activity follow(Activity activity) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            screen(activity.getClass().getSimpleName() + "-dialog", dialog.getWindow().getDecorView());
            if (dialog instanceof AlertDialog) {
                System.out.println("tapping \"" + ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).getText() + "\"");
                ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            }
        }
        settle(1000);
        List<RadioButton> tabs = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), tabs);
        for (RadioButton tab : tabs) {
            tab.performClick();
            settle(1500);
            screen(activity.getClass().getSimpleName() + "-" + tab.getText(), activity.getWindow().getDecorView());
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : start(next);
    }

    /** Runs the main thread until the loading dialog is gone, then a while longer (lists fill, images load). */
    private static void settle(long millis) throws InterruptedException {
        long limit = System.currentTimeMillis() + 60000;
        long end = 0;
        while (System.currentTimeMillis() < limit && (end == 0 || System.currentTimeMillis() < end)) {
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            boolean loading = dialog != null && dialog.isShowing() && !(dialog instanceof AlertDialog);
            if (!loading && end == 0) {
                end = System.currentTimeMillis() + millis;
            }
            Thread.sleep(50);
        }
    }

    private void screen(String name, View root) throws Exception {
        String file = String.format(Locale.US, "%02d-%s.png", ++screens, name);
        System.out.println("\n== screen " + file.replace(".png", "") + " ==");
        dump(root, 0);
        if (!"NATIVE".equals(System.getProperty("robolectric.graphicsMode")) || root.getWidth() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        SHOTS.mkdirs();
        File out = new File(SHOTS, file);
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    private static void collect(View view, List<RadioButton> tabs) {
        if (view instanceof RadioButton && view.isShown()) {
            tabs.add((RadioButton) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), tabs);
            }
        }
    }

    private static void dump(View view, int depth) {
        if (view.getVisibility() == View.GONE) {
            return;
        }
        String id = "";
        if (view.getId() != View.NO_ID && (view.getId() & 0xff000000) != 0) {
            id = " #" + view.getResources().getResourceEntryName(view.getId());
        }
        String text = view instanceof TextView && ((TextView) view).getText().length() > 0
                ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println("  ".repeat(depth) + view.getClass().getSimpleName() + id + text
                + " " + view.getWidth() + "x" + view.getHeight()
                + (view.getVisibility() == View.INVISIBLE ? " (invisible)" : ""));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i), depth + 1);
            }
        }
    }
}
