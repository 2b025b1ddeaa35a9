/*
 * Reusable RxJava transformers, applied with compose(), that choose subscription and delivery
 * threads.
 */
package com.kevin.tailekang.tool;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Compose {
    /**
     * Upstream work runs on the io pool, and results arrive on the main thread.
     */
    public static <T> Observable.Transformer<T, T> applySchedulers() {
        return obs -> obs.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Keeps subscription and delivery both on the main thread.
     */
    public static <T> Observable.Transformer<T, T> applyMainSchedulers() {
        return obs -> obs.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }


}
