package com.zr.sxt.BeenInfo;

/**
 * The server's answer: a code ("200" on success), a message and the content.
 */
public class BaseResponse<T> {
    private String code;
    private String message;
    private T content;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getContent() {
        return content;
    }
}
