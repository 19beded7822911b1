package com.example.time_project.model.api;

import com.example.time_project.base.BaseBean;
import com.example.time_project.bean.DetailBean;
import com.example.time_project.bean.DubListBean;
import com.example.time_project.bean.MonthListBean;
import com.example.time_project.bean.RecordBean;
import com.example.time_project.bean.RoleGroupBean;
import com.example.time_project.bean.SaveDowurlBean;
import com.example.time_project.bean.SelecthomeDetailBean;
import com.example.time_project.bean.TeachBean;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * @备注: 课程接口
 */
public interface CourseApis {

    /**
     * 课程详情
     * @param map 请求参数
     */
    @FormUrlEncoded
    @POST("course/listDetail")
    Flowable<BaseBean<DetailBean>> getlistDetail(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 课程打卡
     * @param type 打卡类型
     * @param boxId 宝盒ID
     * @param courseId 课程ID
     */
    @FormUrlEncoded
    @POST("course/punch")
    Flowable<BaseBean<String>> getPunch(

            @Field("token") String token,
            @Field("type") String type,
            @Field("boxId") String boxId,
            @Field("courseId") String courseId

    );

    /**
     * 主页
     */
    @FormUrlEncoded
    @POST("course/homeDetail")
    Flowable<BaseBean<SelecthomeDetailBean>> getHomeDetail(
            @Field("token") String token

    );

    /**
     * 月历
     */
    @FormUrlEncoded
    @POST("course/monthList")
    Flowable<BaseBean<List<MonthListBean>>> getMonthlist(
            @Field("token") String token

    );

    /**
     * 配音老师
     */
    @FormUrlEncoded
    @POST("dub/teach")
    Flowable<BaseBean<TeachBean>> getTeach(
            @Field("token") String token

    );

    /**
     * 我的配音
     */
    @FormUrlEncoded
    @POST("dub/list")
    Flowable<BaseBean<List<DubListBean>>> getDubList(
            @Field("token") String token

    );

    /**
     * 下载配音
     */
    @FormUrlEncoded
    @POST("dub/getDownloadUrl")
    Flowable<BaseBean<List<SaveDowurlBean>>> getDownloadUrl(
            @Field("token") String token

    );

    /**
     * 保存下载记录
     */
    @FormUrlEncoded
    @POST("dub/saveDownloadUrl")
    Flowable<BaseBean<List<SaveDowurlBean>>> getSaveDowurl(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 获取配音角色组
     */
    @FormUrlEncoded
    @POST("dub/getRoleGroup")
    Flowable<BaseBean<List<RoleGroupBean>>> getRoleGroup(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 保存配音
     * @param course_id 课程id
     * @param dub_course_id 配音课程id
     * @param file 配音文件
     */
    @Multipart
    @POST("dub/storage")
    Flowable<BaseBean<String>> saveRecord(
            @Part("token") RequestBody token,
            @Part("course_id") RequestBody course_id,
            @Part("dub_course_id") RequestBody dub_course_id,
            @Part MultipartBody.Part file
    );

    /**
     * 删除配音记录
     */
    @FormUrlEncoded
    @POST("dub/delete")
    Flowable<BaseBean<String>> delRecord(
            @Field("token") String token,
            @Field("userDubId") String userDubId
    );

    /**
     * 配音记录
     */
    @FormUrlEncoded
    @POST("dub/record")
    Flowable<BaseBean<List<RecordBean>>> getRecord(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 发布到社区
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
     * 记录课程观看时间
     */
    @FormUrlEncoded
    @POST("course/storageRecord")
    Flowable<BaseBean<String>> storageRecord(
            @Field("token") String token,
            @Field("type") String type,
            @Field("boxId") String boxId,
            @Field("coursesId") String courseId,
            @Field("time") Long time

    );

}
