package com.kevin.tailekang.ui.view;

import com.kevin.tailekang.base.IBaseView;
import com.kevin.tailekang.entity.AvatarEntity;
import com.kevin.tailekang.entity.BaseEntity;
import com.kevin.tailekang.entity.JobEntity;
import com.kevin.tailekang.entity.UserInfoEntity;

import java.util.List;

/**
 * The profile to edit, the job list, the saved result and the uploaded avatar.
 */
public interface IEditinfoActivityView extends IBaseView {
    void getUserInfo(UserInfoEntity.UserInfoDataEntity result);

    void getJobs(List<JobEntity.JobDataEntity> jobs);

    void profileSetting(BaseEntity baseEntity);

    void getAvatar(AvatarEntity.AvatarDataEntity avatar);
}
