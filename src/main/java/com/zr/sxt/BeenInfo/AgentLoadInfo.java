/*
 * Serializable holder pairing a stock detail id and an equipment detail id with two double
 * quantities, amount and total. It has only plain getters and setters, so callers fill it field by
 * field and nothing checks or links the values.
 */
package com.zr.sxt.BeenInfo;

import java.io.Serializable;

public class AgentLoadInfo implements Serializable {
    private long stockDetailId;
    private long equipmentDetailId;
    private double amount;
    private double total;

    public long getStockDetailId() {
        return stockDetailId;
    }

    public void setStockDetailId(long stockDetailId) {
        this.stockDetailId = stockDetailId;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public long getEquipmentDetailId() {
        return equipmentDetailId;
    }

    public void setEquipmentDetailId(long equipmentDetailId) {
        this.equipmentDetailId = equipmentDetailId;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
