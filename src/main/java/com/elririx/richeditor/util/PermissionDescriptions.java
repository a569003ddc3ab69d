/*
 * Supplies the explanatory text shown for each runtime permission, keyed by the Manifest
 * permission string.
 */
package com.elririx.richeditor.util;

import android.Manifest;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * 权限文案信息
 *
 */
public class PermissionDescriptions {

    /**
     * A new map is built on each call, so callers may change it freely. A permission that is not
     * listed here maps to null.
     */
    public static Map<String, String> getPermissionDescriptions(Context context) {
        Map<String, String> permissions = new HashMap<>();
        // Both storage permissions share the same text. Each text ends with three newlines so that
        // entries stay apart when they are joined.
        permissions.put(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                "存储权限--\n" +
                        "  用于在图片视频和音频编辑等场景中读取和写入相册和文件内容\n" + "\n"+"\n");
        permissions.put(Manifest.permission.READ_EXTERNAL_STORAGE,
                "存储权限--\n" +
                        "  用于在图片视频和音频编辑等场景中读取和写入相册和文件内容\n" + "\n"+"\n");
        permissions.put(Manifest.permission.ACCESS_FINE_LOCATION,
                "定位权限--\n" +
                        "  用于获取用户的定位信息\n" + "\n" +"\n");
        permissions.put(Manifest.permission.CAMERA,
                "相机权限--\n" +
                        "  通过相机拍照获取需要的照片\n" + "\n"+"\n");
        permissions.put(Manifest.permission.RECORD_AUDIO,
                "录音权限--\n" +
                        "  用户录制音频\n" + "\n" +"\n");
        return permissions;
    }

}
