package com.prilania.newtravelfour.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.swmcqyf.mxnt.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.newtravelfour.entitys.ArticleEntity;

import java.util.List;

/**
 * Binds article cards: a cover image, the title and a text preview taken from the content blocks.
 */
public final class ArticleAdapter extends BaseRecylerAdapter<ArticleEntity> {

    private Context context;

    public ArticleAdapter(Context context, List<ArticleEntity> mDatas, int layout) {
        super(context, mDatas, layout);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // The cover is loaded as a bitmap into iv, sized by that view.
        Glide.with(context).asBitmap().load(mDatas.get(position).getCoverUrl()).into(holder.getImageView(R.id.iv));
        holder.getTextView(R.id.tv_title).setText(mDatas.get(position).getTitle());
        // Show the first text block of the article as its preview
        holder.getTextView(R.id.tv_content).setText("");
        for (ArticleEntity.ContentBean contentBean : mDatas.get(position).getContent()) {
            // A block counts as text only when its type is "0"; if no block has it, tv_content
            // stays empty for this row.
            if (TextUtils.equals("0", contentBean.getType())) {
                holder.getTextView(R.id.tv_content).setText(contentBean.getCt());
                break;
            }
        }
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

}
