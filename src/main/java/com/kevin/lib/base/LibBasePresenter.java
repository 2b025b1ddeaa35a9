/*
 * Base presenter that keeps the view it was built with and gathers the RxJava subscriptions of its
 * requests in one CompositeSubscription.
 */
package com.kevin.lib.base;

import android.content.Context;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter 基类：持有 View，收集请求的订阅
 */
public class LibBasePresenter<T extends LibIBaseView> {

    private T mView;

    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    public LibBasePresenter(T view) {
        mView = view;
    }

    public T getView() {
        return mView;
    }

    public Context getContext() {
        // Delegates to the view, so the view passed to the constructor must not be null.
        return mView.getContext();
    }

    /**
     * Each subscription joins the shared CompositeSubscription.
     */
    public void addSubscribe(Subscription subscription) {
        mCompositeSubscription.add(subscription);
    }
}
