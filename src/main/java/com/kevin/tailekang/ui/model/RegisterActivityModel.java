/*
 * Registers an account through LoginService with a username, password and email, and returns a
 * LoginEntity Observable after applySchedulers.
 */
package com.kevin.tailekang.ui.model;

import com.kevin.lib.util.RxUtil;
import com.kevin.tailekang.base.BaseModel;
import com.kevin.tailekang.entity.LoginEntity;
import com.kevin.tailekang.net.service.LoginService;
import com.kevin.tailekang.tool.Compose;
import com.kevin.tailekang.ui.presenter.RegisterActivityPresenter;

import rx.Observable;

public class RegisterActivityModel extends BaseModel<RegisterActivityPresenter> {
    public RegisterActivityModel(RegisterActivityPresenter presenter) {
        super(presenter);
    }
    public Observable<LoginEntity> register(String username,String password,String email){
        // The service takes a fourth argument, which this model always sends as an empty string.
        return RxUtil.create(LoginService.class).register(username,password,email,"").compose(Compose.<LoginEntity>applySchedulers());
    }
}
