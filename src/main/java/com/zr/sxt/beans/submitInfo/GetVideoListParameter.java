/*
 * Carries only a campus id; it has a setter and no getter.
 */
package com.zr.sxt.beans.submitInfo;

public class GetVideoListParameter {
    private String campusId;

    public void setCampusId(String campusId) {
        this.campusId = campusId;
    }
}
