package com.zr.sxt.BeenInfo;

/**
 * Named by BaseNetworkService; no screen of this app reads it.
 */
public class CreatScrapSuccessInfo {
}
