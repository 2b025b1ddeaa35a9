/*
 * Binds a presenter to its view by handing it to LibBasePresenter's constructor.
 */
package com.kevin.tailekang.base;

import com.kevin.lib.base.LibBasePresenter;

public class BasePresenter<T extends IBaseView> extends LibBasePresenter<T> {

    public BasePresenter(T view) {
        super(view);
    }
}
