package com.dalrotia.client.http.exception;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * A failed request as the callbacks see it: the server's error code and message, or, for a failure
 * before any answer (no network, timeout, unreadable body), code NETWORK_ERROR with the cause; an HTTP error status without an envelope keeps its status as the code.
 */
public class ApiException extends RuntimeException {

    public static final int NETWORK_ERROR = -1;
    public static final int UNKNOWN_ERROR = -2;

    private final int code;
    private final String msg;

    public ApiException(int code, String msg) {
        this(code, msg, null);
    }

    public ApiException(int code, String msg, Throwable cause) {
        super(msg, cause);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /** Wraps any error of a request stream; an ApiException passes as it is. */
    public static ApiException of(Throwable e) {
        if (e instanceof ApiException) return (ApiException) e;
        if (e instanceof HttpException) {
            return new ApiException(((HttpException) e).code(), e.getMessage(), e);
        }
        if (e instanceof IOException) {
            return new ApiException(NETWORK_ERROR, "网络异常，请稍后重试", e);
        }
        return new ApiException(UNKNOWN_ERROR, String.valueOf(e.getMessage()), e);
    }
}
