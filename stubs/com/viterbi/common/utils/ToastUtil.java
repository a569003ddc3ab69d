/*
 * Stand-in for the template base library's com.viterbi.common.utils.ToastUtil (no registry serves
 * that library): a short toast from the application context.
 */
package com.viterbi.common.utils;

import android.widget.Toast;

import com.viterbi.common.base.VTBApplication;

public class ToastUtil {
    public static void show(String message) {
        Toast.makeText(VTBApplication.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
