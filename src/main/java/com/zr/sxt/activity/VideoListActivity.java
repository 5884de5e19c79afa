/*
 * Loads the camera list for the logged-in user's campus and shows it in a list view. onCreate
 * picks the campus id from the login info, starts the request through initData, and then builds
 * the list and adapter in initView; the asynchronous reply fills mList and refreshes the adapter.
 * A failed call, an empty body, unparsable JSON or a code other than "200" each ends in a toast
 * instead of a list update.
 */
package com.zr.sxt.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zr.sxt.BeenInfo.GetMonitoringInfo;
import com.zr.sxt.R;
import com.zr.sxt.adapter.VideoChildListViewAdapter;
import com.zr.sxt.application.JGApplication;
import com.zr.sxt.beans.submitInfo.GetVideoListParameter;
import com.zr.sxt.utils.SharedProvider;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoListActivity extends BaseActivity {
    private ListView mListView;
    String mString;
    Gson gson = new Gson();
    private GetVideoListParameter mParameter;
    private ImageView img;
    private String studentID;
    private String str_six;
    private VideoChildListViewAdapter adapter;

    /**
     * Rows shown by the list view; they are refilled in place on each successful reply rather than
     * replaced.
     */
    private List<GetMonitoringInfo.ContentBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        studentID = SharedProvider.getSharedValue(this, SharedProvider.CODE, "");
        String parter = "";
        mParameter = new GetVideoListParameter();
        // When both a parent and a teacher record are present, the teacher's campus id wins
        // because it is assigned last; when neither is present, the empty default is sent.
        if (JGApplication.mLoginUserInfo.getContent().patriarch != null) {
            mParameter.setCampusId(JGApplication.mLoginUserInfo.getContent().patriarch.campusId);
            parter = JGApplication.mLoginUserInfo.getContent().patriarch.campusId;
        }
        if (JGApplication.mLoginUserInfo.getContent().teacher != null) {
            mParameter.setCampusId(JGApplication.mLoginUserInfo.getContent().teacher.campusId);
            parter = JGApplication.mLoginUserInfo.getContent().teacher.campusId;
        }
        mString = gson.toJson(mParameter);
        // The request is started before initView creates the adapter. This works because Retrofit
        // on Android delivers enqueue callbacks later on the main thread, after onCreate has
        // returned.
        initData(parter);
        initView();
    }

    private void initData(String CampusId) {
        showLoading();
        Call<ResponseBody> call = mNetWorkService.getMonitoring(CampusId);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dismissLoading();
                if (response != null && response.body() != null) {
                    GetMonitoringInfo mGetMonitoringInfo = null;
                    Gson gson = new Gson();
                    // Reading or parsing the body may throw. The exception is only toasted here,
                    // which leaves mGetMonitoringInfo null, so the check below toasts a parse
                    // failure as well.
                    try {
                        String result = response.body().string();
                        mGetMonitoringInfo = gson.fromJson(result, GetMonitoringInfo.class);
                    } catch (Exception e) {
                        showToast("解析失败");
                    }
                    if (mGetMonitoringInfo != null) {
                        // Only the string code "200" counts as success; any other code shows the
                        // server's message.
                        if (mGetMonitoringInfo.getCode().equals("200")) {
                            List<GetMonitoringInfo.ContentBean> contents = mGetMonitoringInfo.getContent();
                            mList.clear();
                            // A null content list still clears the rows, so the list ends up empty
                            // rather than keeping stale entries.
                            if (contents != null) {
                                mList.addAll(contents);
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            showToast(mGetMonitoringInfo.getMessage());
                        }
                    } else {
                        showToast("解析失败");
                    }
                } else {
                    showToast("请求失败");
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                dismissLoading();
                showToast("" + throwable);
            }
        });
    }




    private void initView() {
        TextView mTitle = (TextView) findViewById(R.id.tv_title_title);
        mTitle.setText("摄像头列表");
        findViewById(R.id.tv_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mListView = (ListView) findViewById(R.id.list_video);
        adapter = new VideoChildListViewAdapter(mList, this);
        mListView.setAdapter(adapter);

    }

}
