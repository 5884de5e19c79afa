/*
 * Shows a web page in a WebView, with JavaScript on and the HTTP cache bypassed, using the address
 * saved in shared settings under ZX_URL. A title-bar back control steps back through the page
 * history, and setUserVisibleHint fills in the load if the view is still blank when shown.
 */
package com.zr.sxt.activity.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zr.sxt.R;
import com.zr.sxt.activity.MainActivity;
import com.zr.sxt.utils.SharedProvider;

/**
 * 校园资讯查询
 */

public class ConsultFragment extends BaseFragment {

    /**
     * Host activity, cast in onCreateView; placing this fragment in any other activity throws
     * ClassCastException there.
     */
    private MainActivity mContext;
    private View mView;
    /**
     * Null until onCreateView runs, which is why setUserVisibleHint checks it before use.
     */
    WebView webview;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_consult, container, false);
        mContext = (MainActivity) getActivity();

        webview = (WebView)mView. findViewById(R.id.webview);
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes every load go to the network instead of reusing cached responses.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to an external browser.
        webview.setWebViewClient(new WebViewClient());
        webview.setWebChromeClient(new WebChromeClient());

        final String cacheDirPath = mContext.getFilesDir().getAbsolutePath()+"cache/";
        webSettings.setAppCachePath(cacheDirPath);//设置  Application Caches 缓存目录
        // 1024 * 1024 * 200 = 209,715,200 bytes; this path and size only matter if application
        // caching is on, and the next line leaves it off.
        webSettings.setAppCacheMaxSize(1024 * 1024 * 200);
        webSettings.setAppCacheEnabled(false);
        // On the first start after a login the address is not saved yet; setUserVisibleHint
        // then loads it when the page is shown.
        final String  ZR_WEB_URL = SharedProvider.getSharedValue(mContext,SharedProvider.ZX_URL,"");

        webview.loadUrl(ZR_WEB_URL);

        mView.findViewById(R.id.tv_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no history the tap does nothing, so the first page stays shown.
                if (webview.canGoBack()) {
                    webview.goBack(); //goBack()表示返回WebView的上一页面
                }
            }
        });



        return mView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only when all three hold: the page is shown, onCreateView has run, and nothing is
        // loaded yet; a page already showing is not reloaded on each return.
        if (isVisibleToUser && webview != null && TextUtils.isEmpty(webview.getUrl())) {
            webview.loadUrl(SharedProvider.getSharedValue(mContext, SharedProvider.ZX_URL, ""));
        }
    }
}
