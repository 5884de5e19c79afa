/*
 * Serializable request built in one step from an equipment code, maintenance content text and a
 * shelf cell id. Its only constructor takes all three, though setters may replace them later.
 */
package com.zr.sxt.BeenInfo;

import java.io.Serializable;

public class EquipMaintenanceRequest implements Serializable {
    /**
     * Fields are package-private, so classes in this package can read or write them without the
     * accessors.
     */
    String singleEquipCode;
    String maintainContent;
    String shelfCellId;

    public EquipMaintenanceRequest(String singleEquipCode, String maintainContent, String shelfCellId) {
        this.singleEquipCode = singleEquipCode;
        this.maintainContent = maintainContent;
        this.shelfCellId = shelfCellId;
    }

    public String getShelfCellId() {
        return shelfCellId;
    }

    public void setShelfCellId(String shelfCellId) {
        this.shelfCellId = shelfCellId;
    }

    public String getSingleEquipCode() {
        return singleEquipCode;
    }

    public void setSingleEquipCode(String singleEquipCode) {
        this.singleEquipCode = singleEquipCode;
    }

    public String getMaintainContent() {
        return maintainContent;
    }

    public void setMaintainContent(String maintainContent) {
        this.maintainContent = maintainContent;
    }
}
