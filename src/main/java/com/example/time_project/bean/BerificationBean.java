/*
 * Holds two String fields, expired_at and key_code, with plain getters and setters; showSendVer in
 * LoginContract receives it, and the expiry stays as unparsed text.
 */
package com.example.time_project.bean;

//登录
public class BerificationBean {

    private String expired_at;
    private String key_code;

    public String getExpired_at() {
        return expired_at;
    }

    public void setExpired_at(String expired_at) {
        this.expired_at = expired_at;
    }

    public String getKey_code() {
        return key_code;
    }

    public void setKey_code(String key_code) {
        this.key_code = key_code;
    }
}
