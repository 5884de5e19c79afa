/*
 * Shows the current week's courses in an expandable list. onCreateView builds a GetRouteParameter
 * running from the start of this week to two days before its end, adds the logged-in user's campus
 * id, and keeps its JSON in mString for initData. initData URL-encodes the string and sends
 * findCourse asynchronously. The callback turns each content entry into a group, with its courses
 * as children, and hands both lists to a new ScheduleCardExListViewAdapter; initView fills the
 * same list from fixed sample data with no request. onGroupClick toggles groups itself and tells
 * mAdapter the previous state.
 */
package com.zr.sxt.activity.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.zr.sxt.BeenInfo.FindCourseResponse;
import com.zr.sxt.BeenInfo.ScheduleCardInfo;
import com.zr.sxt.R;
import com.zr.sxt.activity.ScheduleCardActivity;
import com.zr.sxt.adapter.ScheduleCardExListViewAdapter;
import com.zr.sxt.application.JGApplication;
import com.zr.sxt.beans.submitInfo.GetRouteParameter;
import com.zr.sxt.network.RetrofitFactory;
import com.zr.sxt.utils.DateUtils;
import com.zr.sxt.utils.TimeFormat;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScheduleCardcenterFragment extends BaseFragment implements ExpandableListView.OnGroupCollapseListener, ExpandableListView.OnGroupExpandListener, ExpandableListView.OnGroupClickListener {

    private List<String> mList = new ArrayList<>();
    /**
     * Serializes the request only; the response callback creates a separate Gson for parsing.
     */
    Gson gson;
    private ScheduleCardActivity mContext;
    private View mView;
    /**
     * Created anew each time the list is filled, in the callback or in initView, and always before
     * the list's listeners are set, which onGroupClick relies on.
     */
    private ScheduleCardExListViewAdapter mAdapter;
    private GetRouteParameter mGetRouteParameter;
    /**
     * Raw request JSON after onCreateView; initData overwrites it with the URL-encoded form that
     * findCourse receives.
     */
    String mString;

    public ScheduleCardcenterFragment() {
        gson = new Gson();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mView = inflater.inflate(R.layout.fragment_schedule_card, container, false);
        mContext = ((ScheduleCardActivity) getActivity());
        //初始化本周
        String mStartDate = TimeFormat.format(DateUtils.getBeginDayOfWeek(), "yyyy-MM-dd");

        // The end date goes through a Calendar so it can be moved back two days. The lenient
        // default Calendar carries that across a month boundary: a week ending on the 1st of May
        // sends the 29th of April.
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTime(DateUtils.getEndDayOfWeek());
        //结束日期往前移两天
        mCalendar.set(Calendar.DAY_OF_MONTH, mCalendar.get(Calendar.DATE) - 2);
        // Uses the same yyyy-MM-dd pattern as the start date, so both request fields share one
        // format.
        String mEndDate = TimeFormat.format(mCalendar, "yyyy-MM-dd");

        mGetRouteParameter = new GetRouteParameter();
        mGetRouteParameter.setStartDate(mStartDate);
        mGetRouteParameter.setEndDate(mEndDate);
        // The teacher branch runs after the patriarch one, so a teacher campusId wins when both
        // exist. The login info must already be loaded, since getContent() is dereferenced
        // directly.
        if (JGApplication.mLoginUserInfo.getContent().patriarch != null) {
            mGetRouteParameter.setCampusId(JGApplication.mLoginUserInfo.getContent().patriarch.campusId);
        }
        if (JGApplication.mLoginUserInfo.getContent().teacher != null) {
            mGetRouteParameter.setCampusId(JGApplication.mLoginUserInfo.getContent().teacher.campusId);
        }

        mString = gson.toJson(mGetRouteParameter);

        // Only the network path runs on creation; the list stays empty until the callback fills
        // it.
        initData();

        return mView;
    }


    /**
     * Fills the list without the server: five titled groups, each with the same five course rows,
     * so group i of titleList lines up with child list i. It binds the adapter and listeners in
     * the same order as the network callback, expanding group 0 first.
     */
    private void initView() {
        //测试
        List<ScheduleCardInfo> titleList = new ArrayList<>();
        titleList.add(new ScheduleCardInfo("周一", "2018-02-15"));
        titleList.add(new ScheduleCardInfo("周二", "2018-02-16"));
        titleList.add(new ScheduleCardInfo("周三", "2018-02-17"));
        titleList.add(new ScheduleCardInfo("周四", "2018-02-18"));
        titleList.add(new ScheduleCardInfo("周五", "2018-02-19"));

        List<List<ScheduleCardInfo>> contextList = new ArrayList<>();

        // The bound of 5 matches the five titles added above, giving exactly one child list per
        // group.
        for (int i = 0; i < 5; i++) {
            List<ScheduleCardInfo> list = new ArrayList<>();
            list.add(new ScheduleCardInfo("英语专项", "时间：08:30-09:10"));
            list.add(new ScheduleCardInfo("寒假作业", "时间：09:20-10:00"));
            list.add(new ScheduleCardInfo("播音主持", "时间：10:30-11:30"));
            list.add(new ScheduleCardInfo("数学专项", "时间：14:30-15:10"));
            list.add(new ScheduleCardInfo("硬笔书法", "时间：15:30-17:00"));
            contextList.add(list);
        }
        ExpandableListView expandableListView = (ExpandableListView) mView.findViewById(R.id.exl_schedule_card_fragment);
        mAdapter = new ScheduleCardExListViewAdapter(getActivity(), titleList, contextList);
        expandableListView.setAdapter(mAdapter);

        if (!expandableListView.isGroupExpanded(0))
            expandableListView.expandGroup(0);
        expandableListView.setGroupIndicator(null);
        expandableListView.setVerticalScrollBarEnabled(false);//是否显示 滚动条


        //点击
        expandableListView.setOnGroupClickListener(this);

        expandableListView.setOnGroupCollapseListener(this);
        //关闭
        expandableListView.setOnGroupExpandListener(this);
        //展开
    }


    private void initData() {

        mNetWorkService = RetrofitFactory.createStorageApi();
        try {
            // Must run before findCourse, which receives the encoded JSON as its single argument.
            mString = URLEncoder.encode(mString, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        mNetWorkService.findCourse(mString).enqueue(new Callback<ResponseBody>() {


            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Placed before every branch so the loading state ends whatever the response
                // holds.
                dismissLoading();
                if (response != null && response.body() != null) {
                    FindCourseResponse mFindCourseResponse = null;
                    Gson gson = new Gson();
                    try {
                        // Reads the body once; a read or parse exception is caught, shows a toast,
                        // and leaves mFindCourseResponse null, so the null branch below shows its
                        // own toast too.
                        mFindCourseResponse = gson.fromJson(response.body().string(), FindCourseResponse.class);
                    } catch (Exception e) {
                        showToast("数据加载失败...");
                    }

                    if (mFindCourseResponse != null) {
                        // Only the code string "200" leads to building the list; any other code
                        // shows the message the server returned.
                        if (mFindCourseResponse.getCode().equals("200")) {

                            List<ScheduleCardInfo> titleList = new ArrayList<>();

                            List<List<ScheduleCardInfo>> contextList = new ArrayList<>();

                            // Each content entry yields one title, from its week value with an
                            // empty second field, and one child list of name and time segment
                            // pairs. Both are appended in the same pass, so their sizes and
                            // indices stay equal.
                            for (int i = 0; i < mFindCourseResponse.getContent().size(); i++) {
                                List<ScheduleCardInfo> list = new ArrayList<>();
                                titleList.add(new ScheduleCardInfo(mFindCourseResponse.getContent().get(i).getWeek(), ""));

                                for (int k = 0; k < mFindCourseResponse.getContent().get(i).getData().size(); k++) {
                                    list.add(new ScheduleCardInfo(mFindCourseResponse.getContent().get(i).getData().get(k).getName(), mFindCourseResponse.getContent().get(i).getData().get(k).getTimeSegment()));
                                }
                                contextList.add(list);
                            }


                            // Because the sizes are equal, this returns only on empty content, and
                            // the list view keeps no adapter.
                            if (titleList.size() < 1 || contextList.size() < 1) {
                                return;
                            }

                            ExpandableListView expandableListView = (ExpandableListView) mView.findViewById(R.id.exl_schedule_card_fragment);
                            mAdapter = new ScheduleCardExListViewAdapter(getActivity(), titleList, contextList);
                            expandableListView.setAdapter(mAdapter);

                            // Safe to address group 0 because empty content returned above; the
                            // first group always opens initially.
                            if (!expandableListView.isGroupExpanded(0))
                                expandableListView.expandGroup(0);
                            expandableListView.setGroupIndicator(null);
                            expandableListView.setVerticalScrollBarEnabled(false);//是否显示 滚动条

                            //点击
                            expandableListView.setOnGroupClickListener(ScheduleCardcenterFragment.this);

                            expandableListView.setOnGroupCollapseListener(ScheduleCardcenterFragment.this);
                            //关闭
                            expandableListView.setOnGroupExpandListener(ScheduleCardcenterFragment.this);
                            //展开

                        } else
                            showToast(mFindCourseResponse.getMessage());

                    } else showToast("数据加载失败...");

                } else showToast("数据加载失败...");

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                dismissLoading();
                // The throwable's text follows the standard failure message so the toast shows the
                // cause.
                showToast("数据加载失败..." + t);
            }
        });

    }

    @Override
    public void onGroupCollapse(int groupPosition) {

    }

    @Override
    public void onGroupExpand(int groupPosition) {

    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        //如果已经展开
        boolean isExpanded = parent.isGroupExpanded(groupPosition);
        // isExpanded holds the state from before this click. A click on an open group collapses it
        // and passes true to setIndicatorState; a click on a closed one expands it with animation
        // and passes false.
        if (isExpanded) {
            parent.collapseGroup(groupPosition);  //收缩
        } else {
            parent.expandGroup(groupPosition, true); //展开
        }
        mAdapter.setIndicatorState(groupPosition, isExpanded);
        // Returning true tells ExpandableListView the click is handled, so it does not toggle the
        // group again after the toggle above.
        return true;
    }
}
