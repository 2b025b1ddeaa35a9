/*
 * Retrofit account endpoints. Registration, password login and openid login post form-encoded
 * fields and return LoginEntity, while logout is a plain GET returning BaseEntity.
 */
package com.kevin.tailekang.net.service;

import com.kevin.tailekang.entity.BaseEntity;
import com.kevin.tailekang.entity.LoginEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

public interface LoginService {
    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("api/account/register_process/")
    Observable<LoginEntity> register(
            @Field("user_name") String user_name,
            @Field("password") String password,
            @Field("email") String email,
            @Field("icode") String icode);

    @FormUrlEncoded
    @POST("api/account/login_process/")
    Observable<LoginEntity> login(@Field("user_name") String user_name,
                                  @Field("password") String password);

    /**
     * Posts openid together with nickname, sex, province and city, all sent as string fields.
     */
    @FormUrlEncoded
    @POST("api/account/appwxloign/")
    Observable<LoginEntity> loginWechat(@Field("openid") String openid,
                                        @Field("nickname") String nickname,
                                        @Field("sex") String sex,
                                        @Field("province") String province,
                                        @Field("city") String city);

    /**
     * Same path and return type as SettingService.exit.
     */
    @GET("api/account/logout/")
    Observable<BaseEntity> logout();
}
