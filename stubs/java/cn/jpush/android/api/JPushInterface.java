/*
 * Stand-in for the JPush Android SDK's JPushInterface: there is no push server here. It keeps the
 * alias on the device and answers every call at once, as a registration that succeeded.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String PREFS = "cn.jpush.android";
    public static final String KEY_ALIAS = "alias";

    public static void init(Context context) {
    }

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_ALIAS, alias).apply();
        if (callback != null) {
            callback.gotResult(0, alias, null);
        }
    }
}
