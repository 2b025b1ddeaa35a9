/*
 * Iterable collection of cookies that can be added to in bulk and emptied.
 */
package com.kevin.lib.net.persistentcookiejar.cache;

import java.util.Collection;

import okhttp3.Cookie;

public interface CookieCache extends Iterable<Cookie> {

    void addAll(Collection<Cookie> cookies);

    void clear();
}
