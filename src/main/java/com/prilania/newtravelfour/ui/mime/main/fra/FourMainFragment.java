/*
 * Shows the saved notes in a two-column staggered grid and lets the user open, add or delete them.
 * getData reads every note from the database on an IO thread and hands the list to the adapter on
 * the main thread, where an empty-state label is also toggled. It runs on each resume, after a
 * delete, and when the editor returns RESULT_OK. Taps and the add buttons start NoteEditActivity
 * through one launcher, and a long press asks for confirmation before deleting through the note
 * DAO. initView must create the adapter before bindEvent attaches listeners to it.
 */
package com.prilania.newtravelfour.ui.mime.main.fra;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.swmcqyf.mxnt.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.PageKeys;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.prilania.newtravelfour.dao.DatabaseManager;
import com.prilania.newtravelfour.databinding.FraMainFourBinding;
import com.prilania.newtravelfour.entitys.NoteEntity;
import com.prilania.newtravelfour.ui.note.NoteAdapter;
import com.prilania.newtravelfour.ui.note.NoteEditActivity;
import com.prilania.newtravelfour.widget.view.StaggeredItemDecoration;
import com.elririx.richeditor.richEdit.dialog.ConfirmListener;
import com.elririx.richeditor.richEdit.dialog.ConfirmDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class FourMainFragment extends BaseFragment<FraMainFourBinding, BasePresenter> {

    private NoteAdapter adapter;
    /**
     * This is registered as a field initializer so that it happens while the fragment is being
     * constructed, because registerForActivityResult is not allowed once the fragment has reached
     * STARTED. Only RESULT_OK triggers a reload here; other results leave the list to the reload
     * in onResume.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                refresh();
            }
        }
    });

    public static FourMainFragment newInstance() {
        return new FourMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<NoteEntity>() {
            @Override
            public void onItemClick(View itemView, int pos, NoteEntity item) {
                // Passing the existing entity under "data" opens the editor on that note, unlike
                // the add button, which passes only a category.
                Intent intent = new Intent(requireContext(), NoteEditActivity.class);
                intent.putExtra("data", item);
                launcher.launch(intent);

            }
        });
        adapter.setOnLongItemClickLitener(new BaseRecylerAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View itemView, int pos) {
                // The long-press callback gives only a position, so the entity is looked up from
                // the adapter before the confirmation is shown.
                showDeleteDialog(adapter.getItem(pos));
            }
        });
    }

    private void showDeleteDialog(NoteEntity item) {
        new ConfirmDialog(requireContext(), "确定要删除该笔记吗", new ConfirmListener() {
            @Override
            public void onConfirm() {
                deleteNote(item);
            }
        }).show();
    }

    private void deleteNote(NoteEntity item) {
        // The delete runs synchronously on the calling main thread. The grid is then reloaded from
        // the database rather than having the row removed from the adapter.
        DatabaseManager.getInstance(requireContext().getApplicationContext()).getNoteEntityDao().delete(item);
        ToastUtils.showShort(getString(R.string.toast_03));
        getData();
    }

    private void deleteNote(List<NoteEntity> items) {
        DatabaseManager.getInstance(requireContext().getApplicationContext()).getNoteEntityDao().deleteList(items);
        ToastUtils.showShort(getString(R.string.toast_03));
        getData();
    }

    @Override
    public void initView() {
        // The adapter starts with no data, and rows arrive only through getData. bindEvent
        // dereferences this field, so this method has to run first.
        adapter = new NoteAdapter(requireContext(), null, R.layout.item_note);
        binding.rv.setHasFixedSize(true);
        binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Spacing of 6 dp is converted to pixels for the screen density, e.g. 18 px at density 3.
        binding.rv.addItemDecoration(new StaggeredItemDecoration(SizeUtils.dp2px(6)));
        binding.rv.setAdapter(adapter);

    }

    private void getData() {
        Observable.create(new ObservableOnSubscribe<List<NoteEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<NoteEntity>> emitter) throws Throwable {
                // This runs on the IO scheduler because of the subscribeOn below, which keeps the
                // database query off the main thread.
                List<NoteEntity> notes = DatabaseManager.getInstance(mContext.getApplicationContext()).getNoteEntityDao().queryAll();
                emitter.onNext(notes);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<NoteEntity>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull List<NoteEntity> list) {
                // This runs on the main thread because of observeOn, so the adapter and views can
                // be touched directly.
                adapter.addAllAndClear(list);
                // INVISIBLE rather than GONE keeps the label's space in the layout while notes are
                // shown. With zero notes the label appears.
                binding.tvDataEmpty.setVisibility(adapter.getItemCount() > 0 ? View.INVISIBLE : View.VISIBLE);
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_add || id == R.id.tv_add) {
            Intent intent = new Intent(requireContext(), NoteEditActivity.class);
            // A new note gets only the category "全部" and no "data" entity, which is how it differs
            // from opening an existing note.
            intent.putExtra("classes", "全部");
            launcher.launch(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume keeps the grid in step with changes made elsewhere. Returning
        // from the editor with RESULT_OK therefore loads twice, once from here and once from the
        // launcher callback.
        getData();
        AdManager.getInstance().showPageAd(getActivity(),PageKeys.PAGE_FOUR);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_four;
    }

    /**
     * This is the public entry point for reloading the grid, and it simply runs getData.
     */
    public void refresh() {
        getData();
    }
}
