package com.example.time_project.model.api;

import com.example.time_project.base.BaseBean;
import com.example.time_project.bean.HBannerBean;
import com.example.time_project.bean.HomeDetailBean;
import com.example.time_project.bean.MessageBean;
import com.example.time_project.bean.ShowBean;
import com.example.time_project.bean.XrDetailBean;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * @备注: 首页接口
 */
public interface HomeApis {

    /**
     * 获取轮播图
     */
    @POST("banner/main")
    Flowable<BaseBean<List<HBannerBean>>> getHBanner();

    /**
     * 首页
     */
    @FormUrlEncoded
    @POST("home/show")
    Flowable<BaseBean<ShowBean>> getShow(
            @Field("token") String token

    );

    /**
     * 系统消息
     */
    @FormUrlEncoded
    @POST("notice/get")
    Flowable<BaseBean<List<MessageBean>>> getMessage(
            @Field("token") String token

    );

    /**
     * 体验课
     */
    @FormUrlEncoded
    @POST("exp/getDetail")
    Flowable<BaseBean<XrDetailBean>> getDetail(
            @Field("token") String token

    );

    /**
     * 首页
     */
    @FormUrlEncoded
    @POST("course/homeDetail")
    Flowable<BaseBean<HomeDetailBean>> getHomeDetail(
            @Field("token") String token

    );

}
