/*
 * Activity that shows one web page in a ProgressWebView and puts the page title in a top bar.
 * start() passes the URL as an extra. onCreate loads that URL, or a bundled error page if the
 * extra is missing or empty. setWeb records the starting host. The web view client keeps links on
 * that host inside the view, sends other hosts to an external app, and closes the activity for
 * links naming close-btn.html. The top-left button and the back key step back through web history
 * and finish the activity once there is none.
 */
package com.jalbenex.pay.widget.web;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebHistoryItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalbenex.pay.R;
import com.jalbenex.pay.utils.ClickUtil;
import com.jalbenex.pay.utils.Logger;
import com.jalbenex.pay.utils.RxPermissionsUtil;
import com.jalbenex.pay.widget.web.utils.WebViewUtils;

public class WebActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String KEY_PATH = "path";
    /**
     * Any URL containing this text closes the activity instead of loading.
     */
    private static final String KEY_CLOSE_BTN = "close-btn.html";
    private static final String ERROR_URL = "file:///android_asset/error/error.html";
    private ProgressWebView web = null;
    private String startHost;
    private TextView tvTitle;

    public static void start(Context context, String path) {
        Logger.d("WebActivity", "url : " + path);
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(KEY_PATH, path);
        context.startActivity(intent);
    }

    private void findView() {
        findViewById(R.id.layout_top_left).setOnClickListener(this);
        tvTitle = findViewById(R.id.tv_title);
        web = findViewById(R.id.web);
    }

    /**
     * 获取Web Title
     */
    private void getWebTitle() {
        // The title comes from the current back/forward history entry. Nothing changes when that
        // entry is null.
        WebHistoryItem item = web.copyBackForwardList().getCurrentItem();
        if (item != null) {
            String title = item.getTitle();
            setTitle(title);
        }
    }


    private void goBack() {
        if (web.canGoBack()) {
            web.goBack();
        } else {
            finish();
        }
    }

    private void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * startHost is captured before loading and decides, in MyWebViewClient, which links stay
     * inside this view.
     */
    private void setWeb(String path) {
        startHost = Uri.parse(path).getHost();
        web.setWebViewClient(new MyWebViewClient());
        WebViewUtils.setDefaultWebSettings(web);

        // Android与网页交互
        web.addJavascriptInterface(new JavaScriptInterface(this, web), "android");

        // 获取网页标题
        web.setWebChromeClient(web.new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                getWebTitle();
            }
        });
        web.loadUrl(path);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layout_top_left) {
            // Rapid repeat taps are ignored so one gesture steps back only once.
            if (ClickUtil.isFastDoubleClick()) return;
            goBack();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.tf_activity_web);
        findView();
        String url = getIntent().getStringExtra(KEY_PATH);
        // A missing or empty path loads the local error page instead.
        if (!TextUtils.isEmpty(url))
            setWeb(url);
        else
            setWeb(ERROR_URL);
        // Permissions are requested after the page starts loading. The matching unregister is in
        // onDestroy.
        RxPermissionsUtil.getInstance().getPermissions(this);
    }

    @Override
    public void onDestroy() {
        RxPermissionsUtil.getInstance().unregister();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // The back key goes through the same web-history step as the top-left button. super is
            // not called for it.
            goBack();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // 链接包含close-btn.html时关闭当前页
            if (url.contains(KEY_CLOSE_BTN)) {
                finish();
            } else if (TextUtils.equals(Uri.parse(url).getHost(), startHost)) {
                view.loadUrl(url);
            } else {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException ignored) {
                }
            }
            return true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // On a load error the view shows the bundled error page in place of the failing URL.
            view.loadUrl(ERROR_URL);
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }
}
