/*
 * Shows an H5 home page in a WebView that is built in code and loads the address that buildUrl("")
 * returns. initFields reads the "info" extra first. initLayout sets up the WebView and its bridge,
 * named "android", and initView then loads the page. The page reads info as JSON through
 * postLoginPrama and closes the screen through exitAction. Back steps through the WebView's
 * history before it leaves the screen.
 */
package com.welmenix.pbpspay.activity;

import android.annotation.SuppressLint;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welmenix.pbpspay.common.AppConfig;
import com.welmenix.pbpspay.core.presenter.BasePresenter2;
import com.welmenix.pbpspay.log.Logger2;
import com.welmenix.pbpspay.util.JsonUtils2;

import java.io.Serializable;

/**
 * The SDK's H5 home page: loads the environment's page address and hands the page the caller's
 * criteria (the "info" extra, with the token the SDK got for it) through android.postLoginPrama().
 * The page closes the screen with android.exitAction().
 */
public class CustomHomeWebActivity extends DTBaseActivity {
    public WebView webView;
    /**
     * Read from the intent's "info" extra; it is null when the intent has none.
     */
    public Serializable info;

    @Override
    public BasePresenter2 createPresenter() {
        return null;
    }

    @Override
    public void initFields() {
        info = getIntent().getSerializableExtra("info");
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    public void initLayout() {
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        // The page calls these methods as android.postLoginPrama() and android.exitAction().
        webView.addJavascriptInterface(new JsBridge(), "android");
        setContentView(webView);
    }

    @Override
    public void initView() {
        Logger2.debug("home page: " + AppConfig.path);
        webView.loadUrl(buildUrl(""));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps back through the page history first, and leaves the screen only when there is
        // no history.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // Destroys the WebView before the activity is torn down.
            webView.destroy();
        }
        super.onDestroy();
    }

    public class JsBridge {

        @JavascriptInterface
        public String postLoginPrama() {
            // Runs on a WebView thread, not the main thread, and returns info as JSON text.
            return JsonUtils2.toJson(info);
        }

        @JavascriptInterface
        public void exitAction() {
            // finish is sent to the UI thread because bridge calls arrive on another thread.
            runOnUiThread(CustomHomeWebActivity.this::finish);
        }
    }
}
