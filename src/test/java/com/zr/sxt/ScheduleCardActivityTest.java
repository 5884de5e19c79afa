/*
 * Robolectric tests of the weekly timetable screen. open saves a login in the server's answer
 * shape, restores it into JGApplication.mLoginUserInfo as MainActivity would, and builds
 * ScheduleCardActivity; the campus id in that login decides which timetable the server sends. page
 * pulls a pager fragment's ExpandableListView and waits until rows are laid out. The tests cover
 * the three week pages, the radios kept in step with the pager, folding a day, the teacher's
 * campus winning over the parent's, period names in Chinese numerals, and error toasts.
 */
package com.zr.sxt;

import static com.zr.sxt.TestSupport.latestToast;
import static com.zr.sxt.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zr.sxt.BeenInfo.ScheduleCardInfo;
import com.zr.sxt.activity.ScheduleCardActivity;
import com.zr.sxt.adapter.ScheduleCardExListViewAdapter;
import com.zr.sxt.adapter.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScheduleCardActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
    }

    private static ScheduleCardActivity open(String loginContent) throws Exception {
        TestSupport.saveLoginJson(loginContent);
        TestSupport.restoreLogin();
        return Robolectric.buildActivity(ScheduleCardActivity.class).setup().get();
    }

    /**
     * Takes the fragment the ViewPagerAdapter holds at position, whose view must already exist,
     * then waits until the list has an adapter and at least one laid-out row, since the timetable
     * arrives through the main looper.
     */
    static ExpandableListView page(ViewPager pager, int position) throws Exception {
        View view = ((ViewPagerAdapter) pager.getAdapter()).getItem(position).getView();
        ExpandableListView list = (ExpandableListView) view.findViewById(R.id.exl_schedule_card_fragment);
        waitFor(() -> list.getExpandableListAdapter() != null && list.getChildCount() > 0);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * A parent on campus1 with one child and no teacher part.
     */
    private static final String PARENT = "{\"patriarch\":{\"mobileNumber\":\"1\",\"campusId\":\"campus1\",\"children\":[{\"id\":\"stu1\",\"name\":\"张小明\"}]}}";

    @Test
    public void weeksShowTheirDaysAndPeriods() throws Exception {
        ScheduleCardActivity activity = open(PARENT);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.vp_schedule_card);
        // Three pages, and the middle one, index 1, is shown first with the centre radio checked.
        assertEquals(1, pager.getCurrentItem());
        assertTrue(((RadioButton) activity.findViewById(R.id.rdo_choose_week_centre)).isChecked());

        for (int position = 0; position < 3; position++) {
            ExpandableListView list = page(pager, position);
            // Every week has five day groups, Monday 周一 to Friday 周五, and only Monday starts
            // expanded.
            assertEquals(5, list.getExpandableListAdapter().getGroupCount());
            assertEquals("周一", ((ScheduleCardInfo) list.getExpandableListAdapter().getGroup(0)).getClassName());
            assertEquals("周五", ((ScheduleCardInfo) list.getExpandableListAdapter().getGroup(4)).getClassName());
            assertTrue(list.isGroupExpanded(0));
            assertFalse(list.isGroupExpanded(1));
        }
        // Child view 1 is the first period: view 0 is the expanded Monday header, and its period
        // rows follow it in list order.
        View firstPeriod = page(pager, 1).getChildAt(1);
        assertEquals("1", text(firstPeriod, R.id.tv_schedule_child_item_num));
        assertEquals("第一节：", text(firstPeriod, R.id.tv_schedule_child_item_dijijie));
        assertEquals("语文", text(firstPeriod, R.id.tv_schedule_child_item_class));
        assertEquals("08:30-09:10", text(firstPeriod, R.id.tv_schedule_child_item_time));
    }

    @Test
    public void radiosAndPagerFollowEachOther() throws Exception {
        ScheduleCardActivity activity = open(PARENT);
        // Checking the left radio moves the pager to page 0, and moving the pager to page 2 checks
        // the right radio, so the link runs both ways.
        ViewPager pager = (ViewPager) activity.findViewById(R.id.vp_schedule_card);
        ((RadioButton) activity.findViewById(R.id.rdo_choose_week_left)).setChecked(true);
        assertEquals(0, pager.getCurrentItem());
        pager.setCurrentItem(2);
        assertTrue(((RadioButton) activity.findViewById(R.id.rdo_choose_week_right)).isChecked());
    }

    @Test
    public void tappingADayFoldsAndUnfoldsItAndTurnsItsArrow() throws Exception {
        ScheduleCardActivity activity = open(PARENT);
        ExpandableListView list = page((ViewPager) activity.findViewById(R.id.vp_schedule_card), 1);
        // An expanded day shows the up arrow, a folded one the down arrow.
        assertEquals(R.drawable.icon_up, arrow(list));
        // Clicks the Monday header at list position 0; waitFor(() -> true) then idles the looper
        // once so the fold and the redraw run.
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        waitFor(() -> true);
        assertFalse(list.isGroupExpanded(0));
        assertEquals(R.drawable.icon_down, arrow(list));
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        waitFor(() -> true);
        assertTrue(list.isGroupExpanded(0));
        assertEquals(R.drawable.icon_up, arrow(list));
    }

    /**
     * Gives the resource id the first row's indicator drawable was created from; that row is
     * always the Monday header.
     */
    private static int arrow(ExpandableListView list) {
        ImageView arrow = (ImageView) list.getChildAt(0).findViewById(R.id.iv_indicator);
        return shadowOf(arrow.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theTeachersCampusWinsWhenBothAreSet() throws Exception {
        // Both a parent on campus1 and a teacher on campus2; the first period reads 播音主持 rather
        // than campus1's 语文, so campus2's timetable was fetched.
        ScheduleCardActivity activity = open("{\"patriarch\":{\"mobileNumber\":\"1\",\"campusId\":\"campus1\",\"children\":[]},"
                + "\"teacher\":{\"mobileNumber\":\"2\",\"campusId\":\"campus2\"}}");
        View firstPeriod = page((ViewPager) activity.findViewById(R.id.vp_schedule_card), 1).getChildAt(1);
        assertEquals("播音主持", text(firstPeriod, R.id.tv_schedule_child_item_class));
    }

    @Test
    public void periodsAreNamedInChineseNumerals() {
        // Created but not set up: the adapter only needs a context to inflate rows.
        ScheduleCardActivity activity = Robolectric.buildActivity(ScheduleCardActivity.class).get();
        List<ScheduleCardInfo> periods = new ArrayList<>();
        // Twenty-five periods, so child positions 0 to 24 exist.
        for (int i = 0; i < 25; i++) {
            periods.add(new ScheduleCardInfo("课", "时间"));
        }
        ScheduleCardExListViewAdapter adapter = new ScheduleCardExListViewAdapter(activity,
                Collections.singletonList(new ScheduleCardInfo("周一", "")), Collections.singletonList(periods));
        LinearLayout parent = new LinearLayout(activity);
        // Each pair is a period number and its expected numeral: 10 is 十 rather than 一十, 11 is 十一,
        // 20 is 二十, 25 is 二十五.
        String[][] expected = {{"1", "一"}, {"10", "十"}, {"11", "十一"}, {"20", "二十"}, {"25", "二十五"}};
        for (String[] period : expected) {
            // The child position is the number minus one, e.g. 25 gives 24; a null convertView
            // asks for a newly inflated row.
            View row = adapter.getChildView(0, Integer.parseInt(period[0]) - 1, false, null, parent);
            assertEquals("第" + period[1] + "节：", text(row, R.id.tv_schedule_child_item_dijijie));
        }
    }

    @Test
    public void unknownCampusShowsTheServersMessageAndFailureAToast() throws Exception {
        // An unknown campus id; the toast shows the server's own message.
        open("{\"teacher\":{\"mobileNumber\":\"2\",\"campusId\":\"nowhere\"}}");
        waitFor(() -> "校区不存在".equals(latestToast()));
        // noServer binds a free port and closes it at once, so connections are refused and the app
        // falls back to its load-failure toast.
        TestSupport.noServer();
        open(PARENT);
        waitFor(() -> latestToast().startsWith("数据加载失败..."));
    }
}
