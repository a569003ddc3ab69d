/*
 * Keeps the caller's colour list and listener as given. onCreateViewHolder makes a bare 28 dp View
 * per row, and onBindViewHolder paints it with an oval of that row's colour and sets its tap
 * callback.
 */
package com.elririx.richeditor.richEdit.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

/** The text colours of the editor's colour list, as round swatches; a tap picks one. */
public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.Holder> {

    public interface OnColorClickListener {
        void onColorClick(int color);
    }

    /**
     * Not copied: changes to the caller's list show only after the adapter is notified.
     */
    private final List<Integer> colors;
    private final OnColorClickListener listener;

    public ColorAdapter(List<Integer> colors, OnColorClickListener listener) {
        this.colors = colors;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = new View(parent.getContext());
        int size = SizeUtils.dp2px(28);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.topMargin = SizeUtils.dp2px(14);
        view.setLayoutParams(params);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Unboxed here, so a null entry throws.
        int color = colors.get(position);
        // A new drawable per bind, so recycled views never share one.
        GradientDrawable swatch = new GradientDrawable();
        swatch.setShape(GradientDrawable.OVAL);
        swatch.setColor(color);
        holder.itemView.setBackground(swatch);
        // Set on every bind, so a recycled view reports its current colour; the listener must not
        // be null.
        holder.itemView.setOnClickListener(v -> listener.onColorClick(color));
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
