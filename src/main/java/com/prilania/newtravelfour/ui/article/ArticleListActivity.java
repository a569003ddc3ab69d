/*
 * Lists the articles of one type. The type and title come from the launching Intent. The presenter
 * queries that type in the background and delivers the result to onListData, which fills the
 * adapter. Tapping an item opens ArticleDetailActivity with that article's id and title.
 */
package com.prilania.newtravelfour.ui.article;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.swmcqyf.mxnt.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.widget.view.SimplePaddingDecoration;
import com.prilania.newtravelfour.databinding.ActivityArticleListBinding;
import com.prilania.newtravelfour.entitys.ArticleEntity;
import com.prilania.newtravelfour.ui.adapter.ArticleAdapter;

import java.util.List;

public final class ArticleListActivity
        extends BaseActivity<ActivityArticleListBinding, ArticlePresenter>
        implements ArticleView {

    public static final Companion Companion = new Companion();
    private ArticleAdapter adapter;
    private String title;
    private int type;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // The click listener is attached only if the adapter already exists; the adapter is
        // created in initView, so the listener is set only when initView has run first.
        if (this.adapter != null) {
            this.adapter.setOnItemClickLitener(
                    (view, position, entity) -> openDetail(view, position, entity));
        }
    }

    public final ArticleAdapter getAdapter() {
        return adapter;
    }

    public final String getTitleText() {
        return title;
    }

    public final int getType() {
        return type;
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        // A missing type falls back to 0, and that value is still queried.
        this.type = getIntent().getIntExtra("type", 0);
        this.title = getIntent().getStringExtra("title");
        this.binding.include.setTitleStr(this.title);
        // The adapter starts with no data and uses item_article3 for its rows; the articles arrive
        // later through onListData.
        this.adapter = new ArticleAdapter(this.mContext, null, R.layout.item_article3);
        this.binding.rv.setLayoutManager(new LinearLayoutManager(this.mContext));
        this.binding.rv.addItemDecoration(new SimplePaddingDecoration(mContext, SizeUtils.dp2px(16.0f)));
        this.binding.rv.setAdapter(this.adapter);
        createPresenter(new ArticlePresenterImpl(this));
        // The result comes back through onListData on the main thread.
        presenter.loadList(this.type);
        com.viterbi.basecore.CoreManager.getInstance().register(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view != null && view.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setDataBindingLayout(R.layout.activity_article_list);
    }

    @Override
    public void onData(ArticleEntity articleEntity) {
    }

    @Override
    public void onListData(List<ArticleEntity> list, int type) {
        // Only for that exact title is the list shuffled before it reaches the adapter.
        if (TextUtils.equals("国内游", this.title)) {
            // The shuffle reorders the query's list in place, so the adapter receives that same
            // list object in its new order.
            java.util.Collections.shuffle(list);
        }
        if (this.adapter != null) {
            // While the adapter is still null, the loaded list is dropped.
            this.adapter.addAllAndClear(list);
        }
    }

    // Opens the detail page of the clicked article.
    private void openDetail(View view, int position, ArticleEntity article) {
        // Only the id and title are passed on; the detail screen reloads the full article by that
        // id.
        ArticleDetailActivity.Companion.start(mContext, article.getId(), article.getTitle());
    }

    public final void setAdapter(ArticleAdapter articleAdapter) {
        this.adapter = articleAdapter;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The keys match the ones read in initView, and the type selects which articles the DAO
         * returns.
         */
        public final void start(Context context, int type, String title) {
            Intent intent = new Intent(context, ArticleListActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("title", title);
            context.startActivity(intent);
        }
    }
}
