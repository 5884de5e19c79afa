package com.zr.sxt.BeenInfo;

import java.util.List;

/**
 * The login answer: a parent (with the children bound to it), a teacher, or both.
 */
public class LoginUserInfo extends BaseResponse<LoginUserInfo.ContentBean> {
    public static class ContentBean {
        public Patriarch patriarch;
        public Teacher teacher;
    }

    public static class Patriarch {
        public String mobileNumber;
        public String campusId;
        public List<Children> children;
    }

    public static class Teacher {
        public String mobileNumber;
        public String campusId;
    }

    public static class Children {
        public String id;
        public String name;
    }
}
