/*
 * Creates or edits a note in a rich text editor and saves it to the local database. initView reads
 * an optional note and category from the intent, fills the editor and prepares it. Both the
 * editor's own save button and the title-bar save actions end in save. save validates the content,
 * inserts or updates the entity, and returns it to the caller with RESULT_OK.
 */
package com.prilania.newtravelfour.ui.note;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import com.blankj.utilcode.util.ToastUtils;
import com.swmcqyf.mxnt.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.newtravelfour.dao.DatabaseManager;
import com.prilania.newtravelfour.dao.NoteEntityDao;
import com.prilania.newtravelfour.databinding.ActivityNoteEditBinding;
import com.prilania.newtravelfour.entitys.NoteEntity;

import java.util.Calendar;

public class NoteEditActivity extends BaseActivity<ActivityNoteEditBinding, BasePresenter> {
    /**
     * This is non-null only when an existing note came in through the "data" extra. save relies on
     * it to choose update over insert.
     */
    private NoteEntity noteEntity;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.richEditView.setSavaClickListener(() -> save());
    }

    @Override
    public void initView() {
        noteEntity = (NoteEntity) getIntent().getSerializableExtra("data");
        String classes = getIntent().getStringExtra("classes");
        if (TextUtils.isEmpty(classes)) {
            classes = "全部";
        }
        if (noteEntity != null) {
            // Filling the editor waits for the first layout pass. The listener removes itself
            // first, so the fields are filled only once.
            binding.richEditView.getViewTreeObserver().addOnGlobalLayoutListener(new
                    ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    binding.richEditView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    binding.richEditView.setTitle(noteEntity.getTitle());
                    binding.richEditView.setJson(noteEntity.getContentJson());
                    binding.richEditView.setDateTime(noteEntity.getUpdateTime());
                    binding.richEditView.setData(noteEntity.getClasses());
                }
            });
        } else {
            // A new note shows the current time and the category from the intent, or the fixed
            // default when none was passed.
            binding.richEditView.setDateTime(System.currentTimeMillis());
            binding.richEditView.setData(classes);
        }
        binding.richEditView.setHint("请填写");
        // For a new note, initEditor runs after the date, category and hint are set. For an
        // existing note, the content arrives later through the layout listener.
        binding.richEditView.initEditor();
        CoreManager.getInstance().attach(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.iv_undo:
                binding.richEditView.undo();
                break;
            case R.id.iv_redo:
                binding.richEditView.redo();
                break;
            case R.id.tv_title_right:
            case R.id.iv_title_right:
                // Title-bar saves go through CoreManager.execute and save only when it calls
                // onAction. The editor's own save button calls save directly.
                CoreManager.getInstance().execute(this, new CoreManager.ActionCallback() {
                    @Override
                    public void onAction() {
                        save();
                    }
                });
                break;
        }
    }

    private void save() {
        // Invalid content shows a toast and leaves both the note and the screen unchanged.
        if (!binding.richEditView.isContentValid()) {
            ToastUtils.showShort(getString(R.string.toast_01));
            return;
        }
        NoteEntity entity = noteEntity != null ? noteEntity : new NoteEntity();
        Calendar calendar = Calendar.getInstance();
        // The update time and the date fields all come from one Calendar reading. Calendar.MONTH
        // is zero-based, hence the +1.
        entity.setUpdateTime(calendar.getTimeInMillis());
        entity.setDate(calendar.getTimeInMillis());
        entity.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
        entity.setClasses(binding.richEditView.getNoteClasses());
        entity.setTitle(binding.richEditView.getTitle());
        entity.setContentJson(binding.richEditView.getContentJson());

        NoteEntityDao noteEntityDao = DatabaseManager.getInstance(getApplicationContext()).getNoteEntityDao();
        // An edited note is the same object that was passed in, so update writes over its stored
        // row; a new entity is inserted instead.
        if (noteEntity != null) {
            noteEntityDao.update(entity);
        } else {
            noteEntityDao.insert(entity);
        }
        ToastUtils.showShort("保存成功");
        Intent intent = new Intent();
        // The caller receives the saved entity under "data", the same key used for the incoming
        // extra.
        intent.putExtra("data", entity);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_note_edit);
    }
}
