/*
 * Carries the single flag AccountActivity reads to draw the binding.
 */
package com.example.time_project.ui.activity.account;

//微信绑定状态：wechat 1 已绑定，0 未绑定
public class BindStateBean {

    private int wechat;

    public int getWechat() {
        return wechat;
    }
}
