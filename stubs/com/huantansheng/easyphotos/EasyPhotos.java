/*
 * Stand-in for EasyPhotos' album builder (EasyPhotos is not served by any registry): the entry,
 * count and start members RichEditPresenter calls. Instead of EasyPhotos' own album screens it
 * opens the system's image picker from the given activity (an androidx ComponentActivity, whose
 * result registry receives the answer) and hands back the picked files' paths.
 */
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.elririx.richeditor.util.UriPathResolver;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/** Builds and starts one album pick. */
public class EasyPhotos {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final Activity activity;
    private int count = 1;

    private EasyPhotos(Activity activity) {
        this.activity = activity;
    }

    /**
     * An album pick from the activity. The camera button and the width-based layout that the two
     * flags choose have no counterpart in the system picker, which also draws its own thumbnails
     * (so the engine isn't needed).
     */
    public static EasyPhotos createAlbum(Activity activity, boolean showCamera, boolean useWidth, ImageEngine imageEngine) {
        return new EasyPhotos(activity);
    }

    /** How many pictures may be picked at most. */
    public EasyPhotos setCount(int count) {
        this.count = count;
        return this;
    }

    /** Opens the picker; the callback gets the picked files, or onCancel() when nothing was picked. */
    public void start(SelectCallback callback) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        if (count > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "easyphotos_pick_" + NEXT_KEY.incrementAndGet(), new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    launcher[0].unregister();
                    ArrayList<Photo> photos = new ArrayList<>();
                    Intent data = result.getData();
                    if (result.getResultCode() == Activity.RESULT_OK && data != null) {
                        ClipData clipData = data.getClipData();
                        if (clipData != null) {
                            for (int i = 0; i < clipData.getItemCount() && photos.size() < count; i++) {
                                addPhoto(photos, clipData.getItemAt(i).getUri());
                            }
                        } else if (data.getData() != null) {
                            addPhoto(photos, data.getData());
                        }
                    }
                    if (photos.isEmpty()) {
                        callback.onCancel();
                    } else {
                        callback.onResult(photos, false);
                    }
                });
        launcher[0].launch(intent);
    }

    private void addPhoto(ArrayList<Photo> photos, Uri uri) {
        String path = UriPathResolver.resolvePath(activity, uri);
        if (path == null || !new File(path).canRead()) {
            path = copyToCache(uri);
        }
        if (path != null) {
            photos.add(new Photo(path));
        }
    }

    /** For a picture with no readable file of its own: copies it into the app's cache. */
    private String copyToCache(Uri uri) {
        File dir = new File(activity.getCacheDir(), "album");
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + "_" + NEXT_KEY.incrementAndGet() + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file.getPath();
        } catch (Exception e) {
            file.delete();
            return null;
        }
    }
}
