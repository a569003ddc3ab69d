/*
 * Stateless block that only reports its type as "divider".
 */
package app.richeditor.model;

import com.elririx.richeditor.model.BlockVm;

public final class DividerVm implements BlockVm {
    @Override
    public String getType() {
        return "divider";
    }
}
