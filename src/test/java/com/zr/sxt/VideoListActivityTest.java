/*
 * Robolectric tests of the camera list. open saves and restores a login, as the timetable tests
 * do, and builds VideoListActivity, whose list shows the cameras of the login's campus, the
 * teacher's when both are set. Clicking a camera opens the web screen on its page. The last test
 * checks that the location screen shows its title and that its back view finishes it.
 */
package com.zr.sxt;

import static com.zr.sxt.TestSupport.latestToast;
import static com.zr.sxt.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.zr.sxt.activity.VideoListActivity;
import com.zr.sxt.activity.WebMKActivity;
import com.zr.sxt.location.activity.MapPickerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoListActivityTest {
    private String base;

    @Before
    public void setUp() throws Exception {
        base = "http://" + TestSupport.server().baseUrl();
    }

    private static ListView open(String loginContent) throws Exception {
        TestSupport.saveLoginJson(loginContent);
        TestSupport.restoreLogin();
        VideoListActivity activity = Robolectric.buildActivity(VideoListActivity.class).setup().get();
        return (ListView) activity.findViewById(R.id.list_video);
    }

    /**
     * Reads laid-out child views, so it is only used after waitFor has seen the expected row
     * count.
     */
    private static String name(ListView cameras, int position) {
        return ((TextView) cameras.getChildAt(position).findViewById(R.id.tv_video_item_name)).getText().toString();
    }

    @Test
    public void listsTheCampusCamerasAndOpensOne() throws Exception {
        ListView cameras = open("{\"patriarch\":{\"mobileNumber\":\"1\",\"campusId\":\"campus1\",\"children\":[]}}");
        waitFor(() -> cameras.getChildCount() == 2);
        assertEquals("校门口", name(cameras, 0));
        assertEquals("操场", name(cameras, 1));

        // Clicking the second camera starts WebMKActivity with URL set to base +
        // "pages/playground"; the list's context is the activity that started it.
        cameras.getChildAt(1).performClick();
        Intent intent = shadowOf((android.app.Activity) cameras.getContext()).getNextStartedActivity();
        assertEquals(WebMKActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(base + "pages/playground", intent.getStringExtra("URL"));
    }

    @Test
    public void theTeachersCampusWinsAndAnUnknownOneShowsTheMessage() throws Exception {
        ListView cameras = open("{\"patriarch\":{\"mobileNumber\":\"1\",\"campusId\":\"campus1\",\"children\":[]},"
                + "\"teacher\":{\"mobileNumber\":\"2\",\"campusId\":\"campus2\"}}");
        waitFor(() -> cameras.getChildCount() == 1);
        assertEquals("教室一", name(cameras, 0));

        // A second screen with an unknown campus; only its toast is checked.
        open("{\"teacher\":{\"mobileNumber\":\"2\",\"campusId\":\"nowhere\"}}");
        waitFor(() -> "校区不存在".equals(latestToast()));
    }

    @Test
    public void locationOpensWithItsTitleAndBack() {
        MapPickerActivity activity = Robolectric.buildActivity(MapPickerActivity.class).setup().get();
        assertEquals("定位", ((TextView) activity.findViewById(R.id.tv_title_title)).getText().toString());
        activity.findViewById(R.id.tv_title_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
