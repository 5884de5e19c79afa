package com.zr.sxt.BeenInfo;

import java.util.List;

/**
 * A week's courses: one entry per day, each with its periods.
 */
public class FindCourseResponse {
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
        private String week;
        private List<DataBean> data;

        public String getWeek() {
            return week;
        }

        public List<DataBean> getData() {
            return data;
        }
    }

    public static class DataBean {
        private String name;
        private String timeSegment;

        public String getName() {
            return name;
        }

        public String getTimeSegment() {
            return timeSegment;
        }
    }
}
