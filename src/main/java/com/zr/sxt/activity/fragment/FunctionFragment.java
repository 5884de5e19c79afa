/*
 * Builds the home function screen: a grid of tiles that open other activities, a banner carousel
 * and a label naming the selected child. onCreateView wires the tiles, registers a receiver for
 * "broadcast_img" and requests the banner list; on success the list is stored and HOME_HEAD_LOAD
 * is posted to handler, whose handling calls initHead to fill the carousel. The selected child
 * lives in JGApplication.LoginUserItem as an index into the parent's children: showStuduntItem
 * changes it, and getStudentInfo fetches that child's details and saves the JSON that the health
 * tile reads later. The record, location and health tiles open only for accounts with a patriarch
 * that has at least one child.
 */
package com.zr.sxt.activity.fragment;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.cache.FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zr.sxt.BeenInfo.Binners;
import com.zr.sxt.BeenInfo.GetDetailStudentResponse;
import com.zr.sxt.BeenInfo.LoginUserInfo;
import com.zr.sxt.R;
import com.zr.sxt.activity.MainActivity;
import com.zr.sxt.activity.MeActivity;
import com.zr.sxt.activity.RecipesActivity;
import com.zr.sxt.activity.RecordActivity;
import com.zr.sxt.activity.ScheduleCardActivity;
import com.zr.sxt.activity.VideoListActivity;
import com.zr.sxt.activity.WebMKActivity;
import com.zr.sxt.application.JGApplication;
import com.zr.sxt.location.activity.MapPickerActivity;
import com.zr.sxt.network.RetrofitFactory;
import com.zr.sxt.utils.SharedProvider;
import com.zr.sxt.view.CarouselView;
import com.zr.sxt.view.ConvertUtils;
import com.zr.sxt.view.MyViewPager;

import java.io.File;
import java.text.MessageFormat;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 功能选项
 */

public class FunctionFragment extends BaseFragment {

    /**
     * Host activity, cast in onCreateView; used as context for dialogs, toasts, settings and
     * starting activities.
     */
    private MainActivity mContext;
    private View mView;
    LayoutInflater mInflater;
    public TextView tv_record_index;
    public TextView tv_Name;
    public CarouselView carouselView = null;
    /**
     * Overwritten by every getView call with that position's link, so it holds only the last one
     * built.
     */
    public String url;
    /**
     * initHead replaces this array with the banner image addresses, one per entry of listBanners
     * and in the same order; getCount returns its length.
     */
    private String[] imageUrls = {
            "http://img.taodiantong.cn/v55183/infoimg/2013-07/130720115322ky.jpg",
            "http://pic30.nipic.com/20130626/8174275_085522448172_2.jpg",
            "http://pic18.nipic.com/20111215/577405_080531548148_2.jpg",
            "http://pic15.nipic.com/20110722/2912365_092519919000_2.jpg"};
    /**
     * Null until findLoopPlay succeeds; initHead reads its size, so initHead must run only after
     * it is set.
     */
    public List<Binners.Binner>listBanners = null;

    private IntentFilter intentFilter;
    /**
     * Registered in onCreateView and unregistered in onDestroy, once each per fragment instance.
     */
    private DynamicReceiver mDynamicReceiver;
    private LinearLayout lin_kcb;
    private MyViewPager viewpager;

    /**
     * Message codes for handler: it acts on IS_TOUCH_BANNER and HOME_HEAD_LOAD, and any other code
     * falls to its default branch and does nothing.
     */
    public static final int IS_BOTTOM_VISABLE = 0x01;
    //要处理的是能否滚动
    public static final int IS_TOUCH_BANNER = 0x02;
    public static final int SET_GESTURE = 0x03;
    public static final int OPEN_DIALOG = 0x04;
    public static final int HOME_HEAD_LOAD = 0x0b;
    public static final int HOME_HEAD_REF_LOAD = 0x0c;
    private BitmapUtils bitmapUtils;

    /**
     * Folder prefix joined with "/" and an image URL to form the disk-cache lookup key in getView;
     * the name generator in initView strips it off again.
     */
    private String cachePath;
    /**
     * Static, so it is shared by all instances; getView overwrites it with the image URL of the
     * position being built.
     */
    private static String fileName = "cacheFile";

