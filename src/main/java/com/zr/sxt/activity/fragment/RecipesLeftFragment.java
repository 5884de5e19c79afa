/*
 * Requests the cookbook for the range from DateUtils.getBeginDayOrLastWeek to two days before
 * DateUtils.getEndDayOfLastWeek and lists it by day in an expandable list. onCreateView assembles
 * the dates and campus into a GetRouteParameter and serializes it to JSON in mString, then calls
 * initData. initData URL-encodes that string and enqueues findCookbook. On a code of "200", the
 * callback builds group headers and matching single-child lunch/dinner lists, installs a
 * RecipesExListViewAdapter and registers this fragment for group events. onGroupClick does the
 * expand and collapse itself and reports the prior state to the adapter.
 */
package com.zr.sxt.activity.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.zr.sxt.BeenInfo.FindCookbookResponse;
import com.zr.sxt.BeenInfo.RecipesInfo;
import com.zr.sxt.BeenInfo.ScheduleCardInfo;
import com.zr.sxt.R;
import com.zr.sxt.activity.RecipesActivity;
import com.zr.sxt.adapter.RecipesExListViewAdapter;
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

public class RecipesLeftFragment extends BaseFragment implements ExpandableListView.OnGroupCollapseListener, ExpandableListView.OnGroupExpandListener, ExpandableListView.OnGroupClickListener {
    private View mView;
    private RecipesExListViewAdapter mAdapter;
    /**
     * Serializes the outgoing parameters only; the callback parses the reply with its own Gson
     * instance.
     */
    Gson gson = new Gson();
    private GetRouteParameter mGetRouteParameter;
    /**
     * Starts as the request JSON and is replaced by its URL-encoded form inside initData.
     */
    String mString;
    private RecipesActivity mContext;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_schedule_card, container, false);
        // Throws ClassCastException unless the fragment is hosted by a RecipesActivity.
        mContext = (RecipesActivity) getActivity();
        // 查询菜谱
        String mStartDate = TimeFormat.format(DateUtils.getBeginDayOrLastWeek(), "yyyy-MM-dd");
        // The end date is shifted back two days from DateUtils.getEndDayOfLastWeek. The lenient
        // Calendar carries a day-of-month below 1 into the previous month, so a 2nd becomes that
        // month's last day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtils.getEndDayOfLastWeek());
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - 2);
        String mEndDate = TimeFormat.format(calendar, "yyyy-MM-dd");
        mGetRouteParameter = new GetRouteParameter();
        mGetRouteParameter.setStartDate(mStartDate);
        mGetRouteParameter.setEndDate(mEndDate);
        // Teacher is checked after patriarch, so the teacher's campusId wins when both exist; if
        // neither exists, no campusId is set. getContent() must be non-null.
        if (JGApplication.mLoginUserInfo.getContent().patriarch != null){
            mGetRouteParameter.setCampusId(JGApplication.mLoginUserInfo.getContent().patriarch.campusId);
        }
        if (JGApplication.mLoginUserInfo.getContent().teacher != null){
            mGetRouteParameter.setCampusId(JGApplication.mLoginUserInfo.getContent().teacher.campusId);
        }
        mString = gson.toJson(mGetRouteParameter);
        // Must follow the assignment of mString, which initData encodes and sends.
        initData();

        // Returned before any data arrives; the response callback fills the list later.
        return mView;
    }

    private void initData() {
        mNetWorkService = RetrofitFactory.createStorageApi();
        try {
            // UTF-8 is a required charset on every Java platform, so the catch is not expected to
            // run; if it did, mString would keep the raw JSON.
            mString = URLEncoder.encode(mString,"utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The call runs asynchronously, and Retrofit on Android posts the callback to the main
        // thread, so views can be updated inside it.
        mNetWorkService.findCookbook(mString).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Clearing the loading indicator first means it disappears whatever the outcome;
                // the failure path does the same.
                dismissLoading();
                // For non-2xx responses Retrofit's body() is null, so those fall through to the
                // final toast.
                if (response != null && response.body() != null){
                    FindCookbookResponse mFindCookbookResponse = null;
                    Gson gson = new Gson();
                    try {
                        // string() consumes the body, so it may only be read once; a parse error
                        // leaves mFindCookbookResponse null.
                        mFindCookbookResponse = gson.fromJson(response.body().string(), FindCookbookResponse.class);
                    } catch (Exception e) {
                        showToast("数据加载失败...");
                    }
                    if (mFindCookbookResponse != null){
                        // Only the string "200" counts as success; any other code shows the
                        // message the server returned.
                        if (mFindCookbookResponse.getCode().equals("200")){
                            List<ScheduleCardInfo> mBeanList = new ArrayList<>();
                            List<List<RecipesInfo>> mInfoList = new ArrayList<>();
                            // Group i gets a ScheduleCardInfo of week and cook date, and child
                            // list i gets exactly one RecipesInfo with lunch, dinner and their
                            // images. Three entries therefore yield three groups, each with one
                            // child.
                            for (int i = 0; i < mFindCookbookResponse.getContent().size(); i++){
                                ScheduleCardInfo mInfo = new ScheduleCardInfo(mFindCookbookResponse.getContent().get(i).getWeek(),
                                        mFindCookbookResponse.getContent().get(i).getCookDate());
                                mBeanList.add(mInfo);

                                RecipesInfo.Lunch mLunch = new RecipesInfo.Lunch(mFindCookbookResponse.getContent().get(i).getLunch(),
                                        mFindCookbookResponse.getContent().get(i).getLunchImageList());
                                RecipesInfo.Dinner mDinner = new RecipesInfo.Dinner(mFindCookbookResponse.getContent().get(i).getDinner(),
                                        mFindCookbookResponse.getContent().get(i).getDinnerImageList());
                                RecipesInfo info = new RecipesInfo(mLunch, mDinner);
                                List<RecipesInfo> mInfo1 = new ArrayList<>();
                                mInfo1.add(info);
                                mInfoList.add(mInfo1);
                            }
                            // An empty content list skips all view setup without any toast,
                            // leaving the list empty.
                            if ((mInfoList.size() >= 1) && (mBeanList.size() >= 1)){
                                ExpandableListView expandableListView = (ExpandableListView) mView.findViewById(R.id.exl_schedule_card_fragment);
                                mAdapter = new RecipesExListViewAdapter(getActivity(), mBeanList, mInfoList);
                                expandableListView.setAdapter(mAdapter);
                                // Starts with the first group open.
                                if (!expandableListView.isGroupExpanded(0)) {
                                    expandableListView.expandGroup(0);
                                }
                                // Hides the default group arrow; expanded state is reported to the
                                // adapter via setIndicatorState instead.
                                expandableListView.setGroupIndicator(null);
                                //取消垂直滚动条
                                expandableListView.setVerticalScrollBarEnabled(false);
                                // mAdapter is assigned just above, so onGroupClick can rely on it
                                // being non-null.
                                expandableListView.setOnGroupClickListener(RecipesLeftFragment.this);
                                expandableListView.setOnGroupCollapseListener(RecipesLeftFragment.this);
                                expandableListView.setOnGroupExpandListener(RecipesLeftFragment.this);
                            }
                        }else {
                            showToast(mFindCookbookResponse.getMessage());
                        }
                    }else {
                        showToast("数据加载失败...");
                    }
                }else {
                    showToast("数据加载失败...");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                dismissLoading();
                // Appends the throwable's string form to the message.
                showToast("数据加载失败..." + t);
            }
        });
    }

    /**
     * Registered with the list but has no behavior; onGroupClick already manages group state.
     */
    @Override
    public void onGroupCollapse(int groupPosition) {

    }

    @Override
    public void onGroupExpand(int groupPosition) {

    }

    /**
     * Performs the toggle manually and returns true so the list does not also run its default
     * toggle, which would reverse this one.
     */
    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // boolean表示是否已经展开
        boolean isExpanded = parent.isGroupExpanded(groupPosition);
        if (isExpanded) {
            // 如果已经展开，则将其合上
            parent.collapseGroup(groupPosition);
        } else {
            // Passing true animates the group as it opens.
            parent.expandGroup(groupPosition, true);
        }
        // isExpanded is the state before the toggle, so true means the group was just closed and
        // false that it was just opened.
        mAdapter.setIndicatorState(groupPosition, isExpanded);
        return true;
    }
}
