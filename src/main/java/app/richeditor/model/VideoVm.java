/*
 * Video block of type "video" with a path and an id. Nothing in this class assigns either field,
 * so they stay null unless set from outside. Both equals and hashCode therefore tolerate null
 * fields.
 */
package app.richeditor.model;

import com.elririx.richeditor.model.BlockVm;

import support.runtime.internal.Checks;

import java.util.Objects;

public final class VideoVm implements BlockVm {
    private String path;
    private String id;

    public final String getPath() {
        return path;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof VideoVm)) return false;
        VideoVm that = (VideoVm) obj;
        if (!Checks.areEqual(path, that.path)) return false;
        if (!Checks.areEqual(id, that.id)) return false;
        return true;
    }

    @Override
    public String getType() {
        return "video";
    }

    @Override
    public int hashCode() {
        // Combines the same path and id pair that equals compares; a null one hashes to 0.
        return Objects.hashCode(path) * 31 + Objects.hashCode(id);
    }

    @Override
    public String toString() {
        // String concatenation prints a null field as the text null instead of throwing.
        return "VideoVm(path=" + path + ", id=" + id + ")";
    }
}
