/*
 * Wraps three UserInfoService calls: a paged follow list filtered by a type string, following a
 * user, and a paged list of a user's actions selected by op. Both paged calls fix the size at
 * Constant.PAGE_SIZE, so callers pass only the page number.
 */
package com.kevin.tailekang.ui.model;

import com.kevin.lib.util.RxUtil;
import com.kevin.tailekang.Constant;
import com.kevin.tailekang.base.BaseModel;
import com.kevin.tailekang.entity.ActionEntity;
import com.kevin.tailekang.entity.AttentionEntity;
import com.kevin.tailekang.entity.FollowListEntity;
import com.kevin.tailekang.net.service.UserInfoService;
import com.kevin.tailekang.tool.Compose;
import com.kevin.tailekang.ui.presenter.MePageFragmentPresenter;

import rx.Observable;

public class MePageFragmentModel extends BaseModel<MePageFragmentPresenter> {
    public MePageFragmentModel(MePageFragmentPresenter presenter) {
        super(presenter);
    }

    public Observable<FollowListEntity> getFollows(long user_id,String type,int page){
        return RxUtil.create(UserInfoService.class).getFollows(user_id,type,page,Constant.PAGE_SIZE).compose(Compose.<FollowListEntity>applySchedulers());
    }
    /**
     * Takes only the id of the user to follow; no page or size is involved.
     */
    public Observable<AttentionEntity> followPeople(long user_id){
        return RxUtil.create(UserInfoService.class).followPeople(user_id).compose(Compose.<AttentionEntity>applySchedulers());
    }

    public Observable<ActionEntity> getUserActions(long user_id,int op,int page){
        return RxUtil.create(UserInfoService.class).getUserActions(user_id,op,page,Constant.PAGE_SIZE).compose(Compose.<ActionEntity>applySchedulers());
    }
}
