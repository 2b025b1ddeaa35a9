package com.kevin.lib.net.persistentcookiejar;

import okhttp3.CookieJar;

/**
 * Extends OkHttp's CookieJar with a way to drop every cookie at once.
 */
public interface ClearableCookieJar extends CookieJar {

    /**
     * Clears all persisted and session cookies.
     */
    void clear();
}
