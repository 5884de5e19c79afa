package com.zr.sxt.BeenInfo;

/**
 * The server's plain answer: a code ("200" on success), a message and text content.
 */
public class BastResultInfo {
    private String code;
    private String message;
    private String content;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getContent() {
        return content;
    }
}
