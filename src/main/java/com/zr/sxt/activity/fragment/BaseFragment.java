/*
 * Each helper forwards to the host activity, so fragments share that activity's single loading
 * dialog. The host must be a BaseActivity or the cast fails. While the fragment is detached,
 * getActivity returns null and the call does nothing.
 */
package com.zr.sxt.activity.fragment;

import android.support.v4.app.Fragment;

import com.zr.sxt.activity.BaseActivity;
import com.zr.sxt.network.BaseNetworkService;

/**
 * Fragments' base: toasts and the loading dialog go through the host BaseActivity.
 */
public class BaseFragment extends Fragment {
    public BaseNetworkService mNetWorkService;

    public void showToast(String message) {
        BaseActivity activity = (BaseActivity) getActivity();
        if (activity != null) {
            activity.showToast(message);
        }
    }

    public void showLoading() {
        BaseActivity activity = (BaseActivity) getActivity();
        if (activity != null) {
            activity.showLoading();
        }
    }

    public void dismissLoading() {
        BaseActivity activity = (BaseActivity) getActivity();
        if (activity != null) {
            activity.dismissLoading();
        }
    }
}
