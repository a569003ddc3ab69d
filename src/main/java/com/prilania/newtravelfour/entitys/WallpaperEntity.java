package com.prilania.newtravelfour.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A picture of the resource server's lists; {@code classes} is the list it was stored under
 * ("风景" or "旅游"). Serializable: the wallpaper grid passes it to the detail screen.
 */
@Entity
public class WallpaperEntity implements Serializable {

    @PrimaryKey(autoGenerate = true)
    private long id;
    private String src;
    private String url;
    private String picture;
    private String classes;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getClasses() {
        return classes;
    }

    public void setClasses(String classes) {
        this.classes = classes;
    }
}
