/*
 * Shows a student's pick-up records for one day, with a profile header. The student id comes from
 * SharedProvider under CODE, or from a JPush notification's extra JSON, which then overwrites the
 * stored id. A GetRouteParameter spanning one midnight to the next is serialised to JSON,
 * URL-encoded and sent through getRoute, and the returned strings fill the list through the
 * adapter. onStart fills the header from the student JSON that MainActivity.initData stored, and
 * picking a date rebuilds the window and repeats the request.
 */
package com.zr.sxt.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.zr.sxt.BeenInfo.GetDetailStudentResponse;
import com.zr.sxt.BeenInfo.GetRouteResponse;
import com.zr.sxt.R;
import com.zr.sxt.adapter.RecordChildListViewAdapter;
import com.zr.sxt.application.JGApplication;
import com.zr.sxt.beans.submitInfo.GetRouteParameter;
import com.zr.sxt.utils.ImageLoadUtils;
import com.zr.sxt.utils.JSONUtils;
import com.zr.sxt.utils.SharedProvider;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecordActivity extends BaseActivity {
    private ListView mListView;
    private List<String> mList = new ArrayList<>();
    private RecordChildListViewAdapter adapter;
    private TextView tv_six;
    private TextView tv_name;
    private TextView tv_age;
    private TextView tv_rschool;
    private ImageView img_imgSrc;
    GetDetailStudentResponse mGetDetailStudentResponse;
    Gson gson = new Gson();
    /**
     * Holds the JSON of mParameter, which initData replaces with its URL-encoded form.
     */
    String mString;

    private TextView tv_date;
    private String str_six ;
    private String studentID;
    private GetRouteParameter mParameter;
    private String title;
    private String content;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record);
        str_six = "男";
        // Default when no notification data arrives: the stored id, or an empty string if none is
        // stored.
        studentID = SharedProvider.getSharedValue(this,SharedProvider.CODE,"");

        Intent intent = getIntent();
        if (null != intent) {
            Bundle bundle = getIntent().getExtras();
            if(bundle!=null){
                // These keys read the JPush notification extras; the EXTRA value is expected to be
                // a JSON string.
                title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
                content = bundle.getString("cn.jpush.android.ALERT");
                studentID = bundle.getString("cn.jpush.android.EXTRA");
                // Only a non-empty extra is parsed for its studentId and persisted, so the
                // date-picker handler, which rereads CODE, sees the same student.
                if(studentID!=null&&studentID.length()>0){
                    studentID = JSONUtils.getJson(studentID,"studentId");
                    SharedProvider.saveSharedValue(this,SharedProvider.CODE,studentID);
                }
            }
        }

        // The initial window is today: the start is today's date with 00:00:00, and the end is the
        // next day's date with 00:00:00.
        mParameter = new GetRouteParameter();
        mParameter.setStartDate(getStartDate(new Date()));
        mParameter.setEndDate(getEndDate(new Date()));
        mString = gson.toJson(mParameter);

        // initData runs before initView. Retrofit delivers its callback later on the main thread,
        // after initView has created the adapter that the callback notifies.
        initData();
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs after onCreate, so the header views found in initView exist. An empty
        // stored value makes Gson return null, and the header then keeps its layout defaults.
        String userInfoJson = SharedProvider.getSharedValue(JGApplication.context,SharedProvider.USER_INFO_JSON,"");
        mGetDetailStudentResponse = gson.fromJson(userInfoJson,GetDetailStudentResponse.class);
        if(null!=mGetDetailStudentResponse&&"200".equals(mGetDetailStudentResponse.getCode())) {
            tv_name.setText(mGetDetailStudentResponse.getContent().name);
            tv_age.setText(mGetDetailStudentResponse.getContent().age);
            tv_rschool.setText(mGetDetailStudentResponse.getContent().school);
            // Sex code 1 shows male; any other value, including null, shows female.
            if("1".equals(mGetDetailStudentResponse.getContent().sex)){
                tv_six.setText("男");
            }else{
                tv_six.setText("女");
            }
            // head_nor is passed as the default image for the avatar.
            ImageLoadUtils.setImage(JGApplication.context,mGetDetailStudentResponse.getContent().imgSrc,img_imgSrc,R.drawable.head_nor);
        }
    }

    /***
     * 加载数据
     */
    private void initData(){
        // Overwrites mString with its URL-encoded form before sending, so every caller must
        // rebuild mString from mParameter first, as onCreate and the date handler do. UTF-8 is
        // always supported; the catch exists only because the exception is checked.
        showLoading();
        try {
            mString = URLEncoder.encode(mString, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        mNetWorkService.getRoute(mString).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dismissLoading();
                if(null!=response&&null!=response.body()){
                    GetRouteResponse getRouteResponse = null;
                    Gson gson = new Gson();
                    try {
                        // The raw result is saved under USER_RESULT_JSON only after parsing
                        // succeeds. If reading or parsing throws, getRouteResponse stays null and
                        // the else branch below also reports it.
                        String result = response.body().string();
                        getRouteResponse = gson.fromJson(result, GetRouteResponse.class);
                        SharedProvider.saveSharedValue(JGApplication.context,SharedProvider.USER_RESULT_JSON,result);
                    }catch (Exception e){
                        showToast("解析失败");
                    }
                   if(null!=getRouteResponse){
                       if(getRouteResponse.getCode().equals("200")){
                           List<String> contents = getRouteResponse.getContent();
                           // The list is cleared before refilling, so a day whose content is null
                           // shows an empty list rather than the previous day's records.
                           mList.clear();
                           if(null!=contents) {
                               mList.addAll(contents);
                           }
                           adapter.notifyDataSetChanged();
                       }else{
                           showToast(getRouteResponse.getMessage());
                       }
                   }else{
                       showToast("解析失败");
                   }
                }else{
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

    private void initView() {
        ((TextView) findViewById(R.id.tv_title_title)).setText("接送记录");
        findViewById(R.id.tv_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_name = (TextView) findViewById(R.id.tv_record_name);
        tv_six = (TextView) findViewById(R.id.tv_record_six);
        tv_age = (TextView) findViewById(R.id.tv_record_year);
        tv_rschool = (TextView) findViewById(R.id.tv_record_school);
        img_imgSrc = (ImageView) findViewById(R.id.img_imgSrc);
        tv_date = (TextView) findViewById(R.id.tv_record_date);

        findViewById(R.id.tv_record_choose_date).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The picker offers year, month and day on cyclic wheels and closes on an outside
                // tap. Confirming a date updates the label and reloads the records for that day.
                TimePickerView timePickerView = new TimePickerView.Builder(RecordActivity.this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        tv_date.setText(getShowTime(date));
                        // Rereads the stored id, so a value saved from a notification is picked
                        // up.
                        studentID = SharedProvider.getSharedValue(RecordActivity.this,SharedProvider.CODE,"");
                        mParameter = new GetRouteParameter();
                        mParameter.setStartDate(getStartDate(date));
                        mParameter.setEndDate(getEndDate(date));
                        mString = gson.toJson(mParameter);
                        initData();
                    }
                }).setType(TimePickerView.Type.YEAR_MONTH_DAY).setCancelText("取消").setSubmitText("确定").setContentSize(20).setTitleSize(20).setOutSideCancelable(true)
                        .isCyclic(true)//循环滚动
                        .setTextColorCenter(Color.BLACK)//设置选中项文字颜色
                        .setSubmitColor(Color.GRAY)
                        .setCancelColor(Color.GRAY)
                        .isCenterLabel(false)
                        .build();
                timePickerView.show();
            }
        });


        mListView = (ListView) findViewById(R.id.list_record);

        // mList is passed here and afterwards only mutated in place by initData, never reassigned,
        // so notifyDataSetChanged reflects each reload.
        adapter = new RecordChildListViewAdapter(mList, this);
        mListView.setAdapter(adapter);
    }

    private String getShowTime(Date date) {

        // E prints the abbreviated weekday name in the default locale, followed by five spaces and
        // the date.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("E     yyyy-MM-dd");
        return simpleDateFormat.format(date);
    }

    private String getStartDate(Date date){
        // Digits and colons are not pattern letters, so 00:00:00 is copied literally and the
        // actual time of day is dropped, giving that day's midnight.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
        String str = simpleDateFormat.format(date);
        Log.e("当日凌晨",str);
        return str;
    }

    private String getEndDate(Date date){
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
        // Calendar.add rolls across month and year ends, so the last day of a month yields the
        // first of the next. The same literal 00:00:00 pattern then gives the following midnight.
        Calendar ca = Calendar.getInstance();
        ca.setTime(date);
        ca.add(Calendar.DATE, 1);// 日期加1(包含闰年的情况)
        Date nextMoringDate = ca.getTime(); //第二天的日期（Date类型）
        String str = dft.format(nextMoringDate).toString();
        Log.e("次日凌晨",str);
        return str;
    }


}
