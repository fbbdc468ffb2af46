/*
 * Shows a web page whose URL arrives in an intent extra, with the toolbar title picked by an int
 * extra: 1 for real-name handling, 2 for card binding. initData reads both extras and wires a
 * WebViewClient that logs links and a WebChromeClient that drives the progress bar. It then sets
 * RESULT_OK carrying the page type before the page loads, so the caller gets the type back however
 * the user leaves. onDestroy tears the WebView down before the base class runs.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dranomex.commonsdk.utils.LogUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/Tft/myWebView")
public class MyWebViewActivity extends BaseActivity {

    private static final String APP_CACHE_DIRNAME = "/webcache";

    /**
     * Key of the int extra that selects the page type; the same key carries the type in the result
     * intent.
     */
    public static final String UNION_PAY_HTML_TITLE = "union_pay_html_title";
    public static final int UNION_PAY_HTML_TITLE_REAL_NAME_AUTH = 1;
    public static final int UNION_PAY_HTML_TITLE_BIND_CARD = 2;

    /**
     * Key of the string extra that holds the URL passed to loadUrl.
     */
    public static final String UNION_PAY_BIND_CARD_HTML = "union_pay_bind_card_html";

    @BindView(R.id.webView)
    public WebView mWebView;
    @BindView(R.id.pb_webview)
    public ProgressBar mPbWebView;
    @BindView(R.id.common_toolbar)
    public CommonToolbar mCommonToolbar;

    /**
     * Read once in initData; it is 0 when the extra is absent, which matches neither type
     * constant, so no title and no result are set.
     */
    private int mTitleType;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_web_view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitleType = getIntent().getIntExtra(UNION_PAY_HTML_TITLE, 0);
        if (mTitleType == UNION_PAY_HTML_TITLE_REAL_NAME_AUTH) {
            mCommonToolbar.setTitle("实名办理");
        } else if (mTitleType == UNION_PAY_HTML_TITLE_BIND_CARD) {
            mCommonToolbar.setTitle("绑定银行卡");
        }
        String url = getIntent().getStringExtra(UNION_PAY_BIND_CARD_HTML);

        mWebView.setWebViewClient(new LinkLoggingWebViewClient(this));
        mWebView.setWebChromeClient(new ProgressWebChromeClient(this));
        WebSettings webSetting = mWebView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        // The result is set here, before loadUrl, so the caller receives it even if the user backs
        // out at once. For example, type 1 returns RESULT_OK with extra 1.
        if (this.isRealNameAuth()) {
            this.sendMessageToRNA();
        } else {
            this.sendMessageForBindStatus();
        }
        mWebView.loadUrl(url);
    }

    private boolean isRealNameAuth() {
        return mTitleType == UNION_PAY_HTML_TITLE_REAL_NAME_AUTH;
    }

    // 回传实名办理类型给调用页面
    private void sendMessageToRNA() {
        setResult(RESULT_OK, new Intent().putExtra(UNION_PAY_HTML_TITLE, UNION_PAY_HTML_TITLE_REAL_NAME_AUTH));
    }

    // 回传绑卡类型给调用页面
    private void sendMessageToBBC() {
        setResult(RESULT_OK, new Intent().putExtra(UNION_PAY_HTML_TITLE, UNION_PAY_HTML_TITLE_BIND_CARD));
    }

    /**
     * Only type 2 sets a result here, so any value other than 1 or 2 leaves the activity's result
     * untouched.
     */
    private void sendMessageForBindStatus() {
        if (mTitleType == UNION_PAY_HTML_TITLE_BIND_CARD) {
            this.sendMessageToBBC();
        }
    }

    @Override
    public void onDestroy() {
        // removeAllViews runs before destroy, and both run before super.onDestroy while the view
        // is still referenced.
        if (mWebView != null) {
            mWebView.removeAllViews();
            mWebView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * Logs the full URL and its path for each navigation the view asks about; the held activity is
     * not read in this class.
     */
    public static class LinkLoggingWebViewClient extends WebViewClient {

        public final MyWebViewActivity activity;

        public LinkLoggingWebViewClient(MyWebViewActivity activity) {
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

    /**
     * Maps page load progress onto the activity's progress bar; the title and icon callbacks are
     * left empty, so the toolbar title set in initData stays.
     */
    public static class ProgressWebChromeClient extends WebChromeClient {

        public final MyWebViewActivity activity;

        public ProgressWebChromeClient(MyWebViewActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // For example, 35 shows the bar at 35 and 100 hides it; a later load reporting under
            // 100 makes it visible again.
            if (newProgress < 100) {
                this.activity.mPbWebView.setVisibility(View.VISIBLE);
                this.activity.mPbWebView.setProgress(newProgress);
            } else {
                this.activity.mPbWebView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {

        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {

        }

    }
}
