/*
 * Carries a bill type and a list of servicing detail entries. Each entry names a stock item, its
 * shelf cell code and warehouse, and whether the servicing needs a repair. Unlike the car
 * servicing request, entries point at a stock detail rather than a car id.
 */
package com.zr.sxt.BeenInfo;

import java.util.List;

public class EquipmentServicingRequest {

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

//        保养是否需要维修
        private boolean isRepair;
        /**
         * A primitive long, so an unset id reads as 0; its accessors carry the same sockDetailId
         * spelling as the field.
         */
        private long sockDetailId;
        private String shelfCellCode;//货架编码
        private String warehouseId;

        /**
         * isRepair defaults to false, so an entry where setIsRepair was never called reads as
         * needing no repair.
         */
        public boolean isIsRepair() {
            return isRepair;
        }

        public void setIsRepair(boolean isRepair) {
            this.isRepair = isRepair;
        }

        public long getSockDetailId() {
            return sockDetailId;
        }

        public void setSockDetailId(long sockDetailId) {
            this.sockDetailId = sockDetailId;
        }

        public String getShelfCellCode() {
            return shelfCellCode;
        }

        public void setShelfCellCode(String shelfCellCode) {
            this.shelfCellCode = shelfCellCode;
        }

        public String getWarehouseId() {
            return warehouseId;
        }

        public void setWarehouseId(String warehouseId) {
            this.warehouseId = warehouseId;
        }
    }
}
