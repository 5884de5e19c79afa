/*
 * Serializable request to move one stock item to a new location code within a warehouse. The
 * constructor takes the id, location and warehouse, while the quantity field starts at the text
 * "1.0".
 */
package com.zr.sxt.BeenInfo;

import java.io.Serializable;

/**
 * Description:设备转移
 */

public class EquipMoveRequest implements Serializable {
    long stockDetailId;
    String newLocationCode;
    /**
     * Amount is kept as text, not a number; each new instance starts at "1.0" and only setAmount
     * changes it.
     */
    String amount="1.0";
    String warehouseId;


    public EquipMoveRequest(long stockDetailId, String newLocationCode, String warehouseId) {
        this.stockDetailId = stockDetailId;
        this.newLocationCode = newLocationCode;
        this.warehouseId = warehouseId;

    }

    public long getStockDetailId() {
        return stockDetailId;
    }

    public void setStockDetailId(long stockDetailId) {
        this.stockDetailId = stockDetailId;
    }

    public String getNewLocationCode() {
        return newLocationCode;
    }

    public void setNewLocationCode(String newLocationCode) {
        this.newLocationCode = newLocationCode;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }
}
