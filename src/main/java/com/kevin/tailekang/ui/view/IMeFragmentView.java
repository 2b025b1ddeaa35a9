/*
 * Callback that hands the loaded user info data to the view.
 */
package com.kevin.tailekang.ui.view;

import com.kevin.tailekang.base.IBaseView;
import com.kevin.tailekang.entity.UserInfoEntity;

public interface IMeFragmentView extends IBaseView{
    void getUserInfo(UserInfoEntity.UserInfoDataEntity result);
}
