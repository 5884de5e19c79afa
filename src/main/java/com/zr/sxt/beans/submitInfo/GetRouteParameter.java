package com.zr.sxt.beans.submitInfo;

/**
 * The getForm of getRoute, findCourse and findCookbook: a date range and a campus.
 */
public class GetRouteParameter {
    private String startDate;
    private String endDate;
    private String campusId;

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setCampusId(String campusId) {
        this.campusId = campusId;
    }
}
