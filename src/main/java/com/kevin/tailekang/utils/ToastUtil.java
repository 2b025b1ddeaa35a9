/*
 * Shows long-duration toasts from either a string or a string resource id, always using the
 * application context held by ContextUtil.
 */
package com.kevin.tailekang.utils;

import android.widget.Toast;

import com.kevin.lib.util.ContextUtil;

public class ToastUtil {
    public static void show(String str) {
        Toast.makeText(ContextUtil.appContext, str, Toast.LENGTH_LONG).show();
    }

    public static void show(int strId) {
        Toast.makeText(ContextUtil.appContext, strId, Toast.LENGTH_LONG).show();
    }
}
