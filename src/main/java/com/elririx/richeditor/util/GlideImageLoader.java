package com.elririx.richeditor.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * Adapter that lets EasyPhotos load and decode images through Glide.
 */
public class GlideImageLoader implements ImageEngine {

    private static GlideImageLoader instance;

    private GlideImageLoader() {
    }

    /**
     * Lazily creates the single instance; the lock is taken only while the instance is still null.
     */
    public static GlideImageLoader getInstance() {
        if (instance == null) {
            synchronized (GlideImageLoader.class) {
                if (instance == null) {
                    instance = new GlideImageLoader();
                }
            }
        }
        return instance;
    }

    /**
     * 加载静态图片（通过Glide)
     * @param activity 当前上下文对象【图片加载时依附的activity/fragment】
     * @param uri 带加载的图片{@link Uri}
     * @param View 目标View【加载成功后要显示图片的view】
     */
    @Override
    public void loadPhoto(@NonNull Context activity, @NonNull Uri uri, @NonNull ImageView View) {
        // Glide.with ties the request to the lifecycle of the given context.
        Glide.with(activity).load(uri).transition(DrawableTransitionOptions.withCrossFade()).into(View);
    }

    /**
     * 加载Gif图片（通过Glide工具类)
     * @param activity 当前上下文对象【图片加载时依附的activity/fragment】
     * @param uri 带加载的Gif图片{@link Uri}
     * @param View 目标View【加载成功后要显示图片的view】
     */
    @Override
    public void loadGif(@NonNull Context activity, @NonNull Uri uri, @NonNull ImageView View) {
        Glide.with(activity).asGif().load(uri).transition(DrawableTransitionOptions.withCrossFade()).into(View);
    }

    /**
     * 使用Glide获取静态图片对应的bitmap
     * @param activity 当前上下文对象【图片加载时依附的activity/fragment】
     * @param uri 带加载的图片{@link Uri}
     * @param width 要加载的图片目标宽度
     * @param height 要加载的图片目标高度
     * @throws Exception 获取bitmap失败时抛出的异常
     * @return Bitmap
     */
    @Override
    public Bitmap getCacheBitmap(@NonNull Context activity, @NonNull Uri uri, int width, int height) throws Exception {
        // get() blocks until the bitmap is decoded and throws on failure, so this must be called
        // off the main thread.
        return Glide.with(activity)
                .asBitmap()
                .load(uri)
                .submit(width, height)
                .get();
    }

    /**
     * 加载Gif图片对应的Bitmap
     * @param activity 当前上下文对象【图片加载时依附的activity/fragment】
     * @param uri 带加载的图片{@link Uri}
     * @param View 目标View【加载成功后要显示图片的view】
     */
    @Override
    public void loadGifAsBitmap(@NonNull Context activity, @NonNull Uri uri, @NonNull ImageView View) {
        // asBitmap decodes only the first frame, so a GIF appears as a still image, and no
        // cross-fade is applied.
        Glide.with(activity)
                .asBitmap()
                .load(uri)
                .into(View);
    }

}
