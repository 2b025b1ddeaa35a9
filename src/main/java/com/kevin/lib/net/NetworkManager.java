/*
 * Keeps one shared networking object that turns Retrofit service interfaces into working clients.
 * All requests share one persistent cookie jar, so a login session survives app restarts.
 * getInstance() returns or replaces the single instance. create() builds Retrofit once and
 * rebuilds it only when BaseConfig.baseUrl changes. InfoManager reaches the same jar through
 * getCookieJar() to log out.
 */
package com.kevin.lib.net;

import android.content.Context;

import com.kevin.lib.BaseConfig;
import com.kevin.lib.net.persistentcookiejar.ClearableCookieJar;
import com.kevin.lib.net.persistentcookiejar.PersistentCookieJar;
import com.kevin.lib.net.persistentcookiejar.cache.SetCookieCache;
import com.kevin.lib.net.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 网络请求：BaseConfig.baseUrl 为地址，cookie 持久保存
 */
public class NetworkManager {

    private static NetworkManager instance;

    private final Context context;

    private final ClearableCookieJar cookieJar;

    private Retrofit retrofit;

    private NetworkManager(Context context) {
        this.context = context;
        cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(context));
    }

    /**
     * The context is compared by reference, so passing a different Context object replaces the
     * instance; the new one gets a fresh cookie jar.
     */
    public static synchronized NetworkManager getInstance(Context context) {
        // A new application start builds a new manager, which loads the saved cookies again.
        if (instance == null || instance.context != context) {
            instance = new NetworkManager(context);
        }
        return instance;
    }

    public synchronized <T> T create(Class<T> service) {
        // The Retrofit object is rebuilt when BaseConfig.baseUrl no longer matches its base URL as
        // text. For example, after baseUrl is switched to another server, the next create() builds
        // a new OkHttp client and Retrofit. Service objects made earlier keep the old server. The
        // same cookieJar is reused, so cookies carry over.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(BaseConfig.baseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder().cookieJar(cookieJar).build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(BaseConfig.baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        // Gson turns response JSON into the entity classes and the RxJava adapter lets service
        // methods return Observables.
        return retrofit.create(service);
    }

    public ClearableCookieJar getCookieJar() {
        return cookieJar;
    }
}
