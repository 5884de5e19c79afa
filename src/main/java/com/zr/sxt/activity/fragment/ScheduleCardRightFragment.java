/*
 * Shows next week's courses in an expandable list, following the same flow as the other schedule
 * card fragments with a different date range. onCreateView fills a GetRouteParameter with dates
 * and campus id, serializes it into mString and calls initData. initData URL-encodes the string
 * and sends findCourse. The callback builds one group per content entry, with its courses as
 * children, and installs a new ScheduleCardExListViewAdapter. mView links the two steps, and
 * onGroupClick reads mAdapter, which the callback sets.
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

public class ScheduleCardRightFragment extends BaseFragment implements ExpandableListView.OnGroupCollapseListener, ExpandableListView.OnGroupExpandListener, ExpandableListView.OnGroupClickListener {

    private List<String> mList = new ArrayList<>();
    Gson gson;
    private ScheduleCardActivity mContext;
    private View mView;
    private ScheduleCardExListViewAdapter mAdapter;
    private GetRouteParameter mGetRouteParameter;
    /**
     * initData encodes this in place, so each call to initData expects raw JSON here, as left by
     * onCreateView.
     */
    String mString;

    public ScheduleCardRightFragment() {
        gson = new Gson();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mView = inflater.inflate(R.layout.fragment_schedule_card, container, false);
        mContext = ((ScheduleCardActivity) getActivity());
        //初始化下周
        String mStartDate = TimeFormat.format(DateUtils.getBeginDayOrNextWeek(), "yyyy-MM-dd");

        Calendar mCalendar = Calendar.getInstance();
        // The default lenient Calendar normalises a day below 1 into the previous month, so moving
        // back two days works across month ends; the 2nd becomes the last day of the previous
        // month.
        mCalendar.setTime(DateUtils.getEndDayOfNextWeek());

        //结束日期往前移两天
        mCalendar.set(Calendar.DAY_OF_MONTH, mCalendar.get(Calendar.DATE) - 2);
        // An end of next week on the 20th gives an end date of the 18th in the request.
        String mEndDate = TimeFormat.format(mCalendar, "yyyy-MM-dd");


        mGetRouteParameter = new GetRouteParameter();
        mGetRouteParameter.setStartDate(mStartDate);
        mGetRouteParameter.setEndDate(mEndDate);
        if (JGApplication.mLoginUserInfo.getContent().patriarch != null) {
            mGetRouteParameter.setCampusId(JGApplication.mLoginUserInfo.getContent().patriarch.campusId);
        }
        // Checked after patriarch, so a teacher campusId overrides a patriarch one; if the user
        // has neither, the parameter goes out without a campus id.
        if (JGApplication.mLoginUserInfo.getContent().teacher != null) {
            mGetRouteParameter.setCampusId(JGApplication.mLoginUserInfo.getContent().teacher.campusId);
        }

        mString = gson.toJson(mGetRouteParameter);

        // Unlike in ScheduleCardLeftFragment, initData here declares no checked exception, so no
        // try block surrounds the call.
        initData();

        return mView;
    }


    private void initData() {


        mNetWorkService = RetrofitFactory.createStorageApi();
        try {
            mString = URLEncoder.encode(mString, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        mNetWorkService.findCourse(mString).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Runs first so the loading state ends on every response path, including parse and
                // code failures.
                dismissLoading();
                if (response != null && response.body() != null) {
                    FindCourseResponse mFindCourseResponse = null;
                    Gson gson = new Gson();
                    try {
                        // string() consumes the body; any read or JSON error is caught and leaves
                        // mFindCourseResponse null.
                        mFindCourseResponse = gson.fromJson(response.body().string(), FindCourseResponse.class);
                    } catch (Exception e) {
                        showToast("数据加载失败...");
                    }

                    if (mFindCourseResponse != null) {
                        if (mFindCourseResponse.getCode().equals("200")) {

                            List<ScheduleCardInfo> titleList = new ArrayList<>();

                            List<List<ScheduleCardInfo>> contextList = new ArrayList<>();

                            // Titles and children are added in the same iteration, keeping the two
                            // lists index-aligned as the adapter's groups and children; an entry
                            // with no data items still gets a group with an empty child list.
                            for (int i = 0; i < mFindCourseResponse.getContent().size(); i++) {
                                List<ScheduleCardInfo> list = new ArrayList<>();
                                titleList.add(new ScheduleCardInfo(mFindCourseResponse.getContent().get(i).getWeek(), ""));

                                for (int k = 0; k < mFindCourseResponse.getContent().get(i).getData().size(); k++) {
                                    list.add(new ScheduleCardInfo(mFindCourseResponse.getContent().get(i).getData().get(k).getName(), mFindCourseResponse.getContent().get(i).getData().get(k).getTimeSegment()));
                                }
                                contextList.add(list);
                            }


                            // Passing this check means content had at least one entry, which
                            // guarantees group 0 for expandGroup below.
                            if (titleList.size() < 1 || contextList.size() < 1) {
                                return;
                            }

                            ExpandableListView expandableListView = (ExpandableListView) mView.findViewById(R.id.exl_schedule_card_fragment);
                            // Assigned before the listeners are registered, so onGroupClick always
                            // has an adapter to update.
                            mAdapter = new ScheduleCardExListViewAdapter(getActivity(), titleList, contextList);
                            expandableListView.setAdapter(mAdapter);

                            if (!expandableListView.isGroupExpanded(0))
                                expandableListView.expandGroup(0);
                            expandableListView.setGroupIndicator(null);
                            expandableListView.setVerticalScrollBarEnabled(false);//是否显示 滚动条

                            //点击
                            expandableListView.setOnGroupClickListener(ScheduleCardRightFragment.this);

                            expandableListView.setOnGroupCollapseListener(ScheduleCardRightFragment.this);
                            //关闭
                            expandableListView.setOnGroupExpandListener(ScheduleCardRightFragment.this);
                            //展开

                        } else
                            showToast(mFindCourseResponse.getMessage());
                    } else showToast("数据加载失败...");
                } else showToast("数据加载失败...");

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                dismissLoading();
                // Network failures get the same message as parse failures, followed by the
                // throwable's text.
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
        if (isExpanded) {
            parent.collapseGroup(groupPosition);  //收缩
        } else {
            parent.expandGroup(groupPosition, true); //展开
        }
        mAdapter.setIndicatorState(groupPosition, isExpanded);
        // true consumes the click, keeping the list's default handling from toggling the group a
        // second time after the toggle above.
        return true;
    }
}
