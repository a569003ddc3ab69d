/*
 * Full-screen view of one picture. initView picks an image address from the intent and loads it
 * with Glide into the binding's image view. bindEvent routes clicks to onClickCallback, which
 * closes the screen when the back icon is tapped.
 */
package com.prilania.newtravelfour.ui.wallpaper;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.swmcqyf.mxnt.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.newtravelfour.databinding.ActivityWallpaperDetailBinding;
import com.prilania.newtravelfour.entitys.WallpaperEntity;

/**
 * Shows one wallpaper full size. The picture comes from the "url" extra; without one, from the
 * "data" entity (its url, else its picture), as the grid shows it.
 */
public class WallpaperDetailActivity extends BaseActivity<ActivityWallpaperDetailBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView and bindEvent use it, which is why the layout is
        // set here.
        setDataBindingLayout(R.layout.activity_wallpaper_detail);
    }

    @Override
    public void initView() {
        String url = getIntent().getStringExtra("url");
        // isEmpty covers both a missing extra (null) and an empty string, so either one falls back
        // to the entity.
        if (TextUtils.isEmpty(url)) {
            WallpaperEntity entity = (WallpaperEntity) getIntent().getSerializableExtra("data");
            if (entity != null) {
                // The url field wins; picture is used only when url is null or empty, and a
                // missing entity leaves url null.
                url = !TextUtils.isEmpty(entity.getUrl()) ? entity.getUrl() : entity.getPicture();
            }
        }
        // Glide.with(this) ties the request to this activity, so loading stops when the activity
        // is destroyed.
        Glide.with(this).load(url).into(binding.iv);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        // Clicks on any other view are ignored.
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }
}
