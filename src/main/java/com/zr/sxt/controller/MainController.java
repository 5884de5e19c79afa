/*
 * Builds the two pages in a fixed order and hands them to the view's pager, then serves as the
 * listener for tab clicks and page changes. Tab clicks and page selection both end in
 * mMainView.setCurrentItem, so the view gets the same index whichever side moved.
 */
package com.zr.sxt.controller;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.zr.sxt.R;
import com.zr.sxt.activity.MainActivity;
import com.zr.sxt.activity.fragment.ConsultFragment;
import com.zr.sxt.activity.fragment.FunctionFragment;
import com.zr.sxt.adapter.ViewPagerAdapter;
import com.zr.sxt.view.MainView;

import java.util.ArrayList;
import java.util.List;

/**
 * Joins the main screen's tabs and pages: a tab click shows its page, a page change marks its tab.
 */
public class MainController implements View.OnClickListener, ViewPager.OnPageChangeListener {
    private MainView mMainView;
    private MainActivity mContext;

    public MainController(MainView mainView, MainActivity context) {
        mMainView = mainView;
        mContext = context;
        List<Fragment> fragments = new ArrayList<Fragment>();
        // The order matters: index 0 is FunctionFragment and index 1 is ConsultFragment, matching
        // the indices that the tab clicks use.
        fragments.add(new FunctionFragment());
        fragments.add(new ConsultFragment());
        mMainView.setViewPagerAdapter(new ViewPagerAdapter(mContext.getSupportFragmentManger(), fragments));
    }

    @Override
    public void onClick(View v) {
        // A click from any other view falls through the switch and changes nothing.
        switch (v.getId()) {
            case R.id.tab_function:
                mMainView.setCurrentItem(0);
                break;
            case R.id.tab_consult:
                mMainView.setCurrentItem(1);
                break;
        }
    }

    /**
     * The app holds no conversation list, so there is nothing to sort.
     */
    public void sortConvList() {
    }

    /**
     * Left empty because the interface requires it; only page selection matters here.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        mMainView.setCurrentItem(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
