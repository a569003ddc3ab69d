/*
 * Stand-in for EasyPhotos' selection callback (EasyPhotos is not served by any registry): the two
 * members RichEditPresenter overrides.
 */
package com.huantansheng.easyphotos.callback;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

/** Told how the album picker ended. */
public interface SelectCallback {
    /** The picker was closed without a picture. */
    void onCancel();

    /** The pictures picked (at least one), and whether originals were asked for. */
    void onResult(ArrayList<Photo> photos, boolean isOriginal);
}
