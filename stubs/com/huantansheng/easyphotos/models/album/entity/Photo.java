/*
 * Stand-in for EasyPhotos' picked-photo entity (EasyPhotos is not served by any registry): only the
 * field the project reads.
 */
package com.huantansheng.easyphotos.models.album.entity;

/** One picked picture. */
public class Photo {
    /** The picture's file path. */
    public String path;

    public Photo(String path) {
        this.path = path;
    }
}
