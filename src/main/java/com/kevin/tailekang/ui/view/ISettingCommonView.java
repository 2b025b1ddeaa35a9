/*
 * Callbacks that pass setting data, a plain BaseEntity result and a list of notices to the view,
 * each through its own method.
 */
package com.kevin.tailekang.ui.view;

import com.kevin.tailekang.base.IBaseView;
import com.kevin.tailekang.entity.BaseEntity;
import com.kevin.tailekang.entity.NoticeEntity;
import com.kevin.tailekang.entity.SettingEntity;

import java.util.List;

public interface ISettingCommonView extends IBaseView{
    void getSetting(SettingEntity.SettingDataEntity settingDataEntity);
    void getSettingResult(BaseEntity baseEntity);
    void getNotices(List<NoticeEntity.NoticeDataEntity> notices);
}
