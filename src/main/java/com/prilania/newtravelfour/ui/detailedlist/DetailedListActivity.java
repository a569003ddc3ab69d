/*
 * Shows every saved detailed list as a two-column grid and reloads it from the database each time
 * the screen resumes, so edits and deletions made elsewhere appear on return. getData reads all
 * rows on an IO thread, then on the main thread passes them to the adapter, toggles the empty hint
 * and fills two counters: the total and how many lists have already ended. Tapping a card opens
 * DetailedListEditActivity with that entity in the "data" extra, the add button opens it with no
 * extra, and a card's button asks for confirmation before deleting the row and reloading.
 */
package com.prilania.newtravelfour.ui.detailedlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.swmcqyf.mxnt.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.view.GridSpacesItemDecoration;
import com.prilania.newtravelfour.dao.DatabaseManager;
import com.prilania.newtravelfour.databinding.ActivityDetailedListBinding;
import com.prilania.newtravelfour.entitys.DetailedListEntity;
import com.prilania.newtravelfour.ui.adapter.DetailedListAdapter;
import com.prilania.newtravelfour.dialog.DeleteConfirmDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public final class DetailedListActivity extends BaseActivity<ActivityDetailedListBinding, BasePresenter> {
    /**
     * Created in initView and used by both the click wiring and the data callback.
     */
    private DetailedListAdapter adapter;

    @Override
    public void bindEvent() {
        this.binding.setOnClickListener(this::onClickCallback);
        // Listeners are attached only if the adapter already exists when this runs.
        if (this.adapter != null) {
            this.adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<DetailedListEntity>() {
                @Override
                public void onItemClick(View view, int position, DetailedListEntity detailedListEntity) {
                    Intent intent = new Intent(DetailedListActivity.this.mContext, DetailedListEditActivity.class);
                    // DetailedListEditActivity reads this same "data" key back with
                    // getSerializableExtra, which makes its save update this row instead of
                    // inserting a new one.
                    intent.putExtra("data", detailedListEntity);
                    DetailedListActivity.this.startActivity(intent);
                }
            });
        }
        if (this.adapter != null) {
            this.adapter.setButtonClickListener(new BaseRecylerAdapter.OnItemClickListener<DetailedListEntity>() {
                @Override
                public void onItemClick(View view, int position, final DetailedListEntity detailedListEntity) {
                    // A card's button goes to delete, which asks for confirmation first.
                    DetailedListActivity.this.delete(detailedListEntity);
                }
            });
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.iv_add) {
            // Opens the editor with no "data" extra, so it starts blank and saves by inserting.
            skipAct(DetailedListEditActivity.class);
        }
    }

    public final DetailedListAdapter getAdapter() {
        return this.adapter;
    }

    public final void getData() {
        // The DAO query runs on Schedulers.io(), and the observer receives the list on the main
        // thread, where views may be touched; the source emits once and never completes.
        Observable.create(new ObservableOnSubscribe<List<? extends DetailedListEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<? extends DetailedListEntity>> observableEmitter) {
                observableEmitter.onNext(DatabaseManager.getInstance(DetailedListActivity.this.getApplicationContext()).getDetailedListDao().getAll());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<? extends DetailedListEntity>>() {
            @Override
            public void onError(Throwable e) {
                // A failed query is only printed, so the grid and counters keep their previous
                // values.
                e.printStackTrace();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(List<? extends DetailedListEntity> list) {
                BaseRecylerAdapter adapter = DetailedListActivity.this.getAdapter();
                if (adapter != null) {
                    adapter.addAllAndClear(list);
                }
                // The empty hint stays hidden whenever at least one item is shown.
                DetailedListActivity.this.binding.tvDataEmpty.setVisibility(DetailedListActivity.this.getAdapter().getItemCount() > 0 ? View.INVISIBLE : View.VISIBLE);
                // Total number of lists, followed by a fixed suffix text.
                DetailedListActivity.this.binding.tv02.setText(list.size() + "\u5355");
                // Count the lists whose end time has already passed
                long currentTimeMillis = System.currentTimeMillis();
                int endedCount = 0;
                for (DetailedListEntity detailedListEntity : list) {
                    // A list counts as ended only when now is strictly later than its end time:
                    // with an end of 5000 ms, now at 5000 is still open and now at 5001 is
                    // counted.
                    if (currentTimeMillis > detailedListEntity.getEndTime()) {
                        endedCount++;
                    }
                }
                DetailedListActivity.this.binding.tv04.setText(endedCount + "\u5355");
            }
        });
    }

    @Override
    public void initView() {
        this.adapter = new DetailedListAdapter(this.mContext, null, R.layout.item_detailed_list);
        this.binding.rv.setLayoutManager(new GridLayoutManager(this.mContext, 2));
        // Two columns with 16 dp spacing, converted to pixels for the device density.
        this.binding.rv.addItemDecoration(new GridSpacesItemDecoration(2, SizeUtils.dp2px(16.0f), true));
        this.binding.rv.setAdapter(this.adapter);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setDataBindingLayout(R.layout.activity_detailed_list);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than once in onCreate picks up rows the editor inserted or updated
        // before returning.
        getData();
    }

    public final void setAdapter(DetailedListAdapter detailedListAdapter) {
        this.adapter = detailedListAdapter;
    }

    public final void delete(DetailedListEntity entity) {
        // Nothing is deleted unless the dialog's confirm callback runs.
        new DeleteConfirmDialog(this.mContext, "\u5220\u9664", "\u786e\u8ba4\u5220\u9664\u8be5\u9879\u6e05\u5355\u5417\uff1f", () -> {
            DatabaseManager.getInstance(getApplicationContext()).getDetailedListDao().delete(entity);
            ToastUtils.show("\u5220\u9664\u6210\u529f");
            // Reload so the removed card and both counters update.
            getData();
        }).show();
    }
}
