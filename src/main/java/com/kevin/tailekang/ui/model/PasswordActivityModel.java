/*
 * Sends a password change through SettingService with the old password, the new one and its
 * confirmation, and returns the BaseEntity Observable after applySchedulers. None of the three
 * strings is checked or compared here.
 */
package com.kevin.tailekang.ui.model;

import com.kevin.lib.util.RxUtil;
import com.kevin.tailekang.base.BaseModel;
import com.kevin.tailekang.entity.BaseEntity;
import com.kevin.tailekang.net.service.SettingService;
import com.kevin.tailekang.tool.Compose;
import com.kevin.tailekang.ui.presenter.PasswordActivityPresenter;

import rx.Observable;

public class PasswordActivityModel extends BaseModel<PasswordActivityPresenter> {
    public PasswordActivityModel(PasswordActivityPresenter presenter) {
        super(presenter);
    }
    public Observable<BaseEntity> modifyPassword(String old_password,String password,String password_confirmation){
        return RxUtil.create(SettingService.class).modifyPassword(old_password,password,password_confirmation).compose(Compose.<BaseEntity>applySchedulers());
    }
}
