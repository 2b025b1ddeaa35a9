/*
 * Loads a user's basic profile for the me screen and reloads it whenever a UserInfoEvent appears
 * on the RxBus. The constructor subscribes to the bus with delivery on the Android main thread.
 * getUserInfo subscribes to the model's observable, passes rsm to the view when errno is 1, and
 * otherwise toasts any non-empty err text.
 */
package com.kevin.tailekang.ui.presenter;

import android.text.TextUtils;

import com.kevin.lib.util.RxBus;
import com.kevin.tailekang.base.BasePresenter;
import com.kevin.tailekang.entity.UserInfoEntity;
import com.kevin.tailekang.event.UserInfoEvent;
import com.kevin.tailekang.ui.model.MeFragmentModel;
import com.kevin.tailekang.ui.view.IMeFragmentView;
import com.kevin.tailekang.utils.TimberUtil;
import com.kevin.tailekang.utils.ToastUtil;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class MeFragmentPresenter extends BasePresenter<IMeFragmentView> {

    private IMeFragmentView view;
    private MeFragmentModel model =new MeFragmentModel(this);

    private int page=0;
    public MeFragmentPresenter(IMeFragmentView view,long uid) {

        super(view);
        this.view=view;

        // No request is made at construction; loading starts with the first UserInfoEvent or an
        // explicit getUserInfo call. The uid is captured from the constructor argument, so every
        // event reloads that same user.
        RxBus.INSTACE.toObserverable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (o instanceof UserInfoEvent){
                        getUserInfo(uid);
                    }
                });
    }


    //获取用户基本信息
    public void getUserInfo(long uid){
        addSubscribe(model.getUserInfo(uid).subscribe(new Subscriber<UserInfoEntity>() {
            @Override
            public void onCompleted() {


            }

            @Override
            public void onError(Throwable e) {
                // Failures are logged only; the user sees no message.
                TimberUtil.show(e.toString());
            }

            @Override
            public void onNext(UserInfoEntity userInfoEntity) {
                if (userInfoEntity!=null&&userInfoEntity.getRsm()!=null&&userInfoEntity.getErrno()==1) {
                    view.getUserInfo(userInfoEntity.getRsm());
                }else{
                    if (!TextUtils.isEmpty(userInfoEntity.getErr()))
                    ToastUtil.show(userInfoEntity.getErr());
                }
            }
        }));
    }

}
