/*
 * Full-screen preview of one image. startActivity puts the image path into the launch intent under
 * the "path" key, and initView reads it back and has Glide load it into the iv view. The title-bar
 * back button closes the screen. The status bar is set to light (non-dark) icons.
 */
package com.elririx.richeditor.richEdit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.elririx.richeditor.R;
import com.elririx.richeditor.databinding.ActivityImageShowBinding;

public class ImageShowActivity extends WrapperBaseActivity<ActivityImageShowBinding, BasePresenter> {
    public static void startActivity(Context context, String path) {
        //图片预览
        Intent intent = new Intent(context, ImageShowActivity.class);
        // The key must match the one initView reads, and the path string goes to Glide unchanged.
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    private String path;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        path = getIntent().getStringExtra("path");

        Glide.with(this)
                .load(path)
                .into(binding.iv);
    }

    @Override
    public void onClickCallback(View view) {
        // Clicks on any other view forwarded by the layout are ignored.
        if (view.getId() == R.id.iv_title_back) finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setDataBindingLayout(R.layout.activity_image_show);

        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }
}
