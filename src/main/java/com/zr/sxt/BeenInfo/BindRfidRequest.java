/*
 * Pairs a stock detail id with an RFID string; the id is a primitive long, so it reads 0 when
 * never set.
 */
package com.zr.sxt.BeenInfo;

public class BindRfidRequest {
   private long stockDetailId;
   private String rfid;

    public String getRfid() {
        return rfid;
    }

    public void setRfid(String rfid) {
        this.rfid = rfid;
    }

    public long getStockDetailId() {
        return stockDetailId;
    }

    public void setStockDetailId(long stockDetailId) {
        this.stockDetailId = stockDetailId;
    }
}
