package com.zr.sxt.BeenInfo;

import java.util.List;

/**
 * Pickup records, one text each.
 */
public class GetRouteResponse extends BaseResponse<List<String>> {
}
