package com.kevin.tailekang.ui.view;

import com.kevin.tailekang.base.IBaseView;
import com.kevin.tailekang.entity.ActionEntity;
import com.kevin.tailekang.entity.FollowListEntity;

import java.util.List;

/**
 * Follow items and user actions each arrive with the page number they were loaded for.
 */
public interface IMePageFragmentView extends IBaseView{
    void getFollows(List<FollowListEntity.FollowItemEntity> followItemEntityList, int page);
    void getUserActions(List<ActionEntity.ActionItemEntity> actionItemEntityList, int page);
}
