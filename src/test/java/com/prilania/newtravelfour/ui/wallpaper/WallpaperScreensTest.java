/*
 * Walks the wallpaper tab end to end: after starting the app through AppRun it switches to the
 * third tab, checks that the grid lists the served pictures in their served order, then taps the
 * second cell and follows the started intent into the detail screen, whose back button must finish
 * it. The AppRun field is shared with the @After method, so stop runs after each test even when an
 * assertion fails.
 */
package com.prilania.newtravelfour.ui.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilania.newtravelfour.AppRun;
import com.prilania.newtravelfour.entitys.WallpaperEntity;
import com.prilania.newtravelfour.ui.adapter.WallpaperListAdapter;
import com.prilania.newtravelfour.ui.mime.main.fra.ThreeMainFragment;
import com.swmcqyf.mxnt.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Job 8: the wallpaper grid shows the server stand-in's "旅游" pictures; a tap opens that picture. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperScreensTest {
    private final AppRun run = new AppRun();

    @After
    public void stop() {
        run.stop();
    }

    @Test
    public void gridShowsTheServersWallpapersAndATapOpensThatPicture() throws Exception {
        run.start(true);
        run.main.findViewById(R.id.rb_three).performClick();
        RecyclerView rv = run.page(ThreeMainFragment.class).getView().findViewById(R.id.rv);
        WallpaperListAdapter adapter = (WallpaperListAdapter) rv.getAdapter();
        String[] served = {"temple", "harbor", "market"}; // stubs/resourceserver/data/MUJVFUON1020687464609886208.json
        String[] shown = new String[adapter.getItemCount()];
        for (int i = 0; i < shown.length; i++) {
            // The regex keeps only the name between /img/ and .png, so a URL ending in
            // /img/harbor.png becomes harbor; a URL of another shape stays whole and fails the
            // comparison below.
            shown[i] = adapter.getItem(i).getUrl().replaceAll(".*/img/(\\w+)\\.png", "$1");
        }
        assertEquals(Arrays.asList(served), Arrays.asList(shown));
        // Position 1 is the second item, harbor; its holder exists only once the grid has laid
        // out, and waiting for a drawable shows the cell's picture loaded before the tap.
        ImageView cell = rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv);
        AppRun.runUntil(() -> cell.getDrawable() != null);

        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Robolectric records activities started from the main activity instead of launching them,
        // so the detail screen is built by hand from this very intent.
        Intent next = shadowOf(run.main).getNextStartedActivity();
        assertEquals(adapter.getItem(1).getUrl(), next.getStringExtra("url"));
        assertEquals(adapter.getItem(1).getUrl(), ((WallpaperEntity) next.getSerializableExtra("data")).getUrl());
        WallpaperDetailActivity detail = Robolectric.buildActivity(WallpaperDetailActivity.class, next).setup().get();
        AppRun.runUntil(() -> ((ImageView) detail.findViewById(R.id.iv)).getDrawable() != null);
        detail.findViewById(R.id.iv_title_back).performClick();
        assertTrue(detail.isFinishing());
    }
}
