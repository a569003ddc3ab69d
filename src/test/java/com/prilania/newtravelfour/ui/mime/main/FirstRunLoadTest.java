/*
 * Runs MainPresenter.loadInitData against a recording MainView and checks what the first-run load
 * stores. Articles are read from the app's assets and wallpapers are fetched over HTTP from a
 * local ResourceServer. The initData preference marks the load as done. Plain HTTP is sent to that
 * server by setting the JVM proxy properties to its loopback port. The load runs on real
 * background threads, so runUntil alternates main-looper idling with sleeps until the view
 * callbacks report the expected state.
 */
package com.prilania.newtravelfour.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.prilania.newtravelfour.dao.DatabaseManager;
import com.prilania.newtravelfour.entitys.ArticleEntity;
import com.prilania.newtravelfour.entitys.WallpaperEntity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import resourceserver.ResourceServer;

/** Job 3: the first-run load through MainPresenter, with the resource server stand-in on loopback. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunLoadTest {

    private HttpServer server;
    private final Application app = RuntimeEnvironment.getApplication();
    private int loading;
    private int completed;
    private int hidden;
    /**
     * Counts each callback instead of acting on it, so tests can assert how often loading was
     * shown or hidden and how often the load completed.
     */
    private final MainView view = new MainView() {
        @Override
        public void onInitDataComplete() {
            completed++;
        }

        @Override
        public void showLoadingDialog() {
            loading++;
        }

        @Override
        public void hideLoading() {
            hidden++;
        }
    };

    @Before
    public void firstRun() {
        // Clearing all preferences removes initData, so each test starts as a first run.
        SPUtils.getInstance().clear(true);
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
        // The proxy properties are JVM-wide, so they must be cleared or later tests would send
        // HTTP to a closed port.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private void serve(File dir) throws Exception {
        // Port 0 lets the system pick a free port, which is read back for the proxy setting.
        server = ResourceServer.start(0, dir);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        // Up to 1000 rounds, each advancing looper time by 10 ms and sleeping 10 ms of real time,
        // so about ten seconds of real waiting. The final assertion then fails if the condition
        // never held.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** utilcodex shows its toasts as a custom view; the text sits in android.R.id.message. */
    private static CharSequence latestToastText() {
        Toast toast = ShadowToast.getLatestToast();
        // Returns null before any toast, so the polling predicate can run early; String.valueOf
        // then gives "null", which never matches.
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText();
    }

    @Test
    public void firstRunFillsTheDatabaseAndLaterRunsOnlyComplete() throws Exception {
        serve(new File("stubs/resourceserver/data"));
        new MainPresenter(view).loadInitData(app);
        // Completion is the signal that both the asset and network parts have been stored.
        runUntil(() -> completed == 1);

        DatabaseManager db = DatabaseManager.getInstance(app);
        for (int type = 0; type < 4; type++) {
            List<ArticleEntity> articles = db.getArticleEntityDao().queryByType(type);
            assertEquals(3, articles.size());
            for (ArticleEntity article : articles) {
                assertEquals(type, article.getType());
                assertTrue(article.getCoverUrl().startsWith("file:///android_asset/img/"));
            }
        }
        // the cover is the first image block even when text comes first
        assertEquals("file:///android_asset/img/lake.png", db.getArticleEntityDao().queryByType(0).get(1).getCoverUrl());
        List<WallpaperEntity> scenery = db.getWallpaperEntityDao().queryByType("风景");
        assertEquals(3, scenery.size());
        for (WallpaperEntity entity : scenery) {
            // Each stored wallpaper's url equals its src.
            assertEquals(entity.getSrc(), entity.getUrl());
        }
        assertEquals(3, db.getWallpaperEntityDao().queryByType("旅游").size());
        assertTrue(SPUtils.getInstance().getBoolean("initData"));
        // The loading dialog was shown exactly once for the one real load.
        assertEquals(1, loading);

        // With the server stopped, the second load can only work without the network. Completing
        // while loading stays at 1 and the counts stay at 3 shows that the set flag skips straight
        // to completion.
        server.stop(0);
        new MainPresenter(view).loadInitData(app);
        runUntil(() -> completed == 2);
        assertEquals(1, loading);
        assertEquals(3, db.getArticleEntityDao().queryByType(0).size());
        assertEquals(3, db.getWallpaperEntityDao().queryByType("旅游").size());
    }

    @Test
    public void anotherCodeShowsTheServersMessageAndStoresNoWallpapers() throws Exception {
        // An empty directory gives the server nothing to return, so its reply carries another code
        // and a message that the app shows as a toast.
        serve(Files.createTempDirectory("no-data").toFile());
        new MainPresenter(view).loadInitData(app);
        // Polls until that exact text is the latest toast; the text comes from the server's reply.
        runUntil(() -> "没有这组数据：UNUKJZBO975757678314008576".equals(String.valueOf(latestToastText())));

        DatabaseManager db = DatabaseManager.getInstance(app);
        assertTrue(db.getWallpaperEntityDao().queryByType("风景").isEmpty());
        assertTrue(db.getWallpaperEntityDao().queryByType("旅游").isEmpty());
        // The flag stays unset and onInitDataComplete is never called, so a later start runs the
        // load again.
        assertFalse(SPUtils.getInstance().getBoolean("initData"));
        assertEquals(0, completed);
    }

    @Test
    public void aFailedAssetReadHidesTheLoadingAndShowsTheTabsWithoutTheFlag() throws Exception {
        // the system's assets hold none of the article files
        new MainPresenter(view).loadInitData(new ContextWrapper(app) {
            @Override
            public AssetManager getAssets() {
                // Returning the framework's assets makes every article read fail, while the rest
                // of the context stays the app's.
                return Resources.getSystem().getAssets();
            }
        });
        // Even after the failed read, the presenter hides the loading dialog and reports
        // completion so the tabs appear, but it leaves initData false.
        runUntil(() -> completed == 1);
        assertEquals(1, loading);
        assertEquals(1, hidden);
        assertFalse(SPUtils.getInstance().getBoolean("initData"));
    }
}
