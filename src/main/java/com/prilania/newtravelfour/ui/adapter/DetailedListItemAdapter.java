/*
 * Edits a checklist of named items, each with a check mark and a count. Row buttons toggle the
 * check and raise or lower the count directly on the bound item and then redraw that row, so
 * mDatas holds the current choices. setData merges a saved selection into the list by name,
 * addItem appends a new unchecked entry with a count of one, and getCheckItem collects the items
 * that are both checked and counted above zero.
 */
package com.prilania.newtravelfour.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.swmcqyf.mxnt.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.newtravelfour.entitys.DetailedListEntity;

import java.util.ArrayList;
import java.util.List;

public final class DetailedListItemAdapter extends BaseRecylerAdapter<DetailedListEntity.ItemBean> {

    private Context context;
    private OnItemClickListener<DetailedListEntity.ItemBean> listener;

    public DetailedListItemAdapter(Context context, List<DetailedListEntity.ItemBean> mDatas, int layout) {
        super(context, mDatas, layout);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        DetailedListEntity.ItemBean entity = mDatas.get(position);
        holder.setImageResource(R.id.iv_check, entity.isSelected() ? R.mipmap.ic_checked : R.mipmap.ic_check);
        holder.setText(R.id.tv, entity.getName());
        holder.setText(R.id.tv_count, String.valueOf(entity.getCount()));

        // Each button changes the entity captured at bind time and then asks only its own row to
        // redraw from it.
        holder.getView(R.id.iv_check).setOnClickListener(v -> {
            entity.setSelected(!entity.isSelected());
            notifyItemChanged(position);
        });
        holder.getView(R.id.iv_add_count).setOnClickListener(v -> {
            entity.setCount(entity.getCount() + 1);
            notifyItemChanged(position);
        });
        holder.getView(R.id.iv_reduce_count).setOnClickListener(v -> {
            // The count never goes below 0; pressing minus at 0 leaves it there but still redraws
            // the row.
            if (entity.getCount() > 0) {
                entity.setCount(entity.getCount() - 1);
            }
            notifyItemChanged(position);
        });
    }

    /**
     * Marks existing items that appear in the given list as selected with its counts,
     * then appends the remaining items of the list.
     */
    public void setData(List<DetailedListEntity.ItemBean> list) {
        // Nothing is merged when the given list is empty or the adapter holds no items yet; list
        // itself must not be null.
        if (!list.isEmpty() && mDatas != null && !mDatas.isEmpty()) {
            List<DetailedListEntity.ItemBean> isExistItems = new ArrayList<>();
            for (DetailedListEntity.ItemBean item1 : list) {
                for (DetailedListEntity.ItemBean item2 : mDatas) {
                    // Names are compared exactly, and a given item that matches several existing
                    // rows updates each of them. Example: rows A and B, given B with count 3 and C
                    // with count 2, makes B checked with count 3 and leaves C to be appended,
                    // giving A, B, C.
                    if (TextUtils.equals(item1.getName(), item2.getName())) {
                        item2.setCount(item1.getCount());
                        item2.setSelected(true);
                        isExistItems.add(item1);
                    }
                }
            }
            // This removes the matched entries from the caller's own list, so that list is changed
            // by the call.
            list.removeAll(isExistItems);
            // The given items left over are appended with their own flags and counts, whether or
            // not any name matched.
            if (!list.isEmpty()) {
                mDatas.addAll(list);
            }
            notifyDataSetChanged();
        }
    }

    public void addItem(String name) {
        DetailedListEntity.ItemBean item = new DetailedListEntity.ItemBean();
        item.setName(name);
        item.setCount(1);
        item.setSelected(false);
        addItem(item,true);
    }

    public List<DetailedListEntity.ItemBean> getCheckItem() {
        List<DetailedListEntity.ItemBean> items = new ArrayList<>();
        for (DetailedListEntity.ItemBean item : mDatas) {
            // Both conditions must hold, so a checked item whose count was lowered to 0 is left
            // out.
            if (item.isSelected() && item.getCount() > 0) {
                items.add(item);
            }
        }
        return items;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public OnItemClickListener<DetailedListEntity.ItemBean> getListener() {
        return listener;
    }

    public void setListener(OnItemClickListener<DetailedListEntity.ItemBean> listener) {
        this.listener = listener;
    }
}
