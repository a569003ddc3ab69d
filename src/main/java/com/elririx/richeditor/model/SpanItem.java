package com.elririx.richeditor.model;

/**
 * What a media span in the editor stands for: an "image" or an "audio" block, its file path, the
 * audio length in milliseconds and the block id kept in the note's JSON.
 */
public class SpanItem {
    public static final String TYPE_IMAGE = "image";
    public static final String TYPE_AUDIO = "audio";

    private final String type;
    private final String path;
    private final long duration;
    private final String id;

    public SpanItem(String type, String path, long duration, String id) {
        this.type = type;
        this.path = path;
        this.duration = duration;
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public long getDuration() {
        return duration;
    }

    public String getId() {
        return id;
    }

    public boolean isAudio() {
        return TYPE_AUDIO.equals(type);
    }
}
