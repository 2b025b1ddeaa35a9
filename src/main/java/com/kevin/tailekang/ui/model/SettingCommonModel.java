/*
 * Wraps three SettingService calls: reading the current settings, reading the notices, and
 * submitting one setting given as a type string, an id and an int status. None of them depends on
 * another or on state in the model, so they can be called in any order. Each result is returned
 * through Compose.applySchedulers.
 */
package com.kevin.tailekang.ui.model;

import com.kevin.lib.util.RxUtil;
import com.kevin.tailekang.base.BaseModel;
import com.kevin.tailekang.entity.BaseEntity;
import com.kevin.tailekang.entity.NoticeEntity;
import com.kevin.tailekang.entity.SettingEntity;
import com.kevin.tailekang.net.service.SettingService;
import com.kevin.tailekang.tool.Compose;
import com.kevin.tailekang.ui.presenter.SettingCommonPresenter;

import rx.Observable;

public class SettingCommonModel extends BaseModel<SettingCommonPresenter> {
    public SettingCommonModel(SettingCommonPresenter presenter) {
        super(presenter);
    }
    /**
     * The three values go to the service unchanged. Which status values are valid is left to the
     * caller.
     */
    public Observable<BaseEntity> submitSetting(String type,long id,int status){
        return RxUtil.create(SettingService.class).submitSetting(type,id,status).compose(Compose.<BaseEntity>applySchedulers());
    }
    public Observable<SettingEntity> getSetting(){
        return RxUtil.create(SettingService.class).getSetting().compose(Compose.<SettingEntity>applySchedulers());
    }
    public Observable<NoticeEntity> getNotices(){
        return RxUtil.create(SettingService.class).getNotices().compose(Compose.<NoticeEntity>applySchedulers());
    }
}
