/*
 * Retrofit endpoints for notifications and the home activity feed; both are paged through query
 * parameters, and only the feed also takes a per_page size.
 */
package com.kevin.tailekang.net.service;

import com.kevin.tailekang.entity.DongTaiListEntity;
import com.kevin.tailekang.entity.NewsEntity;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface NewsService {
    /**
     * 获取通知列表
     */
    @GET("api/notifications/list/")
    Observable<NewsEntity> getNews(@Query("page") int page);

    /**
     * 获取动态列表
     */
    @GET("api/home/")
    Observable<DongTaiListEntity> getDongTaies(@Query("page") int page, @Query("per_page") int per_page);

}
