/*
 * Carries a bill type and a list of per-car detail entries, each holding a car id and a repair
 * flag. The setter stores the given list reference and the getter returns that same reference.
 */
package com.zr.sxt.BeenInfo;

import java.util.List;

public class CarServicingRequest {
    private String billType;
    private List<EquipmentServicingDetailBean> equipmentServicingDetail;

    public String getBillType() {
        return billType;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public List<EquipmentServicingDetailBean> getEquipmentServicingDetail() {
        return equipmentServicingDetail;
    }

    public void setEquipmentServicingDetail(List<EquipmentServicingDetailBean> equipmentServicingDetail) {
        this.equipmentServicingDetail = equipmentServicingDetail;
    }

    public static class EquipmentServicingDetailBean {
        private String carId;
        private boolean isRepair;

        /**
         * Getter for the isRepair field; the primitive boolean reads false when setIsRepair was
         * never called.
         */
        public boolean isIsRepair() {
            return isRepair;
        }

        public void setIsRepair(boolean isRepair) {
            this.isRepair = isRepair;
        }

        public String getCarId() {
            return carId;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }
    }
}
