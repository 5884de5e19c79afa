/*
 * Robolectric tests of the weekly recipes screen, a pager of three weeks. Each week is an
 * expandable list of Monday to Friday with lunch and dinner text and picture slots. The tests also
 * cover enlarging a picture in a popup, reusing rows, and meals with more pictures than slots.
 * Each page's list is fetched through ScheduleCardActivityTest.page.
 */
package com.zr.sxt;

import static com.zr.sxt.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zr.sxt.BeenInfo.ScheduleCardInfo;
import com.zr.sxt.activity.RecipesActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecipesActivityTest {

    /**
     * Opens the screen as the parent account.
     */
    private static RecipesActivity open() throws Exception {
        return open(TestSupport.PARENT, "123456");
    }

    /**
     * Starts the test server and saves and restores the login before building the activity, so the
     * screen finds a logged-in user when it is created.
     */
    private static RecipesActivity open(String mobile, String password) throws Exception {
        TestSupport.server();
        TestSupport.saveLogin(mobile, password);
        TestSupport.restoreLogin();
        return Robolectric.buildActivity(RecipesActivity.class).setup().get();
    }

    @Test
    public void eachWeekShowsMondayToFridayWithItsMeals() throws Exception {
        RecipesActivity activity = open();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.vp_schedule_card);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        // Pages 0, 1 and 2 are expected to be last week, this week and next week, hence the offset
        // of position - 1.
        for (int position = 0; position < 3; position++) {
            Calendar monday = Calendar.getInstance();
            // With Monday as the first day, setting DAY_OF_WEEK to MONDAY stays in the current
            // week even on a Sunday. With a Sunday-first week, a Sunday would jump forward to the
            // next day.
            monday.setFirstDayOfWeek(Calendar.MONDAY);
            // Weeks are shifted before the day is set: for position 0 on a Wednesday, it moves
            // back seven days, then to that week's Monday.
            monday.add(Calendar.WEEK_OF_YEAR, position - 1);
            monday.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
            ExpandableListAdapter days = ScheduleCardActivityTest.page(pager, position).getExpandableListAdapter();
            assertEquals(5, days.getGroupCount());
            for (int i = 0; i < 5; i++) {
                // The five groups' times must be consecutive dates from that Monday, formatted
                // yyyy-MM-dd.
                assertEquals(day.format(monday.getTime()), ((ScheduleCardInfo) days.getGroup(i)).getTime());
                monday.add(Calendar.DATE, 1);
            }
            assertEquals("周一", ((ScheduleCardInfo) days.getGroup(0)).getClassName());
        }

        // Child 1 of this week's list is the row under Monday's expanded group, and child 0 is
        // that group's header.
        View monday = ScheduleCardActivityTest.page(pager, 1).getChildAt(1);
        assertEquals("午餐：米饭 红烧鸡块 青菜", ((TextView) monday.findViewById(R.id.tv_recipes_child_lunch)).getText().toString());
        assertEquals("晚餐：面条", ((TextView) monday.findViewById(R.id.tv_recipes_child_dinner)).getText().toString());
        int[] lunch = {R.id.img_recipes_child_lunch_1, R.id.img_recipes_child_lunch_2, R.id.img_recipes_child_lunch_3,
                R.id.img_recipes_child_lunch_4, R.id.img_recipes_child_lunch_5, R.id.img_recipes_child_lunch_6};
        for (int i = 0; i < lunch.length; i++) {
            // Monday's lunch has two pictures, so the first two of six slots show and the rest are
            // gone; dinner has one picture out of three slots.
            assertEquals(i < 2 ? View.VISIBLE : View.GONE, monday.findViewById(lunch[i]).getVisibility());
        }
        int[] dinner = {R.id.img_recipes_child_dinner_1, R.id.img_recipes_child_dinner_2, R.id.img_recipes_child_dinner_3};
        for (int i = 0; i < dinner.length; i++) {
            assertEquals(i < 1 ? View.VISIBLE : View.GONE, monday.findViewById(dinner[i]).getVisibility());
        }
    }

    @Test
    public void tappingAnImageEnlargesItUntilThePopupIsTapped() throws Exception {
        RecipesActivity activity = open();
        ExpandableListView list = ScheduleCardActivityTest.page((ViewPager) activity.findViewById(R.id.vp_schedule_card), 1);
        // Tapping the first lunch picture opens a popup, and tapping the popup's image must close
        // it.
        list.getChildAt(1).findViewById(R.id.img_recipes_child_lunch_1).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.img_pop_match).performClick();
        // Gives the dismissal a turn to run before the check.
        waitFor(() -> true);
        assertFalse(popup.isShowing());
    }

    @Test
    public void aReusedRowShowsOnlyItsOwnDaysPictures() throws Exception {
        RecipesActivity activity = open();
        ExpandableListView list = ScheduleCardActivityTest.page((ViewPager) activity.findViewById(R.id.vp_schedule_card), 1);
        // A settled layout, as on a device, so the list keeps the folded day's row to reuse.
        list.requestLayout();
        waitFor(() -> true);
        // Tapping group 0 folds Monday. Position 1 is then Tuesday's header, and tapping it
        // unfolds Tuesday, whose row can reuse Monday's view.
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        waitFor(() -> true);
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        waitFor(() -> true);
        View tuesday = list.getChildAt(2);
        // Tuesday has one lunch picture and no dinner picture, so slots that showed Monday's
        // pictures must be hidden again.
        assertEquals("午餐：米饭 清蒸鱼", ((TextView) tuesday.findViewById(R.id.tv_recipes_child_lunch)).getText().toString());
        assertEquals(View.VISIBLE, tuesday.findViewById(R.id.img_recipes_child_lunch_1).getVisibility());
        assertEquals(View.GONE, tuesday.findViewById(R.id.img_recipes_child_lunch_2).getVisibility());
        assertEquals(View.GONE, tuesday.findViewById(R.id.img_recipes_child_dinner_1).getVisibility());
    }

    @Test
    public void aMealWithMorePicturesThanSlotsShowsTheFirstOnes() throws Exception {
        // The teacher account's data gives Monday more pictures than slots.
        RecipesActivity activity = open(TestSupport.TEACHER, "654321");
        View monday = ScheduleCardActivityTest.page((ViewPager) activity.findViewById(R.id.vp_schedule_card), 1).getChildAt(1);
        // The last slot of each meal must be visible, meaning the first six lunch and first three
        // dinner pictures fill every slot.
        assertEquals(View.VISIBLE, monday.findViewById(R.id.img_recipes_child_lunch_6).getVisibility());
        assertEquals(View.VISIBLE, monday.findViewById(R.id.img_recipes_child_dinner_3).getVisibility());
    }
}