    public File bitmapFileFromDiskCache;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_function, container, false);
        mContext = (MainActivity) getActivity();
        mInflater = LayoutInflater.from(getActivity());

        // Runs after the inflate because every findViewById in initView reads mView.
        initView();

        //注册广播
        intentFilter = new IntentFilter();
        // Only broadcasts sent with exactly this action string reach DynamicReceiver.
        intentFilter.addAction("broadcast_img");//只有持有相同的action的接受者才能接收此广播
        //实例化BroadcastReceiver子类 &  IntentFilter
        mDynamicReceiver = new DynamicReceiver();
        //注册要处理的广播
        mContext.registerReceiver(mDynamicReceiver, intentFilter);

        // Created before initData because initData, and later getStudentInfo, send their requests
        // through it.
        mNetWorkService = RetrofitFactory.createStorageApi();
        initData();
        // The name label is shown only for parent accounts with children; LoginUserItem must be
        // between 0 and size - 1, or get throws IndexOutOfBoundsException.
        if(JGApplication.mLoginUserInfo.getContent().patriarch != null && JGApplication.mLoginUserInfo.getContent().patriarch.children != null && JGApplication.mLoginUserInfo.getContent().patriarch.children.size()> 0){
            tv_Name.setVisibility(View.VISIBLE);

            tv_Name.setText(JGApplication.mLoginUserInfo.getContent().patriarch.children.get(JGApplication.LoginUserItem).name);
        }

        return mView;
    }

    /**
     * Fetches details for one child and saves the raw JSON under USER_INFO_JSON, replacing
     * whatever was saved for the previous child. A null child sends nothing and shows no spinner.
     * Both callbacks dismiss the spinner first, so it closes on success, on server errors and on
     * network failure.
     */
    public void getStudentInfo(LoginUserInfo.Children mChildren){

        if(mChildren!=null) {

            showLoading();
            mNetWorkService.getDetailStudentResponse(mChildren.id).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    dismissLoading();
                    if (response != null && response.body() != null) {
                        Gson gson = new Gson();
                        try {
                            // string() consumes the body, so it is read once into json, and that
                            // same text is both parsed and saved.
                            String json = "" + response.body().string();
                            GetDetailStudentResponse mGetDetailStudentResponse = gson.fromJson(json, GetDetailStudentResponse.class);
                            if (mGetDetailStudentResponse != null) {
                                // A missing code throws NullPointerException here, and the catch
                                // below turns it into the same failure toast as a parse error.
                                if (mGetDetailStudentResponse.getCode().equals("200")) {


                                    SharedProvider.saveSharedValue(mContext,SharedProvider.USER_INFO_JSON,json);
                                } else {
                                    // A code other than "200" keeps the previously saved JSON and
                                    // shows the server's message instead.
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

        }
    }

    /**
     * Shows a single-choice dialog of the children's names with the current LoginUserItem
     * preselected; with no children it shows nothing.
     */
    public void showStuduntItem(){

        if(JGApplication.mLoginUserInfo.getContent().patriarch != null && JGApplication.mLoginUserInfo.getContent().patriarch.children != null && JGApplication.mLoginUserInfo.getContent().patriarch.children.size()>= 1){
            // Names keep the order of the children list, so the index the dialog reports maps
            // straight back to the child.
            String[] student = new String [JGApplication.mLoginUserInfo.getContent().patriarch.children.size()];
            for (int i = 0;i < JGApplication.mLoginUserInfo.getContent().patriarch.children.size();i++){
                student[i] = JGApplication.mLoginUserInfo.getContent().patriarch.children.get(i).name;
            }
            final String[] items = student;
            // A one-element array lets the anonymous listeners change the chosen index, which a
            // plain local variable would not allow.
            final int[] chosen = {JGApplication.LoginUserItem};
            AlertDialog dialog = new AlertDialog.Builder(mContext)
                    .setIcon(R.drawable.icon)
                    .setTitle("请选择要看的学生姓名")
                    .setSingleChoiceItems(items, JGApplication.LoginUserItem,new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            Toast.makeText(mContext, items[which], Toast.LENGTH_SHORT).show();
                            // The tapped choice is kept only when "确定" takes it, with the name
                            // label and the details; "取消" leaves the shown child chosen.
                            chosen[0] = which ;
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).setPositiveButton("确定",new DialogInterface.OnClickListener(){
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // The index is stored first because the label and the fetch on the
                            // next lines both read it back from LoginUserItem.
                            JGApplication.LoginUserItem = chosen[0];
                            tv_Name.setText(JGApplication.mLoginUserInfo.getContent().patriarch.children.get(JGApplication.LoginUserItem).name);

                            getStudentInfo(JGApplication.mLoginUserInfo.getContent().patriarch.children.get(JGApplication.LoginUserItem));

                            dialog.dismiss();
                        }
                    })
                    .create();
            dialog.show();
        }


    }


    /**
     * Runs on the looper of the thread that creates the fragment; initData posts HOME_HEAD_LOAD
     * here so the carousel is built after listBanners is set.
     */
    private Handler handler = new Handler(){

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what){
                case IS_TOUCH_BANNER:

                    // The flag goes through unchanged: true lets viewpager scroll and false blocks
                    // it.
                    boolean isTouchBanner = msg.getData().getBoolean("isTouchBanner");

                    viewpager.setScrollable(isTouchBanner);

                    break;

                case HOME_HEAD_LOAD:

                    initHead();

                    break;

                default:

                    break;
            }
        }
    };

    /**
     * Requests the banner list; a "200" reply stores it and triggers the carousel build, and every
     * other outcome only shows a toast and leaves the carousel unchanged.
     */
    private void initData(){

        mNetWorkService.findLoopPlay().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dismissLoading();
                if (response != null && response.body() != null) {
                    Gson gson = new Gson();
                    try {
                        String json = "" + response.body().string();
                        Binners mBinners = gson.fromJson(json, Binners.class);
                        if (mBinners != null) {
                            if (mBinners.getCode().equals("200")) {

                                listBanners = mBinners.getContent();

                                // Sent after listBanners is assigned, so initHead always sees the
                                // new list.
                                handler.sendEmptyMessage(HOME_HEAD_LOAD);
                            } else {
                                showToast(mBinners.getMessage());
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
     * Attaches click handlers to the tiles and the name label, then sets up the carousel height
     * and the bitmap loader that initHead uses.
     */
    private void initView(){
        mView.findViewById(R.id.lin_function_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.goActivity(mContext,VideoListActivity.class);
            }
        });

        mView.findViewById(R.id.img_function_me).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.goActivity(mContext,MeActivity.class);
            }
        });

        mView.findViewById(R.id.lin_function_kcb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.goActivity(mContext,ScheduleCardActivity.class);
            }
        });

        mView.findViewById(R.id.lin_function_sp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.goActivity(mContext,RecipesActivity.class);
            }
        });

        mView.findViewById(R.id.lin_function_record).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same parent check as the location and health tiles: a patriarch with at least
                // one child; any other account gets the parents-only toast.
                if(JGApplication.mLoginUserInfo.getContent().patriarch != null && JGApplication.mLoginUserInfo.getContent().patriarch.children != null && JGApplication.mLoginUserInfo.getContent().patriarch.children.size() > 0){
                    mContext.goActivity(mContext,RecordActivity.class);
                }else{

                    Toast.makeText(mContext,"该功能只有家长账号才能使用",Toast.LENGTH_LONG).show();

                }
            }
        });


        mView.findViewById(R.id.lin_function_loction).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(JGApplication.mLoginUserInfo.getContent().patriarch != null && JGApplication.mLoginUserInfo.getContent().patriarch.children != null && JGApplication.mLoginUserInfo.getContent().patriarch.children.size() > 0){

                    mContext.goActivity(mContext,MapPickerActivity.class);

                }else{

                    Toast.makeText(mContext,"该功能只有家长账号才能使用",Toast.LENGTH_LONG).show();

                }
            }
        });

        mView.findViewById(R.id.lin_function_tongzhi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An empty string is passed on when no news address has been saved yet.
                String url = SharedProvider.getSharedValue(mContext,SharedProvider.NEWS_URL,"");

                Intent intent = new Intent(mContext, WebMKActivity.class);
                intent.putExtra("URL", url);
                mContext.startActivity(intent);

            }
        });

        mView.findViewById(R.id.lin_function_tijian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(JGApplication.mLoginUserInfo.getContent().patriarch != null && JGApplication.mLoginUserInfo.getContent().patriarch.children != null && JGApplication.mLoginUserInfo.getContent().patriarch.children.size() > 0){

                    // This reads the JSON that getStudentInfo saved for the selected child; until
                    // that request has succeeded there is nothing to open.
                    String  mUserInfoJson = SharedProvider.getSharedValue(JGApplication.context,SharedProvider.USER_INFO_JSON,"");
                    Gson gson = new Gson();
                    // Gson returns null for an empty string, so when nothing has been saved yet
                    // the check below shows the failure toast and returns.
                    GetDetailStudentResponse mGetDetailStudentResponse = gson.fromJson(mUserInfoJson, GetDetailStudentResponse.class);
                    if (mGetDetailStudentResponse == null || mGetDetailStudentResponse.getContent() == null) {
                        showToast("数据获取失败");
                        return;
                    }

                    String url = SharedProvider.getSharedValue(JGApplication.context,SharedProvider.HELTH_URL,"");

                    // The saved health address is a MessageFormat pattern whose {0} is replaced by
                    // the child id; if the id is numeric it is formatted with locale digit
                    // grouping, so 12345 becomes "12,345", and single quotes in the pattern act as
                    // escapes.
                    url = MessageFormat.format(url, mGetDetailStudentResponse.getContent().id);

                    Intent intent = new Intent(mContext, WebMKActivity.class);
                    intent.putExtra("URL", url);
                    mContext.startActivity(intent);

                }else{

                    Toast.makeText(mContext,"该功能只有家长账号才能使用",Toast.LENGTH_LONG).show();

                }
            }
        });

        tv_record_index = (TextView) mView.findViewById(R.id.tv_record_index);
        tv_Name = (TextView)mView.findViewById(R.id.tv_Name);
        tv_Name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showStuduntItem();
            }
        });



        carouselView = (CarouselView)mView.findViewById(R.id.CarouselView);
        //宽度和高度
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                ConvertUtils.dip2px(getActivity(), 122));
        // A fixed height of 122 dp, converted to pixels by ConvertUtils.dip2px, with the full
        // parent width.
        carouselView.setLayoutParams(linearParams);

        // cachePath is handed to BitmapUtils as the disk cache location.
        bitmapUtils = new BitmapUtils(getActivity(), cachePath);
        // Each URI is cached under its own image URL, with the cache folder that the lookup in
        // getView puts in front of it dropped, so loads that end late keep their own names.
        bitmapUtils.configDiskCacheFileNameGenerator( new FileNameGenerator() {
            public String generate(String uri) {
                // For example, with cachePath "c", the key "c/a.jpg" becomes "a.jpg", and "b.jpg"
                // is returned unchanged, so a cached lookup and a network load of the same image
                // share one file name.
                return uri.startsWith(cachePath + "/") ? uri.substring((cachePath + "/").length()) : uri;
            }
        });

    }


    /**
     * Fills the carousel from listBanners, which must be non-null. A new Timer posts
     * HOME_HEAD_REF_LOAD to handler from its own thread after 500 ms.
     */
    public void initHead(){
        /**
         * 任务
         */
        TimerTask task = new TimerTask(){
            public void run() {
                handler.sendEmptyMessage(HOME_HEAD_REF_LOAD);
            }
        };

        Timer timer = new Timer();
        timer.schedule(task, 500);

        // Rebuilt in listBanners order, so one position indexes both; three banners give a
        // three-element array and a count of 3.
        imageUrls = new String [listBanners.size()];
        for(int i = 0;i < imageUrls.length;i++){
            imageUrls[i] = listBanners.get(i).img;
        }

        carouselView.setAdapter(new CarouselView.Adapter() {
            @Override
            public boolean isEmpty() {


                return false;
            }

            @Override
            public View getView(int position) {
                // A fresh view is inflated on every call, with no parent, and nothing is reused.
                View view = mInflater.inflate(R.layout.carousel_item, null);

                url = listBanners.get(position).url;
                // 每个轮播项打开自己的链接
                final String bannerUrl = url;

                // Items built later overwrite this shared field, so only the local key built on
                // the next lines is tied to this position.
                fileName = imageUrls[position];

                // A cache hit displays from the prefixed key, and a miss loads from the image URL
                // itself.
                bitmapFileFromDiskCache = bitmapUtils.getBitmapFileFromDiskCache(cachePath + "/"  + fileName);
                if(bitmapFileFromDiskCache == null ){
                    bitmapUtils.display(view, imageUrls[position]);
                }else{
                    bitmapUtils.display(view, cachePath + "/"  + fileName);
                }

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent = new Intent(mContext, WebMKActivity.class);
                        intent.putExtra("URL", bannerUrl);
                        mContext.startActivity(intent);

                    }
                });

                return view;
            }

            @Override
            public int getCount() {
                // Count follows imageUrls, which initHead has just sized to the banner list.
                return imageUrls.length;
            }
        });

    }

    /**
     * Loads the image at url into the view's R.id.image child through Universal Image Loader and
     * returns that ImageView; the loader must already be configured with init.
     */
    public ImageView getImageView(View view, String url) {
        ImageView imageView = (ImageView) view.findViewById(R.id.image);
        ImageLoader.getInstance().displayImage(url, imageView);
        return imageView;
    }

    //构建BroadcastReceiver，收到广播后刷新学生信息
    class DynamicReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            //根据不同的Action干不同的事
            if("broadcast_img".equals(intent.getAction())){


                getStudentInfo(JGApplication.mLoginUserInfo.getContent().patriarch.children.get(JGApplication.LoginUserItem));


            }
        }
    }

    /**
     * Pairs with the registration in onCreateView; it uses the same activity, because
     * unregistering through any other context throws IllegalArgumentException.
     */
    @Override
    public void onDestroy() {
        //注销广播
        mContext.unregisterReceiver(mDynamicReceiver);
        super.onDestroy();
    }

}
