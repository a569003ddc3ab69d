/*
 * Shows a list of category icons with labels and highlights one chosen entry. selectedIndex picks
 * the row that gets the selected background and blue text, while every other row gets a white
 * background and black text. Callers move the selection by index or by type and read the chosen
 * entry back through getSelectedData.
 */
package com.prilania.newtravelfour.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.swmcqyf.mxnt.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.newtravelfour.entitys.DetailedListClasses;

import java.util.List;

public final class DetailedListClasssesAdapter extends BaseRecylerAdapter<DetailedListClasses> {

    private Context context;
    /**
     * This is an index into mDatas, not a type; it defaults to 0, so the first entry shows as
     * selected before any call.
     */
    private int selectedIndex;

    public DetailedListClasssesAdapter(Context context, List<DetailedListClasses> mDatas, int layout) {
        super(context, mDatas, layout);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        ImageView iv = (ImageView) holder.getView(R.id.iv);
        iv.setImageResource(mDatas.get(position).getResId());
        iv.setBackgroundResource(selectedIndex == position ? R.drawable.shape_bg_selected_4 : R.drawable.shape_bg_white_4);
        holder.setText(R.id.tv, mDatas.get(position).getClasses());
        holder.getTextView(R.id.tv).setTextColor(selectedIndex == position ? Color.parseColor("#1C65FF") : ContextCompat.getColor(context, R.color.black));
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * This throws an index error when the list is empty or the stored index lies beyond its end.
     */
    public DetailedListClasses getSelectedData(){
        return mDatas.get(selectedIndex);
    }

    /**
     * It only stores the index and redraws no rows, so the highlight moves only after the adapter
     * is refreshed.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    /**
     * Selects the first entry whose type matches the given one.
     */
    public void setSelectedData(int type) {
        // If no entry has the type, selectedIndex keeps its old value, yet all rows are still
        // redrawn.
        int size = mDatas.size();
        for (int i = 0; i < size; i++) {
            if (type == mDatas.get(i).getType()) {
                selectedIndex = i;
                break;
            }
        }
        notifyDataSetChanged();
    }
}
