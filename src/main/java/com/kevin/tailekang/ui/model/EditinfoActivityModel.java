/*
 * Builds the network calls for the profile editor. Each method makes a UserInfoService client
 * through RxUtil and applies Compose.applySchedulers, returning an Observable that starts once the
 * presenter subscribes. profileSetting sends the whole profile: name, email, sex, province, city,
 * contact fields and homepage from the loaded info, plus the new job id and signature, with three
 * empty strings between sex and province.
 */
package com.kevin.tailekang.ui.model;

import com.kevin.lib.util.RxUtil;
import com.kevin.tailekang.base.BaseModel;
import com.kevin.tailekang.entity.AvatarEntity;
import com.kevin.tailekang.entity.BaseEntity;
import com.kevin.tailekang.entity.JobEntity;
import com.kevin.tailekang.entity.UserInfoEntity;
import com.kevin.tailekang.net.service.UserInfoService;
import com.kevin.tailekang.tool.Compose;
import com.kevin.tailekang.ui.presenter.EditinfoActivityPresenter;

import rx.Observable;

/**
 * Profile, job list, profile save and avatar upload through UserInfoService.
 */
public class EditinfoActivityModel extends BaseModel<EditinfoActivityPresenter> {

    public EditinfoActivityModel(EditinfoActivityPresenter presenter) {
        super(presenter);
    }

    public Observable<UserInfoEntity> getUserInfo(long userId) {
        return RxUtil.create(UserInfoService.class).getUserInfo(userId).compose(Compose.<UserInfoEntity>applySchedulers());
    }

    public Observable<JobEntity> getJobs() {
        return RxUtil.create(UserInfoService.class).getJobs().compose(Compose.<JobEntity>applySchedulers());
    }

    public Observable<BaseEntity> profileSetting(UserInfoEntity.UserInfoDataEntity info, String job_id, String signature) {
        // Sex is turned into text with String.valueOf; fields this screen does not edit come
        // straight from the loaded info.
        return RxUtil.create(UserInfoService.class).profileSetting(info.getUser_name(), info.getEmail(),
                String.valueOf(info.getSex()), "", "", "", info.getProvince(), info.getCity(), job_id, signature,
                info.getQq(), info.getMobile(), info.getCommon_email(), info.getHomepage())
                .compose(Compose.<BaseEntity>applySchedulers());
    }

    public Observable<AvatarEntity> getAvatar(String user_avatar) {
        // Takes the image as one Base64 string, as EditinfoActivity encodes it.
        return RxUtil.create(UserInfoService.class).getAvatar(user_avatar).compose(Compose.<AvatarEntity>applySchedulers());
    }
}
