/*
 * Cookie storage that loads every saved cookie, saves or removes cookies in batches, and can wipe
 * everything.
 */
package com.kevin.lib.net.persistentcookiejar.persistence;

import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

public interface CookiePersistor {

    List<Cookie> loadAll();

    void saveAll(Collection<Cookie> cookies);

    void removeAll(Collection<Cookie> cookies);

    void clear();
}
