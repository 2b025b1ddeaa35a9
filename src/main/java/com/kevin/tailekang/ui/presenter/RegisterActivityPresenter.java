/*
 * Registers a new account with username, password and email through RegisterActivityModel and
 * hands the returned rsm to view.register. Success needs errno 1 and a non-null rsm. Every other
 * outcome, including a stream error, shows the fixed register_fail string, so server err text
 * never reaches the user.
 */
package com.kevin.tailekang.ui.presenter;

import com.kevin.tailekang.R;
import com.kevin.tailekang.base.BasePresenter;
import com.kevin.tailekang.entity.LoginEntity;
import com.kevin.tailekang.ui.model.RegisterActivityModel;
import com.kevin.tailekang.ui.view.IRegisterActivityView;
import com.kevin.tailekang.utils.ToastUtil;

import rx.Subscriber;

public class RegisterActivityPresenter extends BasePresenter<IRegisterActivityView> {

    private IRegisterActivityView view;

    private RegisterActivityModel model =new RegisterActivityModel(this);
    public RegisterActivityPresenter(IRegisterActivityView view) {
        super(view);
        this.view=view;
    }

    public void register(String username, String password,String email){
        // The reply is a LoginEntity, the same type login uses, so view.register receives the same
        // rsm type that view.login gets after logging in.
        addSubscribe(model.register(username,password,email).subscribe(new Subscriber<LoginEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.show(R.string.register_fail);
            }

            @Override
            public void onNext(LoginEntity loginEntity) {
                if (loginEntity!=null&&loginEntity.getRsm()!=null&&loginEntity.getErrno()==1) {
                    ToastUtil.show(R.string.register_success);
                    view.register(loginEntity.getRsm());
                }else{
                    ToastUtil.show(R.string.register_fail);
                }
            }
        }));
    }
}
