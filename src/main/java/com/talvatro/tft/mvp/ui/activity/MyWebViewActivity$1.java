package com.talvatro.tft.mvp.ui.activity;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dranomex.commonsdk.utils.LogUtils;

public class MyWebViewActivity$1 extends WebViewClient {

    public final MyWebViewActivity activity;

    public MyWebViewActivity$1(MyWebViewActivity activity) {
        this.activity = activity;
    }

    /**
     * Returning false lets every link load in this view; clicked links are logged here first.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        LogUtils.logDebug("onPageStarted---> " + uri.toString());
        LogUtils.logDebug("paxt = " + uri.getPath());
        return false;
    }

}
