/*
 * Response holding a result string, a message and one data block of four counts keyed ALARM, IN,
 * OUT and SCRAP.
 */
package com.zr.sxt.BeenInfo;

/**
 * 今日行为统计消息请求结果
 */
public class GetTodayCountInfo {

    private String result;
    private DataListBean dataList;
    private String message;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public DataListBean getDataList() {
        return dataList;
    }

    public void setDataList(DataListBean dataList) {
        this.dataList = dataList;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * A static nested class, so it can be built without an outer GetTodayCountInfo instance.
     */
    public static class DataListBean {

        /**
         * All four counts are strings, not numbers, so callers must parse them before adding or
         * comparing; an unset count is null.
         */
        private String ALARM;
        private String IN;
        private String OUT;
        private String SCRAP;

        public String getSCRAP() {
            return SCRAP;
        }

        public void setSCRAP(String SCRAP) {
            this.SCRAP = SCRAP;
        }

        public String getIN() {
            return IN;
        }

        public void setIN(String IN) {
            this.IN = IN;
        }

        public String getALARM() {
            return ALARM;
        }

        public void setALARM(String ALARM) {
            this.ALARM = ALARM;
        }

        public String getOUT() {
            return OUT;
        }

        public void setOUT(String OUT) {
            this.OUT = OUT;
        }
    }
}
