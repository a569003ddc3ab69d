/*
 * Fills the note-editor binding from the inflated root and puts a title and a save label on the
 * title bar. Clicks are routed to the title bar and to the undo and redo icons.
 */
package com.prilania.newtravelfour.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.swmcqyf.mxnt.R;

public class ActivityNoteEditBindingImpl extends ActivityNoteEditBinding {
    public ActivityNoteEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                new LayoutTitleBarBindingImpl(bindingComponent, root.findViewById(R.id.include)),
                root.findViewById(R.id.richEditView));
        // Both calls need include, which super has just assigned.
        include.setTitleStr(root.getContext().getString(R.string.note_edit_title));
        include.setTitleRight(root.getContext().getString(R.string.save));
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        include.setOnClickListener(onClickListener);
        setClickListener(onClickListener,
                getRoot().findViewById(R.id.iv_undo),
                getRoot().findViewById(R.id.iv_redo));
    }
}
