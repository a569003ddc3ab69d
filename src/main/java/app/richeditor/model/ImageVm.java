/*
 * Immutable image block of type "image" holding a path and an id. The constructor rejects null for
 * either one, which is why hashCode calls hashCode on both directly. Two images are equal only
 * when both the path and the id match, and those same two fields feed the hash.
 */
package app.richeditor.model;

import com.elririx.richeditor.model.BlockVm;

import support.runtime.internal.Checks;

public final class ImageVm implements BlockVm {
    public ImageVm(String path, String id) {
        Checks.checkParameterNotNull(path, "path");
        Checks.checkParameterNotNull(id, "id");
        this.path = path;
        this.id = id;
    }

    private final String path;

    public final String getPath() {
        return path;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ImageVm)) return false;
        ImageVm that = (ImageVm) obj;
        if (!Checks.areEqual(path, that.path)) return false;
        if (!Checks.areEqual(id, that.id)) return false;
        return true;
    }

    @Override
    public String getType() {
        return "image";
    }

    @Override
    public int hashCode() {
        // Example: path "a" (97) and id "b" (98) give 97*31+98 = 3105.
        return path.hashCode() * 31 + id.hashCode();
    }

    @Override
    public String toString() {
        return "ImageVm(path=" + path + ", id=" + id + ")";
    }

    private final String id;

    public final String getId() {
        return id;
    }
}
