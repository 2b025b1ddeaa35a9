/*
 * Hides the soft keyboard for the window holding a given view, using that view's window token to
 * name the window.
 */
package com.kevin.tailekang.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class DeviceUtil {
    /**
     * 隐藏 view 所在窗口的软键盘
     */
    public static void hideSoftInput(View view, Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0 hide the keyboard even if it was shown on purpose.
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
