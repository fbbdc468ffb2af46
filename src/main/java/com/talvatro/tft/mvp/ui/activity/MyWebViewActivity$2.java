package com.talvatro.tft.mvp.ui.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class MyWebViewActivity$2 extends WebChromeClient {

    public final MyWebViewActivity activity;

    public MyWebViewActivity$2(MyWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // The bar shows for any progress below 100 and hides at 100, so it reappears when another
        // load starts.
        if (newProgress < 100) {
            this.activity.mPbWebView.setVisibility(View.VISIBLE);
            this.activity.mPbWebView.setProgress(newProgress);
        } else {
            this.activity.mPbWebView.setVisibility(View.GONE);
        }
    }

    /**
     * Left empty so page titles never replace the toolbar title set in initData.
     */
    @Override
    public void onReceivedTitle(WebView view, String title) {

    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {

    }

}
