/*
 * A week's menu answer: the content is a list with one ContentBean per day, and each day pairs its
 * lunch and dinner text with a separate list of image strings for each meal. None of these fields
 * has a setter, so values come only from the parsed answer.
 */
package com.zr.sxt.BeenInfo;

import java.util.List;

/**
 * A week's menu: one entry per day with its lunch, dinner and their images.
 */
public class FindCookbookResponse extends BaseResponse<List<FindCookbookResponse.ContentBean>> {
    public static class ContentBean {
        private String week;
        private String cookDate;
        private String lunch;
        private List<String> lunchImageList;
        private String dinner;
        private List<String> dinnerImageList;

        public String getWeek() {
            return week;
        }

        public String getCookDate() {
            return cookDate;
        }

        public String getLunch() {
            return lunch;
        }

        public List<String> getLunchImageList() {
            return lunchImageList;
        }

        public String getDinner() {
            return dinner;
        }

        public List<String> getDinnerImageList() {
            return dinnerImageList;
        }
    }
}
