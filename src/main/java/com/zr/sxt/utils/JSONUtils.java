package com.zr.sxt.utils;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONUtils {

    /**
     * The value under key as text; null when the JSON does not parse or has no such key.
     */
    public static String getJson(String json, String key) {
        try {
            return new JSONObject(json).optString(key, null);
        } catch (JSONException e) {
            return null;
        }
    }
}
