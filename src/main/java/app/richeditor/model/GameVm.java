/*
 * Immutable game block of type "game", identified by a numeric id and a name. The constructor
 * rejects a null name, which lets hashCode dereference the name directly. equals and hashCode both
 * use the id and name together.
 */
package app.richeditor.model;

import com.elririx.richeditor.model.BlockVm;

import support.runtime.internal.Checks;

public final class GameVm implements BlockVm {
    public GameVm(long id, String name) {
        Checks.checkParameterNotNull(name, "name");
        this.id = id;
        this.name = name;
    }

    private final long id;

    public final String getName() {
        return name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof GameVm)) return false;
        GameVm that = (GameVm) obj;
        if (id != that.id) return false;
        if (!Checks.areEqual(name, that.name)) return false;
        return true;
    }

    @Override
    public String getType() {
        return "game";
    }

    @Override
    public int hashCode() {
        // Example: id 1 and name "a" give 1*31+97 = 128.
        return Long.hashCode(id) * 31 + name.hashCode();
    }

    @Override
    public String toString() {
        return "GameVm(id=" + id + ", name=" + name + ")";
    }

    private final String name;
}
