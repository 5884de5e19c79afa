/*
 * Runs once per process before any screen, so its static fields act as state shared by every
 * screen. onCreate stores the context, opens the "sxt_login" preferences and sets up the image
 * loader and the push service. Later reads of the saved login and later image loads depend on this
 * setup.
 */
package com.zr.sxt.application;

import android.app.Application;
import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.zr.sxt.BeenInfo.LoginUserInfo;
import com.zr.sxt.utils.SharePreferenceManager;

/**
 * Holds the app-wide state: the context, the logged-in user and the chosen child.
 */
public class JGApplication extends Application {
    public static Context context;
    public static LoginUserInfo mLoginUserInfo;
    // 当前选中的学生在 children 中的位置
    public static int LoginUserItem = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        SharePreferenceManager.init(context, "sxt_login");
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context));
        JPushInterface.init(context);
    }
}
