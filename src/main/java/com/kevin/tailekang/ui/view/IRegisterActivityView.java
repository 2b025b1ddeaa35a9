/*
 * Callback named register that hands a LoginDataEntity to the view.
 */
package com.kevin.tailekang.ui.view;

import com.kevin.tailekang.base.IBaseView;
import com.kevin.tailekang.entity.LoginEntity;

public interface IRegisterActivityView extends IBaseView{
    void register(LoginEntity.LoginDataEntity result);
}
