package com.prilania.newtravelfour;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.prilania.newtravelfour.ui.mime.main.MainActivity;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import resourceserver.ResourceServer;

/** The main screen for the screen tests: a first run (load from the server stand-in) or a later start. */
public class AppRun {
    /**
     * Kept across start() calls, so a second first-run start reuses the same server.
     */
    private HttpServer server;
    public MainActivity main;

    public AppRun start(boolean firstRun) throws Exception {
        // Clearing preferences first means no flag from an earlier test decides the run.
        SPUtils.getInstance().clear(true);
        if (firstRun && server == null) {
            // Port 0 lets the system pick a free port; the proxy properties then send the JVM's
            // HTTP traffic to it.
            server = ResourceServer.start(0, new File("stubs/resourceserver/data"));
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        }
        // false makes the app load its data; true tells it the data is already there.
        SPUtils.getInstance().put("initData", !firstRun);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        runUntil(() -> SPUtils.getInstance().getBoolean("initData"));
        idle(300);
        return this;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
        // Resets Glide's global instance so the next run starts without the previous one.
        Glide.tearDown();
    }

    public <T extends Fragment> T page(Class<T> type) {
        // Throws if no fragment of that type is attached.
        return main.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast)
                .findFirst().orElseThrow();
    }

    public static void runUntil(BooleanSupplier done) throws InterruptedException {
        // At most 1500 rounds of about 10 ms, roughly 15 seconds, before the assertion fails.
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            idle(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Lets the main thread and the background work (database, network, images) run for a while. */
    public static void idle(long millis) throws InterruptedException {
        // Sleeping in real time lets background threads progress, while the main looper is
        // advanced in 10 ms steps.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        // A last pass runs everything that is already due.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
