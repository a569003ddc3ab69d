/*
 * Deletes a file or a whole directory tree depth-first, and builds the path of the MP3 audio
 * folder, which sits under external storage when it is mounted and under the data directory
 * otherwise.
 */
package com.elririx.richeditor.storage;

import android.os.Environment;

import java.io.File;

/**
 * 文件操作类
 */
public class FileUtils {
    private static final String externalStoragePath = Environment.getExternalStorageDirectory().getPath();
    private static final String dataDirectoryPath = Environment.getDataDirectory().getPath();
    /**
     * Read once when the class loads, so later mounting or unmounting does not change the chosen
     * base path.
     */
    private static final String storageState = Environment.getExternalStorageState();

    /**
     * 删除文件或非空目录
     * @param fileOrDirectory 文件路径
     */
    public static void deleteRecursively(String fileOrDirectory) {
        File file = new File(fileOrDirectory);
        if (file.exists()) {
            if (!file.isFile()) {
                String[] children = file.list();
                // When list() returns null, the children are skipped and only the delete below is
                // attempted.
                if (children != null) {
                    for (String filePath : children) {
                        deleteRecursively(fileOrDirectory + File.separator + filePath);
                    }
                }
            }
            // Runs after the children are removed because a directory must be empty to be deleted;
            // the result is ignored.
            file.delete();
        }
    }

    public static String getMp3AudioDirectory() {
        return (storageState.equals(Environment.MEDIA_MOUNTED) ? externalStoragePath : dataDirectoryPath) +
                File.separator + "MP3AudioGroup" + File.separator;
    }
}
