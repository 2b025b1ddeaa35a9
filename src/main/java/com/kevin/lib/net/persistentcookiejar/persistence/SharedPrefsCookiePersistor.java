/*
 * Stores cookies in a private SharedPreferences file named CookiePersistence. Each entry's key is
 * SetCookieCache.key(), so the disk copy and the memory cache replace cookies the same way. Each
 * value is the domain, a newline, then the cookie's Set-Cookie text. loadAll() reverses this,
 * rebuilding a URL from the domain so that OkHttp can parse the text again.
 */
package com.kevin.lib.net.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import com.kevin.lib.net.persistentcookiejar.cache.SetCookieCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Keeps each cookie in SharedPreferences as its Set-Cookie text, under its name, domain and path.
 */
public class SharedPrefsCookiePersistor implements CookiePersistor {

    private final SharedPreferences preferences;

    public SharedPrefsCookiePersistor(Context context) {
        // MODE_PRIVATE limits the file to this app.
        preferences = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE);
    }

    @Override
    public List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>();
        for (Object value : preferences.getAll().values()) {
            // The cast relies on every entry in this file being a string written by saveAll(). The
            // split limit of 2 cuts only at the first newline, so parts[0] is the domain and
            // parts[1] is the Set-Cookie text.
            String[] parts = ((String) value).split("\n", 2);
            // Cookie.parse needs a URL to resolve the domain and path against, so one is built
            // from the stored domain. Text it cannot parse comes back null and that entry is
            // skipped.
            Cookie cookie = Cookie.parse(HttpUrl.parse("http://" + parts[0] + "/"), parts[1]);
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    @Override
    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = preferences.edit();
        for (Cookie cookie : cookies) {
            // For a cookie named sid on domain D with path /, the key is "sid|D|/" and the value
            // is "D", a newline, then the cookie's text.
            editor.putString(SetCookieCache.key(cookie), cookie.domain() + "\n" + cookie.toString());
        }
        // apply() writes to disk in the background and the change is visible to this
        // SharedPreferences object at once.
        editor.apply();
    }

    @Override
    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = preferences.edit();
        for (Cookie cookie : cookies) {
            editor.remove(SetCookieCache.key(cookie));
        }
        editor.apply();
    }

    @Override
    public void clear() {
        // Empties the whole CookiePersistence file.
        preferences.edit().clear().apply();
    }
}
