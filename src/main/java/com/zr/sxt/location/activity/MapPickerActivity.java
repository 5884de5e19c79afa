package com.zr.sxt.location.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zr.sxt.R;
import com.zr.sxt.activity.BaseActivity;

/**
 * The location screen. The app names no map or location source, so the map area is a placeholder.
 */
public class MapPickerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_picker);
        ((TextView) findViewById(R.id.tv_title_title)).setText("定位");
        findViewById(R.id.tv_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
