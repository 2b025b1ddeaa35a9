/*
 * Calls the exit endpoint of SettingService with no arguments and returns its BaseEntity
 * Observable after Compose.applySchedulers. The model keeps no state beyond the presenter it
 * passes to BaseModel.
 */
package com.kevin.tailekang.ui.model;

import com.kevin.lib.util.RxUtil;
import com.kevin.tailekang.base.BaseModel;
import com.kevin.tailekang.entity.BaseEntity;
import com.kevin.tailekang.net.service.SettingService;
import com.kevin.tailekang.tool.Compose;
import com.kevin.tailekang.ui.presenter.SettingActivityPresenter;

import rx.Observable;

public class SettingActivityModel extends BaseModel<SettingActivityPresenter> {
    public SettingActivityModel(SettingActivityPresenter presenter) {
        super(presenter);
    }
   public Observable<BaseEntity> exit(){
       return RxUtil.create(SettingService.class).exit().compose(Compose.<BaseEntity>applySchedulers());
   }
}
