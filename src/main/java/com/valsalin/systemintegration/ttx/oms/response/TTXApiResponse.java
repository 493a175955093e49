package com.valsalin.systemintegration.ttx.oms.response;

import lombok.Data;

/**
 * The server's JSON answer to every call, whatever the HTTP status: a refusal comes back with
 * success false, a code and a message, not as an exception.
 */
@Data
public class TTXApiResponse<T> {
    /**
     * 是否成功
     */
    private boolean success;
    /**
     * 返回码
     */
    private String code;
    /**
     * 返回信息
     */
    private String message;
    /**
     * 返回数据
     */
    private T data;
}
