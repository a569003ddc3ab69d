/*
 * Stand-in for EasyPhotos' image-loading engine interface (EasyPhotos is not served by any
 * registry): the four members the project's GlideImageLoader implements.
 */
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

/** Loads pictures for the album screens. */
public interface ImageEngine {
    void loadPhoto(Context context, Uri uri, ImageView imageView);

    void loadGif(Context context, Uri uri, ImageView imageView);

    Bitmap getCacheBitmap(Context context, Uri uri, int width, int height) throws Exception;

    void loadGifAsBitmap(Context context, Uri uri, ImageView imageView);
}
