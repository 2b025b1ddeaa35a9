/*
 * Submits a password change to PasswordActivityModel with the current password, the new one and
 * its repeat. The server's err text is toasted whatever the outcome, and only a reply with errno 1
 * is forwarded to the view through getResult.
 */
package com.kevin.tailekang.ui.presenter;

import com.kevin.tailekang.base.BasePresenter;
import com.kevin.tailekang.entity.BaseEntity;
import com.kevin.tailekang.ui.model.PasswordActivityModel;
import com.kevin.tailekang.ui.view.IPasswordActivityView;
import com.kevin.tailekang.utils.ToastUtil;

import rx.Subscriber;

public class PasswordActivityPresenter extends BasePresenter<IPasswordActivityView> {
    private IPasswordActivityView view;
    private PasswordActivityModel model =new PasswordActivityModel(this);

    public PasswordActivityPresenter(IPasswordActivityView view) {
        super(view);
        this.view=view;
    }

    public void modifyPassword(String current_pwd,String new_pwd,String re_pwd){
        addSubscribe(model.modifyPassword(current_pwd,new_pwd,re_pwd).subscribe(new Subscriber<BaseEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A stream error shows its exception text instead of a server message.
                ToastUtil.show(e.toString());
            }

            @Override
            public void onNext(BaseEntity baseEntity) {
                // No rsm is checked here, so errno 1 alone counts as success, and err serves as
                // the message on both branches.
                if (baseEntity!=null&&baseEntity.getErrno()==1) {
                    ToastUtil.show(baseEntity.getErr());
                    view.getResult(baseEntity);
                }else{
                    ToastUtil.show(baseEntity.getErr());
                }
            }
        }));
    }
}
