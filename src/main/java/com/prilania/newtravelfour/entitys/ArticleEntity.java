package com.prilania.newtravelfour.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * An article of the bundled asset lists; {@code type} (0-3) tells which list it came from and
 * {@code coverUrl} is the first image block, both filled in by MainPresenter before it is stored.
 */
@Entity
public class ArticleEntity {

    @PrimaryKey(autoGenerate = true)
    private long id;
    private String title;
    private List<ContentBean> content;
    private String coverUrl;
    private int type;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /** One block of an article: type "0" is text in {@code ct}, any other type an image URL. */
    public static class ContentBean {
        private String type;
        private String ct;

        public String getType() {
            return type;
        }

        public String getCt() {
            return ct;
        }
    }
}
