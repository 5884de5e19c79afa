/*
 * Screens extend this to get a network service, made in onCreate, and shared helpers for toasts,
 * one reusable loading dialog and starting another screen. Subclasses must call super.onCreate
 * before touching mNetWorkService, because it is null until then.
 */
package com.zr.sxt.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.zr.sxt.network.BaseNetworkService;
import com.zr.sxt.network.RetrofitFactory;

/**
 * Every screen's base: the network service, toasts, the loading dialog and opening a screen.
 */
public class BaseActivity extends FragmentActivity {
    public BaseNetworkService mNetWorkService;
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mNetWorkService = RetrofitFactory.createStorageApi();
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showLoading() {
        // The dialog is built on the first call and reused, so repeated showLoading calls show the
        // same dialog.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage("加载中...");
        }
        // A finishing screen skips showing, so no dialog opens over a window that is going away.
        if (!isFinishing()) {
            mProgressDialog.show();
        }
    }

    public void dismissLoading() {
        // Does nothing when the dialog was never made or is already hidden, so callbacks can call
        // it without checking.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public void goActivity(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }
}
