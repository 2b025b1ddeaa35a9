/*
 * Sends the exit request through SettingActivityModel and reports it with fixed strings. Errno 1
 * shows setting_exit_success and passes the reply to view.exit; anything else, including a stream
 * error, shows setting_exit_fail.
 */
package com.kevin.tailekang.ui.presenter;

import com.kevin.tailekang.R;
import com.kevin.tailekang.base.BasePresenter;
import com.kevin.tailekang.entity.BaseEntity;
import com.kevin.tailekang.ui.model.SettingActivityModel;
import com.kevin.tailekang.ui.view.ISettingActivityView;
import com.kevin.tailekang.utils.ToastUtil;

import rx.Subscriber;

public class SettingActivityPresenter extends BasePresenter<ISettingActivityView> {
    private SettingActivityModel model=new SettingActivityModel(this);
    private ISettingActivityView view;

    public SettingActivityPresenter(ISettingActivityView view) {
        super(view);
        this.view=view;
    }

    public void exit(){
        addSubscribe(model.exit().subscribe(new Subscriber<BaseEntity>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.show(R.string.setting_exit_fail);
            }

            @Override
            public void onNext(BaseEntity baseEntity) {
                // Success depends only on errno. The view hears only of a successful exit, so a
                // failure leaves the screen as it is apart from the toast.
                if (baseEntity!=null&&baseEntity.getErrno()==1) {
                    ToastUtil.show(R.string.setting_exit_success);
                    view.exit(baseEntity);
                }else{
                    ToastUtil.show(R.string.setting_exit_fail);
                }
            }
        }));
    }
}
