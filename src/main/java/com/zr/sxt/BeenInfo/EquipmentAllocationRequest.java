/*
 * Describes an allotment order for one warehouse and equipment type, carrying a list of per-item
 * entries. Each entry holds a stock detail id, an equipment detail id, a QR code, a car id and a
 * count. The outer object holds only the list reference, which callers fill and read directly.
 */
package com.zr.sxt.BeenInfo;

import java.util.List;

public class EquipmentAllocationRequest {

    private String allotmentOrderId;
    private String warehouseId;
    private String equipType;
    private List<EquipDetailsBean> equipDetails;

    public String getAllotmentOrderId() {
        return allotmentOrderId;
    }

    public void setAllotmentOrderId(String allotmentOrderId) {
        this.allotmentOrderId = allotmentOrderId;
    }

    public String getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getEquipType() {
        return equipType;
    }

    public void setEquipType(String equipType) {
        this.equipType = equipType;
    }

    public List<EquipDetailsBean> getEquipDetails() {
        return equipDetails;
    }

    public void setEquipDetails(List<EquipDetailsBean> equipDetails) {
        this.equipDetails = equipDetails;
    }

    public static class EquipDetailsBean {
        /**
         * stockDetailId is a String here, while other classes in this package keep it as long or
         * Long, so values must be converted when copied between them.
         */
        private String stockDetailId;
        private Long eqDetailId;
        private String qrCode;
        private String carId;

        /**
         * count is text too; any arithmetic on it needs parsing first, and a null or non-numeric
         * value fails at that step.
         */
        private String count;

        public String getStockDetailId() {
            return stockDetailId;
        }

        public void setStockDetailId(String stockDetailId) {
            this.stockDetailId = stockDetailId;
        }

        public Long getEqDetailId() {
            return eqDetailId;
        }

        public void setEqDetailId(Long eqDetailId) {
            this.eqDetailId = eqDetailId;
        }

        public String getQrCode() {
            return qrCode;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public String getCarId() {
            return carId;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }
}
