/*
 * Turns a content or file Uri into a filesystem path and classifies a path as video, gif, static
 * image or audio from its extension. For a content Uri, resolvePath picks the modern or legacy
 * route by SDK level. Both routes end in queryDataColumn, which reads the _data column of the
 * first matching row. getMediaType uses getFileExtension and the platform MimeTypeMap.
 */
package com.elririx.richeditor.util;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import static android.os.Build.VERSION.SDK_INT;
import static android.os.Build.VERSION_CODES.KITKAT;

/**
 * 根据uri获取文件路径
 */
public class UriPathResolver {

    /**
     * 返回uri对应的文件路径
     */
    public static String resolvePath(Context context, Uri uri) {
        String path;
        // The scheme is compared without regard to case, so "CONTENT" and "content" take the same
        // route.
        if (ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
            if (SDK_INT >= KITKAT) {
                // 4.4及以上系统使用这个方法处理
                path = getPathModern(context, uri);
            } else {
                path = getPathLegacy(context, uri);
            }
        } else if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) {
            path = uri.getPath();
        } else {
            // Any other scheme, such as http, gives null.
            path = null;
        }
        return path;
    }

    /**
     * Returns the _data value of the first row. It returns null when the cursor is null or empty,
     * or when any exception occurs. The finally block closes the cursor on every path.
     */
    private static String queryDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        String column = MediaStore.Images.Media.DATA;
        String[] projection = {column};

        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(column_index);
            }
        } catch (Exception ignored) {
            // Ignored.
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Strips a fragment, then a query, then the directories before taking the text after the last
     * dot. For example, "dir/a.b/photo.JPG?x=1#top" becomes "dir/a.b/photo.JPG?x=1", then
     * "dir/a.b/photo.JPG", then "photo.JPG", and finally "JPG". A name without a dot gives "".
     */
    private static String getFileExtension(String filePath) {
        String extension = "";

        if (!TextUtils.isEmpty(filePath)) {

            int i = filePath.lastIndexOf('#');

            // The test is i > 0, not >= 0, so a '#' or '?' in the first character is kept.
            if (i > 0) {
                filePath = filePath.substring(0, i);
            }

            i = filePath.lastIndexOf('?');

            if (i > 0) {
                filePath = filePath.substring(0, i);
            }

            i = filePath.lastIndexOf('/');

            if (i >= 0) {
                filePath = filePath.substring(i + 1);
            }

            if (!TextUtils.isEmpty(filePath)) {

                i = filePath.lastIndexOf('.');

                if (i >= 0) {
                    extension = filePath.substring(i + 1);
                }
            }
        }

        return extension;
    }

    /**
     * Get a file path from a Uri. This will get the the path for Storage Access
     * Framework Documents, as well as the _data field for the MediaStore and
     * other file-based ContentProviders.
     *
     */
    @SuppressLint("NewApi")
    private static String getPathModern(final Context context, final Uri uri) {
        String path = null;
        // Document Uris come from the Storage Access Framework. Other content Uris fall through to
        // a direct _data query.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            final String docId = DocumentsContract.getDocumentId(uri);
            if (isMediaDocument(uri)) {
                // The document id has the form "type:id"; the part after the colon is matched
                // against _id in the external table of that type (image, video or audio).
                final String[] split = docId.split(":");
                // Any type other than video or audio, including image, searches the images table.
                Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                String selection = "_id=?";
                String[] selectionArgs = new String[]{split[1]};
                path = queryDataColumn(context, contentUri, selection, selectionArgs);
            } else if (isDownloadsDocument(uri)) {
                // A docId that is not a plain number (such as "msf:12") leaves the path null.
                try {
                    Uri contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    path = queryDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException ignored) {
                    // Ignored.
                }
            }
        } else if (ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
            path = queryDataColumn(context, uri, null, null);
        } else if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            path = uri.getPath();
        }
        return path;
    }

    /**
     * Order matters here. "image/gif" contains both "gif" and "image", so the gif test must come
     * before the image test. For example, "clip.mp4" maps to "video/mp4" and gives "video". An
     * empty path, an unknown extension, or a type such as "application/pdf" stays "static_image".
     */
    public static String getMediaType(String path) {
        String mItemType = "static_image";
        if (TextUtils.isEmpty(path)) {
            return mItemType;
        }
        String extension = getFileExtension(path);
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        String type = mime.getMimeTypeFromExtension(extension);
        if (TextUtils.isEmpty(type)) {
            return mItemType;
        } else if (type.contains("video")) {
            mItemType = "video";
        } else if (type.contains("gif")) {
            mItemType = "gif";
        } else if (type.contains("image")) {
            mItemType = "static_image";
        } else if (type.contains("audio")) {
            mItemType = "audio";
        }
        return mItemType;
    }

    /**
     * @return Whether the URI is a media document.
     */
    private static boolean isMediaDocument(Uri uri) {
        // Matches on the Uri authority only. The document id is parsed separately by the caller.
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * @return Whether the URI is a downloads document.
     */
    private static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    /**
     * Before KitKat there are no document Uris, so the Uri is queried directly for its _data
     * column.
     */
    private static String getPathLegacy(Context context, Uri uri) {
        return queryDataColumn(context, uri, null, null);
    }
}
