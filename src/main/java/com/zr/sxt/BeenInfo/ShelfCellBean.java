/*
 * Serializable shelf cell with a code, an id and a list of EquipmentBean items held on it. The
 * list is kept by reference and stays null until set. For Java serialization of a filled cell to
 * work, each EquipmentBean must itself be serializable.
 */
package com.zr.sxt.BeenInfo;

import java.io.Serializable;
import java.util.List;

public class ShelfCellBean implements Serializable{
    private String shelfCellCode;
    private String shelfCellId;
    private List<EquipmentBean> equipments;

    public String getShelfCellCode() {
        return shelfCellCode;
    }

    public void setShelfCellCode(String shelfCellCode) {
        this.shelfCellCode = shelfCellCode;
    }

    public String getShelfCellId() {
        return shelfCellId;
    }

    public void setShelfCellId(String shelfCellId) {
        this.shelfCellId = shelfCellId;
    }

    public List<EquipmentBean> getEquipments() {
        return equipments;
    }

    public void setEquipments(List<EquipmentBean> equipments) {
        this.equipments = equipments;
    }
}
