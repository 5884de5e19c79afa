package com.zr.sxt.BeenInfo;

/**
 * One student's details; sex "1" is 男.
 */
public class GetDetailStudentResponse {
    private String code;
    private String message;
    private ContentBean content;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {
        public String id;
        public String name;
        public String age;
        public String school;
        public String sex;
        public String imgSrc;
    }
}
