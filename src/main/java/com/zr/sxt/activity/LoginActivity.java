/*
 * Checks the two fields, sends them to the login call and, on a "200" code, stores the raw answer
 * JSON, opens MainActivity and closes itself. Every other outcome ends in a toast: an empty field,
 * the server's message, an unreadable body, no body, or a network failure. The loading dialog is
 * shown just before the request and dismissed first in both callbacks.
 */
package com.zr.sxt.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.zr.sxt.BeenInfo.LoginUserInfo;
import com.zr.sxt.R;
import com.zr.sxt.beans.submitInfo.GetLoginParameter;
import com.zr.sxt.utils.SharePreferenceManager;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Logs in with a mobile number and password; the answer is saved and MainActivity opens.
 */
public class LoginActivity extends BaseActivity {
    private EditText et_mobile;
    private EditText et_password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        et_mobile = (EditText) findViewById(R.id.et_login_mobile);
        et_password = (EditText) findViewById(R.id.et_login_password);
        findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                login();
            }
        });
    }

    private void login() {
        // Both fields are trimmed, so input made only of spaces counts as empty.
        String mobile = et_mobile.getText().toString().trim();
        String password = et_password.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            return;
        }
        GetLoginParameter parameter = new GetLoginParameter();
        parameter.setMobileNumber(mobile);
        parameter.setPassword(password);
        showLoading();
        mNetWorkService.login(parameter).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dismissLoading();
                // Retrofit gives a null body for a non-2xx answer, and that case ends in the 请求失败
                // toast.
                if (null != response && null != response.body()) {
                    try {
                        // A response body can be read only once, so this one string is both parsed
                        // and, on success, stored.
                        String jsonStr = response.body().string();
                        LoginUserInfo mLoginUserInfo = new Gson().fromJson(jsonStr, LoginUserInfo.class);
                        if ("200".equals(mLoginUserInfo.getCode())) {
                            SharePreferenceManager.setLoginUser(jsonStr);
                            goActivity(LoginActivity.this, MainActivity.class);
                            // Finishing here takes the login screen off the back stack, so Back
                            // from MainActivity does not return to it.
                            finish();
                        } else {
                            showToast(mLoginUserInfo.getMessage());
                        }
                    } catch (Exception e) {
                        // Any failure to read or parse the body lands here, including the null
                        // that Gson returns for an empty body.
                        showToast("数据获取失败");
                    }
                } else {
                    showToast("请求失败");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                dismissLoading();
                showToast("登录失败..." + t);
            }
        });
    }
}
