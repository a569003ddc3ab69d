/*
 * Immutable audio block that reports its type as "audio" and holds a path, a duration and an id.
 * The constructor rejects a null path or id through Checks, which is why hashCode can call
 * hashCode on both without guarding against null. equals and hashCode combine the same three
 * fields, so instances built from equal values behave as the same key in hash-based collections.
 */
package app.richeditor.model;

import com.elririx.richeditor.model.BlockVm;

import support.runtime.internal.Checks;

public final class AudioVm implements BlockVm {
    public AudioVm(String path, long duration, String id) {
        Checks.checkParameterNotNull(path, "path");
        Checks.checkParameterNotNull(id, "id");
        this.path = path;
        this.duration = duration;
        this.id = id;
    }

    private final long duration;

    private final String path;

    public final long getDuration() {
        return duration;
    }

    public final String getPath() {
        return path;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AudioVm)) return false;
        AudioVm that = (AudioVm) obj;
        if (!Checks.areEqual(path, that.path)) return false;
        if (duration != that.duration) return false;
        if (!Checks.areEqual(id, that.id)) return false;
        return true;
    }

    @Override
    public String getType() {
        return "audio";
    }

    @Override
    public int hashCode() {
        // Folds the three fields in the same order that equals compares them. Example: path "a"
        // (hash 97), duration 0 and id "b" (hash 98) give (97*31+0)*31+98 = 93315.
        return (path.hashCode() * 31 + Long.hashCode(duration)) * 31 + id.hashCode();
    }

    @Override
    public String toString() {
        return "AudioVm(path=" + path + ", duration=" + duration + ", id=" + id + ")";
    }

    private final String id;

    public final String getId() {
        return id;
    }
}
