/*
 * Gives callers typed access to the toolbar's views. The subclass constructor finds each of the
 * nine views once and passes them in. setOnClickListener is left abstract, so callers can wire the
 * toolbar without knowing its view ids.
 */
package com.elririx.richeditor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout_rich_edit_bottom_tools, the editor's toolbar with its colour and record panel. */
public abstract class LayoutRichEditBottomToolsBinding extends ViewDataBinding {
    public final FrameLayout flContainer;
    public final RecyclerView rvColor;
    public final ConstraintLayout clRecord;
    public final TextView tvRecordTime;
    public final ImageView ivRecord;
    public final TextView tvRecordText;
    /**
     * ivRecordReset and ivRecordInsert are TextViews, so the matching layout views must be
     * TextViews or the subclass constructor fails with a ClassCastException.
     */
    public final TextView ivRecordReset;
    public final TextView ivRecordInsert;
    public final ImageView ivAlign;

    protected LayoutRichEditBottomToolsBinding(DataBindingComponent bindingComponent, View root, FrameLayout flContainer,
                                               RecyclerView rvColor, ConstraintLayout clRecord, TextView tvRecordTime,
                                               ImageView ivRecord, TextView tvRecordText, TextView ivRecordReset,
                                               TextView ivRecordInsert, ImageView ivAlign) {
        super(bindingComponent, root);
        this.flContainer = flContainer;
        this.rvColor = rvColor;
        this.clRecord = clRecord;
        this.tvRecordTime = tvRecordTime;
        this.ivRecord = ivRecord;
        this.tvRecordText = tvRecordText;
        this.ivRecordReset = ivRecordReset;
        this.ivRecordInsert = ivRecordInsert;
        this.ivAlign = ivAlign;
    }

    /**
     * Callers pass one listener for all toolbar buttons; the subclass decides which views receive
     * it.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
