/*
 * Response envelope with a result string, a message, a paramMap string and a nested data block of
 * operator, warehouse name, creation date and total count.
 */
package com.zr.sxt.BeenInfo;

public class EquipmentServicingReponse {

    private String result;
    private DataListBean dataList;
    private String  paramMap;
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

    /**
     * Returns Object although the field is a String, so callers must cast to read it as text; the
     * setter only accepts a String.
     */
    public Object getParamMap() {
        return paramMap;
    }

    public void setParamMap(String paramMap) {
        this.paramMap = paramMap;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataListBean {

        private String operator;
        private String warehouseName;
        /**
         * dateCreated is kept as plain text; nothing here parses or checks its format.
         */
        private String dateCreated;

        /**
         * Primitive int, so an unset count reads as 0 and cannot be told apart from an actual
         * zero.
         */
        private int totalCount;

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public String getWarehouseName() {
            return warehouseName;
        }

        public void setWarehouseName(String warehouseName) {
            this.warehouseName = warehouseName;
        }

        public String getDateCreated() {
            return dateCreated;
        }

        public void setDateCreated(String dateCreated) {
            this.dateCreated = dateCreated;
        }


        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }
    }
}
