/*
 * Robolectric tests of MainActivity's start-up and navigation. They cover the jump to the login
 * screen when no login is saved, restoring a parent or teacher login, and caching the chosen
 * child's details and the page addresses. They also cover server errors, the tabs, the double back
 * press and logout. Results are read from the SharedProvider cache, the push alias, broadcasts,
 * toasts and started intents.
 */
package com.zr.sxt;

import static com.zr.sxt.TestSupport.latestToast;
import static com.zr.sxt.TestSupport.shared;
import static com.zr.sxt.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.zr.sxt.activity.LoginActivity;
import com.zr.sxt.activity.MainActivity;
import com.zr.sxt.activity.MeActivity;
import com.zr.sxt.application.JGApplication;
import com.zr.sxt.utils.SharePreferenceManager;
import com.zr.sxt.utils.SharedProvider;

import java.security.Permission;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Waits until all three page addresses are cached, so later steps do not race the start-up
     * requests.
     */
    private MainActivity startMain() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> shared(SharedProvider.HELTH_URL) != null && shared(SharedProvider.NEWS_URL) != null
                && shared(SharedProvider.ZX_URL) != null);
        return main;
    }

    /**
     * Reads the value under JPushInterface.KEY_ALIAS in the JPushInterface.PREFS preferences; null
     * when absent.
     */
    private String alias() {
        return app.getSharedPreferences(JPushInterface.PREFS, 0).getString(JPushInterface.KEY_ALIAS, null);
    }

    private void assertOpened(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void withoutASavedLoginTheLoginScreenOpens() {
        // Only create runs: with no saved login, the activity must finish itself and start the
        // login screen during onCreate.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().get();
        assertTrue(main.isFinishing());
        assertOpened(LoginActivity.class, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void parentLoginRestoresTheUserAndCachesTheChildAndAddresses() throws Exception {
        TestSupport.saveLogin(TestSupport.PARENT, "123456");
        startMain();
        waitFor(() -> shared(SharedProvider.USER_INFO_JSON) != null);
        // The restored login must land in JGApplication.mLoginUserInfo, and the parent's number
        // must become the alias.
        assertEquals(TestSupport.PARENT, JGApplication.mLoginUserInfo.getContent().patriarch.mobileNumber);
        assertEquals(TestSupport.PARENT, alias());
        assertTrue(shared(SharedProvider.USER_INFO_JSON).contains("\"id\":\"stu1\""));
        boolean sent = false;
        // The update broadcast may be among others, so every recorded broadcast is checked.
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            sent |= "com.broadcast.UPDATE_USERINFO".equals(intent.getAction());
        }
        assertTrue(sent);
        String base = "http://" + TestSupport.server().baseUrl();
        assertEquals(base + "pages/campus", shared(SharedProvider.ZX_URL));
        assertEquals(base + "pages/news", shared(SharedProvider.NEWS_URL));
        // The health address keeps a {0} placeholder for the child's id, which is filled in when
        // the tile opens it.
        assertEquals(base + "pages/health?studentId={0}", shared(SharedProvider.HELTH_URL));
    }

    @Test
    public void theChosenChildsDetailsAreLoaded() throws Exception {
        TestSupport.saveLogin(TestSupport.PARENT, "123456");
        // Choosing index 1 before start-up makes the detail request ask for the second child,
        // stu2.
        JGApplication.LoginUserItem = 1;
        startMain();
        waitFor(() -> shared(SharedProvider.USER_INFO_JSON) != null);
        assertTrue(shared(SharedProvider.USER_INFO_JSON).contains("\"id\":\"stu2\""));
    }

    @Test
    public void teacherGetsTheAliasAndNoChildRequest() throws Exception {
        TestSupport.saveLogin(TestSupport.TEACHER, "654321");
        startMain();
        // Settling first lets any child request finish, so the null cache shows that none was made
        // for a teacher.
        TestSupport.settle();
        assertEquals(TestSupport.TEACHER, alias());
        assertNull(shared(SharedProvider.USER_INFO_JSON));
    }

    @Test
    public void parentWithoutAChildIsToldSo() throws Exception {
        TestSupport.saveLogin(TestSupport.PARENT_NO_CHILD, "123456");
        // Only create runs, and the message is expected at once, with no waiting.
        Robolectric.buildActivity(MainActivity.class).create();
        assertEquals("该家长没有学生绑定", latestToast());
        // Settling ensures that no late child request fills the cache after the check.
        TestSupport.settle();
        assertNull(shared(SharedProvider.USER_INFO_JSON));
    }

    @Test
    public void otherCodesShowTheServersMessage() throws Exception {
        TestSupport.saveLogin(TestSupport.PARENT, "123456");
        // With the failing server, every start-up request gets an error, and none of the three
        // addresses may be cached once things settle.
        TestSupport.failingServer();
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> TestSupport.SERVER_DOWN.equals(latestToast()));
        TestSupport.settle();
        assertNull(shared(SharedProvider.ZX_URL));
        assertNull(shared(SharedProvider.NEWS_URL));
        assertNull(shared(SharedProvider.HELTH_URL));

        // Restores a working server, then saves a login whose only child the server reports as
        // missing, so the server's own message is shown.
        TestSupport.server();
        TestSupport.saveLoginJson("{\"patriarch\":{\"mobileNumber\":\"1\",\"campusId\":\"campus1\",\"children\":[{\"id\":\"nobody\",\"name\":\"无\"}]}}");
        Robolectric.buildActivity(MainActivity.class).create();
        waitFor(() -> "学生不存在".equals(latestToast()));
    }

    @Test
    public void tabsAndPagesFollowEachOther() throws Exception {
        TestSupport.saveLogin(TestSupport.PARENT, "123456");
        MainActivity main = startMain();
        ViewPager pager = (ViewPager) main.findViewById(R.id.main_viewpager);
        TextView function = (TextView) main.findViewById(R.id.tab_function);
        TextView consult = (TextView) main.findViewById(R.id.tab_consult);
        assertTrue(function.isSelected());

        // A tab click moves the pager and a pager move changes the tab selection, so the two stay
        // in step both ways.
        consult.performClick();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(consult.isSelected());
        assertFalse(function.isSelected());

        pager.setCurrentItem(0);
        assertTrue(function.isSelected());
        assertFalse(consult.isSelected());
    }

    @Test
    public void backTwiceWithinTwoSecondsEndsTheApp() throws Exception {
        TestSupport.saveLogin(TestSupport.PARENT, "123456");
        MainActivity main = startMain();
        // The first back press only shows a warning toast.
        pressBack(main);
        assertEquals("再按一次退出程序", latestToast());
        // A security manager that throws on System.exit turns the app's exit into a catchable
        // exception, so the JVM keeps running. checkPermission is overridden to allow everything
        // else, including restoring the previous manager.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit");
            }

            @Override
            public void checkPermission(Permission permission) {
            }
        });
        try {
            pressBack(main);
            // Reached only if the second press did not call System.exit.
            fail("the app did not end");
        } catch (SecurityException expected) {
        } finally {
            // Restored in finally, so later tests run without the throwing manager.
            System.setSecurityManager(previous);
        }
    }

    private static void pressBack(MainActivity main) {
        // Sends both the down and the up event, as a real key press does.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void meShowsTheNumberAndLogoutAsksToLogInAgain() throws Exception {
        TestSupport.saveLogin(TestSupport.PARENT, "123456");
        MainActivity main = startMain();
        main.findViewById(R.id.img_function_me).performClick();
        Intent me = shadowOf(main).getNextStartedActivity();
        assertOpened(MeActivity.class, me);

        // The intent from the main screen is passed on, so MeActivity starts as it would after
        // that click.
        MeActivity meActivity = Robolectric.buildActivity(MeActivity.class, me).setup().get();
        assertEquals(TestSupport.PARENT, ((TextView) meActivity.findViewById(R.id.tv_me_mobile)).getText().toString());
        meActivity.findViewById(R.id.btn_me_logout).performClick();
        // Logout must clear the saved login and open the login screen with CLEAR_TASK, which drops
        // the old screens.
        assertNull(SharePreferenceManager.getLoginUser());
        Intent login = shadowOf(meActivity).getNextStartedActivity();
        assertOpened(LoginActivity.class, login);
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        // A fresh MainActivity then behaves as on a first run and goes straight to the login
        // screen.
        MainActivity next = Robolectric.buildActivity(MainActivity.class).create().get();
        assertTrue(next.isFinishing());
        assertOpened(LoginActivity.class, shadowOf(next).getNextStartedActivity());
    }
}
