package com.zr.sxt.beans.response;

/**
 * Named by BaseNetworkService; no screen of this app reads it.
 */
public class MessageCountResponse {
}
