/*
 * Wraps three TopicService calls that each take only a topic id: the topic's detail, its answers,
 * and the attention request for it. The answers call sends no page or size, unlike the paged
 * models. Each Observable is returned after Compose.applySchedulers.
 */
package com.kevin.tailekang.ui.model;

import com.kevin.lib.util.RxUtil;
import com.kevin.tailekang.base.BaseModel;
import com.kevin.tailekang.entity.AttentionEntity;
import com.kevin.tailekang.entity.TopicAnswerEntity;
import com.kevin.tailekang.entity.TopicDetailEntity;
import com.kevin.tailekang.net.service.TopicService;
import com.kevin.tailekang.tool.Compose;
import com.kevin.tailekang.ui.presenter.TopicDetailActivityModelPresenter;

import rx.Observable;

public class TopicDetailActivityModel extends BaseModel<TopicDetailActivityModelPresenter> {
    public TopicDetailActivityModel(TopicDetailActivityModelPresenter presenter) {
        super(presenter);
    }
  public Observable<TopicDetailEntity> getTopicDetail(long topic_id){
      return RxUtil.create(TopicService.class).getTopicDetail(topic_id).compose(Compose.<TopicDetailEntity>applySchedulers());
  }
  public Observable<TopicAnswerEntity> getTopicAnswers(long topic_id){
      return RxUtil.create(TopicService.class).getTopicAnswers(topic_id).compose(Compose.<TopicAnswerEntity>applySchedulers());
  }
  /**
   * Returns an AttentionEntity, the same result type as MePageFragmentModel.followPeople.
   */
  public Observable<AttentionEntity> attentionTopic(long topic_id){
      return RxUtil.create(TopicService.class).attentionTopic(topic_id).compose(Compose.<AttentionEntity>applySchedulers());
  }
}
