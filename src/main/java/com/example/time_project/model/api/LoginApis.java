package com.example.time_project.model.api;

import com.example.time_project.base.BaseBean;
import com.example.time_project.bean.BerificationBean;
import com.example.time_project.bean.RegisterBean;
import com.example.time_project.bean.SplashBean;
import com.example.time_project.bean.TokenBean;
import com.example.time_project.bean.common.SendSmsBean;
import com.example.time_project.ui.activity.account.BindStateBean;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * @备注: 登录接口
 */
public interface LoginApis {

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("auth/register")
    Flowable<BaseBean<RegisterBean>> getRegister(
            @Field("access_token") String access_token

    );

    /**
     * 微信登录
     */
    @FormUrlEncoded
    @POST("auth/wechatLogin")
    Flowable<BaseBean<RegisterBean>> wxLogin(
            @Field("unionid") String unionid

    );

    /**
     * 短信登录
     */
    @FormUrlEncoded
    @POST("auth/login-sms")
    Flowable<BaseBean<RegisterBean>> getSms(
        @FieldMap HashMap<String, Object> map
    );

    /**
     * token刷新
     */
    @FormUrlEncoded
    @POST("auth/refresh")
    Flowable<BaseBean<TokenBean>> refreshToken(
        @Field("token") String token
    );

    /**
     * 退出登录
     */
    @FormUrlEncoded
    @POST("auth/logout")
    Flowable<BaseBean<String>> loginOut(
        @Field("token") String token
    );


    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @POST("sms/send-ver")
    Flowable<BaseBean<BerificationBean>> getSendVer(
            @Field("phone") String phone

    );

    /**
     * 发送绑定验证码
     */
    @FormUrlEncoded
    @POST("sms/bindVer")
    Flowable<BaseBean<SendSmsBean>> sendBindVer(
            @Field("phone") String phone
    );

    /**
     * 启动页轮播图
     */
    @POST("banner/start")
    Flowable<BaseBean<List<SplashBean>>> splash();


    /**
     * 绑定手机号
     */
    @FormUrlEncoded
    @POST("personal/bindPhone")
    Flowable<BaseBean<String>> bindPhone(
            @Field("token") String token,
            @Field("phone") String phone,
            @Field("sms") String sms,
            @Field("key_code") String key_code
    );

    /**
     * 绑定微信
     */
    @FormUrlEncoded
    @POST("personal/bindWechat")
    Flowable<BaseBean<String>> bindWx(
            @Field("token") String token,
            @Field("unionid") String unionId
    );

    /**
     * 解绑微信
     */
    @FormUrlEncoded
    @POST("personal/unbindWechat")
    Flowable<BaseBean<String>> unbindWx(
            @Field("token") String token,
            @Field("unionid") String unionId
    );

    /**
     * 绑定状态
     */
    @FormUrlEncoded
    @POST("personal/bind")
    Flowable<BaseBean<BindStateBean>> getBindState(
            @Field("token") String token
    );
}
