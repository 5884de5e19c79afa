/*
 * Robolectric tests of the web screen opened with a URL extra. It loads that URL and is titled
 * 众学慧. Both the title's back view and the back key go back in the WebView history while it can go
 * back, and finish the activity only once it can't. ShadowWebView's setCanGoBack fakes the history
 * and getGoBackInvocations counts the steps back.
 */
package com.zr.sxt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.zr.sxt.activity.WebMKActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebMKActivityTest {
    /**
     * Never fetched: Robolectric's WebView only records the last loaded URL.
     */
    private static final String PAGE = "http://127.0.0.1/pages/news";

    private WebMKActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebMKActivity.class).putExtra("URL", PAGE);
        return Robolectric.buildActivity(WebMKActivity.class, intent).setup().get();
    }

    @Test
    public void loadsItsUrlAndTitleBackWalksTheHistoryFirst() {
        WebMKActivity activity = open();
        WebView web = (WebView) activity.findViewById(R.id.webview);
        assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());
        assertEquals("众学慧", ((TextView) activity.findViewById(R.id.tv_title_title)).getText().toString());

        // With history left, back steps the page back once and the activity stays open.
        shadowOf(web).setCanGoBack(true);
        activity.findViewById(R.id.tv_title_back).performClick();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(activity.isFinishing());

        shadowOf(web).setCanGoBack(false);
        activity.findViewById(R.id.tv_title_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backKeyWalksTheHistoryThenCloses() {
        WebMKActivity activity = open();
        WebView web = (WebView) activity.findViewById(R.id.webview);
        shadowOf(web).setCanGoBack(true);
        // A full key press, down then up, as a device sends it.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(activity.isFinishing());

        shadowOf(web).setCanGoBack(false);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }
}
