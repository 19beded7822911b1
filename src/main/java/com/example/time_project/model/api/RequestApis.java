/*
 * Declares the app's HTTP calls for Retrofit, with every method a POST to a relative path that
 * Retrofit resolves against the base URL of the instance that creates it. Each call returns an
 * RxJava Flowable of a BaseBean wrapper, and the request is only sent once the Flowable is
 * subscribed to. Most endpoints are form-encoded and pass the session token as an ordinary form
 * field named "token" rather than as a header. Multipart methods send the token as its own part
 * beside a file part, and the group endpoints send a whole model object as the request body.
 */
package com.example.time_project.model.api;

import com.example.time_project.base.BaseBean;
import com.example.time_project.bean.AllOrderBean;
import com.example.time_project.bean.BerificationBean;
import com.example.time_project.bean.CheckAppBean;
import com.example.time_project.bean.DefaultBean;
import com.example.time_project.bean.DetailBean;
import com.example.time_project.bean.DubListBean;
import com.example.time_project.bean.EditUserBean;
import com.example.time_project.bean.HBannerBean;
import com.example.time_project.bean.HomeDetailBean;
import com.example.time_project.bean.IndexBean;
import com.example.time_project.bean.KeyWordBean;
import com.example.time_project.bean.MessageBean;
import com.example.time_project.bean.MonthListBean;
import com.example.time_project.bean.OrderDetailBean;
import com.example.time_project.bean.OrderListBean;
import com.example.time_project.bean.OrderMasterBean;
import com.example.time_project.bean.OrderStorageBean;
import com.example.time_project.bean.PurPageBean;
import com.example.time_project.bean.RecordBean;
import com.example.time_project.bean.RegisterBean;
import com.example.time_project.bean.RoleGroupBean;
import com.example.time_project.bean.SaveDowurlBean;
import com.example.time_project.bean.SelecthomeDetailBean;
import com.example.time_project.bean.ShowBean;
import com.example.time_project.bean.SplashBean;
import com.example.time_project.bean.StorageBean;
import com.example.time_project.bean.TeachBean;
import com.example.time_project.bean.TokenBean;
import com.example.time_project.bean.UserBean;
import com.example.time_project.bean.WeChatAppBean;
import com.example.time_project.bean.XrDetailBean;
import com.example.time_project.bean.common.SendSmsBean;
import com.example.time_project.kt.community.bean.CommunityBean;
import com.example.time_project.kt.community.bean.DiscussBean;
import com.example.time_project.kt.group.AddOrderModel;
import com.example.time_project.kt.group.GroupListModel;
import com.example.time_project.kt.group.UpOrderModel;
import com.example.time_project.kt.group.bean.GoodList;
import com.example.time_project.kt.group.bean.GoodsDetail;
import com.example.time_project.ui.activity.account.BindStateBean;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface RequestApis {

    //    Retrofit(手机号登录的页面)
    @FormUrlEncoded
    @POST("sms/send-ver")
    Flowable<BaseBean<BerificationBean>> getSendVer(@Field("phone") String phone);


    // 验证码登录
    @FormUrlEncoded
    @POST("auth/login-sms")
    Flowable<BaseBean<RegisterBean>> getSms(@FieldMap HashMap<String, Object> map);


    // 首页
    @FormUrlEncoded
    @POST("home/show")
    Flowable<BaseBean<ShowBean>> getShow(@Field("token") String token);


    // Retrofit(查询订单的页面)
    @FormUrlEncoded
    @POST("order/detail")
    Flowable<BaseBean<OrderDetailBean>> getOrderDetail(@FieldMap HashMap<String, Object> map);

    // 取消订单
    @FormUrlEncoded
    @POST("order/cancel")
    Flowable<BaseBean<String>> getCancel(@FieldMap HashMap<String, Object> map);

    //    Retrofit(微信登录之后玩法的基础介绍页面)
// 用户登录状态刷新
    @FormUrlEncoded
    @POST("auth/refresh")
    Flowable<BaseBean<TokenBean>> refreshToken(@Field("token") String token);


    //   根据token查询用户基本信息
    @FormUrlEncoded
    @POST("auth/user")
    Flowable<BaseBean<UserBean>> getUser(@Field("token") String token);


    // 创建订单确认信息
    @FormUrlEncoded
    @POST("order/confirm")
    Flowable<BaseBean<String>> getOrderConfirm(@FieldMap HashMap<String, Object> map);


    // 保存收货地址
    @FormUrlEncoded
    @POST("address/save")
    Flowable<BaseBean<String>> getSave(@FieldMap HashMap<String, Object> map);

    // 修改收货地址
    @FormUrlEncoded
    @POST("address/change")
    Flowable<BaseBean<String>> getChange(@FieldMap HashMap<String, Object> map);

    //    得到用户默认收货地址

    @FormUrlEncoded
    @POST("address/getDefault")
    Flowable<BaseBean<DefaultBean>> getDefault(@Field("token") String token);

//    个人中心data

    @FormUrlEncoded
    @POST("personal/index")
    Flowable<BaseBean<IndexBean>> getIndex(@Field("token") String token);

    // 推送消息列表
    @FormUrlEncoded
    @POST("notice/get")
    Flowable<BaseBean<List<MessageBean>>> getMessage(@Field("token") String token);

    // 获取反馈内容二级分类
    @FormUrlEncoded
    @POST("feedback/keyword")
    Flowable<BaseBean<List<KeyWordBean>>> getKeyWord(@Field("token") String token);

    // 用户反馈提交
    @Multipart
    @POST("feedback/storage")
    Flowable<BaseBean<StorageBean>> getSorage(@Part("token") RequestBody request, @Part MultipartBody.Part part);


    //    Retrofit(查询全部订单的页面)
    @FormUrlEncoded
    @POST("order/orderList")
    Flowable<BaseBean<List<AllOrderBean>>> getAllOrderList(@Field("token") String token);


//    Retrofit(分类订单列表的页面)
//    订单管理分类列表
//    根据用户的标识和订单状态, 获取订单列表 (订单状态(【待支付】待支付 【待发货】待发货 【已发货】已发货 【已完成】已完成)）

    @FormUrlEncoded
    @POST("order/orderList")
    Flowable<BaseBean<List<OrderListBean>>> getOrderList(@Field("token") String token,
                                                         @Field("status") String status);

//    Retrofit(流程图和播放音乐的页面)
//    创建订单支付确认之后的操作

    @FormUrlEncoded
    @POST("order/purPage")
    Flowable<BaseBean<PurPageBean>> getPurPage(@FieldMap HashMap<String, Object> map);


    //    用户订单主表查询
    @FormUrlEncoded
    @POST("order/orderListMasterOrChunk")
    Flowable<BaseBean<List<OrderMasterBean>>> getOrderMaster(@FieldMap HashMap<String, Object> map);

    //用户订单主表分页查询
    @FormUrlEncoded
    @POST("order/orderListMasterOrChunkPage")
    Flowable<BaseBean<List<OrderMasterBean>>> getOrderMasterPage(@FieldMap HashMap<String, Object> map);

    // 微信支付获取字段信息
    @FormUrlEncoded
    @POST("pay/wechatApp")
    Flowable<BaseBean<WeChatAppBean>> getWechatApp(@FieldMap HashMap<String, Object> map);


    // 支付宝获取字段信息
    @FormUrlEncoded
    @POST("pay/aliApp")
    Flowable<BaseBean<String>> getAliApp(@FieldMap HashMap<String, Object> map);


    // 订单详情页面 添加订单
    @FormUrlEncoded
    @POST("order/storage")
    Flowable<BaseBean<OrderStorageBean>> getStorage(@FieldMap HashMap<String, Object> map);


//    Retrofit(启动库页面)
    //    登录接口之后的代码
    @POST("dub/list")
    @FormUrlEncoded
    Flowable<BaseBean<List<DubListBean>>> getDubList(@Field("token") String token);

    //    登录接口之后的代码
    @POST("dub/record")
    @FormUrlEncoded
    Flowable<BaseBean<List<RecordBean>>> getRecord(@FieldMap HashMap<String, Object> map);

    //获取qq、微信的登录信息, 并保存用户信息
    @POST("auth/register")
    @FormUrlEncoded
    Flowable<BaseBean<RegisterBean>> getRegister(@Field("access_token") String access_token);


//    Retrofit(海报的页面)
    // 获取新人启动库页面
    @POST("exp/getDetail")
    @FormUrlEncoded
    Flowable<BaseBean<XrDetailBean>> getDetail(@Field("token") String token);

    // 保存用户配音内容
    @Multipart
    @POST("dub/storage")
    Flowable<BaseBean<String>> saveRecord(@Part("token") RequestBody token,
                                          @Part("course_id") RequestBody course_id,
                                          @Part("dub_course_id") RequestBody dub_course_id,
                                          @Part MultipartBody.Part file);

    //    打卡
    @POST("course/punch")
    @FormUrlEncoded
    Flowable<BaseBean<String>> getPunch(@Field("token") String token,
                                        @Field("type") String type,
                                        @Field("boxId") String box_id,
                                        @Field("courseId") String course_id
    );


//    Retrofit(微信登录的页面)
    //   微信登录和微信注册
    @FormUrlEncoded
    @POST("auth/wechatLogin")
    Flowable<BaseBean<RegisterBean>> wxLogin(@Field("unionid") String unionId);

//    Retrofit(个人中心页面)
    // 创建跟课流程信息 调支付接口
    @FormUrlEncoded
    @POST("course/listDetail")
    Flowable<BaseBean<DetailBean>> getlistDetail(@FieldMap HashMap<String, Object> map);


    // 每个月每天
    @POST("course/monthList")
    @FormUrlEncoded
    Flowable<BaseBean<List<MonthListBean>>> getMonthlist(@Field("token") String token);


    // 进行绑定手机号
    @POST("personal/bindPhone")
    @FormUrlEncoded
    Flowable<BaseBean<String>> bindPhone(
            @Field("token") String token,
            @Field("phone") String phone,
            @Field("sms") String sms,
            @Field("key_code") String key_code
    );

    // 绑定微信
    @POST("personal/bindWechat")
    @FormUrlEncoded
    Flowable<BaseBean<String>> bindWx(
            @Field("token") String token,
            @Field("unionid") String unionid
    );

    // 解绑微信
    @POST("personal/unbindWechat")
    @FormUrlEncoded
    Flowable<BaseBean<String>> unbindWx(
            @Field("token") String token,
            @Field("unionid") String unionid
    );

    // 获取绑定状态信息
    @POST("personal/bind")
    @FormUrlEncoded
    Flowable<BaseBean<BindStateBean>> getBindState(
            @Field("token") String token
    );

    // 获取首页课程列表数据
    @POST("course/homeDetail")
    @FormUrlEncoded
    Flowable<BaseBean<HomeDetailBean>> getHomeDetail(
            @Field("token") String token
    );

    // 首页获取老师信息
    @POST("course/homeDetail")
    @FormUrlEncoded
    Flowable<BaseBean<SelecthomeDetailBean>> getSelectHomeDetail(
            @Field("token") String token
    );

    //    绑定手机之前获取验证码
    @POST("sms/bindVer")
    @FormUrlEncoded
    Flowable<BaseBean<SendSmsBean>> sendBindVer(@Field("phone") String phone);

    //    修改用户的信息
    @POST("user/editUser")
    @FormUrlEncoded
    Flowable<BaseBean<EditUserBean>> geteditUsers(@FieldMap HashMap<String, Object> map);

    //    修改用头像
    @POST("user/editUser")
    @Multipart
    Flowable<BaseBean<EditUserBean>> uploadPic(@Part("token") RequestBody requestBody, @Part MultipartBody.Part file);


    //    删除配音列表
    @POST("dub/delete")
    @FormUrlEncoded
    Flowable<BaseBean<String>> delRecord(@Field("token") String token, @Field("userDubId") String userDubId);


    //    Retrofit(社区模块的页面)
    @POST("community/getList")
    @FormUrlEncoded
    Flowable<BaseBean<CommunityBean>> communityList(@Field("token") String token, @Field("page") String page);

    //    查看评论列表
    @POST("community/getComment")
    @FormUrlEncoded
    Flowable<BaseBean<DiscussBean>> commentList(@Field("token") String token, @Field("community") String community, @Field("page") String page);

    //    发表评论
    @POST("community/comment")
    @FormUrlEncoded
    Flowable<BaseBean<String>> sendDiscuss(@Field("token") String token, @Field("community") String community, @Field("content") String content);

    //    社区点赞
    @POST("community/click")
    @FormUrlEncoded
    Flowable<BaseBean<String>> like(@Field("token") String token, @Field("community") String community, @Field("status") String status);

    //    social添加
    @POST("community/storage")
    @FormUrlEncoded
    Flowable<BaseBean<String>> sendToCommunity(@Field("content") String content, @Field("type") String type, @Field("file") String file, @Field("token") String token, @Field("url") String url);

    //获取存储空间的地址
    @POST("dub/getDownloadUrl")
    @FormUrlEncoded
    Flowable<BaseBean<List<SaveDowurlBean>>> getDownloadUrl(@Field("token") String token);

    //储存下载文件的链接
    @POST("dub/saveDownloadUrl")
    @FormUrlEncoded
    Flowable<BaseBean<List<SaveDowurlBean>>> getSaveDowurl(@FieldMap HashMap<String, Object> map);

    // 更新APP
    @FormUrlEncoded
    @POST("system/getVersion")
    Flowable<BaseBean<CheckAppBean>> checkVersion(@Field("token") String token,
                                                  @Field("type") String type);

    // 退出登录
    @FormUrlEncoded
    @POST("auth/logout")
    Flowable<BaseBean<String>> loginOut(@Field("token") String token);

    // 注销账号
    @FormUrlEncoded
    @POST("auth/logOff")
    Flowable<BaseBean<String>> loginOff(@Field("token") String token);

    //    Retrofit(开机广告页)
    //    APP开机广告图
    @POST("banner/start")
    Flowable<BaseBean<List<SplashBean>>> splash();

    //    配音搭子的二级页面
    @POST("dub/getRoleGroup")
    @FormUrlEncoded
    Flowable<BaseBean<List<RoleGroupBean>>> getRoleGroup(@FieldMap HashMap<String, Object> map);

    //    录屏添加的页面
    @FormUrlEncoded
    @POST("dub/teach")
    Flowable<BaseBean<TeachBean>> getTeach(@Field("token") String token);


//    Retrofit(主页的首页Fragment)

    //营销首页Banner
    @POST("banner/main")
    Flowable<BaseBean<List<HBannerBean>>> getHBanner();

    //每个课程的上课记录  打点计数
    @FormUrlEncoded
    @POST("course/storageRecord")
    Flowable<BaseBean<String>> storageRecord(
            @Field("token") String token,
            @Field("type") String type,
            @Field("boxId") String box_id,
            @Field("coursesId") String courses_id,
            @Field("time") Long time
    );

    //    拼团商品列表
    @POST("group/getList")
    Flowable<BaseBean<GoodList>> getList(@Body GroupListModel model);

    //    拼团商品详情
    @FormUrlEncoded
    @POST("group/getDetail")
    Flowable<BaseBean<GoodsDetail>> getDetail(@Field("token") String token,
                                              @Field("groupGoodsId") int groupGoodsId);

    //    拼团订单支付确认
    @POST("order/purGroupPage")
    Flowable<BaseBean<PurPageBean>> purGroupPage(@Body UpOrderModel model);

    //    拼团添加订单
    @POST("order/storageGroup")
    Flowable<BaseBean<OrderStorageBean>> storageGroup(@Body AddOrderModel model);

}
