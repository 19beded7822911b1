/*
 * Shares one MutableLiveData through getInstance, which the JVM creates when Holder is first
 * loaded on that first call.
 */
package com.example.time_project.livedata;

import androidx.lifecycle.MutableLiveData;

/**
 * @备注: 全局用户信息livedata
 */
public class UserInfoLiveData<T> extends MutableLiveData<T> {

    /**
     * Private, so outside code cannot create further instances.
     */
    private UserInfoLiveData() {
    }

    public static UserInfoLiveData getInstance() {
        return Holder.INSTANCE;
    }

    //  静态内部类
    private static class Holder {
        public static final UserInfoLiveData INSTANCE = new UserInfoLiveData();
    }
}
