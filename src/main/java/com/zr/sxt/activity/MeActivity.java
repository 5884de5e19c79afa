/*
 * Shows the logged-in mobile number. On logout it drops both the stored and the in-memory login,
 * then restarts at LoginActivity in a fresh task.
 */
package com.zr.sxt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zr.sxt.BeenInfo.LoginUserInfo;
import com.zr.sxt.R;
import com.zr.sxt.application.JGApplication;
import com.zr.sxt.utils.SharePreferenceManager;

/**
 * The logged-in account and logout.
 */
public class MeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me);
        ((TextView) findViewById(R.id.tv_title_title)).setText("我的");
        findViewById(R.id.tv_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // JGApplication.mLoginUserInfo must be set before this screen opens. The parent's number
        // is shown when a parent is present, otherwise the teacher's, so the content needs at
        // least one of the two.
        LoginUserInfo.ContentBean content = JGApplication.mLoginUserInfo.getContent();
        ((TextView) findViewById(R.id.tv_me_mobile)).setText(content.patriarch != null ? content.patriarch.mobileNumber : content.teacher.mobileNumber);
        findViewById(R.id.btn_me_logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharePreferenceManager.setLoginUser(null);
                JGApplication.mLoginUserInfo = null;
                JGApplication.LoginUserItem = 0;
                Intent intent = new Intent(MeActivity.this, LoginActivity.class);
                // Clearing the task removes every screen of the old session, so Back from the
                // login screen cannot reach them.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });
    }
}
