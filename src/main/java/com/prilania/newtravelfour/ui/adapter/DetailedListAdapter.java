/*
 * Fills each travel-list row with its title, budget in yuan, start and end dates, the item names
 * joined by "、", and a category icon. The icon is chosen by matching the entry's type against the
 * preset classes in DetailedListPresets. The row's more button forwards the click, position and
 * entity to an optional listener, so the hosting screen decides what the button does.
 */
package com.prilania.newtravelfour.ui.adapter;

import android.content.Context;

import com.blankj.utilcode.util.TimeUtils;
import com.swmcqyf.mxnt.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.newtravelfour.entitys.DetailedListClasses;
import com.prilania.newtravelfour.entitys.DetailedListEntity;
import com.prilania.newtravelfour.ui.detailedlist.DetailedListPresets;

import java.util.List;

public final class DetailedListAdapter extends BaseRecylerAdapter<DetailedListEntity> {

    private Context context;
    /**
     * This is read when the more button is clicked, not when the row binds, so setting it after
     * the list is shown still takes effect; while it is null, clicks do nothing.
     */
    private OnItemClickListener<DetailedListEntity> buttonClickListener;

    public DetailedListAdapter(Context context, List<DetailedListEntity> mDatas, int layout) {
        super(context, mDatas, layout);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        DetailedListEntity entity = mDatas.get(position);
        holder.setText(R.id.tv_title, entity.getTitle());
        holder.setText(R.id.tv_budget, "￥" + entity.getBudget());
        // Start and end times are epoch milliseconds shown as year-month-day only, so the time of
        // day is dropped.
        holder.setText(R.id.tv_start_time, TimeUtils.millis2String(entity.getStartTime(), "yyyy-MM-dd"));
        holder.setText(R.id.tv_end_time, TimeUtils.millis2String(entity.getEndTime(), "yyyy-MM-dd"));

        List<DetailedListEntity.ItemBean> itemBeans = entity.getItems();
        String itemsText = "";
        // A null or empty item list leaves tv_items as an empty string, which also clears any text
        // left over from a recycled row.
        if (!(itemBeans == null || itemBeans.isEmpty())) {
            // For names Tent and Map the builder holds "Tent、Map、", and dropping its last char
            // gives "Tent、Map"; the separator is a single char, so one delete is enough.
            StringBuilder b = new StringBuilder();
            for (DetailedListEntity.ItemBean itemBean : itemBeans) {
                b.append(itemBean.getName());
                b.append("、");
            }
            // Drop the trailing separator
            b.deleteCharAt(b.length() - 1);
            itemsText = b.toString();
        }
        holder.setText(R.id.tv_items, itemsText);

        // The first preset class whose type equals the entry's type supplies the icon; if none
        // matches, the image is not set here and the view keeps whatever it showed before.
        for (DetailedListClasses classes : DetailedListPresets.instance.getClasses()) {
            if (classes.getType() == entity.getType()) {
                holder.setImageResource(R.id.iv, classes.getResId());
                break;
            }
        }

        // The lambda captures this binding's position and entity and hands them to the listener
        // together with the clicked view.
        holder.getView(R.id.iv_more).setOnClickListener(v -> {
            if (buttonClickListener != null) {
                buttonClickListener.onItemClick(v, position, entity);
            }
        });
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public OnItemClickListener<DetailedListEntity> getButtonClickListener() {
        return buttonClickListener;
    }

    public void setButtonClickListener(OnItemClickListener<DetailedListEntity> buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }
}
