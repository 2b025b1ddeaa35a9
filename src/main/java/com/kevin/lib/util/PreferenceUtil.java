/*
 * Reads and writes single values in the app's default SharedPreferences. Each call fetches the
 * preferences through ContextUtil.appContext, so that context must be set before any call.
 */
package com.kevin.lib.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * 默认 SharedPreferences 的读写
 */
public class PreferenceUtil {

    /**
     * The preferences are looked up again on each call instead of being kept in a field.
     */
    private static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(ContextUtil.appContext);
    }

    public static void save(String key, long value) {
        // apply() returns before the write reaches disk; a get right after it in this process
        // still sees the new value.
        preferences().edit().putLong(key, value).apply();
    }

    public static void save(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    public static void save(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    /**
     * A key that was saved with the int overload must not be read here; SharedPreferences throws
     * ClassCastException when the stored type differs from the one asked for.
     */
    public static long get(String key, long defValue) {
        return preferences().getLong(key, defValue);
    }

    public static String get(String key, String defValue) {
        return preferences().getString(key, defValue);
    }
}
