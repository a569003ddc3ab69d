/*
 * Edits a single detailed list: an existing one when a DetailedListEntity arrives in the "data"
 * extra, otherwise a new one. initView builds the category grid and the item list from the shared
 * DetailedListPresets, then initData seeds the start and end dates and, for an existing entity,
 * fills the fields, the selected category and the items. The date pickers write into startTime and
 * endTime. save copies the form, those dates and the checked items into the entity, inserts it if
 * it was created here and updates it otherwise, then closes the screen.
 */
package com.prilania.newtravelfour.ui.detailedlist;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.midedor.mdatepicker.MDatePicker;
import com.swmcqyf.mxnt.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;
import com.prilania.newtravelfour.dao.DatabaseManager;
import com.prilania.newtravelfour.dao.DetailedListDao;
import com.prilania.newtravelfour.databinding.ActivityDetailedListEditBinding;
import com.prilania.newtravelfour.entitys.DetailedListClasses;
import com.prilania.newtravelfour.entitys.DetailedListEntity;
import com.prilania.newtravelfour.ui.adapter.DetailedListClasssesAdapter;
import com.prilania.newtravelfour.ui.adapter.DetailedListItemAdapter;
import com.prilania.newtravelfour.dialog.EditDialog;

import java.util.Calendar;

public final class DetailedListEditActivity extends BaseActivity<ActivityDetailedListEditBinding, BasePresenter> {
    /**
     * Category grid adapter; its selected entry supplies the type that save stores.
     */
    private DetailedListClasssesAdapter adapter;
    private int budget;
    /**
     * Start and end dates in epoch millis; showDatePicker keeps endTime no earlier than startTime.
     */
    private long endTime;
    /**
     * Null for a new list until save creates one; non-null from the intent means save updates
     * instead of inserting.
     */
    private DetailedListEntity entity;
    private DetailedListItemAdapter itemAdapter;
    private long startTime;

    @Override
    public void bindEvent() {
        this.binding.setOnClickListener(this::onClickCallback);
        if (this.adapter != null) {
            this.adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<DetailedListClasses>() {
                @Override
                public void onItemClick(View view, int position, DetailedListClasses detailedListClasses) {
                    if (DetailedListEditActivity.this.adapter != null) {
                        // Marks the tapped category, then redraws the whole grid so the previously
                        // highlighted cell is rebound as well.
                        DetailedListEditActivity.this.adapter.setSelectedIndex(position);
                    }
                    if (DetailedListEditActivity.this.adapter != null) {
                        DetailedListEditActivity.this.adapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                return;
            case R.id.iv_title_right:
                save();
                return;
            case R.id.tv_add:
                // The dialog hands its text to addCustomItem, which rejects an empty name.
                new EditDialog(this.mContext, "\u81ea\u5b9a\u4e49", "\u8bf7\u8f93\u5165\u7269\u54c1\u540d\u79f0",
                        name -> addCustomItem(this, name)).show();
                return;
            case R.id.tv_end_time:
                // 1 routes the picked date to endTime and 0 routes it to startTime.
                showDatePicker(1);
                return;
            case R.id.tv_start_time:
                showDatePicker(0);
                return;
            default:
                return;
        }
    }

    private static void addCustomItem(DetailedListEditActivity activity, String name) {
        // An empty or null name shows a prompt and adds nothing.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("\u8bf7\u8f93\u5165\u7269\u54c1\u540d\u79f0");
            return;
        }
        if (activity.itemAdapter != null) {
            activity.itemAdapter.addItem(name);
        }
    }

    public final DetailedListClasssesAdapter getAdapter() {
        return this.adapter;
    }

    public final int getBudget() {
        return this.budget;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final DetailedListEntity getEntity() {
        return this.entity;
    }

    public final DetailedListItemAdapter getItemAdapter() {
        return this.itemAdapter;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final void initData() {
        // Without an entity both dates default to the current moment, so a new list starts and
        // ends today.
        this.startTime = Calendar.getInstance().getTimeInMillis();
        this.endTime = this.startTime;
        if (this.entity != null) {
            this.binding.etTitle.setText(this.entity.getTitle());
            this.binding.etBudget.setText(String.valueOf(this.entity.getBudget()));
            this.startTime = this.entity.getStartTime();
            this.endTime = this.entity.getEndTime();
            if (this.adapter != null) {
                // Restores the saved category by its type value.
                this.adapter.setSelectedData(this.entity.getType());
            }
            if (this.itemAdapter != null) {
                this.itemAdapter.setData(this.entity.getItems());
            }
        }
        // Runs in both cases so the date labels always match the fields.
        setDate();
    }

    @Override
    public void initView() {
        this.binding.include.ivTitleRight.setImageResource(R.mipmap.ic_save);
        // Read before initData runs, since initData decides from it whether to fill the form.
        this.entity = (DetailedListEntity) getIntent().getSerializableExtra("data");
        // The category list is the static preset list shared by the whole process.
        this.adapter = new DetailedListClasssesAdapter(this.mContext, DetailedListPresets.instance.getClasses(), R.layout.item_detailed_list_classes);
        this.binding.rvClasses.setLayoutManager(new GridLayoutManager(this.mContext, 5));
        // Spacing below each row of categories
        this.binding.rvClasses.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
                rect.bottom = SizeUtils.dp2px(20.0f);
            }
        });
        this.binding.rvClasses.setAdapter(this.adapter);
        // Reloads the shared preset items before the item adapter takes them, so the list starts
        // from the default entries.
        DetailedListPresets.instance.loadItems();
        this.itemAdapter = new DetailedListItemAdapter(this.mContext, DetailedListPresets.instance.getItems(), R.layout.item_detailed_list_item);
        this.binding.rvItem.setLayoutManager(new LinearLayoutManager(this.mContext));
        this.binding.rvItem.setAdapter(this.itemAdapter);
        // Called last because it fills adapters that must already exist.
        initData();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setDataBindingLayout(R.layout.activity_detailed_list_edit);
    }

    public final void save() {
        // Trimmed title; whitespace-only input counts as empty and stops the save before the
        // entity is touched.
        String title = support.text.Strings.trim(this.binding.etTitle.getText().toString()).toString();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.show("\u8bf7\u8f93\u5165\u6807\u9898");
            return;
        }
        // Remembers whether the entity was created here, which decides between insert and update
        // below.
        boolean isNew = false;
        if (this.entity == null) {
            this.entity = new DetailedListEntity();
            isNew = true;
        }
        this.entity.setTitle(title);
        this.entity.setType(this.adapter.getSelectedData().getType());
        // The budget is written only when the field is non-empty, so clearing it leaves the
        // entity's existing value in place.
        if (!TextUtils.isEmpty(this.binding.etBudget.getText().toString())) {
            this.entity.setBudget(Integer.parseInt(this.binding.etBudget.getText().toString()));
        }
        this.entity.setStartTime(this.startTime);
        this.entity.setEndTime(this.endTime);
        // Only the items the item adapter reports as checked are stored with the list.
        this.entity.setItems(this.itemAdapter != null ? this.itemAdapter.getCheckItem() : null);
        DetailedListDao detailedListDao = DatabaseManager.getInstance(getApplicationContext()).getDetailedListDao();
        if (isNew) {
            detailedListDao.insert(this.entity);
        } else {
            detailedListDao.update(this.entity);
        }
        ToastUtils.show("\u4fdd\u5b58\u6210\u529f");
        finish();
    }

