/*
 * The content is a list of days. Each day's ContentBean holds a week label and a list of DataBean
 * periods, each a course name with its time segment. Both classes are read-only, with getters and
 * no setters.
 */
package com.zr.sxt.BeenInfo;

import java.util.List;

/**
 * A week's courses: one entry per day, each with its periods.
 */
public class FindCourseResponse extends BaseResponse<List<FindCourseResponse.ContentBean>> {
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
