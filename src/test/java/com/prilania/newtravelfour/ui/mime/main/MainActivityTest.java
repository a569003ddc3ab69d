/*
 * Checks that MainActivity's five bottom radio buttons and its ViewPager2 stay in step in both
 * directions, using the shared AppRun helper to start the app and find its page fragments. BUTTONS
 * and PAGES are parallel arrays: index i names a button and the fragment class of the page it
 * shows, so their order must match the pager's.
 */
package com.prilania.newtravelfour.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.prilania.newtravelfour.AppRun;
import com.prilania.newtravelfour.ui.mime.main.fra.FourMainFragment;
import com.prilania.newtravelfour.ui.mime.main.fra.MyMainFragment;
import com.prilania.newtravelfour.ui.mime.main.fra.OneMainFragment;
import com.prilania.newtravelfour.ui.mime.main.fra.ThreeMainFragment;
import com.prilania.newtravelfour.ui.mime.main.fra.TwoMainFragment;
import com.swmcqyf.mxnt.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 2: the bottom buttons switch the pages, and paging checks the button. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final int[] BUTTONS = {R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_four, R.id.rb_my};
    private static final Class<?>[] PAGES = {OneMainFragment.class, TwoMainFragment.class, ThreeMainFragment.class,
            FourMainFragment.class, MyMainFragment.class};
    /**
     * AppRun holds the running main activity; stopping it after each test keeps pages from
     * carrying over.
     */
    private final AppRun run = new AppRun();

    @After
    public void stop() {
        run.stop();
    }

    /** Only page {@code shown} is resumed and on screen, and only its button is checked. */
    private void assertShows(int shown) throws Exception {
        // Waits 300 ms so the page change and the fragment lifecycle moves settle before anything
        // is read.
        AppRun.idle(300);
        assertEquals(shown, ((ViewPager2) run.main.findViewById(R.id.main_page)).getCurrentItem());
        for (int i = 0; i < PAGES.length; i++) {
            Fragment page = run.page(PAGES[i].asSubclass(Fragment.class));
            assertEquals(i == shown, page.isResumed());
            // getGlobalVisibleRect is false for pages laid out off screen, so this checks that the
            // pager really moved and not just its index.
            assertEquals(i == shown, page.getView().getGlobalVisibleRect(new Rect()));
            assertEquals(i == shown, ((RadioButton) run.main.findViewById(BUTTONS[i])).isChecked());
        }
    }

    @Test
    public void eachBottomButtonShowsItsPageAndPagingChecksIt() throws Exception {
        run.start(false);
        // Walking from the last button to the first makes every click a change of page, ending on
        // index 0.
        for (int i = BUTTONS.length - 1; i >= 0; i--) {
            run.main.findViewById(BUTTONS[i]).performClick();
            assertShows(i);
        }
        ((ViewPager2) run.main.findViewById(R.id.main_page)).setCurrentItem(2);
        assertShows(2);
    }
}
