package com.zr.sxt.BeenInfo;

import java.util.List;

/**
 * A campus's cameras, each with its name and the address of its picture.
 */
public class GetMonitoringInfo {
    private String code;
    private String message;
    private List<ContentBean> content;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {
        private String name;
        private String address;

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }
    }
}
