/*
 * Loads last week's course schedule from the server and shows it as an expandable list.
 * onCreateView builds a GetRouteParameter with the date range and the logged-in user's campus,
 * stores its JSON in mString, and calls initData. initData URL-encodes that string and sends
 * findCourse asynchronously. In the callback, the response becomes group titles and child rows for
 * a ScheduleCardExListViewAdapter. The view inflated in onCreateView is kept in mView so the
 * callback can find the list later, and onGroupClick updates mAdapter, which is created only in
 * that callback, when the user toggles a group.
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

public class ScheduleCardLeftFragment extends BaseFragment implements ExpandableListView.OnGroupCollapseListener, ExpandableListView.OnGroupExpandListener, ExpandableListView.OnGroupClickListener {

    private List<String> mList = new ArrayList<>();
    /**
     * Used only to serialize the request parameter; the response callback parses with its own Gson
     * instance.
     */
    Gson gson;
    private ScheduleCardActivity mContext;
    private View mView;
    private ScheduleCardExListViewAdapter mAdapter;
    private GetRouteParameter mGetRouteParameter;
    /**
     * Holds the request JSON after onCreateView, then its URL-encoded form once initData has run;
     * initData encodes whatever it finds here, so it must still be raw JSON when that call is
     * made.
     */
    String mString;

    public ScheduleCardLeftFragment() {
        gson = new Gson();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mView = inflater.inflate(R.layout.fragment_schedule_card, container, false);
        mContext = ((ScheduleCardActivity) getActivity());

        String mStartDate = TimeFormat.format(DateUtils.getBeginDayOrLastWeek(), "yyyy-MM-dd");

        Calendar mCalendar = Calendar.getInstance();
        // The end of last week goes into a Calendar so it can be moved back two days below.
        // Calendar is lenient by default, so a day of month below 1 rolls into the previous month:
        // the 1st of March becomes the 27th of February in a non-leap year.
        mCalendar.setTime(DateUtils.getEndDayOfLastWeek());

        //结束日期往前移两天
        mCalendar.set(Calendar.DAY_OF_MONTH, mCalendar.get(Calendar.DATE) - 2);
        // Formatted after the shift, so if the end of last week falls on the 10th, the request
        // ends on the 8th.
        String mEndDate = TimeFormat.format(mCalendar, "yyyy-MM-dd");

        mGetRouteParameter = new GetRouteParameter();
        mGetRouteParameter.setStartDate(mStartDate);
        mGetRouteParameter.setEndDate(mEndDate);
        // The teacher check runs second, so when both patriarch and teacher are present, the
        // teacher's campusId is the one sent; with neither, no campus id is set.
        // JGApplication.mLoginUserInfo and its content are read without a null check, so the user
        // must be logged in before this view is created.
        if (JGApplication.mLoginUserInfo.getContent().patriarch != null) {
            mGetRouteParameter.setCampusId(JGApplication.mLoginUserInfo.getContent().patriarch.campusId);
        }
        if (JGApplication.mLoginUserInfo.getContent().teacher != null) {
            mGetRouteParameter.setCampusId(JGApplication.mLoginUserInfo.getContent().teacher.campusId);
        }

        mString = gson.toJson(mGetRouteParameter);
        try {
            // The request is answered later on a callback, so the view returned below is still
            // empty; the list is filled only when the response arrives.
            initData();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return mView;
    }

    private void initData() throws UnsupportedEncodingException {
        mNetWorkService = RetrofitFactory.createStorageApi();
        try {
            // Replaces mString with its URL-encoded form before it is passed to findCourse.
            mString = URLEncoder.encode(mString, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        mNetWorkService.findCourse(mString).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Runs before any check, so the loading indicator closes on every response,
                // successful or not.
                dismissLoading();
                if (response != null && response.body() != null) {
                    FindCourseResponse mFindCourseResponse = null;
                    Gson gson = new Gson();
                    try {
                        // The body stream is read once here. A read or parse error is caught,
                        // shows a toast and leaves mFindCourseResponse null, so the null branch
                        // below also shows its toast.
                        String res = response.body().string();
                        mFindCourseResponse = gson.fromJson(res, FindCourseResponse.class);
                    } catch (Exception e) {
                        showToast("数据加载失败...");
                    }


                    if (mFindCourseResponse != null) {
                        // Only a code field equal to the string "200" builds the list; any other
                        // code shows the server's message instead.
                        if (mFindCourseResponse.getCode().equals("200")) {

                            List<ScheduleCardInfo> titleList = new ArrayList<>();

                            List<List<ScheduleCardInfo>> contextList = new ArrayList<>();

                            // Each content entry becomes one group: its week value is the title,
                            // with an empty second field, and its data items become that group's
                            // children as name and time segment. Titles and child lists are
                            // appended together, so index i of titleList always matches index i of
                            // contextList; two entries with three and zero items give two groups,
                            // the second with no children.
                            for (int i = 0; i < mFindCourseResponse.getContent().size(); i++) {
                                List<ScheduleCardInfo> list = new ArrayList<>();
                                titleList.add(new ScheduleCardInfo(mFindCourseResponse.getContent().get(i).getWeek(), ""));

                                for (int k = 0; k < mFindCourseResponse.getContent().get(i).getData().size(); k++) {
                                    list.add(new ScheduleCardInfo(mFindCourseResponse.getContent().get(i).getData().get(k).getName(), mFindCourseResponse.getContent().get(i).getData().get(k).getTimeSegment()));
                                }
                                contextList.add(list);
                            }


                            // Both lists always have the same length, so this returns only when
                            // content is empty, leaving the list view without an adapter.
                            if (titleList.size() < 1 || contextList.size() < 1) {
                                return;
                            }

                            ExpandableListView expandableListView = (ExpandableListView) mView.findViewById(R.id.exl_schedule_card_fragment);
                            // mAdapter is assigned before the listeners are attached below, which
                            // is why onGroupClick can call it without a null check.
                            mAdapter = new ScheduleCardExListViewAdapter(getActivity(), titleList, contextList);
                            expandableListView.setAdapter(mAdapter);

                            // Group 0 exists here because empty lists returned above, so the first
                            // group always starts expanded.
                            if (!expandableListView.isGroupExpanded(0))
                                expandableListView.expandGroup(0);
                            // The default group arrow is removed; onGroupClick reports each toggle
                            // to the adapter through setIndicatorState instead.
                            expandableListView.setGroupIndicator(null);
                            expandableListView.setVerticalScrollBarEnabled(false);//是否显示 滚动条

                            //点击
                            expandableListView.setOnGroupClickListener(ScheduleCardLeftFragment.this);

                            expandableListView.setOnGroupCollapseListener(ScheduleCardLeftFragment.this);
                            //关闭
                            expandableListView.setOnGroupExpandListener(ScheduleCardLeftFragment.this);
                            //展开

                        } else
                            showToast(mFindCourseResponse.getMessage());

                    } else showToast("数据加载失败...");
                } else showToast("数据加载失败...");

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                dismissLoading();
                // The throwable is appended to the toast text, so the user sees its string form
                // after the message.
                showToast("数据加载失败..." + t);
            }
        });

    }


    /**
     * 分组收缩后
     *
     * @param groupPosition
     */
    @Override
    public void onGroupCollapse(int groupPosition) {

    }

    /**
     * 分组展开后
     *
     * @param groupPosition
     */
    @Override
    public void onGroupExpand(int groupPosition) {
    }

    /**
     * 点击分组标题，展开分组或收缩分组
     *
     * @param parent
     * @param v
     * @param groupPosition
     * @param id
     */
    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

        //如果已经展开
        boolean isExpanded = parent.isGroupExpanded(groupPosition);
        // isExpanded is the state before the toggle, and that earlier value is what
        // setIndicatorState receives.
        if (isExpanded) {
            parent.collapseGroup(groupPosition);  //收缩
        } else {
            parent.expandGroup(groupPosition, true); //展开
        }
        mAdapter.setIndicatorState(groupPosition, isExpanded);
        // Returning true marks the click as handled, so ExpandableListView does not apply its own
        // expand or collapse on top of the toggle above.
        return true;
    }

}
