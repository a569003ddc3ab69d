/*
 * Mutable holder for one article: a title, body text, a list of style items and at most one each
 * of audio, game, image, video and divider blocks. Every field starts null and no setter validates
 * its input. Setters store the given references directly, so the caller and the article share the
 * same list and block objects. Any later change made through either side is visible to the other.
 */
package app.richeditor.model;

import com.elririx.richeditor.model.StyleItem;

import java.util.List;

public final class Article {
    private String title;
    private String text;

    /**
     * The wildcard type lets setItems accept a list of any StyleItem subtype. getItems hands back
     * that same list object under an unchecked cast to List<StyleItem>.
     */
    private List<? extends StyleItem> items;

    public final GameVm getGame() {
        return game;
    }

    private AudioVm audio;
    private GameVm game;

    private ImageVm image;
    /**
     * Backs both getVideo and setVideo.
     */
    private VideoVm video2;

    private DividerVm divider;

    public final AudioVm getAudio() {
        return audio;
    }

    public final String getTitle() {
        return title;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final List<StyleItem> getItems() {
        return (List<StyleItem>) items;
    }

    public final ImageVm getImage() {
        return image;
    }

    public final VideoVm getVideo() {
        return video2;
    }

    public final void setAudio(AudioVm audio) {
        this.audio = audio;
    }

    public final void setGame(GameVm game) {
        this.game = game;
    }

    public final void setVideo(VideoVm video) {
        video2 = video;
    }

    public final void setImage(ImageVm image) {
        this.image = image;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setItems(List<? extends StyleItem> items) {
        this.items = items;
    }

    public final void setDivider(DividerVm divider) {
        this.divider = divider;
    }

    public final String getText() {
        return text;
    }
}
