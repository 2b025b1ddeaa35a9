/*
 * One paged search endpoint; q, type, page and per_page become query parameters, and Retrofit
 * URL-encodes the q text by default.
 */
package com.kevin.tailekang.net.service;

import com.kevin.tailekang.entity.SearchListEntity;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface SearchService {

    /**
     * 获取搜索列表
     */
    @GET("api/search/")
    Observable<SearchListEntity> getSearchs(@Query("q") String q,@Query("type") String type,@Query("page") int page, @Query("per_page") int per_page);

}
