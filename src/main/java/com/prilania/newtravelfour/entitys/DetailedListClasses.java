/*
 * Immutable value for one category: a numeric type, a display name and an Android resource id for
 * its icon, all fixed by the constructor and read through getters.
 */
package com.prilania.newtravelfour.entitys;

/** A packing-list category: its type id, name and icon. */
public class DetailedListClasses {

    private final int type;
    private final String classes;
    private final int resId;

    public DetailedListClasses(int type, String classes, int resId) {
        this.type = type;
        this.classes = classes;
        this.resId = resId;
    }

    public int getType() {
        return type;
    }

    public String getClasses() {
        return classes;
    }

    public int getResId() {
        return resId;
    }
}
