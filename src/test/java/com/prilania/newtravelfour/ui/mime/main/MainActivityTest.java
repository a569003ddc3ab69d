package com.prilania.newtravelfour.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import java.util.Arrays;
import java.util.List;

/** Job 2: the bottom buttons switch the pages, and paging checks the button. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final AppRun run = new AppRun();

    @After
    public void stop() {
        run.stop();
    }

    @Test
    public void eachBottomButtonShowsItsPageAndPagingChecksIt() throws Exception {
        run.start(false);
        List<RadioButton> buttons = Arrays.asList(run.main.findViewById(R.id.rb_one), run.main.findViewById(R.id.rb_two),
                run.main.findViewById(R.id.rb_three), run.main.findViewById(R.id.rb_four), run.main.findViewById(R.id.rb_my));
        ViewPager2 pager = run.main.findViewById(R.id.main_page);
        List<Class<? extends Fragment>> pages = Arrays.asList(OneMainFragment.class, TwoMainFragment.class,
                ThreeMainFragment.class, FourMainFragment.class, MyMainFragment.class);
        for (int i = buttons.size() - 1; i >= 0; i--) {
            buttons.get(i).performClick();
            AppRun.idle(300);
            assertEquals(i, pager.getCurrentItem());
            assertTrue(run.page(pages.get(i)).isResumed());
            assertTrue(run.page(pages.get(i)).getView().getGlobalVisibleRect(new Rect()));
        }
        pager.setCurrentItem(2);
        AppRun.idle(300);
        assertTrue(buttons.get(2).isChecked());
        assertFalse(buttons.get(0).isChecked());
        assertTrue(run.page(ThreeMainFragment.class).isResumed());
        assertFalse(run.page(OneMainFragment.class).isResumed());
        assertFalse(run.page(OneMainFragment.class).getView().getGlobalVisibleRect(new Rect()));
    }
}
