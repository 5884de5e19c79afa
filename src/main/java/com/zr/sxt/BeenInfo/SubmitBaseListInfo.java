package com.zr.sxt.BeenInfo;

/**
 * Named by BaseNetworkService and SubScrapInfo; no screen of this app reads it.
 */
public class SubmitBaseListInfo {

    public static class EquipmentsBean {
    }
}
