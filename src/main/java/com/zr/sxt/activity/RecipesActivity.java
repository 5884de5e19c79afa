/*
 * Hosts three recipe fragments in a ViewPager, with a three-button radio group kept in step in
 * both directions. Checking a button moves the pager to page 0, 1 or 2, and selecting a page
 * checks the matching button. The screen opens on the middle page.
 */
package com.zr.sxt.activity;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zr.sxt.R;
import com.zr.sxt.activity.fragment.RecipesCenterFragment;
import com.zr.sxt.activity.fragment.RecipesLeftFragment;
import com.zr.sxt.activity.fragment.RecipesRightFragment;
import com.zr.sxt.adapter.ViewPagerAdapter;
import com.zr.sxt.beans.submitInfo.GetRouteParameter;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the pager's listener in initView. Only onPageSelected does work; the scroll
 * callbacks are left empty.
 */
public class RecipesActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    private ViewPager mViewPager;
    private List<Fragment> mFragmentList;

    private RadioButton rdoLeft;
    private RadioButton rdoConter;
    private RadioButton rdoRight;
    private GetRouteParameter mGetRouteParameter;
    String mString;
    Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_card);
        initView();
    }

    private void initView(){
        ((TextView) findViewById(R.id.tv_title_title)).setText("每日食谱");
        findViewById(R.id.tv_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The order of this list fixes the page positions: left is 0, centre 1 and right 2,
        // matching the indices used by both switch statements.
        mFragmentList = new ArrayList<>();
        mFragmentList.add(new RecipesLeftFragment());
        mFragmentList.add(new RecipesCenterFragment());
        mFragmentList.add(new RecipesRightFragment());
        mViewPager = (ViewPager) findViewById(R.id.vp_schedule_card);
        mViewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), mFragmentList));
        mViewPager.setOnPageChangeListener(this);

        rdoLeft = (RadioButton) findViewById(R.id.rdo_choose_week_left);
        rdoConter = (RadioButton) findViewById(R.id.rdo_choose_week_centre);
        rdoRight = (RadioButton) findViewById(R.id.rdo_choose_week_right);

        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.rdg_choose_week);
        // The two listeners trigger each other, but the loop stops: moving to the page already
        // shown, or checking the button already checked, fires no further event.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rdo_choose_week_left:
                        mViewPager.setCurrentItem(0);
                        break;
                    case R.id.rdo_choose_week_centre:
                        mViewPager.setCurrentItem(1);
                        break;
                    case R.id.rdo_choose_week_right:
                        mViewPager.setCurrentItem(2);
                        break;
                }
            }
        });
        // Set after both listeners are attached, so the page change away from the default page 0
        // also checks the centre button.
        mViewPager.setCurrentItem(1);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }



    /**
     * Positions outside 0 to 2 are ignored; with three fragments none occur.
     */
    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                rdoLeft.setChecked(true);
                break;
            case 1:
                rdoConter.setChecked(true);
                break;
            case 2:
                rdoRight.setChecked(true);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
