/*
 * Unchecked, so it can propagate without throws clauses. The code field is public and can be
 * changed after construction.
 */
package com.talvatro.tft.http;

/**
 * 以字符串错误码表示的接口异常
 */
public class ApiCompatException extends RuntimeException {

    public String code;

    public ApiCompatException(String code, String message) {
        super(message);
        this.code = code;
    }
}
