/*
 * Resolves this library's five data-binding layouts. A static table maps each root-view tag of the
 * form "layout/<name>_0" to its layout id, and getDataBinder creates the binding class whose
 * layout id and tag both match. getLayoutId reads the same table the other way, from tag to id.
 */
package com.elririx.richeditor;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elririx.richeditor.databinding.ActivityImageShowBindingImpl;
import com.elririx.richeditor.databinding.LayoutDialogConfirmBindingImpl;
import com.elririx.richeditor.databinding.LayoutRichEditBottomToolsBindingImpl;
import com.elririx.richeditor.databinding.LayoutRichEditFontBindingImpl;
import com.elririx.richeditor.databinding.LayoutRichEditViewBindingImpl;

import java.util.HashMap;
import java.util.Map;

/** Maps the rich editor's data-binding layouts (root tag "layout/<name>_0") to their bindings. */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Filled once in the static block. Keys are exact tag strings, so any other suffix or spelling
     * finds nothing.
     */
    private static final Map<String, Integer> LAYOUT_IDS = new HashMap<>();

    static {
        LAYOUT_IDS.put("layout/layout_dialog_confirm_0", R.layout.layout_dialog_confirm);
        LAYOUT_IDS.put("layout/layout_rich_edit_font_0", R.layout.layout_rich_edit_font);
        LAYOUT_IDS.put("layout/activity_image_show_0", R.layout.activity_image_show);
        LAYOUT_IDS.put("layout/layout_rich_edit_view_0", R.layout.layout_rich_edit_view);
        LAYOUT_IDS.put("layout/layout_rich_edit_bottom_tools_0", R.layout.layout_rich_edit_bottom_tools);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        // The id is checked before the tag, so a view of a layout not listed here yields null
        // instead of an exception, even when it has no tag.
        if (!LAYOUT_IDS.containsValue(layoutId)) {
            return null;
        }
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Both the id and the tag must agree. A view inflated from another layout, or carrying
        // another layout's tag, falls through to the exception below.
        if (layoutId == R.layout.layout_dialog_confirm && "layout/layout_dialog_confirm_0".equals(tag)) {
            return new LayoutDialogConfirmBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.layout_rich_edit_font && "layout/layout_rich_edit_font_0".equals(tag)) {
            return new LayoutRichEditFontBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.activity_image_show && "layout/activity_image_show_0".equals(tag)) {
            return new ActivityImageShowBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.layout_rich_edit_view && "layout/layout_rich_edit_view_0".equals(tag)) {
            return new LayoutRichEditViewBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.layout_rich_edit_bottom_tools && "layout/layout_rich_edit_bottom_tools_0".equals(tag)) {
            return new LayoutRichEditBottomToolsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }

    /**
     * Layouts made of several root views are not mapped here; the result is null for every id.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag gives 0, which is never a valid resource id.
        Integer layoutId = tag == null ? null : LAYOUT_IDS.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
