/*
 * Retrofit endpoints for publishing a question and uploading its attachments. Publishing posts
 * form-encoded fields, while uploads are multipart: id and attach_access_key go as named parts,
 * and each file is a RequestBody in a map whose keys become the part names. The question form and
 * every upload all carry an attach_access_key value.
 */
package com.kevin.tailekang.net.service;

import com.kevin.tailekang.entity.SubmitEntity;
import com.kevin.tailekang.entity.UploadImageEntity;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

import rx.Observable;

/**
 * submit is form-encoded and sends category_id as a long and anonymous as an int, while the three
 * upload methods are multipart, so a question's text and its files travel in separate requests.
 */
public interface SubmitService {

    /**
     * 发布问题
     *
     * @param question_content
     *              问题内容
     * @param question_detail
     *                  问题描述
     * @param attach_access_key
     *                          附件访问 key
     * @param topics
     *          话题列表
     * @param category_id
     *              话题分类
     * @param anonymous
     *              是否匿名
     */
    @FormUrlEncoded
    @POST("api/publish/publish_question/")
    Observable<SubmitEntity> submit(@Field("question_content") String question_content,
            @Field("question_detail") String question_detail, @Field("attach_access_key") String attach_access_key,
            @Field("topics") String topics, @Field("category_id") long category_id,
            @Field("anonymous") int anonymous);

    /**
     * 上传附件
     *
     * @param id
     *          问题 ID
     * @param attach_access_key
     *          附件访问 key
     * @param params
     *          文件数据
     */
    @Multipart
    @POST("api/publish/attach_upload/")
    Observable<UploadImageEntity> upload2(@Part("id") String id, @Part("attach_access_key") String attach_access_key,
            @PartMap Map<String, RequestBody> params);

    /**
     * Same path, parts and return type as upload2 and uploadVideo; the three upload methods differ
     * only in name.
     */
    @Multipart
    @POST("api/publish/attach_upload/")
    Observable<UploadImageEntity> upload(@Part("id") String id, @Part("attach_access_key") String attach_access_key,
            @PartMap Map<String, RequestBody> params);

    /**
     * Videos use the same attach_upload path; each part's media type comes from its RequestBody in
     * params, not from the method.
     */
    @Multipart
    @POST("api/publish/attach_upload/")
    Observable<UploadImageEntity> uploadVideo(@Part("id") String id, @Part("attach_access_key") String attach_access_key,
            @PartMap Map<String, RequestBody> params);
}
