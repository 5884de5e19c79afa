package com.zr.sxt.utils;

import android.content.Context;

/**
 * Values cached for other screens: the student's details, the last pickup records and the
 * addresses of the campus, news and health pages.
 */
public class SharedProvider {
    private static final String NAME = "sxt_shared";
    public static final String CODE = "code";
    public static final String USER_INFO_JSON = "user_info_json";
    public static final String USER_RESULT_JSON = "user_result_json";
    public static final String ZX_URL = "zx_url";
    public static final String NEWS_URL = "news_url";
    public static final String HELTH_URL = "helth_url";

    public static void saveSharedValue(Context context, String key, String value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getSharedValue(Context context, String key, String defValue) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }
}
