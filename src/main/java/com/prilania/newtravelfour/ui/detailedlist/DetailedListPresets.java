/*
 * Holds the fixed category choices and the default packing items that the edit screen shows. Both
 * lists are static and created once per process. The static block fills the fourteen categories
 * with type values 1 to 14 in display order and loads the default items. getClasses and getItems
 * return the same list objects on every call, so any change to them is seen by every caller, and
 * loadItems clears and refills the item list in place.
 */
package com.prilania.newtravelfour.ui.detailedlist;

import com.swmcqyf.mxnt.R;
import com.prilania.newtravelfour.entitys.DetailedListClasses;
import com.prilania.newtravelfour.entitys.DetailedListEntity;

import java.util.ArrayList;
import java.util.List;

public final class DetailedListPresets {
    /**
     * Declared before the lists, so it is constructed first; its empty constructor does not touch
     * them, and the static block that calls loadItems runs only after both lists exist.
     */
    public static final DetailedListPresets instance = new DetailedListPresets();
    private static final List<DetailedListClasses> classes = new ArrayList();
    private static final List<DetailedListEntity.ItemBean> items = new ArrayList();

    static {
        // Type values equal position plus one, so index 0 holds type 1 and index 13 holds type 14.
        classes.add(new DetailedListClasses(1, "\u65c5\u6e38", R.mipmap.ic_hd_classes_01));
        classes.add(new DetailedListClasses(2, "\u51fa\u5dee", R.mipmap.ic_hd_classes_02));
        classes.add(new DetailedListClasses(3, "\u8fd0\u52a8", R.mipmap.ic_hd_classes_03));
        classes.add(new DetailedListClasses(4, "\u517b\u751f", R.mipmap.ic_hd_classes_04));
        classes.add(new DetailedListClasses(5, "\u805a\u4f1a", R.mipmap.ic_hd_classes_05));
        classes.add(new DetailedListClasses(6, "\u7f8e\u98df", R.mipmap.ic_hd_classes_06));
        classes.add(new DetailedListClasses(7, "\u7ea6\u4f1a", R.mipmap.ic_hd_classes_07));
        classes.add(new DetailedListClasses(8, "\u91ce\u9910", R.mipmap.ic_hd_classes_08));
        classes.add(new DetailedListClasses(9, "\u5267\u9662", R.mipmap.ic_hd_classes_09));
        classes.add(new DetailedListClasses(10, "\u4f11\u606f", R.mipmap.ic_hd_classes_10));
        classes.add(new DetailedListClasses(11, "\u4e0a\u7f51", R.mipmap.ic_hd_classes_11));
        classes.add(new DetailedListClasses(12, "\u5e26\u5a03", R.mipmap.ic_hd_classes_12));
        classes.add(new DetailedListClasses(13, "\u751f\u6d3b", R.mipmap.ic_hd_classes_13));
        classes.add(new DetailedListClasses(14, "\u5b66\u4e60", R.mipmap.ic_hd_classes_14));
        // Fills the item list for first use; the edit screen calls loadItems again before each
        // use.
        instance.loadItems();
    }

    private DetailedListPresets() {
    }

    public final List<DetailedListClasses> getClasses() {
        return classes;
    }

    public final List<DetailedListEntity.ItemBean> getItems() {
        return items;
    }

    // Resets the item list to the default packing items
    public final void loadItems() {
        // Clearing the same list rather than replacing it means every holder of getItems sees the
        // reset. Each default item is created with 1 as its second argument.
        items.clear();
        items.add(new DetailedListEntity.ItemBean("\u4e66", 1));
        items.add(new DetailedListEntity.ItemBean("\u5145\u7535\u5b9d", 1));
        items.add(new DetailedListEntity.ItemBean("\u5145\u7535\u5668", 1));
        items.add(new DetailedListEntity.ItemBean("\u58a8\u955c", 1));
        items.add(new DetailedListEntity.ItemBean("\u94a5\u5319", 1));
        items.add(new DetailedListEntity.ItemBean("\u624b\u673a", 1));
        items.add(new DetailedListEntity.ItemBean("\u8eab\u4efd\u8bc1", 1));
        items.add(new DetailedListEntity.ItemBean("\u7167\u76f8\u673a", 1));
        items.add(new DetailedListEntity.ItemBean("\u8033\u673a", 1));
        items.add(new DetailedListEntity.ItemBean("\u80cc\u5305", 1));
    }
}
