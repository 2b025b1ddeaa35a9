/*
 * Retrofit endpoints for the settings screen: reading the user's settings and notification
 * actions, submitting one privacy toggle, changing the password and logging out. POSTs send
 * form-encoded @Field values, and the GETs take no parameters.
 */
package com.kevin.tailekang.net.service;

import com.kevin.tailekang.entity.BaseEntity;
import com.kevin.tailekang.entity.NoticeEntity;
import com.kevin.tailekang.entity.SettingEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

/**
 * exit and modifyPassword hit the same paths as LoginService.logout and UserInfoService.modifyPwd,
 * so either interface can issue those requests.
 */
public interface SettingService {

    /**
     * 提交信息设置
     */
    @FormUrlEncoded
    @POST("api/setting/privacy_setting/")
    Observable<BaseEntity> submitSetting(@Field("type") String type,
                                         @Field("id") long id,
                                         @Field("state") int state);

    /**
     * 获取用户设置信息
     */
    @GET("api/setting/get_user_setting/")
    Observable<SettingEntity> getSetting();

    /**
     * 获取通知信息
     */
    @GET("api/setting/notify_actions/")
    Observable<NoticeEntity> getNotices();

    /**
     * 退出登录
     */
    @GET("api/account/logout/")
    Observable<BaseEntity> exit();

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("api/account/modify_password/")
    Observable<BaseEntity> modifyPassword(@Field("old_password") String old_password,
            @Field("password") String password, @Field("re_password") String re_password);
}
