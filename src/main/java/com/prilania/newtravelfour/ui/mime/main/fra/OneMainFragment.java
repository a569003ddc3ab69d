/*
 * Home page holding three article lists, two horizontal rows and one vertical list, each fed by
 * its own ArticleAdapter. initView sets up the lists and then creates an ArticlePresenterImpl that
 * calls back into this fragment as its ArticleView. getData asks the presenter for types 0, 2 and
 * 3, and onListData routes each result to one adapter by type. Tapping any article opens its
 * detail page, and the text links open a full article list or the packing list.
 */
package com.prilania.newtravelfour.ui.mime.main.fra;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.swmcqyf.mxnt.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.PageKeys;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.SimplePaddingDecoration;
import com.prilania.newtravelfour.databinding.FraMainOneBinding;
import com.prilania.newtravelfour.entitys.ArticleEntity;
import com.prilania.newtravelfour.ui.adapter.ArticleAdapter;
import com.prilania.newtravelfour.ui.article.ArticleDetailActivity;
import com.prilania.newtravelfour.ui.article.ArticleListActivity;
import com.prilania.newtravelfour.ui.article.ArticlePresenter;
import com.prilania.newtravelfour.ui.article.ArticlePresenterImpl;
import com.prilania.newtravelfour.ui.article.ArticleView;
import com.prilania.newtravelfour.ui.detailedlist.DetailedListActivity;

import java.util.List;

/**
 * 首页
 */
public class OneMainFragment extends BaseFragment<FraMainOneBinding, ArticlePresenter> implements ArticleView {


    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    /**
     * There is one adapter per list: adapter1 for rv01, adapter2 for rv02 and adapter3 for the
     * vertical rv. They are created in initView, which therefore must run before bindEvent
     * registers listeners on them.
     */
    ArticleAdapter adapter1, adapter2, adapter3;


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter1.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<ArticleEntity>() {
            @Override
            public void onItemClick(View itemView, int pos, ArticleEntity item) {
                // The detail page receives both the article id and its title; the same call is
                // repeated for each of the three lists.
                ArticleDetailActivity.Companion.start(mContext, item.getId(), item.getTitle());
            }
        });
        adapter2.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<ArticleEntity>() {
            @Override
            public void onItemClick(View itemView, int pos, ArticleEntity item) {
                ArticleDetailActivity.Companion.start(mContext, item.getId(), item.getTitle());
            }
        });
        adapter3.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<ArticleEntity>() {
            @Override
            public void onItemClick(View itemView, int pos, ArticleEntity item) {
                ArticleDetailActivity.Companion.start(mContext, item.getId(), item.getTitle());
            }
        });
    }

    @Override
    public void initView() {

        adapter1 = new ArticleAdapter(mContext, null, R.layout.item_article);
        binding.rv01.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        binding.rv01.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the right edge gets 16 dp, so items in this horizontal row are spaced by
                // that amount, and the same gap follows the last item.
                outRect.right = SizeUtils.dp2px(16);
            }
        });
        binding.rv01.setAdapter(adapter1);


        adapter2 = new ArticleAdapter(mContext, null, R.layout.item_article);
        binding.rv02.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        binding.rv02.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = SizeUtils.dp2px(16);
            }
        });
        binding.rv02.setAdapter(adapter2);

        // The vertical list uses a different item layout from the two horizontal rows.
        adapter3 = new ArticleAdapter(mContext, null, R.layout.item_article3);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.rv.addItemDecoration(new SimplePaddingDecoration(mContext, SizeUtils.dp2px(16)));
        binding.rv.setAdapter(adapter3);

        // The presenter is created after the adapters, so results it passes to onListData find
        // them already assigned.
        createPresenter(new ArticlePresenterImpl(this));

        // A banner ad is placed into container5 from the layout.
        AdManager.getInstance().showBannerAd(getActivity(),binding.container5);
        }

        /**
         * Three separate requests are issued, and each answer comes back through onListData tagged
         * with its type.
         */
        public void getData() {
        presenter.loadList(0);
        presenter.loadList(2);
        presenter.loadList(3);
        }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tv_more_01) {
            // tv_more_01 opens the full list for type 3 and tv_more_02 opens it for type 0, each
            // with its own title.
            ArticleListActivity.Companion.start(mContext, 3, "景点打卡");
        } else if (id == R.id.tv_more_02) {
            ArticleListActivity.Companion.start(mContext, 0, "旅行必去");
        } else if (id == R.id.tv_packing_list) {
            skipAct(DetailedListActivity.class);
        }
    }


    @Override
    public void onData(ArticleEntity articleEntity) {

    }

    /**
     * The type chooses the adapter. Type 0 goes to the vertical list (adapter3), type 3 goes to
     * rv02 (adapter2), and any other type goes to rv01 (adapter1), e.g. the 2 requested in
     * getData.
     */
    @Override
    public void onListData(List<ArticleEntity> list, int type) {
        (type == 0 ? adapter3 : (type == 3 ? adapter2 : adapter1)).addAllAndClear(list);
    }

    @Override
    public void hideLoading() {
        // This closes the base fragment's loading dialog when the presenter calls hideLoading.
        hideLoadingDialog();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    @Override
    public void onResume() {
        super.onResume();
        AdManager.getInstance().showPageAd(getActivity(),PageKeys.PAGE_ONE);

    }
}
