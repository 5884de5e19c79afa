/*
 * Opens the address passed in the "URL" intent extra in an in-app WebView with JavaScript enabled.
 * The title's back button and the hardware back key follow one rule: step back in the page history
 * while there is any, and otherwise close the activity.
 */
package com.zr.sxt.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zr.sxt.R;

public class WebMKActivity extends BaseActivity {
    private long exitTimeMillis = 0;
    @Bind(R.id.webview)
    WebView webview;

    private static final int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 100;
    private static final int CAPTURE_VIDEO_ACTIVITY_REQUEST_CODE = 200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nmjt_web);
        // Must run after setContentView, so that the webview field can be looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        String url = getIntent().getStringExtra("URL");
        TextView mTitle = (TextView) findViewById(R.id.tv_title_title);
        mTitle.setText("众学慧");
        findViewById(R.id.tv_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (webview.canGoBack()) {
                    webview.goBack();
                } else {
                    finish();
                }
            }
        });
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        String appCachePath = getFilesDir().getAbsolutePath() + "cache/";
        webSettings.setAppCachePath(appCachePath);
        webSettings.setAppCacheMaxSize(200 * 1024 * 1024);
        webSettings.setAppCacheEnabled(false);
        webview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webview.setWebViewClient(new WebViewClient());
        webview.setWebChromeClient(new WebChromeClient());
        webview.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled here; every other key falls through to the return of false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webview.canGoBack()) {
                webview.goBack();
            } else {
                finish();
            }

        }
        return false;
    }
}
