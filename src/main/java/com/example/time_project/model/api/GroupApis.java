package com.example.time_project.model.api;

import com.example.time_project.base.BaseBean;
import com.example.time_project.bean.OrderStorageBean;
import com.example.time_project.kt.group.bean.GoodList;
import com.example.time_project.kt.group.bean.GoodsDetail;

import io.reactivex.Flowable;

import java.util.HashMap;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * @备注: 拼团
 */
public interface GroupApis {

    /**
     * 拼团列表
     * @param page 当前页
     */
    @FormUrlEncoded
    @POST("group/getList")
    Flowable<BaseBean<GoodList>> getList(
            @Field("token") String token,
            @Field("page") int page
    );

    /**
     * 拼团详情
     * @param groupGoodsId 拼团商品id
     */
    @FormUrlEncoded
    @POST("group/getDetail")
    Flowable<BaseBean<GoodsDetail>> getDetail(
            @Field("token") String token,
            @Field("groupGoodsId") int groupGoodsId
    );

    /**
     * 生成拼团订单
     * @param map 订单参数
     */
    @FormUrlEncoded
    @POST("order/storageGroup")
    Flowable<BaseBean<OrderStorageBean>> storageGroup(
            @Field("token") String token,
            @FieldMap HashMap<String, Object> map
    );
}
