/*
 * Opens a mall page in a plain WebView. With a cached user it first asks the presenter to log in
 * to the mall and loads the page only when the result arrives, writing the returned cookie for the
 * page URL on success. Without a user, or on login failure, the page loads without that cookie.
 * Back steps through WebView history before leaving the activity.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.TUtils;
import com.talvatro.tft.di.component.DaggerYouzanWebComponent;
import com.talvatro.tft.mvp.contract.YouzanWebContract;
import com.talvatro.tft.mvp.model.api.Hosts;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.YouzanLoginResult;
import com.talvatro.tft.mvp.presenter.YouzanWebPresenter;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 有赞商城页面：已登录用户先换取商城登录态（cookie），再打开 web_view_url
 */
@Route(path = "/Tft/YouzanWeb")
public class YouzanWebActivity extends BaseActivity<YouzanWebPresenter> implements YouzanWebContract.View {

    /**
     * Looked up with findViewById in initData rather than bound by annotation.
     */
    public CommonToolbar mCommonToolbar;
    public WebView mWebView;
    private String mUrl;
    private WaitDialog mLoading;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component with this view and injects mPresenter, which initData uses
        // for loginYouzan.
        DaggerYouzanWebComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_youzan_web;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mCommonToolbar = findViewById(R.id.common_toolbar);
        mWebView = findViewById(R.id.web);
        mUrl = Hosts.toLocal(getIntent().getStringExtra("web_view_url"));
        String title = getIntent().getStringExtra("web_view_title");
        if (!TextUtils.isEmpty(title)) {
            mCommonToolbar.setTitle(title);
        }
        mCommonToolbar.getIvLeftBack().setOnClickListener(v -> onBackPressed());

        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // 商城内的链接在本页打开
        mWebView.setWebViewClient(new WebViewClient());
        // A non-empty page title replaces the toolbar title, including one given by
        // "web_view_title".
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (!TextUtils.isEmpty(title)) {
                    mCommonToolbar.setTitle(title);
                }
            }
        });
        // Cookies must be accepted so the login cookie written later is sent with the page
        // request.
        CookieManager.getInstance().setAcceptCookie(true);

        if (UserCacheImpl.getInstance().getUser(this) != null) {
            mPresenter.loginYouzan();
        } else {
            // 未登录时以游客身份浏览
            mWebView.loadUrl(mUrl);
        }
    }

    @Override
    public void onYouzanLoginSuccess(YouzanLoginResult result) {
        // The cookie is written only when the key and URL are non-empty: key "k" and value "v" set
        // "k=v" for mUrl, and an empty value gives "k=". flush persists it before the load below.
        if (!TextUtils.isEmpty(result.getCookieKey()) && !TextUtils.isEmpty(mUrl)) {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setCookie(mUrl, result.getCookieKey() + "=" + result.getCookieValue());
            cookieManager.flush();
        }
        // The page loads whether or not a cookie was written.
        mWebView.loadUrl(mUrl);
    }

    @Override
    public void onYouzanLoginFailed() {
        mWebView.loadUrl(mUrl);
    }

    @Override
    public void onBackPressed() {
        // Back goes to the previous page in the WebView while there is one; only then does the
        // activity handle it.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before the base teardown runs.
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        // The dialog is created once and reused; isAdded stops a second show while it is already
        // displayed.
        if (mLoading == null) {
            mLoading = WaitDialog.newInstance(true);
        }
        if (!mLoading.isAdded()) {
            mLoading.show(getSupportFragmentManager());
        }
    }

    @Override
    public void hideLoading() {
        if (mLoading != null) {
            mLoading.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        TUtils.showShort(message);
    }
}
