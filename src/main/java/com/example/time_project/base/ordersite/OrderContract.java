/*
 * Declares the order contract: a Presenter of void requests typed to a View of callbacks. Most
 * requests take a HashMap<String, Object> of parameters, and three take only a token and, for
 * getOrderList, a status. Callbacks carry a bean, a list of beans or a bare String. The maps are
 * untyped, so the keys each request needs are not visible or checked at compile time.
 */
package com.example.time_project.base.ordersite;

import com.example.time_project.base.IBasePresenter;
import com.example.time_project.base.IBaseView;
import com.example.time_project.bean.AllOrderBean;
import com.example.time_project.bean.DefaultBean;
import com.example.time_project.bean.OrderDetailBean;
import com.example.time_project.bean.OrderListBean;
import com.example.time_project.bean.OrderMasterBean;
import com.example.time_project.bean.OrderStorageBean;
import com.example.time_project.bean.PurPageBean;
import com.example.time_project.bean.WeChatAppBean;

import java.util.HashMap;
import java.util.List;

public interface OrderContract {
    interface View extends IBaseView{
        void showOrderList(List<OrderListBean> orderBean);
        /**
         * This callback receives a list, while showOrderMasterBeanPage receives a single
         * OrderMasterBean; getOrderMaster and getOrderMasterPage take the same map type, so only
         * the method chosen tells them apart.
         */
        void showOrderMasterBean(List<OrderMasterBean> orderBean);
        void showOrderMasterBeanPage(OrderMasterBean orderBean);
        void showOrderDetailBean(OrderDetailBean orderBean);
        /**
         * This callback and showCancelBean, showChange and showSave each take a String instead of
         * a bean.
         */
        void showConFirmBean(String orderBean);
        void showCancelBean(String orderBean);
        void showChange(String orderBean);
        void showAllOrder(List<AllOrderBean> orderBean);
        void showSave(String orderBean);
        void showDefault(DefaultBean orderBean);
        void showPurPage(PurPageBean orderBean);
        /**
         * This takes a String while showWxBean takes a WeChatAppBean, so the two callbacks hand
         * the view different shapes.
         */
        void showAliBean(String orderBean);
        void showWxBean(WeChatAppBean orderBean);
        void showOrderStorage(OrderStorageBean orderBean);
    }
    interface Presenter extends IBasePresenter<View>{
        /**
         * The status travels as a String; callers convert it before passing.
         */
        void getOrderList(String token,String status);
        void getOrderMaster(HashMap<String,Object> params);
        void getOrderMasterPage(HashMap<String,Object> params);
        void  getOrderDetail(HashMap<String,Object> params);
        void  getConFirm(HashMap<String,Object> params);
        void getCancel(HashMap<String,Object> params);
        void getChange(HashMap<String,Object> params);
        /**
         * This request and getDefault take only the token; every other request here except
         * getOrderList takes a map.
         */
        void getAllOrder(String token);
        void getSave(HashMap<String,Object> params);
        void getDefault(String token);
        void getPurPage(HashMap<String,Object> params);
        void getAliBean(HashMap<String,Object> params);
        void getWeChatAppBean(HashMap<String,Object> params);
        void getOrderStorage(HashMap<String,Object> params);
    }
}
