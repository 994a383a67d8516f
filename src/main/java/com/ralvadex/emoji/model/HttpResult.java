/*
 * Generic response envelope holding a status code, message and typed data payload; @Keep stops
 * code shrinking from removing or renaming the class or its members.
 */
package com.ralvadex.emoji.model;

import android.support.annotation.Keep;

/**
 * 网络请求返回封装类。
 */
@Keep
public class HttpResult<T> {
    public static final int SUCC_STATE = 1;

    public String message;
    public T data;
    public int status;
    public String Status;
    public String originJsonString;

    public HttpResult() {
    }

    @Override
    public String toString() {
        return "HttpResult{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Counts as success when status equals 1, or when the capitalized Status field holds any
     * non-null value, whatever that value is.
     */
    public boolean isSuccess() {
        return status == SUCC_STATE || Status != null;
    }

    public HttpResult<T> setData(T data) {
        this.data = data;
        return this;
    }
}
