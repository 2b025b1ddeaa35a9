/*
 * Fetches one user's info by id from UserInfoService and returns it as an Observable with
 * Compose.applySchedulers applied.
 */
package com.kevin.tailekang.ui.model;

import com.kevin.lib.util.RxUtil;
import com.kevin.tailekang.base.BaseModel;
import com.kevin.tailekang.entity.UserInfoEntity;
import com.kevin.tailekang.net.service.UserInfoService;
import com.kevin.tailekang.tool.Compose;
import com.kevin.tailekang.ui.presenter.MeFragmentPresenter;

import rx.Observable;

public class MeFragmentModel extends BaseModel<MeFragmentPresenter> {
    public MeFragmentModel(MeFragmentPresenter presenter) {
        super(presenter);
    }
        public Observable<UserInfoEntity> getUserInfo(long userId){
            return RxUtil.create(UserInfoService.class).getUserInfo(userId).compose(Compose.<UserInfoEntity>applySchedulers());
        }
}
