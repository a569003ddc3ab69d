/*
 * Drives the bottom toolbar of a rich-text editor layout. Toolbar clicks are routed to style,
 * color, alignment, undo/redo, date/time, image and audio actions on the bound editor view, and
 * content to be inserted is handed back to the host through InsertListener. Call init once after
 * construction: it installs the color palette, the recorder callbacks, the activity-result
 * registration and the click routing. Recording is a small state machine in recordState (0 idle, 1
 * recording, 2 recorded), kept in step with the recorder view's callbacks and redrawn by
 * updateRecordView. The context is cast to Activity and AppCompatActivity, so it must be one.
 */
package com.elririx.richeditor.richEdit.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.viterbi.common.utils.PermissionUtils;
import com.elririx.richeditor.R;
import com.elririx.richeditor.util.DateTimeUtils;
import com.elririx.richeditor.util.GlideImageLoader;
import com.elririx.richeditor.util.PermissionDescriptions;
import com.elririx.richeditor.databinding.LayoutRichEditViewBinding;
import com.elririx.richeditor.recorder.view.MP3RecordView;
import com.elririx.richeditor.richEdit.adapter.ColorAdapter;
import com.elririx.richeditor.richEdit.AudioPlayActivity;
import com.elririx.richeditor.richEdit.dialog.ConfirmDialog;
import com.elririx.richeditor.richEdit.dialog.ConfirmListener;
import com.elririx.richeditor.richEdit.dialog.RichEditFontDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RichEditPresenter implements View.OnClickListener {

    /**
     * Set by registerRecordResult; a result it delivers with a non-empty savePath extra is
     * inserted as an image.
     */
    private ActivityResultLauncher activityResultLauncher;

    private LayoutRichEditViewBinding binding;
    private InsertListener insertListener;
    private Context context;

    /**
     * 0 = idle, 1 = recording, 2 = a finished recording is waiting to be played, inserted or
     * reset; updateRecordView branches on exactly these three values.
     */
    private int recordState = 0;

    /**
     * Path and duration of the last finished recording, filled by onRecordStop and cleared on
     * every reset or insert.
     */
    private String recordPath;
    private long recordDuration;

    /**
     * 0 = left, 1 = centered, 2 = right; onClick advances it and updateAlignIcon mirrors it on the
     * button.
     */
    private int alignState = 0;

    public RichEditPresenter(Context context, LayoutRichEditViewBinding binding, InsertListener insertListener) {
        this.context = context;
        this.binding = binding;
        this.insertListener = insertListener;
    }

    /**
     * The palette and recorder listener must be in place before clicks can open their panels.
     * updateAlignIcon makes the button match the initial left alignment.
     */
    public void init() {
        setupColorList();
        setupRecordView();
        registerRecordResult();
        updateAlignIcon();
        // Hands this presenter's onClick to the bottom-tools binding, so every toolbar button goes
        // through the single dispatcher below.
        binding.layoutBottomTools.setOnClickListener(this::onClick);
    }

    private void setupRecordView() {
        // Uses the record button as the recorder view's root. Its start, stop and reset events
        // arrive in the listener below.
        binding.viewRecord.setRootView(binding.layoutBottomTools.ivRecord);
        binding.viewRecord.setOnRecordListener(new MP3RecordView.RecordListener() {
            @Override
            public void onRecordStart() {
                recordState = 1;
                updateRecordView();
            }

            @Override
            public void onRecordStop(String path, int duration) {
                recordState = 2;
                recordPath = path;
                recordDuration = duration;
                updateRecordView();
            }

            @Override
            public void onRecordProgress(long duration) {
                // The guard drops progress ticks that arrive after stop or reset, so they cannot
                // overwrite the final or zeroed time. Duration is in milliseconds; 65400 ms is
                // truncated to 65 seconds before formatting.
                if (recordState == 1) {
                    binding.layoutBottomTools.tvRecordTime.setText(DateTimeUtils.formatDuration((int) (duration / 1000)));
                }
            }

            @Override
            public void onRecordReset() {
                // Same reset as the reset and insert buttons in onClick, triggered from the
                // recorder side instead.
                recordState = 0;
                recordPath = "";
                recordDuration = 0;
                updateRecordView();
            }
        });
    }

    /**
     * Builds a fixed palette of twelve colors, black first. Tapping one applies that color to the
     * editor's text through its rich utils.
     */
    private void setupColorList() {
        List<Integer> colorList = new ArrayList<>();
        colorList.add(Color.BLACK);
        colorList.add(0xFF555555);
        colorList.add(0xFFED3646);
        colorList.add(0xFF0E67A7);
        colorList.add(0xFF0EAA75);
        colorList.add(0xFFFFCA46);
        colorList.add(0xFFF6AA4D);
        colorList.add(0xFF9D82D8);
        colorList.add(0xFF6AD8CD);
        colorList.add(0xFFF28787);
        colorList.add(0xFFF2EC9B);
        colorList.add(0xFFF26D90);

        binding.layoutBottomTools.rvColor.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.layoutBottomTools.rvColor.setAdapter(new ColorAdapter(colorList, color -> binding.richEditText.getRichUtils().setTextColor(color)));
        binding.layoutBottomTools.rvColor.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The first item gets 20dp on the left and every item gets 20dp on the right. The
                // row therefore starts and ends with a 20dp margin and has 20dp gaps between
                // swatches.
                int position = binding.layoutBottomTools.rvColor.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.left = SizeUtils.dp2px(20);
                }
                outRect.right = SizeUtils.dp2px(20);
            }
        });
    }

    private void showFontDialog() {
        // Passes the editor's current style states so the dialog can show which styles are active.
        // Each choice is sent back through toggleStyle.
        Map selectRichMap = binding.richEditText.getRichUtils().getStyleStates();
        new RichEditFontDialog(context, selectRichMap, this::toggleStyle).show();
    }

    private void toggleStyle(String style) {
        binding.richEditText.getRichUtils().toggleStyle(style);
    }

    @Override
    public void onClick(View view) {
        // Hides the shared panel container first, so any open color or record panel closes on
        // every click. The color branch reopens it directly; the audio branch reopens it through
        // updateRecordView.
        binding.layoutBottomTools.flContainer.setVisibility(View.GONE);
        int id = view.getId();
        if (id == R.id.iv_font) {
            showFontDialog();
        } else if (id == R.id.iv_add_image || id == R.id.iv_add_image_2) {
            openAlbum();
        } else if (id == R.id.iv_add_audio) {
            requestRecordPermission();
        } else if (id == R.id.iv_align) {
            // Cycles left to center to right and back. The START gravity preset here is what state
            // 2 falls through to when it wraps to 0. From state 0, one tap gives CENTER_HORIZONTAL
            // and state 1.
            int gravity = Gravity.START | Gravity.TOP;
            if (alignState == 0) {
                gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                alignState = 1;
            } else if (alignState == 1) {
                gravity = Gravity.END | Gravity.TOP;
                alignState = 2;
            } else if (alignState == 2) {
                alignState = 0;
            }
            binding.richEditText.setGravity(gravity);
            updateAlignIcon();
        } else if (id == R.id.iv_color || id == R.id.iv_color_2) {
            binding.layoutBottomTools.flContainer.setVisibility(View.VISIBLE);
            binding.layoutBottomTools.rvColor.setVisibility(View.VISIBLE);
            binding.layoutBottomTools.clRecord.setVisibility(View.GONE);
        } else if (id == R.id.iv_add_time || id == R.id.iv_add_time_2) {
            String currentTime = DateTimeUtils.getCurrentTime();
            if (insertListener != null) {
                insertListener.insertTime(currentTime);
            }
        } else if (id == R.id.iv_undo) {
            // Undo and redo run only while the editor reports them enabled; otherwise the tap does
            // nothing.
            if (binding.richEditText.isUndoRedoEnable()) {
                binding.richEditText.undo();
            }
        } else if (id == R.id.iv_redo || id == R.id.ivRedo) {
            if (binding.richEditText.isUndoRedoEnable()) {
                binding.richEditText.redo();
            }
        } else if (id == R.id.iv_add_paint) {
            PermissionUtils.requestPermissions((Activity) context, true, true, "", "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途", true, PermissionDescriptions.getPermissionDescriptions(context),
                    new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onResult(boolean isAllowAllPermissionGranted) {

                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else if (id == R.id.iv_add_date) {
            String currentDate = DateTimeUtils.getCurrentDate();
            if (insertListener != null) {
                insertListener.insertDate(currentDate);
            }
        } else if (id == R.id.iv_record_reset) {
            recordState = 0;
            recordPath = "";
            recordDuration = 0;
            updateRecordView();
        } else if (id == R.id.iv_record_insert) {
            // The listener receives the path and duration before they are cleared. Resetting first
            // would insert an empty path with zero duration.
            if (insertListener != null) {
                insertListener.insertAudio(recordPath, recordDuration);
            }
            recordState = 0;
            recordPath = "";
            recordDuration = 0;
            updateRecordView();
        } else if (id == R.id.iv_record) {
            // Plays back only in state 2 and only if the recorded file is still on disk. The path
            // goes to AudioPlayActivity as the audio_path extra.
            if (recordState == 2 && !TextUtils.isEmpty(recordPath) && new File(recordPath).exists()) {
                Intent intent = new Intent(context, AudioPlayActivity.class);
                intent.putExtra("audio_path", recordPath);
                context.startActivity(intent);
            }
        }
    }

    /**
     * If RECORD_AUDIO is already granted, the panel opens at once. Otherwise a confirm dialog
     * explains the need first, then the system request runs, and the panel opens only when the
     * grant succeeds.
     */
    private void requestRecordPermission() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            new ConfirmDialog(context, "使用该功能需要申请录音权限", new ConfirmListener() {
                @Override
                public void onConfirm() {
                    PermissionUtils.requestPermissions((Activity) context, true, true, "", "当前功能需要使用录音权限, 点击确定查看授权详细信息和服务的具体功能用途", true, PermissionDescriptions.getPermissionDescriptions(context),
                            new PermissionUtils.PermissionCallback() {
                                @Override
                                public void onResult(boolean isAllowAllPermissionGranted) {
                                    if (isAllowAllPermissionGranted) updateRecordView();
                                }
                            }, Manifest.permission.RECORD_AUDIO);
                }
            }).show();
        } else {
            updateRecordView();
        }
    }

    /**
     * Always shows the container with the record panel in place of the color row, then sets
     * buttons and text for the current state.
     */
    private void updateRecordView() {
        binding.layoutBottomTools.flContainer.setVisibility(View.VISIBLE);
        binding.layoutBottomTools.rvColor.setVisibility(View.GONE);
        binding.layoutBottomTools.clRecord.setVisibility(View.VISIBLE);
        // Idle: recording is re-enabled, no click handler on the recorder view, reset and insert
        // hidden, time zeroed.
        if (recordState == 0) {
            binding.viewRecord.setRecordEnabled(true);
            binding.viewRecord.setOnClickListener(null);
            binding.layoutBottomTools.ivRecordReset.setVisibility(View.GONE);
            binding.layoutBottomTools.ivRecordInsert.setVisibility(View.GONE);
            binding.layoutBottomTools.tvRecordTime.setText("00:00");
            binding.layoutBottomTools.tvRecordText.setText(context.getString(R.string.text_record_04));
            binding.layoutBottomTools.ivRecord.setImageResource(R.mipmap.ic_record_start);
        } else if (recordState == 1) {
            binding.layoutBottomTools.ivRecordReset.setVisibility(View.GONE);
            binding.layoutBottomTools.ivRecordInsert.setVisibility(View.GONE);
            binding.layoutBottomTools.tvRecordText.setText(context.getString(R.string.text_record_05));
            binding.layoutBottomTools.ivRecord.setImageResource(R.mipmap.ic_record_stop);
        } else if (recordState == 2) {
            // Recorded: new recording is disabled and clicks on the recorder view come to this
            // presenter. Reset and insert appear, and the time shows the final length in whole
            // seconds.
            binding.viewRecord.setRecordEnabled(false);
            binding.viewRecord.setOnClickListener(this);
            binding.layoutBottomTools.ivRecordReset.setVisibility(View.VISIBLE);
            binding.layoutBottomTools.ivRecordInsert.setVisibility(View.VISIBLE);
            binding.layoutBottomTools.tvRecordTime.setText(DateTimeUtils.formatDuration((int) (recordDuration / 1000)));
            binding.layoutBottomTools.tvRecordText.setText(context.getString(R.string.text_record_06));
            binding.layoutBottomTools.ivRecord.setImageResource(R.mipmap.ic_record_play);
        }
    }

    private void updateAlignIcon() {
        if (alignState == 0) {
            binding.layoutBottomTools.ivAlign.setImageResource(R.mipmap.ic_align_left);
        } else if (alignState == 1) {
            binding.layoutBottomTools.ivAlign.setImageResource(R.mipmap.ic_align_center);
        } else if (alignState == 2) {
            binding.layoutBottomTools.ivAlign.setImageResource(R.mipmap.ic_align_right);
        }
    }

    private void registerRecordResult() {
        // AndroidX only allows registration before the activity reaches STARTED, and the cast
        // fails if the context is not an AppCompatActivity. Either failure is caught and printed,
        // and activityResultLauncher stays null.
        try {
            activityResultLauncher = ((AppCompatActivity) context).registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Ignores cancelled results and results without an intent. A missing or empty
                    // savePath extra also inserts nothing.
                    if (result.getResultCode() == Activity.RESULT_OK && null != result.getData()) {
                        String savePath = result.getData().getStringExtra("savePath");
                        if (!TextUtils.isEmpty(savePath)) {
                            if (null != insertListener) insertListener.insertImage(savePath);
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开相册
     */
    public void openAlbum() {
        // Requests read and write storage access. The album opens only when every requested
        // permission is granted.
        PermissionUtils.requestPermissions((Activity) context, true, true, "", "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途", true, PermissionDescriptions.getPermissionDescriptions(context),
                new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onResult(boolean isAllowAllPermissionGranted) {
                        if (isAllowAllPermissionGranted) {
                            // setCount(1) limits selection to one photo, so index 0 below is the
                            // chosen one. Cancelling inserts nothing.
                            EasyPhotos.createAlbum((Activity) context, false, true, GlideImageLoader.getInstance()).setCount(1)
                                    .start(new SelectCallback() {
                                        @Override
                                        public void onCancel() {

                                        }

                                        @Override
                                        public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                            Photo photo = photos.get(0);
                                            String savePath = photo.path;
                                            if (null != insertListener) insertListener.insertImage(savePath);
                                        }
                                    });
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    /**
     * Implemented by the host to put content into the document. insertAudio's duration is in
     * milliseconds, as stored from onRecordStop. insertTime and insertDate receive DateTimeUtils
     * strings that are already formatted.
     */
    public interface InsertListener {
        void insertImage(String path);

        void insertAudio(String path, long duration);

        void insertTime(String time);

        void insertDate(String date);
    }
}
