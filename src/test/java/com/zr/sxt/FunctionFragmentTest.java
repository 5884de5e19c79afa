/*
 * Robolectric tests of the main screen's function page against a local test server. They cover the
 * banners, the child chooser, the function tiles, the health-check and parent-only rules, and the
 * campus web tab. Each test saves a login, starts MainActivity and waits on conditions through
 * TestSupport.waitFor. Results are read from started intents, toasts and the SharedProvider cache.
 */
package com.zr.sxt;

import static com.zr.sxt.TestSupport.latestToast;
import static com.zr.sxt.TestSupport.shared;
import static com.zr.sxt.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zr.sxt.activity.MainActivity;
import com.zr.sxt.activity.RecipesActivity;
import com.zr.sxt.activity.RecordActivity;
import com.zr.sxt.activity.ScheduleCardActivity;
import com.zr.sxt.activity.VideoListActivity;
import com.zr.sxt.activity.WebMKActivity;
import com.zr.sxt.location.activity.MapPickerActivity;
import com.zr.sxt.utils.SharedProvider;
import com.zr.sxt.view.CarouselView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FunctionFragmentTest {
    /**
     * Address prefix of the test server; expected page addresses are built by appending paths to
     * it.
     */
    private String base;

    @Before
    public void setUp() throws Exception {
        base = "http://" + TestSupport.server().baseUrl();
    }

    /**
     * Returns only once the health, news and campus addresses are all cached, so tests that click
     * tiles or tabs do not race the start-up requests.
     */
    private MainActivity startMain(String mobile, String password) throws Exception {
        TestSupport.saveLogin(mobile, password);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> shared(SharedProvider.HELTH_URL) != null && shared(SharedProvider.NEWS_URL) != null
                && shared(SharedProvider.ZX_URL) != null);
        return main;
    }

    /**
     * Returns the next activity intent Robolectric recorded after the click, or null when the
     * click started nothing.
     */
    private static Intent clickAndGetStarted(MainActivity main, int id) {
        main.findViewById(id).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    private static void assertOpened(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void bannersShowTheirImagesAndOpenTheirOwnPages() throws Exception {
        MainActivity main = startMain(TestSupport.PARENT, "123456");
        CarouselView carousel = (CarouselView) main.findViewById(R.id.CarouselView);
        // The carousel's first child is its internal ViewPager.
        ViewPager pages = (ViewPager) carousel.getChildAt(0);
        waitFor(() -> pages.getAdapter() != null && pages.getChildCount() > 0);
        assertEquals(3, pages.getAdapter().getCount());

        Set<String> opened = new HashSet<>();
        // Only pages 0 and 2 are visited. The pager keeps neighbouring pages as children, so the
        // children present at these two positions together cover all three banners, and the set
        // drops repeats.
        for (int position : new int[]{0, 2}) {
            pages.setCurrentItem(position, false);
            // Waiting on a condition that is already true gives pending main-thread work a turn
            // before the children are read.
            waitFor(() -> true);
            for (int i = 0; i < pages.getChildCount(); i++) {
                ImageView banner = (ImageView) pages.getChildAt(i);
                // Each banner is clicked only after its image has loaded.
                waitFor(() -> banner.getDrawable() != null);
                banner.performClick();
                Intent intent = shadowOf(main).getNextStartedActivity();
                assertOpened(WebMKActivity.class, intent);
                opened.add(intent.getStringExtra("URL"));
            }
        }
        // Each banner must open its own page, so three distinct addresses have to be collected.
        Set<String> expected = new HashSet<>();
        for (String page : new String[]{"banner1", "banner2", "banner3"}) {
            expected.add(base + "pages/" + page);
        }
        assertEquals(expected, opened);
    }

    @Test
    public void bannerErrorShowsTheServersMessage() throws Exception {
        TestSupport.saveLogin(TestSupport.PARENT, "123456");
        // With the failing server, the banner request gets an error. The test expects its message
        // as a toast and a carousel left without an adapter.
        TestSupport.failingServer();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> TestSupport.SERVER_DOWN.equals(latestToast()));
        // Settling rules out a null adapter that only reflects a request still in flight.
        TestSupport.settle();
        ViewPager pages = (ViewPager) ((CarouselView) main.findViewById(R.id.CarouselView)).getChildAt(0);
        assertNull(pages.getAdapter());
    }

    @Test
    public void choosingAnotherChildShowsAndLoadsIt() throws Exception {
        MainActivity main = startMain(TestSupport.PARENT, "123456");
        // Waits for the first child's details to be cached before reading the name label.
        waitFor(() -> shared(SharedProvider.USER_INFO_JSON) != null);
        TextView name = (TextView) main.findViewById(R.id.tv_Name);
        assertEquals(View.VISIBLE, name.getVisibility());
        assertEquals("张小明", name.getText().toString());

        name.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog lists the parent's children in order, so item 1 is the second child.
        assertEquals("张小明", dialog.getListView().getAdapter().getItem(0));
        assertEquals("李小红", dialog.getListView().getAdapter().getItem(1));
        shadowOf(dialog).clickOnItem(1);
        // The pick is confirmed with the positive button. After that, both the label and the
        // cached details must switch to the second child, stu2.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !dialog.isShowing());
        assertEquals("李小红", name.getText().toString());
        waitFor(() -> shared(SharedProvider.USER_INFO_JSON).contains("\"id\":\"stu2\""));
    }

    @Test
    public void teacherSeesNoChildName() throws Exception {
        MainActivity main = startMain(TestSupport.TEACHER, "654321");
        assertEquals(View.GONE, main.findViewById(R.id.tv_Name).getVisibility());
    }

    @Test
    public void imageBroadcastReloadsTheChosenChild() throws Exception {
        MainActivity main = startMain(TestSupport.PARENT, "123456");
        waitFor(() -> shared(SharedProvider.USER_INFO_JSON) != null);
        // Clearing the cache makes the later wait prove that the broadcast caused a fresh load,
        // not the earlier one.
        SharedProvider.saveSharedValue(main, SharedProvider.USER_INFO_JSON, "");
        main.sendBroadcast(new Intent("broadcast_img"));
        // The reload is for the child already chosen, stu1.
        waitFor(() -> shared(SharedProvider.USER_INFO_JSON).contains("\"id\":\"stu1\""));
    }

    @Test
    public void tilesOpenTheirScreensForAParent() throws Exception {
        MainActivity main = startMain(TestSupport.PARENT, "123456");
        // Each of a parent's tiles opens a screen. News and health go to the web screen, with
        // their address in the URL extra.
        waitFor(() -> shared(SharedProvider.USER_INFO_JSON) != null);
        assertOpened(VideoListActivity.class, clickAndGetStarted(main, R.id.lin_function_video));
        assertOpened(ScheduleCardActivity.class, clickAndGetStarted(main, R.id.lin_function_kcb));
        assertOpened(RecipesActivity.class, clickAndGetStarted(main, R.id.lin_function_sp));
        assertOpened(RecordActivity.class, clickAndGetStarted(main, R.id.lin_function_record));
        assertOpened(MapPickerActivity.class, clickAndGetStarted(main, R.id.lin_function_loction));

        Intent news = clickAndGetStarted(main, R.id.lin_function_tongzhi);
        assertOpened(WebMKActivity.class, news);
        assertEquals(base + "pages/news", news.getStringExtra("URL"));
        Intent health = clickAndGetStarted(main, R.id.lin_function_tijian);
        assertOpened(WebMKActivity.class, health);
        // The cached health address holds a {0} placeholder that is filled with the chosen child's
        // id, giving pages/health?studentId=stu1.
        assertEquals(base + "pages/health?studentId=stu1", health.getStringExtra("URL"));
    }

    @Test
    public void checkupWithoutTheChildsDetailsOpensNothing() throws Exception {
        // A saved login whose only child the server reports as missing, so no child details get
        // cached.
        TestSupport.saveLoginJson("{\"patriarch\":{\"mobileNumber\":\"1\",\"campusId\":\"campus1\","
                + "\"children\":[{\"id\":\"stu9\",\"name\":\"王小刚\"}]}}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> "学生不存在".equals(latestToast()));
        // Without cached details, the checkup tile starts nothing and shows a failure toast
        // instead.
        assertNull(clickAndGetStarted(main, R.id.lin_function_tijian));
        assertEquals("数据获取失败", latestToast());
    }

    @Test
    public void parentOnlyTilesTellATeacherSo() throws Exception {
        MainActivity main = startMain(TestSupport.TEACHER, "654321");
        // Record, location and checkup must each refuse a teacher with the same toast and start no
        // screen.
        for (int id : new int[]{R.id.lin_function_record, R.id.lin_function_loction, R.id.lin_function_tijian}) {
            // Resetting per tile makes each assertion see only that tile's toast.
            ShadowToast.reset();
            assertNull(clickAndGetStarted(main, id));
            assertEquals("该功能只有家长账号才能使用", latestToast());
        }
    }

    @Test
    public void campusTabLoadsTheSavedAddressOnTheFirstStartAndGoesBack() throws Exception {
        // Confirms a first start: no campus address is cached before MainActivity runs.
        assertNull(shared(SharedProvider.ZX_URL));
        MainActivity main = startMain(TestSupport.PARENT, "123456");
        WebView web = (WebView) main.findViewById(R.id.webview);
        main.findViewById(R.id.tab_consult).performClick();
        // Selecting the campus tab loads the address cached during start-up into the WebView.
        assertEquals(base + "pages/campus", shadowOf(web).getLastLoadedUrl());

        main.findViewById(R.id.tv_title_back).performClick();
        // With no history, the back title must not call goBack. Once the shadow reports history,
        // one click calls it exactly once.
        assertEquals(0, shadowOf(web).getGoBackInvocations());
        shadowOf(web).setCanGoBack(true);
        main.findViewById(R.id.tv_title_back).performClick();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
    }
}