    public final void setAdapter(DetailedListClasssesAdapter detailedListClasssesAdapter) {
        this.adapter = detailedListClasssesAdapter;
    }

    public final void setBudget(int budget) {
        this.budget = budget;
    }

    public final void setDate() {
        // Labels show only the day, while the stored millis keep whatever time of day they carry.
        this.binding.tvStartTime.setText(TimeUtils.millis2String(this.startTime, "yyyy-MM-dd"));
        this.binding.tvEndTime.setText(TimeUtils.millis2String(this.endTime, "yyyy-MM-dd"));
    }

    public final void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public final void setEntity(DetailedListEntity detailedListEntity) {
        this.entity = detailedListEntity;
    }

    public final void setItemAdapter(DetailedListItemAdapter detailedListItemAdapter) {
        this.itemAdapter = detailedListItemAdapter;
    }

    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * The picked millis go to the start time when {@code which} is 0 and to the end time otherwise.
     */
    public final void showDatePicker(final int which) {
        // Date-only picker, centred on screen, that can be dismissed by touching outside it.
        MDatePicker.create(this).setCanceledTouchOutside(true).setGravity(Gravity.CENTER).setSupportTime(false).setBottomButtons(true).setSize("large")
                .setConfirmTextColor(Color.parseColor("#1C65FF")).setOnDateResultListener(new MDatePicker.OnDateResultListener() {
                    @Override
                    public void onDateResult(long millis) {
                        if (which == 0) {
                            DetailedListEditActivity.this.setStartTime(millis);
                        } else {
                            DetailedListEditActivity.this.setEndTime(millis);
                        }
                        // Keep the end date no earlier than the start date
                        if (DetailedListEditActivity.this.getEndTime() < DetailedListEditActivity.this.getStartTime()) {
                            DetailedListEditActivity.this.setEndTime(DetailedListEditActivity.this.getStartTime());
                        }
                        // Refreshes both labels, since either date may have changed.
                        DetailedListEditActivity.this.setDate();
                    }
                }).build().show();
    }
}
