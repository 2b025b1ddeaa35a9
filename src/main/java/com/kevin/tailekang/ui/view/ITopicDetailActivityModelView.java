/*
 * Callbacks that hand the view a topic's detail data and, through a separate method, its answers
 * as a list of items.
 */
package com.kevin.tailekang.ui.view;

import com.kevin.tailekang.base.IBaseView;
import com.kevin.tailekang.entity.TopicAnswerEntity;
import com.kevin.tailekang.entity.TopicDetailEntity;

import java.util.List;

public interface ITopicDetailActivityModelView extends IBaseView{
    void getTopicDetail(TopicDetailEntity.TopicDetailDataEntity topicDetailDataEntity);
    void getTopicAnswers(List<TopicAnswerEntity.TopicAnswerItemEntity> topicAnswerItemEntityList);
}
