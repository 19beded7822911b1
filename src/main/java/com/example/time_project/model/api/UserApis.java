/*
 * Declares the user-account calls as a Retrofit interface whose methods have the same paths,
 * parameters and result types as the matching methods in RequestApis. Each one returns a Flowable
 * of a BaseBean, and the request is only sent once that Flowable is subscribed to.
 */
package com.example.time_project.model.api;

import com.example.time_project.base.BaseBean;
import com.example.time_project.bean.CheckAppBean;
import com.example.time_project.bean.EditUserBean;
import com.example.time_project.bean.IndexBean;
import com.example.time_project.bean.KeyWordBean;
import com.example.time_project.bean.StorageBean;
import com.example.time_project.bean.UserBean;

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
 * Both geteditUsers and uploadPic post to user/editUser, the first as a form built from the map
 * and the second as multipart with the token as a part. The token field names must stay in line
 * with those in RequestApis.
 */
public interface UserApis {

    // 创建用户需要的API

    // 根据token查询用户基本信息
    @FormUrlEncoded
    @POST("auth/user")
    Flowable<BaseBean<UserBean>> getUser(@Field("token") String token);


    //    个人中心data
    @FormUrlEncoded
    @POST("personal/index")
    Flowable<BaseBean<IndexBean>> getIndex(@Field("token") String token);


    // 修改用户的信息
    @POST("user/editUser")
    @FormUrlEncoded
    Flowable<BaseBean<EditUserBean>> geteditUsers(@FieldMap HashMap<String, Object> map);

    // 修改用头像
    @POST("user/editUser")
    @Multipart
    Flowable<BaseBean<EditUserBean>> uploadPic(@Part("token") RequestBody requestBody, @Part MultipartBody.Part file);

    // 获取反馈内容二级分类
    @FormUrlEncoded
    @POST("feedback/keyword")
    Flowable<BaseBean<List<KeyWordBean>>> getKeyWord(@Field("token") String token);

    // 用户反馈提交
    @Multipart
    @POST("feedback/storage")
    Flowable<BaseBean<StorageBean>> getSorage(@Part("token") RequestBody request, @Part MultipartBody.Part part);

    // 更新APP
    @FormUrlEncoded
    @POST("system/getVersion")
    Flowable<BaseBean<CheckAppBean>> checkVersion(@Field("token") String token,
                                                  @Field("type") String type);

    // 注销账号
    @FormUrlEncoded
    @POST("auth/logOff")
    Flowable<BaseBean<String>> loginOff(@Field("token") String token);
}
