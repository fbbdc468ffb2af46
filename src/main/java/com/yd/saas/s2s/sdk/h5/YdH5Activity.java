/*
 * Shows web content in a full-screen WebView activity, either a url to load or an HTML string to
 * render, passed through two intent extras. launch ignores a null context or empty content, and
 * onCreate finishes at once if the content extra is missing. The back key walks back through the
 * page history before leaving, and the WebView is destroyed with the activity.
 */
package com.yd.saas.s2s.sdk.h5;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows an ad's landing page, or an HTML text of the SDK, in a WebView.
 */
public class YdH5Activity extends Activity {

    private static final String EXTRA_CONTENT = "yd_h5_content";
    private static final String EXTRA_IS_HTML = "yd_h5_is_html";

    private WebView webView;

    public static void launch(Context context, String url) {
        launch(context, url, false);
    }

    public static void launch(Context context, String content, boolean isHtml) {
        if (context == null || TextUtils.isEmpty(content)) {
            return;
        }
        Intent intent = new Intent(context, YdH5Activity.class);
        intent.putExtra(EXTRA_CONTENT, content);
        intent.putExtra(EXTRA_IS_HTML, isHtml);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-activity
        // context such as the application; without it startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String content = getIntent().getStringExtra(EXTRA_CONTENT);
        if (TextUtils.isEmpty(content)) {
            finish();
            return;
        }
        webView = new WebView(this);
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing each
        // link to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        if (getIntent().getBooleanExtra(EXTRA_IS_HTML, false)) {
            // With a null base url, relative links in the HTML string have nothing to resolve
            // against.
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        } else {
            webView.loadUrl(content);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Releases the WebView's resources; the field is cleared so onBackPressed and later
            // code see no WebView.
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
