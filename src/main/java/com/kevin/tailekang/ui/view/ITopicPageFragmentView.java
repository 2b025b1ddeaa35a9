package com.kevin.tailekang.ui.view;

import com.kevin.tailekang.base.IBaseView;
import com.kevin.tailekang.entity.TopicEntity;

import java.util.List;

/**
 * Hot topics and own topics share one item type, and each list comes with its page number.
 */
public interface ITopicPageFragmentView extends IBaseView{
    void getHotTopics(List<TopicEntity.TopicItemEntity> topicItemEntityList,int page);
    void getMyTopics(List<TopicEntity.TopicItemEntity> topicItemEntityList,int page);
}
