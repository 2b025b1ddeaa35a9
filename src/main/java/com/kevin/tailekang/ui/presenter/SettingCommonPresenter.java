/*
 * Fetches a user's stored settings and notices from the model and hands them to the view, and
 * sends single setting changes back. Each method subscribes to an observable from
 * SettingCommonModel and registers the subscription through the base presenter's addSubscribe. A
 * response counts as a success only when the entity is non-null and errno is 1. In every other
 * case the server's err text is toasted when present. Settings start loading as soon as the
 * presenter is built. A setting change that fails or is refused loads them again, so the view goes
 * back to what the server holds.
 */
package com.kevin.tailekang.ui.presenter;

import android.text.TextUtils;

import com.kevin.tailekang.base.BasePresenter;
import com.kevin.tailekang.entity.BaseEntity;
import com.kevin.tailekang.entity.NoticeEntity;
import com.kevin.tailekang.entity.SettingEntity;
import com.kevin.tailekang.ui.model.SettingCommonModel;
import com.kevin.tailekang.ui.view.ISettingCommonView;
import com.kevin.tailekang.utils.ToastUtil;

import java.util.List;

import rx.Subscriber;

public class SettingCommonPresenter extends BasePresenter<ISettingCommonView>{

    private ISettingCommonView view;

    /**
     * Field initializers run after super(view) returns and before the rest of the constructor
     * body, so the model already exists when the constructor calls getSetting().
     */
    private SettingCommonModel model = new SettingCommonModel(this);

    public SettingCommonPresenter(ISettingCommonView view) {
        super(view);
        this.view = view;
        // Settings are requested at construction, so the view receives them without having to ask.
        getSetting();
    }

    /**
     * Sends one setting, given by type, id and new status. On success the whole response entity
     * goes to view.getSettingResult rather than a result body.
     */
    public void submitSetting(String type,long id,int status){

        addSubscribe(model.submitSetting(type,id,status)
                .subscribe(new Subscriber<BaseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show(e.toString());
                        // Shows the stored settings again, not the unsaved choice.
                        getSetting();
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        // On success the err text is still toasted before the view is told, so any
                        // message the server puts there is shown.
                        if (baseEntity!=null&&baseEntity.getErrno()==1){
                            ToastUtil.show(baseEntity.getErr());
                            view.getSettingResult(baseEntity);
                        }else {
                            if (!TextUtils.isEmpty(baseEntity.getErr())){
                                ToastUtil.show(baseEntity.getErr());
                            }
                            // A refused change reloads the stored settings, the same as a network
                            // error, so the view drops the choice that was not saved.
                            getSetting();
                        }
                    }
                }));
    }

    /**
     * Passes the rsm body to view.getSetting only when the entity and rsm are non-null and errno
     * is 1. Unlike the other calls here, a network error is swallowed without a toast, so a failed
     * load leaves the view unchanged.
     */
    public void getSetting(){
        addSubscribe(model.getSetting()
                .subscribe(new Subscriber<SettingEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(SettingEntity settingEntity) {
                        if (settingEntity!=null&&settingEntity.getRsm()!=null&&settingEntity.getErrno()==1){
                            view.getSetting(settingEntity.getRsm());
                        }else {
                            if (!TextUtils.isEmpty(settingEntity.getErr())){
                                ToastUtil.show(settingEntity.getErr());
                            }
                        }
                    }
                }));
    }

    /**
     * Notices are not loaded at construction, so the view must call this itself. The result body
     * goes to view.getNotices, and network errors are toasted.
     */
    public void getNotices(){
        addSubscribe(model.getNotices()
                .subscribe(new Subscriber<NoticeEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show(e.toString());
                    }

                    @Override
                    public void onNext(NoticeEntity noticeEntity) {
                        if (noticeEntity!=null&&noticeEntity.getRsm()!=null&&noticeEntity.getErrno()==1){
                            view.getNotices(noticeEntity.getRsm());
                        }else {
                            if (!TextUtils.isEmpty(noticeEntity.getErr())){
                                ToastUtil.show(noticeEntity.getErr());
                            }
                        }
                    }
                }));
    }

}
