/*
 * Retrofit endpoints for the explore screen: an unparameterised column list and a paged explore
 * list filtered by a category string, each returned as an RxJava Observable.
 */
package com.kevin.tailekang.net.service;

import com.kevin.tailekang.entity.ColumnsListEntity;
import com.kevin.tailekang.entity.FindListEntity;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface DiscoveryService {

    /**
     * 获取栏目列表数据
     */
    @GET("api/explore/navlist/")
    Observable<ColumnsListEntity> getColumns();

    /**
     *  获取 发现 列表
     */
    @GET("api/explore/")
    Observable<FindListEntity> getFinds(@Query("page") int page, @Query("category") String category);

}
