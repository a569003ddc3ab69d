/*
 * Binds wallpaper images into a list and loads each picture with Glide. When the adapter is built
 * with a positive height, each row's image view is resized to that height before loading;
 * otherwise the layout's own height stays.
 */
package com.prilania.newtravelfour.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.swmcqyf.mxnt.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.newtravelfour.entitys.WallpaperEntity;

import java.util.List;

public class WallpaperListAdapter extends BaseRecylerAdapter<WallpaperEntity> {

    private Context context;
    /**
     * -1 means no override; only values above 0 are applied in convert.
     */
    private int itemHeight = -1;

    public WallpaperListAdapter(Context context, List<WallpaperEntity> mDatas, int layout) {
        super(context, mDatas, layout);
        this.context = context;
    }

    public WallpaperListAdapter(Context context, List<WallpaperEntity> mDatas, int layout, int height) {
        super(context, mDatas, layout);
        this.context = context;
        this.itemHeight = height;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        if (itemHeight > 0) {
            // The cast requires the iv view to sit directly inside a ConstraintLayout.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.getView(R.id.iv).getLayoutParams();
            params.height = itemHeight;
            holder.getView(R.id.iv).setLayoutParams(params);
        }
        // TextUtils.isEmpty treats null and "" alike, so either of them selects the picture field.
        WallpaperEntity entity = mDatas.get(position);
        // Prefer the url, fall back to the picture field
        Glide.with(context).load((!TextUtils.isEmpty(entity.getUrl()) ? entity.getUrl() : entity.getPicture())).into(holder.getImageView(R.id.iv));
    }
}
