/*
 * Unchecked API-layer error carrying a string code and message. ApiObserver treats code "200" as
 * success and parses other codes as integers.
 */
package com.norletor.haowujiayi.network;

/**
 * 接口层异常
 */

public class ApiException extends RuntimeException {

    private String code;
    private String message;

    public ApiException(String code, String message) {
        super(code, new Throwable(message));
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
