package com.kevin.tailekang.net.service;

import com.kevin.tailekang.entity.AttentionEntity;
import com.kevin.tailekang.entity.TopicAnswerEntity;
import com.kevin.tailekang.entity.TopicDetailEntity;
import com.kevin.tailekang.entity.TopicEntity;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Topic endpoints. Parameter types differ: page and uid are Strings here, while topic ids are
 * longs.
 */
public interface TopicService {
    /**
     * 获取热门话题
     */
    @GET("api/topic/hot_topics/")
    Observable<TopicEntity> getHotTopics(@Query("page") String page);

    /**
     * 获取话题详情
     */
    @GET("api/topic/topic/")
    Observable<TopicDetailEntity> getTopicDetail(@Query("id") long id);

    /**
     * 获取话题关联的答案列表
     */
    @GET("api/topic/topic_list/")
    Observable<TopicAnswerEntity> getTopicAnswers(@Query("topic_id") long topic_id);

    /**
     * 关注话题
     */
    @GET("api/topic/focus_topic/")
    Observable<AttentionEntity> attentionTopic(@Query("topic_id") long topic_id);

    /**
     * 获取我关注的话题
     */
    @GET("api/people/topics/")
    Observable<TopicEntity> getMyTopics(@Query("uid") String uid,
                                        @Query("page") String page);
}
