/*
 * Pairs a bill type with a list of detail entries typed as SubmitBaseListInfo.EquipmentsBean,
 * reusing that nested type; the list is held by reference and is null until set.
 */
package com.zr.sxt.BeenInfo;

import java.util.List;

public class SubScrapInfo {
    private String billType;
    private List<SubmitBaseListInfo.EquipmentsBean> details;

    public String getBillType() {
        return billType;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public List<SubmitBaseListInfo.EquipmentsBean> getDetails() {
        return details;
    }

    public void setDetails(List<SubmitBaseListInfo.EquipmentsBean> details) {
        this.details = details;
    }
}
