/*
 * Holds the two fields Gson reads from an SMS-send response, expired_at and key_code, both kept as
 * raw strings; being Serializable, it can be written with Java serialization.
 */
package com.example.time_project.bean.common;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SendSmsBean implements Serializable {
    @SerializedName("expired_at")
    private String expiredAt;
    @SerializedName("key_code")
    private String keyCode;

    public String getExpiredAt() {
        return expiredAt;
    }

    public void setExpiredAt(String expiredAt) {
        this.expiredAt = expiredAt;
    }

    public String getKeyCode() {
        return keyCode;
    }

    public void setKeyCode(String keyCode) {
        this.keyCode = keyCode;
    }
}
