/*
 * Stores and reads the saved login JSON under one key in a private preferences file. init must run
 * before either accessor, since both use the static sp.
 */
package com.zr.sxt.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the saved login (the login answer's JSON) between starts.
 */
public class SharePreferenceManager {
    private static final String KEY_LOGIN_USER = "login_user";
    private static SharedPreferences sp;

    public static void init(Context context, String name) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static String getLoginUser() {
        // Null when no login has been saved.
        return sp.getString(KEY_LOGIN_USER, null);
    }

    public static void setLoginUser(String json) {
        sp.edit().putString(KEY_LOGIN_USER, json).apply();
    }
}
