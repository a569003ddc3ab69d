package app.richeditor.model;

import com.elririx.richeditor.Llu4e281.ILil_2;

/**
 * Carries no data; a divider is described only by its type tag.
 */
public final class DividerVm implements ILil_2 {
    @Override
    public String getType() {
        return "divider";
    }
}
