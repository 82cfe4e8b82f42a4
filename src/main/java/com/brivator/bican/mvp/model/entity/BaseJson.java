package com.brivator.bican.mvp.model.entity;

import android.support.annotation.Keep;

import com.brivator.bican.mvp.model.api2.ApiEndpoints;

/**
 * The envelope of every server reply: a result code in status, a message in msg and the payload in data.
 * Keep stops shrinking from renaming these fields, which Gson matches by name.
 */
@Keep
public class BaseJson<T> {

    private String status;
    private String msg;
    private T data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * True when the server answered with the normal result code.
     */
    public boolean isSuccess() {
        return ApiEndpoints.RSULTCODE0.equals(status);
    }

    /**
     * True when the request failed with result code 200005.
     */
    public boolean isUnSuccessWith2005() {
        return ApiEndpoints.RESULT_CODE_200005.equals(status);
    }
}
