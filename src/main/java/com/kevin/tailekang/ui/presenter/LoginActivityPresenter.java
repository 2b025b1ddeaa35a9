/*
 * Sends login requests to LoginActivityModel, either with a username and password or with profile
 * fields from a WeChat sign-in. Both methods take the same path: the model's observable is
 * subscribed and kept by addSubscribe, and a reply with errno 1 and a non-null rsm shows
 * login_success and hands rsm to view.login. Any other reply shows login_fail; a stream error is
 * only logged, with no toast.
 */
package com.kevin.tailekang.ui.presenter;

import com.kevin.tailekang.R;
import com.kevin.tailekang.base.BasePresenter;
import com.kevin.tailekang.entity.LoginEntity;
import com.kevin.tailekang.ui.model.LoginActivityModel;
import com.kevin.tailekang.ui.view.ILoginActivityView;
import com.kevin.tailekang.utils.TimberUtil;
import com.kevin.tailekang.utils.ToastUtil;

import rx.Subscriber;

public class LoginActivityPresenter extends BasePresenter<ILoginActivityView> {
    private ILoginActivityView view;
    private LoginActivityModel model =new LoginActivityModel(this);

    public LoginActivityPresenter(ILoginActivityView view) {
        super(view);
        this.view=view;
    }

    /**
     * Credentials go to the model exactly as given; no check for empty values happens here.
     */
    public void Login(String username, String password){
        addSubscribe(model.login(username,password).subscribe(new Subscriber<LoginEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                TimberUtil.show(e.toString());
            }

            @Override
            public void onNext(LoginEntity loginEntity) {
                if (loginEntity!=null&&loginEntity.getRsm()!=null&&loginEntity.getErrno()==1) {
                    ToastUtil.show(R.string.login_success);
                    view.login(loginEntity.getRsm());
                }else{
                    // A null reply also lands here, and the server's err text is never shown, only
                    // the fixed failure string.
                    ToastUtil.show(R.string.login_fail);
                }
            }
        }));
    }

    /**
     * The five WeChat profile values pass straight through to the model. Success and failure
     * handling match Login, so both routes end in the same view.login call.
     */
    public void LoginWechat(String openid,String nickname,String sex,String province,String city){
        addSubscribe(model.loginWechat(openid,nickname,sex,province,city).subscribe(new Subscriber<LoginEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                TimberUtil.show(e.toString());
            }

            @Override
            public void onNext(LoginEntity loginEntity) {
                if (loginEntity!=null&&loginEntity.getRsm()!=null&&loginEntity.getErrno()==1) {
                    ToastUtil.show(R.string.login_success);
                    view.login(loginEntity.getRsm());
                }else{
                    ToastUtil.show(R.string.login_fail);
                }
            }
        }));
    }

}
