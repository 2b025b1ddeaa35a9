/*
 * Wraps the two LoginService calls: login with a username and password, and login with an openid
 * plus profile fields. Each returns an Observable of LoginEntity after Compose.applySchedulers.
 */
package com.kevin.tailekang.ui.model;

import com.kevin.lib.util.RxUtil;
import com.kevin.tailekang.base.BaseModel;
import com.kevin.tailekang.entity.LoginEntity;
import com.kevin.tailekang.net.service.LoginService;
import com.kevin.tailekang.tool.Compose;
import com.kevin.tailekang.ui.presenter.LoginActivityPresenter;

import rx.Observable;

public class LoginActivityModel extends BaseModel<LoginActivityPresenter> {
    public LoginActivityModel(LoginActivityPresenter presenter) {
        super(presenter);
    }
    public Observable<LoginEntity> login(String username,String password){
        return RxUtil.create(LoginService.class).login(username,password).compose(Compose.<LoginEntity>applySchedulers());
    }
    /**
     * The five values are passed in the order given with no check here, so an empty or null field
     * reaches the service unchanged.
     */
    public Observable<LoginEntity> loginWechat(String openid,String nick_name,String gender,String province,String city){
        return RxUtil.create(LoginService.class).loginWechat(openid,nick_name,gender,province,city).compose(Compose.<LoginEntity>applySchedulers());
    }
}
