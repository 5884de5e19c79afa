/*
 * Serializable record of a bill type, warehouse id, shelf cell code, stock detail id, equipment
 * detail id and amount, set and read through plain accessors with no checks.
 */
package com.zr.sxt.BeenInfo;

import java.io.Serializable;

public class AgentSubInfo implements Serializable {
    private String billType;
    private String warehouseId;
    private String shelfCellCode;//货架编号
    /**
     * Boxed Long, so an unset id reads back as null rather than 0; unboxing it into a long then
     * throws a NullPointerException.
     */
    private Long stockDetailId;

    public String getBillType() {
        return billType;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public String getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    /**
     * Declared among the accessors but part of the same state; amount is a boxed Double and stays
     * null until set.
     */
    private Long equipmentDetailId;
    private Double amount;

    public Long getEquipmentDetailId() {
        return equipmentDetailId;
    }

    public void setEquipmentDetailId(Long equipmentDetailId) {
        this.equipmentDetailId = equipmentDetailId;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getShelfCellCode() {
        return shelfCellCode;
    }

    public void setShelfCellCode(String shelfCellCode) {
        this.shelfCellCode = shelfCellCode;
    }

    public Long getStockDetailId() {
        return stockDetailId;
    }

    public void setStockDetailId(Long stockDetailId) {
        this.stockDetailId = stockDetailId;
    }
}
