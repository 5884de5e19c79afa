/*
 * Robolectric tests of the login screen against the test server. They cover empty fields,
 * rejections from the server, an unreachable server, and a successful login that saves the answer
 * and opens the main screen. login reuses one activity within a test, so later calls type into the
 * same screen.
 */
package com.zr.sxt;

import static com.zr.sxt.TestSupport.latestToast;
import static com.zr.sxt.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.zr.sxt.activity.LoginActivity;
import com.zr.sxt.activity.MainActivity;
import com.zr.sxt.utils.SharePreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
    }

    /**
     * Creates the activity only on the first call; each call overwrites both fields and taps the
     * login button.
     */
    private void login(String mobile, String password) {
        if (activity == null) {
            activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        }
        ((EditText) activity.findViewById(R.id.et_login_mobile)).setText(mobile);
        ((EditText) activity.findViewById(R.id.et_login_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void rightPasswordSavesTheLoginAndOpensTheMainScreen() throws Exception {
        login(TestSupport.PARENT, "123456");
        // The login screen finishing marks a completed login.
        waitFor(activity::isFinishing);
        assertTrue(SharePreferenceManager.getLoginUser().contains(TestSupport.PARENT));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyFieldsShowAToastAndSendNothing() throws Exception {
        // A number made of a single space must count as no number.
        login(" ", "123456");
        assertEquals("请输入手机号", latestToast());
        login(TestSupport.PARENT, "");
        assertEquals("请输入密码", latestToast());
        // Settling and checking the toast again shows that no request was sent whose answer would
        // replace it.
        TestSupport.settle();
        assertEquals("请输入密码", latestToast());
        assertNull(SharePreferenceManager.getLoginUser());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void wrongPasswordOrUnknownNumberShowsTheServersMessage() throws Exception {
        login(TestSupport.PARENT, "wrong");
        waitFor(() -> "密码错误".equals(latestToast()));
        // The same screen is reused; a number the server does not know must get a different
        // message from a wrong password.
        login("13700000000", "123456");
        waitFor(() -> "账号不存在".equals(latestToast()));
        assertNull(SharePreferenceManager.getLoginUser());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void unreachableServerShowsAToast() throws Exception {
        // With TestSupport.noServer in place, the request fails. Only the toast's prefix is
        // checked, since the rest of the message may vary.
        TestSupport.noServer();
        login(TestSupport.PARENT, "123456");
        waitFor(() -> latestToast() != null && latestToast().startsWith("登录失败"));
        assertFalse(activity.isFinishing());
    }
}
