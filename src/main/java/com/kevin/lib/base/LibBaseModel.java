/*
 * Base model that keeps the presenter given at construction and returns it on request.
 */
package com.kevin.lib.base;

public class LibBaseModel<P extends LibBasePresenter> {

    private P mPresenter;

    public LibBaseModel(P presenter) {
        mPresenter = presenter;
    }

    public P getPresenter() {
        return mPresenter;
    }
}
