/*
 * Retrofit endpoints for user profiles: reading a user's info, actions and follow lists by a long
 * uid, editing the profile, following a person, changing the password, uploading an avatar,
 * listing jobs and fetching the current uid. Paged reads take page and per_page as query
 * parameters, and writes post form-encoded fields. getAvatar is a POST despite its name, and
 * getUid returns LoginEntity.
 */
package com.kevin.tailekang.net.service;

import com.kevin.tailekang.entity.ActionEntity;
import com.kevin.tailekang.entity.AttentionEntity;
import com.kevin.tailekang.entity.AvatarEntity;
import com.kevin.tailekang.entity.BaseEntity;
import com.kevin.tailekang.entity.FollowListEntity;
import com.kevin.tailekang.entity.JobEntity;
import com.kevin.tailekang.entity.LoginEntity;
import com.kevin.tailekang.entity.UserInfoEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface UserInfoService {

    /**
     * 获取用户信息
     */
    @GET("api/account/get_userinfo/")
    Observable<UserInfoEntity> getUserInfo(@Query("uid") long uid);

    /**
     * 修改个人资料
     */
    @FormUrlEncoded
    @POST("api/people/profile_setting/")
    Observable<BaseEntity> profileSetting(@Field("user_name") String user_name,
                                        @Field("email") String email,
                                        @Field("sex") String sex,
                                        @Field("birthday_yid") String birthday_yid,
                                        @Field("birthday_m") String birthday_m,
                                        @Field("birthday_d") String birthday_d,
                                        @Field("province") String province,
                                        @Field("city") String city,
                                        @Field("job_id") String job_id,
                                        @Field("signature") String signature,
                                        @Field("qq") String qq,
                                        @Field("mobile") String mobile,
                                        @Field("common_email") String common_email,
                                        @Field("homepage") String homepage);

    /**
     * Posts the target uid as a form field and returns AttentionEntity, the same result type
     * TopicService.attentionTopic returns.
     */
    @FormUrlEncoded
    @POST("api/follow/follow_people/")
    Observable<AttentionEntity> followPeople(@Field("uid") long uid);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("api/account/modify_password/")
    Observable<BaseEntity> modifyPwd(@Field("old_password") String old_password,
                                      @Field("password") String password,
                                      @Field("re_password") String re_password);

    /**
     * 读取用户动态信息
     */
    @GET("api/people/user_actions/")
    Observable<ActionEntity> getUserActions(@Query("uid") long uid,
                                             @Query("actions") int actions, @Query("page") int page,
                                             @Query("per_page") int per_page);

    /**
     * 读取关注信息
     */
    @GET("api/people/follows/")
    Observable<FollowListEntity> getFollows(@Query("uid") long uid, @Query("type") String type,
                                            @Query("page") int page,
                                            @Query("per_page") int per_page);

    /**
     * 上传头像
     */
    @FormUrlEncoded
    @POST("api/account/avatar_upload/")
    Observable<AvatarEntity> getAvatar(@Field("user_avatar") String user_avatar);

    /**
     * 获取职业列表
     */
    @GET("api/account/get_jobs_list/")
    Observable<JobEntity> getJobs();

    /**
     * 获取当前用户 uid
     */
    @GET("api/account/get_uid/")
    Observable<LoginEntity> getUid();
}
