/*
 * Callback that hands a BaseEntity result to the view.
 */
package com.kevin.tailekang.ui.view;

import com.kevin.tailekang.base.IBaseView;
import com.kevin.tailekang.entity.BaseEntity;

public interface IPasswordActivityView extends IBaseView{
    void getResult(BaseEntity baseEntity);
}
