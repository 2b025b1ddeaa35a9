/*
 * Callback named exit that hands a BaseEntity result to the view.
 */
package com.kevin.tailekang.ui.view;

import com.kevin.tailekang.base.IBaseView;
import com.kevin.tailekang.entity.BaseEntity;

public interface ISettingActivityView extends IBaseView{
    void exit(BaseEntity baseEntity);
}
