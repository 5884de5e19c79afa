/*
 * Serializable response with a result string plus paramMap and message typed as Object, so callers
 * must check and cast their runtime type before use; both are null until set.
 */
package com.zr.sxt.BeenInfo;

import java.io.Serializable;

public class LossResponse implements Serializable {

    private String result;
    private Object paramMap;
    private Object message;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public Object getParamMap() {
        return paramMap;
    }

    public void setParamMap(Object paramMap) {
        this.paramMap = paramMap;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }
}
