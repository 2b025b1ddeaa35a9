/*
 * Logs a message at debug level through Timber under one fixed tag.
 */
package com.kevin.tailekang.utils;

import timber.log.Timber;

public class TimberUtil {
    public static final String TAG = "Tailk";

    public static void show(String content) {
            Timber.tag(TAG).d(content);
    }
}
