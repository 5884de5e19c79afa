/*
 * Builds the main screen and restores the signed-in session. The MainView is initialised and
 * handed to a MainController that receives its clicks and page changes, and the stored login JSON
 * is parsed into the shared JGApplication.mLoginUserInfo. From that user it registers a push alias
 * and, for a parent, loads the selected child's details. It also fetches three data-dictionary
 * values, in onCreate and on every onStart, and stores each under its own SharedProvider key. Any
 * exception while restoring sends the user to LoginActivity and closes this screen, and the back
 * key exits only on a second press within two seconds.
 */
package com.zr.sxt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import cn.jiguang.api.JCoreInterface;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.google.gson.Gson;
import com.zr.sxt.BeenInfo.BastResultInfo;
import com.zr.sxt.BeenInfo.GetDetailStudentResponse;
import com.zr.sxt.BeenInfo.LoginUserInfo;
import com.zr.sxt.R;
import com.zr.sxt.application.JGApplication;
import com.zr.sxt.beans.submitInfo.GetRouteParameter;
import com.zr.sxt.controller.MainController;
import com.zr.sxt.network.RetrofitFactory;
import com.zr.sxt.utils.SharePreferenceManager;
import com.zr.sxt.utils.SharedProvider;
import com.zr.sxt.view.MainView;

