/*
 * Carries a bill type and a list of maintenance detail entries, each giving a car id, a stock
 * detail id and free-text content.
 */
package com.zr.sxt.BeenInfo;

import java.util.List;

public class MaintenanceForHandsetRequest {

   private String billType;
   /**
    * The accessors are named getMaintenanceDetail and setMaintenanceDetail rather than after this
    * field; they read and replace the list reference itself.
    */
   private List<EquipmentMaintenanceDetailRequest> equipmentmaintenanceDetail;

    public String getBillType() {
        return billType;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public List<EquipmentMaintenanceDetailRequest> getMaintenanceDetail() {
        return equipmentmaintenanceDetail;
    }

    public void setMaintenanceDetail(List<EquipmentMaintenanceDetailRequest> equipmentmaintenanceDetail) {
        this.equipmentmaintenanceDetail = equipmentmaintenanceDetail;
    }

    public static class EquipmentMaintenanceDetailRequest{
        private String carId;
        /**
         * Primitive long, so an entry without a set id reads 0, while carId and content stay null
         * until set.
         */
        private long stockDetailId;
        private String content;

        public String getCarId() {
            return carId;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }

        public long getStockDetailId() {
            return stockDetailId;
        }

        public void setStockDetailId(long stockDetailId) {
            this.stockDetailId = stockDetailId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
