package com.example.time_project.model.api;

import com.example.time_project.base.BaseBean;
import com.example.time_project.kt.community.bean.CommunityBean;
import com.example.time_project.kt.community.bean.DiscussBean;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * @备注: 社区接口
 */
public interface CommunityApis {

    /**
     * 发送到社区
     * @param content 描述
     * @param type 类型
     * @param file 作品
     */
    @FormUrlEncoded
    @POST("community/storage")
    Flowable<BaseBean<String>> sendToCommunity(
            @Field("content") String content,
            @Field("type") String type,
            @Field("file") String file,
            @Field("token") String token,
            @Field("url") String url
    );

    /**
     * 社区列表
     * @param page 当前页
     */
    @FormUrlEncoded
    @POST("community/getList")
    Flowable<BaseBean<CommunityBean>> communityList(
            @Field("token") String token,
            @Field("page") String page
    );

    /**
     * 社区点赞
     * @param community 社区id
     * @param status 点赞状态
     */
    @FormUrlEncoded
    @POST("community/click")
    Flowable<BaseBean<String>> like(
            @Field("token") String token,
            @Field("community") String community,
            @Field("status") String status
    );

    /**
     * 发表评论
     * @param community 社区id
     * @param content 内容
     */
    @FormUrlEncoded
    @POST("community/comment")
    Flowable<BaseBean<String>> sendDiscuss(
            @Field("token") String token,
            @Field("community") String community,
            @Field("content") String content
    );

    /**
     * 评论列表
     * @param community 社区id
     * @param page 当前页
     */
    @FormUrlEncoded
    @POST("community/getComment")
    Flowable<BaseBean<DiscussBean>> commentList(
            @Field("token") String token,
            @Field("community") String community,
            @Field("page") String page
    );
}
