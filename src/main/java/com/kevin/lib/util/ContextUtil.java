/*
 * Keeps the application context in a static field; init must run before anything reads appContext.
 */
package com.kevin.lib.util;

import android.content.Context;

public class ContextUtil {

    //获取整个应用的context

    public static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }
}
