/*
 * Robolectric screen tests that run after the app's first-run data load. They check that the home
 * strips, the per-type list, the second tab and the detail screen show the articles the app
 * bundles as JSON assets. Expected titles come from parsing those assets. Shown titles are read
 * from each RecyclerView's adapter. Activities that a tap asks for are not started automatically.
 * They are built from the intent the main activity recorded, and the test then waits on
 * asynchronous loading with AppRun.runUntil.
 */
package com.prilania.newtravelfour.ui.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.prilania.newtravelfour.AppRun;
import com.prilania.newtravelfour.entitys.ArticleEntity;
import com.prilania.newtravelfour.ui.mime.main.fra.OneMainFragment;
import com.prilania.newtravelfour.ui.mime.main.fra.TwoMainFragment;
import com.swmcqyf.mxnt.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.AssetUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/** Jobs 4-7 after the first-run load: home strips, the list of one type, a detail, the second tab. */
@RunWith(RobolectricTestRunner.class)
public class ArticleScreensTest {
    /**
     * A new helper for each test instance, so each test gets its own launch and stop.
     */
    private final AppRun run = new AppRun();

    @Before
    public void firstRun() throws Exception {
        run.start(true);
    }

    @After
    public void stop() {
        // Stops the server, clears the proxy settings and resets Glide after each test.
        run.stop();
    }

    /**
     * Parses the bundled asset with Gson into articles and keeps only the titles, in file order.
     */
    private List<String> bundled(String asset) {
        List<ArticleEntity> list = GsonUtils.fromJson(AssetUtils.getJson(asset, run.main),
                new TypeToken<List<ArticleEntity>>() {
                }.getType());
        return list.stream().map(ArticleEntity::getTitle).collect(Collectors.toList());
    }

    private static List<ArticleEntity> shown(RecyclerView rv) {
        BaseRecylerAdapter<?> adapter = (BaseRecylerAdapter<?>) rv.getAdapter();
        // Items are read from the adapter rather than from the views, so rows that are not laid
        // out count too.
        return IntStream.range(0, adapter.getItemCount()).mapToObj(i -> (ArticleEntity) adapter.getItem(i))
                .collect(Collectors.toList());
    }

    private static List<String> titles(RecyclerView rv) {
        return shown(rv).stream().map(ArticleEntity::getTitle).collect(Collectors.toList());
    }

    /** Taps the first card and starts the detail screen it asks for. */
    private ArticleDetailActivity openFirst(RecyclerView rv) {
        // Needs the first row to have a view holder; the click only records an intent on the main
        // activity.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Robolectric does not launch the requested activity, so it is built here from that
        // recorded intent.
        return Robolectric.buildActivity(ArticleDetailActivity.class, shadowOf(run.main).getNextStartedActivity())
                .setup().get();
    }

    @Test
    public void homeStripsShowTheBundledArticlesAndMoreOpensThatType() throws Exception {
        View home = run.page(OneMainFragment.class).getView();
        // Each home strip matches one bundled file, in the same order.
        assertEquals(bundled("food_data.json"), titles(home.findViewById(R.id.rv01)));
        assertEquals(bundled("new_data.json"), titles(home.findViewById(R.id.rv02)));
        assertEquals(bundled("domestic_tourism_data.json"), titles(home.findViewById(R.id.rv)));

        home.findViewById(R.id.tv_more_01).performClick();
        ArticleListActivity list = Robolectric.buildActivity(ArticleListActivity.class,
                shadowOf(run.main).getNextStartedActivity()).setup().get();
        // The list fills after the activity is set up, so the test waits for items.
        AppRun.runUntil(() -> list.getAdapter().getItemCount() > 0);
        // The "more" link of the first strip opens the list for that strip's type, with its own
        // title.
        assertEquals("景点打卡", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(bundled("new_data.json"), titles(list.findViewById(R.id.rv)));
        list.findViewById(R.id.iv_title_back).performClick();
        // Back finishes the list activity.
        assertTrue(list.isFinishing());
    }

    @Test
    public void aCardOpensTheDetailWithItsTextAndImageBlocksInOrder() throws Exception {
        RecyclerView rv = run.page(OneMainFragment.class).getView().findViewById(R.id.rv);
        ArticleEntity article = shown(rv).get(0);
        LinearLayout content = openFirst(rv).findViewById(R.id.ll_content);
        // Waits for the title view plus one view per content block.
        AppRun.runUntil(() -> content.getChildCount() == article.getContent().size() + 1);

        assertEquals(article.getTitle(), ((TextView) content.getChildAt(0)).getText().toString());
        for (int i = 0; i < article.getContent().size(); i++) {
            ArticleEntity.ContentBean block = article.getContent().get(i);
            View view = content.getChildAt(i + 1);
            // Type "0" is a text block shown as text; any other type is an image, which only has
            // to get a drawable.
            if ("0".equals(block.getType())) {
                assertEquals(block.getCt(), ((TextView) view).getText().toString());
            } else {
                AppRun.runUntil(() -> ((ImageView) view).getDrawable() != null);
            }
        }
    }

    @Test
    public void secondTabShowsTheOverseasArticlesAndACardOpensItsDetail() throws Exception {
        // Tapping the second radio button switches the main screen to the second tab's fragment.
        run.main.findViewById(R.id.rb_two).performClick();
        RecyclerView rv = run.page(TwoMainFragment.class).getView().findViewById(R.id.rv);
        assertEquals(bundled("overseas_tourism_data.json"), titles(rv));
        // The detail screen's title must match the first card's article.
        assertEquals(shown(rv).get(0).getTitle(), ((TextView) openFirst(rv).findViewById(R.id.tv_title)).getText().toString());
    }
}
