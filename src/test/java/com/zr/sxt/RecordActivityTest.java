/*
 * Robolectric tests of the records screen against the local school server that setUp points the
 * app at. openFromMain logs in as the parent, builds MainActivity, waits until it has cached the
 * user info in SharedProvider, clicks the record entry, and builds RecordActivity from the intent
 * that click started. The tests check the child's details, today's records and then a picked
 * day's, a failing server's message, and a push notification that opens the records and stores the
 * student id.
 */
package com.zr.sxt;

import static com.zr.sxt.TestSupport.latestToast;
import static com.zr.sxt.TestSupport.shared;
import static com.zr.sxt.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.zr.sxt.activity.MainActivity;
import com.zr.sxt.activity.RecordActivity;
import com.zr.sxt.application.JGApplication;
import com.zr.sxt.utils.SharedProvider;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RecordActivityTest {

    @Before
    public void setUp() throws Exception {
        // TestSupport.server() also resets JGApplication.LoginUserItem to 0, so a test that picks
        // another child cannot leak its choice into the next test.
        TestSupport.server();
    }

    /** Opens the records from the function tab, after the main screen cached the child. */
    private static RecordActivity openFromMain() throws Exception {
        // Posts to the server's login endpoint and stores the raw answer, so MainActivity finds a
        // saved login as it would after a real sign-in.
        TestSupport.saveLogin(TestSupport.PARENT, "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // waitFor idles the main looper until USER_INFO_JSON is stored, and fails after ten
        // seconds; the click below is made only after the child is cached.
        waitFor(() -> shared(SharedProvider.USER_INFO_JSON) != null);
        main.findViewById(R.id.lin_function_record).performClick();
        // Under Robolectric the click only records the start intent, so the records screen is
        // built from getNextStartedActivity to carry the same extras.
        return Robolectric.buildActivity(RecordActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static String text(RecordActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Expects exactly two rows: arrival at 08:05 first, then departure at 16:40, each prefixed
     * with the given day, e.g. "2026-01-05 08:05 入园".
     */
    private static void assertRecordsOf(ListAdapter records, String day) {
        assertEquals(2, records.getCount());
        assertEquals(day + " 08:05 入园", records.getItem(0));
        assertEquals(day + " 16:40 离园", records.getItem(1));
    }

    @Test
    public void showsTheChildAndTodaysRecordsThenAPickedDay() throws Exception {
        RecordActivity activity = openFromMain();
        assertEquals("张小明", text(activity, R.id.tv_record_name));
        assertEquals("男", text(activity, R.id.tv_record_six));
        assertEquals("6", text(activity, R.id.tv_record_year));
        assertEquals("阳光幼儿园", text(activity, R.id.tv_record_school));
        ImageView photo = (ImageView) activity.findViewById(R.id.img_imgSrc);
        // The photo starts as the head_nor placeholder, so a drawable created from any other
        // resource shows that the loaded picture replaced it.
        waitFor(() -> shadowOf(photo.getDrawable()).getCreatedFromResId() != R.drawable.head_nor);

        ListAdapter records = ((ListView) activity.findViewById(R.id.list_record)).getAdapter();
        waitFor(() -> records.getCount() > 0);
        // The screen starts on today's date, so the expected prefix is taken from the clock in
        // yyyy-MM-dd.
        assertRecordsOf(records, new SimpleDateFormat("yyyy-MM-dd").format(new Date()));

        activity.findViewById(R.id.tv_record_choose_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so (2026, 0, 5) is 2026-01-05.
        picker.updateDate(2026, 0, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button runs the TimePickerView stub's listener, which hands the picked date
        // to the screen.
        waitFor(() -> !picker.isShowing());
        assertTrue(text(activity, R.id.tv_record_date).endsWith("2026-01-05"));
        // The adapter keeps today's rows until the new answer arrives, so a count check alone
        // would pass at once; the first row's prefix has to change too.
        waitFor(() -> records.getCount() > 0 && records.getItem(0).toString().startsWith("2026-01-05"));
        assertRecordsOf(records, "2026-01-05");
    }

    @Test
    public void aGirlIsShownAsSuch() throws Exception {
        // Set after setUp reset it to 0, so index 1 of the login's children is shown.
        JGApplication.LoginUserItem = 1;
        RecordActivity activity = openFromMain();
        assertEquals("李小红", text(activity, R.id.tv_record_name));
        assertEquals("女", text(activity, R.id.tv_record_six));
    }

    @Test
    public void otherCodesShowTheServersMessage() throws Exception {
        TestSupport.failingServer();
        // Opened directly, with no login step, against a server that answers code 500 with
        // SERVER_DOWN as its message.
        Robolectric.buildActivity(RecordActivity.class).setup();
        waitFor(() -> TestSupport.SERVER_DOWN.equals(latestToast()));
    }

    @Test
    public void anOpenedNotificationOpensTheRecordsAndKeepsTheStudent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent opened = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra("cn.jpush.android.ALERT", "接送提醒")
                .putExtra("cn.jpush.android.EXTRA", "{\"studentId\":\"stu2\"}");
        app.sendBroadcast(opened);
        // Idles the main looper once so the broadcast reaches its receiver.
        waitFor(() -> true);
        Intent record = shadowOf(app).getNextStartedActivity();
        assertEquals(RecordActivity.class.getName(), record.getComponent().getClassName());
        assertEquals("接送提醒", record.getStringExtra("cn.jpush.android.ALERT"));

        Robolectric.buildActivity(RecordActivity.class, record).setup();
        // Building the screen with the notification intent stores the studentId from the EXTRA
        // JSON under SharedProvider.CODE.
        assertEquals("stu2", shared(SharedProvider.CODE));
    }
}
