package com.jalbenex.pay.widget.web.utils;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * The settings the cashier's pages need: JavaScript and DOM storage on, pages fitted to the
 * screen, no file access from page scripts.
 */
public class WebViewUtils {

    public static void setDefaultWebSettings(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setTextZoom(100);
    }
}
