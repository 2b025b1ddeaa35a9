/*
 * Ties a model to its presenter by handing it to LibBaseModel's constructor.
 */
package com.kevin.tailekang.base;

import com.kevin.lib.base.LibBaseModel;

public class BaseModel<P extends BasePresenter> extends LibBaseModel<P> {

    public BaseModel(P presenter) {
        super(presenter);
    }
}
