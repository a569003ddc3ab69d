/*
 * Builds the bottom toolbar binding from its own root view. Views kept in fields are found once in
 * the constructor. Buttons with no field, such as iv_font or iv_undo, are looked up again on each
 * setOnClickListener call.
 */
package com.elririx.richeditor.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.elririx.richeditor.R;

public class LayoutRichEditBottomToolsBindingImpl extends LayoutRichEditBottomToolsBinding {
    public LayoutRichEditBottomToolsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Each findViewById result is cast to the matching constructor parameter type; an id that
        // isn't found gives a null field rather than an error.
        super(bindingComponent, root, root.findViewById(R.id.flContainer), root.findViewById(R.id.rvColor),
                root.findViewById(R.id.clRecord), root.findViewById(R.id.tvRecordTime), root.findViewById(R.id.iv_record),
                root.findViewById(R.id.tvRecordText), root.findViewById(R.id.iv_record_reset),
                root.findViewById(R.id.iv_record_insert), root.findViewById(R.id.iv_align));
    }

    /**
     * Every toolbar button and the record panel's reset/insert. Not iv_record: its taps belong to
     * MP3RecordView (setRootView), which passes them on once recording is done.
     */
    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        View root = getRoot();
        // ivAlign, ivRecordReset and ivRecordInsert reuse the fields instead of a new lookup.
        setClickListener(onClickListener, root.findViewById(R.id.iv_font), root.findViewById(R.id.iv_add_image),
                root.findViewById(R.id.iv_add_audio), ivAlign, root.findViewById(R.id.iv_color),
                root.findViewById(R.id.iv_add_time), root.findViewById(R.id.iv_add_date), root.findViewById(R.id.iv_undo),
                root.findViewById(R.id.iv_redo), ivRecordReset, ivRecordInsert);
    }
}