import java.util.Set;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends BaseActivity {
    private MainView mMainView;
    private MainController mMainController;
    private GetRouteParameter mParameter;
    Gson gson = new Gson();
    /**
     * Time in milliseconds of the last back press that showed the exit hint. Starting at 0 means
     * the first press is always more than two seconds after it.
     */
    private long firstTime = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mMainView = (MainView) findViewById(R.id.main_view);
        mMainView.initModule();
        mMainController = new MainController(mMainView, this);
        mMainView.setOnClickListener(mMainController);
        mMainView.setOnPageChangeListener(mMainController);
        // Everything from parsing the stored login through the first requests sits in one try. A
        // missing login makes Gson return null, so getContent() throws; a null content fails the
        // same way, and so does a bad child index in initData. Each of these ends in the catch
        // below.
        try {
            String json =  SharePreferenceManager.getLoginUser();
            Gson mGson = new Gson();
            JGApplication.mLoginUserInfo = mGson.fromJson(json, LoginUserInfo.class);
            // The parent and teacher checks are independent, so an account carrying both roles
            // makes two setAlias calls, each with that role's mobile number. The callback only
            // logs the result code.
            if(JGApplication.mLoginUserInfo.getContent().patriarch!=null){
                JPushInterface.setAlias(this, JGApplication.mLoginUserInfo.getContent().patriarch.mobileNumber, new TagAliasCallback() {
                    @Override
                    public void gotResult(int i, String s, Set<String> set) {
                        Log.i("JPush" , "Jpush status: "+i);
                    }
                });
            }
            if(JGApplication.mLoginUserInfo.getContent().teacher!=null){
                JPushInterface.setAlias(this, JGApplication.mLoginUserInfo.getContent().teacher.mobileNumber, new TagAliasCallback() {
                    @Override
                    public void gotResult(int i, String s, Set<String> set) {
                        Log.i("JPush" , "Jpush status: "+i);
                    }
                });
            }
            // initData runs before getZXURL, so the student-detail request still uses the service
            // in place when onCreate starts. getZXURL then swaps mNetWorkService for the storage
            // API, and the onStart requests that follow go through that replacement.
            initData();
            getZXURL();
        }catch (Exception e){
            e.printStackTrace();
            // Reached on any failure above. The user is sent to the login screen and this activity
            // finishes, so it is not left half-initialised behind it.
            Intent intent  = new Intent(this, LoginActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        getNews();
        getHelth();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                long secondTime = System.currentTimeMillis();
                if(secondTime - firstTime > 2000){
                    Toast.makeText(this,"再按一次退出程序",Toast.LENGTH_SHORT).show();
                    firstTime = secondTime;
                }else{
                    System.exit(0);
                }
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Public pass-through to getSupportFragmentManager, so code holding this activity can reach
     * its fragment manager.
     */
    public FragmentManager getSupportFragmentManger() {
        return getSupportFragmentManager();
    }

    @Override
    protected void onPause() {
        JCoreInterface.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        JCoreInterface.onResume(this);
        mMainController.sortConvList();
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    /**
     * Fetches one data-dictionary entry and, on server code 200, saves its content as text under
     * HELTH_URL; a non-200 code shows the server's message instead. Because of the + ""
     * concatenation, a null content is stored as the text null.
     */
    private void getHelth(){
        mNetWorkService.dataDictionary("f9ce8f89ac3743f3b15cb01b0824702d").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dismissLoading();
                // Retrofit leaves body() null for non-2xx responses, so HTTP errors land in the
                // final else branch. Read or JSON errors, including a missing code, are caught
                // below.
                if (null != response && null != response.body()) {
                    Gson gson = new Gson();
                    try {
                        String jsonStr = response.body().string() +"";
                        BastResultInfo mBastResultInfo = gson.fromJson(jsonStr, BastResultInfo.class);
                        if (null != mBastResultInfo) {
                            if(mBastResultInfo.getCode().equals("200")){
                                SharedProvider.saveSharedValue(MainActivity.this,SharedProvider.HELTH_URL,mBastResultInfo.getContent()+"");
                            } else {
                                showToast(mBastResultInfo.getMessage());
                            }
                        } else {
                            showToast("数据获取失败");
                        }
                    } catch (Exception e) {
                        showToast("数据获取失败");
                    }

                } else {
                    showToast("请求失败");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                dismissLoading();
                showToast("数据加载失败..." + t);
            }
        });
    }

    /**
     * Follows the same request-and-store flow as getHelth for a different dictionary key, saving
     * the content under NEWS_URL.
     */
    private void getNews(){
        mNetWorkService.dataDictionary("daf3f68b3c7244c6842781b7dc955a10").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dismissLoading();
                if (null != response && null != response.body()) {
                    Gson gson = new Gson();
                    try {
                        String jsonStr = response.body().string() + "";
                        BastResultInfo mBastResultInfo = gson.fromJson(jsonStr, BastResultInfo.class);
                        if (null != mBastResultInfo) {
                            if (mBastResultInfo.getCode().equals("200")) {
                                SharedProvider.saveSharedValue(MainActivity.this, SharedProvider.NEWS_URL, mBastResultInfo.getContent() + "");
                            } else {
                                showToast(mBastResultInfo.getMessage());
                            }
                        } else {
                            showToast("数据获取失败");
                        }
                    } catch (Exception e) {
                        showToast("数据获取失败");
                    }

                } else {
                    showToast("请求失败");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                dismissLoading();
                showToast("数据加载失败..." + t);
            }
        });
    }

    /**
     * Only parent accounts do anything here; teachers skip the block entirely. The child at index
     * JGApplication.LoginUserItem is requested, and on code 200 the raw response JSON is saved
     * under USER_INFO_JSON, which RecordActivity reads in onStart. A com.broadcast.UPDATE_USERINFO
     * broadcast then tells listeners to reload.
     */
    public void initData(){
        if(JGApplication.mLoginUserInfo.getContent().patriarch!=null){
            if(JGApplication.mLoginUserInfo.getContent().patriarch!=null&&JGApplication.mLoginUserInfo.getContent().patriarch.children!=null&&JGApplication.mLoginUserInfo.getContent().patriarch.children.size()>=1){
                // The loading indicator is shown only when a request is actually sent, and both
                // callbacks dismiss it.
                showLoading();
                // If LoginUserItem is outside the children list, get throws. When called from
                // onCreate, that exception reaches its catch and opens the login screen.
                mNetWorkService.getDetailStudentResponse(JGApplication.mLoginUserInfo.getContent().patriarch.children.get(JGApplication.LoginUserItem).id).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        dismissLoading();
                        if (null != response && null != response.body()) {
                            Gson gson = new Gson();
                            try {
                                String jsonStr = response.body().string() + "";
                                GetDetailStudentResponse mGetDetailStudentResponse = gson.fromJson(jsonStr, GetDetailStudentResponse.class);
                                if (null != mGetDetailStudentResponse) {
                                    if (mGetDetailStudentResponse.getCode().equals("200")) {
                                        SharedProvider.saveSharedValue(MainActivity.this, SharedProvider.USER_INFO_JSON, jsonStr);
                                        String UNIQUE_STRING = "com.broadcast.UPDATE_USERINFO";
                                        Intent intent = new Intent(UNIQUE_STRING);
                                        sendBroadcast(intent);

                                    } else {
                                        showToast(mGetDetailStudentResponse.getMessage());
                                    }
                                } else {
                                    showToast("数据获取失败");
                                }
                            } catch (Exception e) {
                                showToast("数据获取失败");
                            }

                        } else {
                            showToast("请求失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        dismissLoading();
                        showToast("数据加载失败..." + t);
                    }
                });
            }else{
                Toast.makeText(this,"该家长没有学生绑定", Toast.LENGTH_LONG).show();
            }

        }

    }

    /**
     * Replaces the activity's network service with a fresh storage API instance, then fetches the
     * entry saved under ZX_URL. The replacement stays in mNetWorkService, so later calls in this
     * activity, such as getNews and getHelth from onStart, use it too.
     */
    private void getZXURL(){
        mNetWorkService = RetrofitFactory.createStorageApi();
        mNetWorkService.dataDictionary("13a9b72ba0584f69a8cc278d18fa1fb8").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dismissLoading();
                if (null != response && null != response.body()) {
                    Gson gson = new Gson();
                    try {
                        String jsonStr = response.body().string() + "";
                        BastResultInfo mBastResultInfo = gson.fromJson(jsonStr, BastResultInfo.class);
                        if (null != mBastResultInfo) {
                            if (mBastResultInfo.getCode().equals("200")) {
                                SharedProvider.saveSharedValue(MainActivity.this, SharedProvider.ZX_URL, mBastResultInfo.getContent() + "");
                            } else {
                                showToast(mBastResultInfo.getMessage());
                            }
                        } else {
                            showToast("数据获取失败");
                        }
                    } catch (Exception e) {
                        showToast("数据获取失败");
                    }

                } else {
                    showToast("请求失败");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                dismissLoading();
                showToast("数据加载失败..." + t);
            }
        });
    }



}
