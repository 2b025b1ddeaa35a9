/*
 * Holds HTTP cookies for OkHttp in a memory cache and writes them through to a persistor. Both
 * stores are updated under this object's lock. The constructor fills the cache from the persistor
 * once. After that, each response's cookies go to both stores and each request reads only from the
 * cache.
 */
package com.kevin.lib.net.persistentcookiejar;

import com.kevin.lib.net.persistentcookiejar.cache.CookieCache;
import com.kevin.lib.net.persistentcookiejar.persistence.CookiePersistor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Cookies live in a memory cache and are written through to the persistor, so they outlast an app
 * restart; expired ones are dropped when a request is made.
 */
public class PersistentCookieJar implements ClearableCookieJar {

    private final CookieCache cache;

    private final CookiePersistor persistor;

    public PersistentCookieJar(CookieCache cache, CookiePersistor persistor) {
        this.cache = cache;
        this.persistor = persistor;
        // Cookies saved before the app last stopped are loaded here, so the first request after a
        // restart already sends them.
        cache.addAll(persistor.loadAll());
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // Every cookie goes to both stores; a cookie with the same key as an earlier one replaces
        // it in the cache and overwrites it on disk.
        cache.addAll(cookies);
        persistor.saveAll(cookies);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> expired = new ArrayList<>();
        List<Cookie> valid = new ArrayList<>();
        for (Iterator<Cookie> it = cache.iterator(); it.hasNext(); ) {
            Cookie cookie = it.next();
            // A cookie counts as expired when its expiry time in milliseconds is before now. For
            // example, expiresAt 1000 with the clock at 2000 is dropped, and one that ends later
            // is kept.
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                expired.add(cookie);
                // it.remove() takes the cookie out of the cache itself; with SetCookieCache the
                // iterator comes from its map's values, so the map entry goes away.
                it.remove();
            } else if (cookie.matches(url)) {
                valid.add(cookie);
            }
        }
        // Expired cookies are deleted from disk as well, so they are not loaded back after a
        // restart.
        persistor.removeAll(expired);
        return valid;
    }

    @Override
    public synchronized void clear() {
        cache.clear();
        persistor.clear();
    }
}
