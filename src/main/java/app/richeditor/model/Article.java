package app.richeditor.model;

import com.elririx.richeditor.Llu4e281.lu4e28Li1LL.IL1Iii_2;

import java.util.List;

/**
 * Mutable holder; every field starts null and no setter checks its argument.
 */
public final class Article {
    private String title;
    private String text;

    private List<? extends IL1Iii_2> items;

    public final GameVm getImage() {
        return game;
    }

    private AudioVm audio;
    private GameVm game;

    private ImageVm image;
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

    public final List<IL1Iii_2> getItems() {
        return (List<IL1Iii_2>) items;
    }

    public final ImageVm getVideo() {
        return image;
    }

    public final VideoVm getVideo2() {
        return video2;
    }

    public final void setAudio(AudioVm it) {
        audio = it;
    }

    public final void setGame(GameVm it) {
        game = it;
    }

    public final void setVideo(VideoVm it) {
        video2 = it;
    }

    public final void setImage(ImageVm it) {
        image = it;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setItems(List<? extends IL1Iii_2> items) {
        // Keeps the caller's list itself, so later changes to it show through getItems.
        this.items = items;
    }

    public final void setDivider(DividerVm divider) {
        this.divider = divider;
    }

    public final String getText() {
        return text;
    }
}
