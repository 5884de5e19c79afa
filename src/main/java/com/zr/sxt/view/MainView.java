/*
 * Binds a MyViewPager and two tab labels found in its own layout, and passes one click listener to
 * both tabs and one page listener to the pager. initModule must run after inflation and before the
 * other methods, which all use the fields it sets.
 */
package com.zr.sxt.view;

import android.content.Context;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zr.sxt.R;

/**
 * The main screen: the pages above, the function and campus tabs below.
 */
public class MainView extends LinearLayout {
    private MyViewPager mViewPager;
    private TextView[] mTabs;

    public MainView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initModule() {
        mViewPager = (MyViewPager) findViewById(R.id.main_viewpager);
        mTabs = new TextView[]{(TextView) findViewById(R.id.tab_function), (TextView) findViewById(R.id.tab_consult)};
        // The first tab starts selected, matching the pager's first page.
        mTabs[0].setSelected(true);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        for (TextView tab : mTabs) {
            tab.setOnClickListener(listener);
        }
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mViewPager.setOnPageChangeListener(listener);
    }

    public void setViewPagerAdapter(FragmentPagerAdapter adapter) {
        mViewPager.setAdapter(adapter);
    }

    public void setCurrentItem(int index) {
        // The switch happens without animation, and only the tab at the same index is selected:
        // index 1 selects the second tab and clears the first.
        mViewPager.setCurrentItem(index, false);
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setSelected(i == index);
        }
    }
}
