package com.zr.sxt.beans.search;

/**
 * Named by BaseNetworkService; no screen of this app reads it.
 */
public class WideSearchSecondModel {
}
