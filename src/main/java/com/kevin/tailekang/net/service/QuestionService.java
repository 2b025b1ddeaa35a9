/*
 * One GET endpoint that fetches share content for a question, keyed by a long sent as the id query
 * parameter.
 */
package com.kevin.tailekang.net.service;

import com.kevin.tailekang.entity.ShareEntity;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface QuestionService {
    /**
     * 获取 回答问题的分享的内容
     */
    @GET("api/question/get_question/")
    Observable<ShareEntity> getShareInfo(@Query("id") long id);
}
