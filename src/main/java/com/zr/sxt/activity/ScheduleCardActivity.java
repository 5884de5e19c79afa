/*
 * Shows three schedule fragments in a swipeable pager, with a three-button radio group acting as
 * tabs above it. The pager and the radio group are kept in step both ways: checking a button moves
 * the pager to the matching index, and settling on a page checks the matching button through
 * onPageSelected. Indexes 0, 1 and 2 pair the left, centre and right fragments with the left,
 * centre and right buttons, so the list order and both switches must stay aligned. The centre page
 * is shown first.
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
import com.zr.sxt.activity.fragment.ScheduleCardLeftFragment;
import com.zr.sxt.activity.fragment.ScheduleCardRightFragment;
import com.zr.sxt.activity.fragment.ScheduleCardcenterFragment;
import com.zr.sxt.adapter.ViewPagerAdapter;
import com.zr.sxt.beans.submitInfo.GetRouteParameter;

import java.util.ArrayList;
import java.util.List;

public class ScheduleCardActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    private ViewPager mViewPager;
    /**
     * Pager pages in index order: position 0 is the left fragment, 1 the centre and 2 the right,
     * matching both switch statements below.
     */
    private List<Fragment> mFragmentList;
    private RadioButton rdoLeft, rdoConter, rdoRight;
    private List<String> mList = new ArrayList<>();
    String mString;
    Gson gson = new Gson();
    private GetRouteParameter mGetRouteParameter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_card);
        initView();
    }

    private void initView() {
        TextView mTitle = (TextView) findViewById(R.id.tv_title_title);
        mTitle.setText("课程安排");
        findViewById(R.id.tv_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mFragmentList = new ArrayList<Fragment>();
        mFragmentList.add(new ScheduleCardLeftFragment());
        mFragmentList.add(new ScheduleCardcenterFragment());
        mFragmentList.add(new ScheduleCardRightFragment());

        mViewPager = (ViewPager) findViewById(R.id.vp_schedule_card);
        mViewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), mFragmentList));
        mViewPager.setOnPageChangeListener(this);

        rdoLeft = (RadioButton) findViewById(R.id.rdo_choose_week_left);
        rdoConter = (RadioButton) findViewById(R.id.rdo_choose_week_centre);
        rdoRight = (RadioButton) findViewById(R.id.rdo_choose_week_right);
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.rdg_choose_week);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Moving the pager here fires onPageSelected, which checks the same button again;
                // checking an already checked button changes nothing, so the two listeners do not
                // loop.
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
                    default:
                        break;
                }
            }
        });

        // Opens on the centre fragment. The radio fields and the group listener are set up before
        // this call, so the page-selected callback it triggers can check the centre button.
        mViewPager.setCurrentItem(1);

    }
    /**
     * Scroll progress is not needed, because only the settled page matters for syncing the tabs.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Maps the settled page back to its radio button, the reverse of the switch in the group
        // listener; any other position leaves the check unchanged.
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
            default:
                break;
        }
    }


    /**
     * Scroll state is ignored for the same reason as scroll progress.
     */
    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
