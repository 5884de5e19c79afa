package com.zr.sxt.BeenInfo;

/**
 * The server's plain answer, with text content.
 */
public class BastResultInfo extends BaseResponse<String> {
}
