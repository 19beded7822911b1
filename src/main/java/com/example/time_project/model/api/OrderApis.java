package com.example.time_project.model.api;

import com.example.time_project.base.BaseBean;
import com.example.time_project.bean.AllOrderBean;
import com.example.time_project.bean.DefaultBean;
import com.example.time_project.bean.OrderDetailBean;
import com.example.time_project.bean.OrderListBean;
import com.example.time_project.bean.OrderMasterBean;
import com.example.time_project.bean.OrderStorageBean;
import com.example.time_project.bean.PurPageBean;
import com.example.time_project.bean.WeChatAppBean;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * @备注: 订单接口
 */
public interface OrderApis {

    /**
     * 订单生成
     */
    @FormUrlEncoded
    @POST("order/storage")
    Flowable<BaseBean<OrderStorageBean>> getStorage(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 取消订单
     */
    @FormUrlEncoded
    @POST("order/cancel")
    Flowable<BaseBean<String>> getCancel(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 订单列表
     */
    @FormUrlEncoded
    @POST("order/orderList")
    Flowable<BaseBean<List<OrderListBean>>> getOrderList(
            @Field("token") String token,
            @Field("status") String status
    );

    /**
     * 订单列表（主订单、子订单）
     */
    @FormUrlEncoded
    @POST("order/orderListMasterOrChunk")
    Flowable<BaseBean<List<OrderMasterBean>>> getOrderMaster(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 订单列表（主订单、子订单）分页
     */
    @FormUrlEncoded
    @POST("order/orderListMasterOrChunkPage")
    Flowable<BaseBean<List<OrderMasterBean>>> getOrderMasterPage(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 全部订单列表
     */
    @FormUrlEncoded
    @POST("order/orderList")
    Flowable<BaseBean<List<AllOrderBean>>> getAllOrderList(
            @Field("token") String token
    );

    /**
     * 修改地址
     */
    @FormUrlEncoded
    @POST("address/change")
    Flowable<BaseBean<String>> getChange(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 默认地址
     */
    @FormUrlEncoded
    @POST("address/getDefault")
    Flowable<BaseBean<DefaultBean>> getDefault(
            @Field("token") String token
    );

    /**
     * 保存地址
     */
    @FormUrlEncoded
    @POST("address/save")
    Flowable<BaseBean<String>> getSave(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 微信支付
     */
    @FormUrlEncoded
    @POST("pay/wechatApp")
    Flowable<BaseBean<WeChatAppBean>> getWechatApp(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 阿里支付
     */
    @FormUrlEncoded
    @POST("pay/aliApp")
    Flowable<BaseBean<String>> getAliApp(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 订单详情
     */
    @FormUrlEncoded
    @POST("order/detail")
    Flowable<BaseBean<OrderDetailBean>> getOrderDetail(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 确认订单
     */
    @FormUrlEncoded
    @POST("order/confirm")
    Flowable<BaseBean<String>> getOrderConfirm(
            @FieldMap HashMap<String, Object> map
    );


    /**
     * 购买页面
     */
    @FormUrlEncoded
    @POST("order/purPage")
    Flowable<BaseBean<PurPageBean>> getPurPage(
            @FieldMap HashMap<String, Object> map
    );

}
