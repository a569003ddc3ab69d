/*
 * Shows a two-column grid of articles in a fragment and opens an article's detail screen when a
 * cell is tapped. initView builds the adapter, grid and presenter, and bindEvent then wires the
 * clicks. getData asks the presenter for a list that comes back through onListData, which swaps
 * the adapter contents. The fragment also hands its container view to CoreManager and reports
 * PageType.SECOND to it on each resume.
 */
package com.prilania.newtravelfour.ui.mime.main.fra;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.swmcqyf.mxnt.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.GridSpacesItemDecoration;
import com.prilania.newtravelfour.databinding.FraMainTwoBinding;
import com.prilania.newtravelfour.entitys.ArticleEntity;
import com.prilania.newtravelfour.ui.adapter.ArticleAdapter;
import com.prilania.newtravelfour.ui.article.ArticleDetailActivity;
import com.prilania.newtravelfour.ui.article.ArticlePresenter;
import com.prilania.newtravelfour.ui.article.ArticlePresenterImpl;
import com.prilania.newtravelfour.ui.article.ArticleView;

import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, ArticlePresenter> implements ArticleView {
    ArticleAdapter adapter;
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new
            ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                }
            });

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    @Override
    public void initView() {
        // The adapter starts with no data and is filled only through onListData. bindEvent
        // dereferences it, so initView must run first.
        adapter = new ArticleAdapter(mContext, null, R.layout.item_article3);
        binding.rv.setLayoutManager(new GridLayoutManager(mContext, 2));
        // The decoration is given the same span count of 2 as the layout manager, with 16dp
        // spacing converted to pixels.
        binding.rv.addItemDecoration(new GridSpacesItemDecoration(2,
                SizeUtils.dp2px(16), false));
        binding.rv.setAdapter(adapter);
        // The presenter is only created here, so getData called before initView would find no
        // presenter.
        createPresenter(new ArticlePresenterImpl(this));

        CoreManager.getInstance().showInContainer(getActivity(), binding.container);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<ArticleEntity>() {
            @Override
            public void onItemClick(View view, int position, ArticleEntity data) {
                // Only the tapped entity's id and title are handed to the detail screen.
                ArticleDetailActivity.Companion.start(mContext, data.getId(), data.getTitle());
            }
        });
    }

    /**
     * Always asks for type 1. onListData replaces the adapter contents, so calling this again
     * refreshes the list instead of appending duplicates.
     */
    public void getData() {
        presenter.loadList(1);
    }

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Replaces everything shown with the given list. The type argument is not used here.
     */
    @Override
    public void onListData(List<ArticleEntity> list, int type) {
        adapter.addAllAndClear(list);
    }

    @Override
    public void onData(ArticleEntity data) {

    }

    @Override
    public void onResume() {
        super.onResume();
        CoreManager.getInstance().onPageResume(getActivity(), PageType.SECOND);
    }

}
