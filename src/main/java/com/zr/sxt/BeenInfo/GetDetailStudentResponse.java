/*
 * The content is one ContentBean, not a list, and all its fields are public strings, age and sex
 * included.
 */
package com.zr.sxt.BeenInfo;

/**
 * One student's details; sex "1" is 男.
 */
public class GetDetailStudentResponse extends BaseResponse<GetDetailStudentResponse.ContentBean> {
    public static class ContentBean {
        public String id;
        public String name;
        public String age;
        public String school;
        public String sex;
        public String imgSrc;
    }
}
