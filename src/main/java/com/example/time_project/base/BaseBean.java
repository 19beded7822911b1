/*
 * A generic envelope filled by Gson through reflection; the field names are the JSON keys and must
 * not be renamed, and the type of data is whatever T the caller declares.
 */
package com.example.time_project.base;

/**
 * Server envelope: {"status_code":200,"code":1000,"message":"...","data":...}.
 */
public class BaseBean<T> {

    private int status_code;
    private int code;
    private String message;
    private T data;

    public int getStatus_code() {
        return status_code;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
