/*
 * Stand-in for the JCore Android SDK's JCoreInterface: with no push service here, a screen's
 * resume and pause have nothing to report.
 */
package cn.jiguang.api;

import android.content.Context;

public class JCoreInterface {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
