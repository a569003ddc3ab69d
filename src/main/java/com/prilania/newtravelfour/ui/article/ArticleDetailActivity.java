/*
 * Shows one article. The id and title come from the launching Intent, and the title is shown at
 * once. The presenter then loads the full article off the main thread and hands it back through
 * onData. onData builds the body by appending a bold heading, then a text view or a rounded image
 * view for each content item, to the content layout. Companion.start is the entry point and packs
 * the two extras this screen reads.
 */
package com.prilania.newtravelfour.ui.article;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.swmcqyf.mxnt.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.widget.view.MediumBoldTextView;
import com.prilania.newtravelfour.databinding.ActivityArticleDetailBinding;
import com.prilania.newtravelfour.entitys.ArticleEntity;

import java.util.List;

public final class ArticleDetailActivity
        extends BaseActivity<ActivityArticleDetailBinding, ArticlePresenter>
        implements ArticleView {

    /**
     * Holds the start helper, so callers launch this screen as
     * ArticleDetailActivity.Companion.start(context, id, title).
     */
    public static final Companion Companion = new Companion();
    private long id;
    private String title;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    /**
     * Glide loads the image asynchronously, so the view is returned and added before its picture
     * appears; adjustViewBounds lets the wrap_content height follow the image's aspect ratio at
     * full width.
     */
    public final ImageView createImageView(ArticleEntity.ContentBean content) {
        RoundedImageView view = new RoundedImageView(mContext);
        Glide.with(mContext)
                .asDrawable()
                .load(content.getCt())
                .into(view);
        view.setLayoutParams(getLayoutParams());
        view.setAdjustViewBounds(true);
        view.setCornerRadius(SizeUtils.dp2px(16f));
        return view;
    }

    public final TextView createTextView(String text) {
        TextView textView = new TextView(mContext);
        textView.setText(text);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setLayoutParams(getLayoutParams());
        return textView;
    }

    public final long getId() {
        return id;
    }

    public final LinearLayout.LayoutParams getLayoutParams() {
        // A fresh instance is returned on every call so no two views share one LayoutParams
        // object. Each view gets 16dp margins above and below.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, SizeUtils.dp2px(16f), 0, SizeUtils.dp2px(16f));
        return layoutParams;
    }

    public final String getTitleText() {
        return title;
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        // -1 is the fallback when the extra is missing, and it is still passed to loadDetail, so
        // the lookup runs with that id.
        id = getIntent().getLongExtra("id", -1L);
        title = getIntent().getStringExtra("title");
        binding.include.setTitleStr(title);
        binding.include.tvTitle.setSelected(true);
        // The presenter is created here because loadDetail is called through the presenter on the
        // next line.
        createPresenter(new ArticlePresenterImpl(this));
        presenter.loadDetail(id);
        com.viterbi.basecore.CoreManager.getInstance().attachContainer(this, ((ActivityArticleDetailBinding) binding).container);
        com.viterbi.basecore.CoreManager.getInstance().register(this);
    }

    @Override
    public void onClickCallback(View view) {
        // Only the title bar's back button closes the screen; a null view or any other id is
        // ignored.
        if (view != null && view.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setDataBindingLayout(R.layout.activity_article_detail);
    }

    @Override
    public void onData(ArticleEntity articleEntity) {
        // Replaces the title taken from the Intent in initView with the stored article's own title
        // once data arrives.
        binding.include.setTitleStr(articleEntity != null ? articleEntity.getTitle() : null);
        TextView mediumBoldTextView = new MediumBoldTextView(mContext);
        mediumBoldTextView.setText(articleEntity != null ? articleEntity.getTitle() : null);
        mediumBoldTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f);
        mediumBoldTextView.setTextColor(Color.parseColor("#000000"));
        // The heading is added before any content item, so it always sits at the top, with the
        // same 16dp top and bottom margins as the rest.
        binding.llContent.addView(mediumBoldTextView, getLayoutParams());
        // A null article or a null content list leaves only the heading in the layout.
        List<ArticleEntity.ContentBean> contentList = articleEntity != null ? articleEntity.getContent() : null;
        if (contentList != null) {
            for (ArticleEntity.ContentBean contentBean : contentList) {
                // Type "0" marks a text item whose ct is the text itself; any other type, null
                // included, is treated as an image, and its ct is passed to Glide as the image
                // source.
                if (TextUtils.equals("0", contentBean.getType())) {
                    binding.llContent.addView(createTextView(contentBean.getCt()));
                } else {
                    binding.llContent.addView(createImageView(contentBean));
                }
            }
        }
    }

    /**
     * List results do not apply to this screen, so this callback does nothing.
     */
    @Override
    public void onListData(List<ArticleEntity> list, int type) {
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The keys "id" and "title" must match the ones read in initView.
         */
        public final void start(Context context, long id, String title) {
            Intent intent = new Intent(context, ArticleDetailActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("title", title);
            context.startActivity(intent);
        }
    }
}
