package com.zr.sxt.BeenInfo;

import java.util.List;

/**
 * A campus's cameras, each with its name and the address of its picture.
 */
public class GetMonitoringInfo extends BaseResponse<List<GetMonitoringInfo.ContentBean>> {
    public static class ContentBean {
        private String name;
        private String address;

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }
    }
}
