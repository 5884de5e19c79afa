package com.zr.sxt.BeenInfo;

import java.util.List;

/**
 * Pickup records, one text each.
 */
public class GetRouteResponse {
    private String code;
    private String message;
    private List<String> content;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getContent() {
        return content;
    }
}
