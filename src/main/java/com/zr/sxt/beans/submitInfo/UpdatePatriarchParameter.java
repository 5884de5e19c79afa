package com.zr.sxt.beans.submitInfo;

/**
 * Named by BaseNetworkService; no screen of this app reads it.
 */
public class UpdatePatriarchParameter {
}
