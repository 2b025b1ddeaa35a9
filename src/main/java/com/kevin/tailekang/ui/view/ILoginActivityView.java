/*
 * Callbacks that hand a login result to the view, one for plain login and one for WeChat login.
 */
package com.kevin.tailekang.ui.view;

import com.kevin.tailekang.base.IBaseView;
import com.kevin.tailekang.entity.LoginEntity;

public interface ILoginActivityView extends IBaseView{
    void login(LoginEntity.LoginDataEntity result);
    void loginWechat(LoginEntity.LoginDataEntity result);
}
