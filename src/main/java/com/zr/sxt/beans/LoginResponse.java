package com.zr.sxt.beans;

/**
 * Named by BaseNetworkService; no screen of this app reads it.
 */
public class LoginResponse {
}
