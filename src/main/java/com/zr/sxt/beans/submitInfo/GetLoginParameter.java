/*
 * Write-only holder: LoginActivity sets both values, already trimmed and checked non-empty, then
 * passes it to the login call.
 */
package com.zr.sxt.beans.submitInfo;

/**
 * The login body.
 */
public class GetLoginParameter {
    private String mobileNumber;
    private String password;

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
