/*
 * Shows an H5 page in a WebView built through AgentWeb. initData reads the title, url and flags
 * from the launching intent, works out translucent system bars and toolbar visibility from the URL
 * query, shows the wait dialog and then builds the WebView inside a new white LinearLayout. On
 * each navigation, the WebViewClient works out the bar state again and shows a toast when a listed
 * app scheme has no handler. The WebChromeClient hides the loading dialog at full progress and
 * routes camera and file-chooser requests through runtime permission prompts and
 * WBH5FaceVerifySDK. Back handling steps through WebView history before it finishes the page or
 * restarts the launching intent as FinalFinalMainActivity, and two event bus subscribers clear the
 * cache and reload.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.talvatro.tft.BuildConfig;
import com.talvatro.tft.R;
import com.talvatro.tft.app.EventBusTags;
import com.talvatro.tft.app.globalconfig.WBH5FaceVerifySDK;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.hepler.UserStateCheckHelper;
import com.talvatro.tft.di.component.DaggerBaseWebComponent;
import com.talvatro.tft.mvp.contract.BaseWebContract;
import com.talvatro.tft.mvp.model.entity.DcReceiveCard;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.presenter.BaseWebPresenter;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.hjq.permissions.request.PermissionUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebUtils;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.MiddlewareWebChromeBase;
import com.just.agentweb.MiddlewareWebClientBase;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebListenerManager;
import com.just.agentweb.WebViewClient;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dranomex.commonsdk.utils.LogUtils;

import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 所有显示H5页面的Activity基类
 */
public class BaseWebActivity extends BaseActivity<BaseWebPresenter> implements BaseWebContract.View {
    /**
     * Filled when setupActivityComponent runs the Dagger component; this class itself never reads
     * it.
     */
    @Inject
    public UserStateCheckHelper userStateCheckHelper;/*用户信息检查接口实体类*/

    /**
     * Visibility is set by updateSystemBarState on launch and again by onPageStarted on every
     * page, so it follows the current URL's query.
     */
    @BindView(R.id.common_toolbar)
    public CommonToolbar mCommonToolbar;
    /**
     * Its click listener is attached in onResume rather than initData, so it is set again each
     * time the page comes back to the front.
     */
    @BindView(R.id.toolbar_back)
    public ImageView mIvGO;
    /**
     * Close control, wired once in initData to handleBackClick.
     */
    @BindView(R.id.tv_finish_web)
    public View finishWeb;
    /**
     * Only gates the AgentWeb back() branch in onBackPressed.
     */
    private boolean isFinish = false;
    /**
     * Set by updateImmersiveModeWithUrl: true when tftUrlImmersiveMode or tftDefaultImmersiveMode
     * is true in the URL query, ignoring case.
     */
    private boolean isImmersiveMode = false;
    /**
     * Starts true and becomes false only when the URL carries tftDefaultTitleBarMode=none,
     * ignoring case.
     */
    private boolean showTitleBar = true; //是否显示系统标题栏
    private boolean shouldClose = false;
    /**
     * Query parameter names read from page URLs; the value is fetched with exactly this spelling.
     */
    private static final String PARAMS_KEY_DEFAULT_IMMERSIVE_MODE_BY_URL = "tftDefaultImmersiveMode";
    private static final String PARAMS_KEY_DEFAULT_TITLE_BAR_MODE_BY_URL = "tftDefaultTitleBarMode";
    /**
     * The only tftDefaultTitleBarMode value that hides the toolbar; any other value, or no value,
     * keeps it shown.
     */
    private static final String MODE_TITLE_BAR_NONE = "none";
    private static final String MODE_TITLE_BAR_NORMAL = "normal";
    private static final String PARAMS_KEY_FORCE_IMMERSIVE_MODE_BY_URL = "tftUrlImmersiveMode";


    /**
     * Created in initData before loadWebview, because both clients call showLoading and
     * hideLoading on it.
     */
    public WaitDialog mLoading;
    /* 两个基本的参数，一个标题，一个链接 */
    private String title;
    /**
     * Launch URL from the intent, never reassigned, so getUrl, onBackPressed, onPageFinished and
     * onSetTpSuccess all test the first URL, not the page now shown.
     */
    private String mUrl;
    /**
     * Built at the end of initData; onResume, onKeyDown and the back handlers use it without a
     * null check, while onDestroy and onReceive check it.
     */
    public AgentWeb mAgentWeb;
    /**
     * From the isGoMain extra, default false; decides whether close and the last back step go to
     * FinalFinalMainActivity.
     */
    private boolean mIsGoMain;

    /**
     * Created in loadWebview with a white background as the parent that AgentWeb places the
     * WebView in.
     */
    public LinearLayout mLinearLayout;
    /**
     * isLogin is true only when this is non-null; this class never assigns it.
     */
    public User mUser;

    /**
     * Offline placeholder found in initErrorView; showNoNetworkView swaps it with the WebView
     * depending on connectivity, and tapping it retries.
     */
    private View mErrorView;
    private TextView mErrorTipsView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with the app component and this activity as the view, then
        // injects this activity's @Inject fields.
        DaggerBaseWebComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout given to the base activity; it must hold the toolbar, back, close and error views
        // that are bound or looked up here.
        return R.layout.activity_base_web;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Runs first, so mErrorView is already looked up before any WebView error can reach
        // showNoNetworkView.
        initErrorView();

        Bundle bundle = getIntent().getExtras();
        // Without extras, title, mUrl and the flags keep their defaults and no bar update happens
        // here.
        if (bundle != null) {
            title = bundle.getString("title");
            mUrl = bundle.getString("url");

            // 当 shouldClose = true 的时候，表示页面是必须关闭掉的，在onResume中对页面进行关闭
            shouldClose = bundle.getBoolean("bShouldClose");

            // Missing key gives false, so close and back simply finish.
            mIsGoMain = bundle.getBoolean("isGoMain", false);
            LogUtils.logDebug("带上个页面传过来的url======" + mUrl);
            LogUtils.logDebug("是否跳转到首页=================" + mIsGoMain);
            // Sets isImmersiveMode and showTitleBar from the launch URL query and applies them to
            // the window and toolbar.
            updateImmersiveModeWithUrl(mUrl);
            if (!showTitleBar) {
                mCommonToolbar.setVisibility(View.GONE);
            }
        }
        // Close goes to handleBackClick; the toolbar back icon is wired separately in onResume.
        finishWeb.setOnClickListener(this::handleBackClick);

        // Configures the dialog from WaitDialog.getInstance() to be full screen with the loading
        // tips text.
        mLoading = WaitDialog.getInstance().setDefaultText(getString(R.string.loading_tips)).setFullScreen(true);
        //对于有空loading的界面，就不能在initData这里调用showLoading();，必须在它回调showLoading时，才能showLoading
        if (!isForceImmersiveModeByUrl(mUrl)) {
            // For a forced-immersive URL the dialog first appears when onPageStarted calls
            // showLoading.
            showLoading();
        }
        // Must follow the mLoading setup, because the clients passed in here call showLoading and
        // hideLoading once loading starts.
        loadWebview();
    }

    private void loadWebview() {
        // A new white container on each call, kept in mLinearLayout.
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setBackgroundColor(Color.WHITE);
        mLinearLayout = linearLayout;
        // Uses strict security, CustomSettings for WebSettings, the two clients defined below and
        // empty middleware; go(mUrl) starts loading at once.
        mAgentWeb = AgentWeb.with(this)//传入Activity
                .setAgentWebParent(linearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件
                .useDefaultIndicator()// 使用默认进度条
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK) // 严格模式
                .setAgentWebWebSettings(new CustomSettings())
                .useMiddlewareWebChrome(new MiddlewareWebChromeBase() {
                })
                .useMiddlewareWebClient(new MiddlewareWebClientBase() {
                })
                .interceptUnkownUrl() //拦截找不到相关页面的Url
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .createAgentWeb()//创建AgentWeb
                .ready()//设置 WebSettings
                .go(mUrl);

        // Overscroll glow and both scroll bars are turned off on the WebView AgentWeb created.
        WebView webView = mAgentWeb.getWebCreator().getWebView();
        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        webView.setHorizontalScrollBarEnabled(false);//设置是否显示水平滚动条
        webView.setVerticalScrollBarEnabled(false);
        /*设置去下载监听*/
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            // Downloads are not fetched in the app: a non-null URL is handed to any activity that
            // handles ACTION_VIEW, and with none installed a long toast says so.
            if(url!=null) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(BaseWebActivity.this, "未安装相应应用", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Immersive when either the force key or the default key says true; the toolbar shows only if
     * the title-bar key allows it and the default key is not true. Example:
     * ?tftDefaultImmersiveMode=true alone gives immersive with no toolbar, while
     * ?tftUrlImmersiveMode=true alone gives immersive with the toolbar shown.
     */
    private void updateImmersiveModeWithUrl(String url) {
        isImmersiveMode = isForceImmersiveModeByUrl(url) || isDefaultImmersiveModeByUrl(url);
        showTitleBar = isDefaultShowTitleBarByUrl(url);
        updateSystemBarState(isImmersiveMode, isDefaultImmersiveModeByUrl(url) ? false : showTitleBar);
    }

    /**
     * Translucent flags are only ever added here, so they stay on for later pages, while toolbar
     * visibility is set either way on each call.
     */
    public void updateSystemBarState(boolean isImmersiveMode, boolean showTitleBar) {
        if (isImmersiveMode) {
            // From Lollipop the status and navigation bars both turn translucent; on KitKat only
            // the status bar does, and older releases keep their bars.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
        mCommonToolbar.setVisibility(showTitleBar ? View.VISIBLE : View.GONE);
    }

    /**
     * True only when the query has tftUrlImmersiveMode with the value true in any case. Example:
     * ?tftUrlImmersiveMode=TRUE gives true; =1, an empty URL or a missing key give false.
     */
    private Boolean isForceImmersiveModeByUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        if (uri == null) {
            return false;
        }
        boolean isImmersiveMode = false;
        // Uri.getQueryParameterNames throws UnsupportedOperationException for opaque URIs such as
        // mailto:x, so callers must pass hierarchical URLs.
        Set<String> parameterNames = uri.getQueryParameterNames();
        for (String parameterName : parameterNames) {
            if (parameterName.equalsIgnoreCase(PARAMS_KEY_FORCE_IMMERSIVE_MODE_BY_URL)) {
                String value = uri.getQueryParameter(PARAMS_KEY_FORCE_IMMERSIVE_MODE_BY_URL);
                isImmersiveMode = "true".equalsIgnoreCase(value);
                break;
            }
        }
        return isImmersiveMode;
    }

    /**
     * Same lookup for tftDefaultImmersiveMode; callers also treat a true result as hiding the
     * toolbar.
     */
    private Boolean isDefaultImmersiveModeByUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        if (uri == null) {
            return false;
        }
        boolean defaultImmersiveMode = false;
        Set<String> parameterNames = uri.getQueryParameterNames();
        for (String parameterName : parameterNames) {
            if (parameterName.equalsIgnoreCase(PARAMS_KEY_DEFAULT_IMMERSIVE_MODE_BY_URL)) {
                String value = uri.getQueryParameter(PARAMS_KEY_DEFAULT_IMMERSIVE_MODE_BY_URL);
                defaultImmersiveMode = "true".equalsIgnoreCase(value);
                break;
            }
        }
        return defaultImmersiveMode;
    }

    /**
     * Defaults to true, so an empty URL or a missing key shows the toolbar. Example:
     * tftDefaultTitleBarMode=None gives false; =normal or =abc gives true.
     */
    private Boolean isDefaultShowTitleBarByUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return true;
        }
        Uri uri = Uri.parse(url);
        if (uri == null) {
            return true;
        }
        boolean defaultShowTitle = true;
        Set<String> parameterNames = uri.getQueryParameterNames();
        for (String parameterName : parameterNames) {
            if (parameterName.equalsIgnoreCase(PARAMS_KEY_DEFAULT_TITLE_BAR_MODE_BY_URL)) {
                String value = uri.getQueryParameter(PARAMS_KEY_DEFAULT_TITLE_BAR_MODE_BY_URL);
                defaultShowTitle = !MODE_TITLE_BAR_NONE.equalsIgnoreCase(value);
                break;
            }
        }
        return defaultShowTitle;
    }

    /**
     * Applies the bar state without touching the isImmersiveMode and showTitleBar fields;
     * onPageStarted relies on that.
     */
    public void changeBasicImmersiveMode(boolean isImmersiveMode, boolean showTitleBar) {
        updateSystemBarState(isImmersiveMode, showTitleBar);
    }

    /**
     * 关闭按钮：需要时跳转首页，否则关闭页面
     */
    private void handleBackClick(View view) {
        // The isGoMain extra decides this; it defaults to false.
        if (mIsGoMain) {
            goMain();
        } else {
            finish();
        }
    }

    // 清除缓存后重新加载
    private void handleRetryClick(View view) {
        // Checks the network first: the WebView comes back only if the network is up, then the
        // cache is cleared and the current page reloaded.
        showNoNetworkView(mAgentWeb.getWebCreator().getWebView());
        mAgentWeb.clearWebCache().getUrlLoader().reload();
    }

    // 网页能后退时后退，否则按返回键处理
    private void handleNavigateBackClick(View view) {
        // The toolbar back icon steps back in WebView history and lets subclasses refresh their
        // share state; on the first page it falls back to onBackPressed and its full order of
        // checks.
        if (mAgentWeb.getWebCreator().getWebView().canGoBack()) {
            mAgentWeb.getWebCreator().getWebView().goBack();
            resetShareButton();
        } else {
            onBackPressed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on to WBH5FaceVerifySDK with its request code after the base
        // handling, so face-verify capture results reach the SDK.
        WBH5FaceVerifySDK.getInstance().receiveH5FaceVerifyResult(requestCode,resultCode,data);
    }

    /**
     * Hook for subclasses: returning true tells both shouldOverrideUrlLoading overloads the URL
     * was handled, so the WebView does not load it; the base loads every URL.
     */
    public boolean shouldOpenNew(String url) {
        return false;
    }


    /**
     * Applied through setAgentWebWebSettings when AgentWeb builds the WebView.
     */
    public class CustomSettings extends AbsAgentWebSettings {

        /**
         * Left empty, so the base class's bind step does not run.
         */
        @Override
        public void bindAgentWebSupport(AgentWeb agentWeb) {
        }

        @Override
        public WebListenerManager setDownloader(WebView webView, DownloadListener downloadListener) {
            return super.setDownloader(webView, downloadListener);
        }

        @Override
        @SuppressLint("SetJavaScriptEnabled")
        public IAgentWebSettings toSetting(WebView webView) {
            // Base settings are applied first, so the overrides below win.
            super.toSetting(webView);
            WebSettings webSetting = webView.getSettings();
            webSetting.setBlockNetworkImage(false);
            webSetting.setAllowFileAccess(true);
            webSetting.setSupportZoom(true); //支持缩放
            // Cache mode is chosen once, from connectivity at the moment the settings are applied;
            // later network changes do not switch it.
            if (AgentWebUtils.checkNetwork(webView.getContext())) {
                //根据cache-control获取数据。
                webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
            } else {
                // 没网，则从本地获取，即离线加载
                webSetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            }

            webSetting.setAppCacheEnabled(true);

            webSetting.setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可缩放
            webSetting.setDisplayZoomControls(false); //隐藏原生的缩放控件

            webSetting.setUseWideViewPort(true);//设置此属性，可任意比例缩放。大视图模式
            webSetting.setLoadWithOverviewMode(true);//和setUseWideViewPort(true)一起解决网页自适应问题
            webSetting.setJavaScriptEnabled(true);

            // 开启 database storage API 功能
            webSetting.setDatabaseEnabled(true);

            webSetting.setDomStorageEnabled(true);

            //启用地理定位
            webSetting.setGeolocationEnabled(true);

            //设置定位的数据库路径
            webSetting.setGeolocationDatabasePath(ContextUtils.obtainContext().getDir("database", Context.MODE_PRIVATE).getPath());

            // File access is on for the WebView, but file URLs may not read other file URLs or
            // reach any other origin.
            webSetting.setAllowFileAccessFromFileURLs(false);

            webSetting.setAllowUniversalAccessFromFileURLs(false);

            // The new agent is a prefix holding the device build ID and app version name, followed
            // by the original agent in parentheses.
            webSetting.setUserAgentString(appendCustomUserAgent(webSetting.getUserAgentString()));//设置UserAgent

            /*
             * 腾讯H5人脸核身SDK接入，提供以下工具类，与您的自定义WebViewClient或WebChromeClient配合使用
             *
             * WBH5FaceVerifySDK.WebViewClient
             * WBH5FaceVerifySDK.WebChromeClient
             *
             * 完成人脸核身功能
             */
            WBH5FaceVerifySDK.getInstance().setWebViewSettings(webView, ContextUtils.obtainContext());

            return this;
        }

        /**
         * 拼接自定义ua到原始ua
         *
         * @param defaultUa 原始ua, app默认在WebView中使用
         * @return 拼接后的ua
         */
        private String appendCustomUserAgent(String defaultUa) {
            // Locale.ENGLISH keeps the formatting the same on every device locale; the result
            // starts with a space.
            return String.format(Locale.ENGLISH, " tianfu/%s/%s", android.os.Build.ID, BuildConfig.VERSION_NAME) + " ("
                    + defaultUa + ")" ;
        }
    }

    /**
     * Always the launch URL, not the page now shown.
     */
    public String getUrl() {
        return this.mUrl;
    }

    public boolean isLogin() {
        return mUser != null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A page launched with bShouldClose finishes on every resume, including the first, so it
        // never stays on screen; otherwise the WebView lifecycle resumes and the back icon is
        // wired again.
        if (shouldClose) {
            finish();
        } else {
            resetShareButton();
            mAgentWeb.getWebLifeCycle().onResume();
            mIvGO.setOnClickListener(this::handleNavigateBackClick);
        }
    }

    /**
     * Keeps the bars and loading dialog in step with each navigation and warns about app schemes
     * that no installed app handles.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            LogUtils.logError(BaseWebActivity.this.TAG, "====加载WebViewClient onPageStarted URL : " + url);
            // Computed from the new URL, not mUrl; here only the force key turns on translucent
            // bars, the default key only hides the toolbar, and the stored fields stay unchanged.
            changeBasicImmersiveMode(isForceImmersiveModeByUrl(url), isDefaultImmersiveModeByUrl(url) ? false : isDefaultShowTitleBarByUrl(url));
            // The dialog stays up until onProgressChanged reaches 100.
            showLoading();
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // One scheme per call, and these checks only warn; whether to load is decided by
            // shouldOpenNew. Unlike the String overload, this one does not update the immersive
            // fields.
            showTipsIfNotSupport(request.getUrl(), "mqqapi://");
            showTipsIfNotSupport(request.getUrl(), "mqq://");
            showTipsIfNotSupport(request.getUrl(), "mqq9.2://");
            showTipsIfNotSupport(request.getUrl(), "mqqwpa://");
            showTipsIfNotSupport(request.getUrl(), "wtloginmqq2://");
            showTipsIfNotSupport(request.getUrl(), "sinaweibo://");

            // 是否由本页面拦截处理
            return shouldOpenNew(request.getUrl().toString());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtils.logError(BaseWebActivity.this.TAG, "shouldOverrideUrlLoading  URL : " + url);
            // Updates isImmersiveMode, showTitleBar and the bars from the target URL before any
            // scheme check.
            updateImmersiveModeWithUrl(Uri.parse(url).toString());
            showTipsIfNotSupport(Uri.parse(url), "mqqapi://");
            showTipsIfNotSupport(Uri.parse(url), "mqq://");
            showTipsIfNotSupport(Uri.parse(url), "mqq9.2://");
            showTipsIfNotSupport(Uri.parse(url), "mqqwpa://");
            showTipsIfNotSupport(Uri.parse(url), "wtloginmqq2://");
            showTipsIfNotSupport(Uri.parse(url), "sinaweibo://");

            // 是否由本页面拦截处理
            return shouldOpenNew(url);
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.M)
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Android calls this overload for failed subresources as well as the main page; the
            // offline view appears only when there is no network, otherwise the WebView stays
            // visible.
            LogUtils.logError("加载网页", "onReceivedError--code:" + error.getErrorCode());
            BaseWebActivity.this.showNoNetworkView(view);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Handling is left to the parent client.
            super.onReceivedSslError(view, handler, error);
        }

        // 链接属于给定的 scheme 且没有可打开它的应用时，提示用户
        private void showTipsIfNotSupport(Uri url, String... schemes) {
            // Stops at the first matching scheme; the toast appears only when no activity resolves
            // ACTION_VIEW for that URL.
            for (String scheme : schemes) {
                if (url.toString().startsWith(scheme)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, url);
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        Toast.makeText(BaseWebActivity.this, "未安装相应应用", Toast.LENGTH_LONG).show();
                    }
                    return;
                }
            }
        }
    };

    /**
     * Hides the loading dialog at full progress and handles page requests for camera and file
     * capture.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            LogUtils.logDebug(BaseWebActivity.this.TAG, "WebViewClient onProgressChanged ：" + newProgress);
            // 100 is the only value that hides the dialog and runs onPageFinished.
            if (newProgress == 100) {
                hideLoading();
                onPageFinished(view);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            LogUtils.logDebug(BaseWebActivity.this.TAG, "WebViewClient onReceivedTitle" + title);
        }

        @Override
        @SuppressLint("CheckResult")
        public void onPermissionRequest(PermissionRequest request) {
            LogUtils.logDebug("onPermissionRequest: " + request);
            // Requests whose origin the face-verify SDK recognises get their own camera flow; all
            // others go to the video-capture handling below.
            if (request != null && request.getOrigin() != null && WBH5FaceVerifySDK.getInstance().isTencentH5FaceVerify(request.getOrigin().toString())) {
                LogUtils.logDebug(BaseWebActivity.this.TAG, "onPermissionRequest 收到腾讯h5刷脸页面的相机授权");
                new RxPermissions(BaseWebActivity.this)
                        .requestEach(Manifest.permission.CAMERA)
                        .subscribe(permission -> {
                            if (permission.granted) {
                                // Grants every resource the page asked for once the camera
                                // permission is held.
                                enterTrtcFaceVerify(request);
                            } else {
                                CommonDialog.getInstance().setDefaultPositive()
                                        .setContentText(getString(R.string.not_have_camera_permission))
                                        .setDefaultNegative()
                                        .setPostiveText(getString(R.string.ensure),
                                                dialog -> {
                                                    dialog.dismiss();
                                                    PermissionUtils.gotoPermissionSettings(BaseWebActivity.this);
                                                }).show(getSupportFragmentManager());
                            }
                        });
                return;
            }

            // Only RESOURCE_VIDEO_CAPTURE leads to a grant: a request for audio alone is denied,
            // while one listing video and audio is granted in full once the camera permission is
            // given.
            String[] resources = request.getResources();
            boolean hasVideo = false;
            if (resources != null && resources.length > 0) {
                for (String resource : resources) {
                    if (PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(resource)) {
                        hasVideo = true;
                        new RxPermissions(BaseWebActivity.this)
                                .requestEach(Manifest.permission.CAMERA)
                                .subscribe(permission -> {
                                    if (permission.granted) {
                                        request.grant(request.getResources());
                                        request.getOrigin();
                                    } else {
                                        request.deny();
                                    }
                                    // The settings dialog appears only for a permanent denial,
                                    // with no rationale left to show; a first plain denial just
                                    // denies the page.
                                    if (!permission.granted && !permission.shouldShowRequestPermissionRationale) {
                                        CommonDialog.getInstance().setDefaultPositive()
                                                .setContentText(getString(R.string.not_have_camera_permission))
                                                .setDefaultNegative()
                                                .setPostiveText(getString(R.string.ensure),
                                                        dialog -> {
                                                            dialog.dismiss();
                                                            PermissionUtils.gotoPermissionSettings(BaseWebActivity.this);
                                                        }).show(getSupportFragmentManager());
                                    }
                                });
                    }
                }
            }
            if (!hasVideo) {
                request.deny();
            }
        }

        /**
         * 监听收到腾讯H5人脸核身请求的相机权限，并处理
         */
        public void enterTrtcFaceVerify(final PermissionRequest request) {
            // Below API 23 permissions are granted at install time, so the request is granted
            // directly.
            if (Build.VERSION.SDK_INT >= 23) {
                if (ContextCompat.checkSelfPermission(BaseWebActivity.this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    // 若无相机权限, 申请权限
                    ActivityCompat.requestPermissions(BaseWebActivity.this,
                            new String[]{Manifest.permission.CAMERA}, WBH5FaceVerifySDK.H5_FACE_VERIFY_REQUEST_CODE);
                } else {
                    // 若有相机权限，开启H5人脸核身
                    request.grant(request.getResources());
                }
            } else {
                // 6.0以下版本, 直接开启H5人脸核身
                request.grant(request.getResources());
            }
        }

        @Override
        @SuppressLint("CheckResult")
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            // Only the face-verify accept type gets the permission prompt and the SDK's recording;
            // every other accept type uses the AgentWeb chooser.
            if (WBH5FaceVerifySDK.getInstance().isTencentH5FaceVerify(null, null, acceptType)) {
                // RxPermissions request emits a single value, true only when all four permissions
                // are granted; one refusal shows the settings dialog.
                new RxPermissions(BaseWebActivity.this).request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                WBH5FaceVerifySDK.getInstance().recordVideoForApiBelow21(valueCallback, acceptType, BaseWebActivity.this);
                            } else {
                                CommonDialog.getInstance().setDefaultPositive()
                                        .setContentText("没有访问相机/音频录制/存储权限，请手动开启")
                                        .setDefaultNegative()
                                        .setPostiveText(getString(R.string.ensure),
                                                dialog -> {
                                                    dialog.dismiss();
                                                    PermissionUtils.gotoPermissionSettings(BaseWebActivity.this);
                                                }).show(getSupportFragmentManager());
                            }
                        });
                return;
            }

            super.openFileChooser(valueCallback, acceptType, capture);
        }

        @SuppressLint("CheckResult")
        @Override
        public boolean onShowFileChooser(final WebView webView, final ValueCallback<Uri[]> filePathCallback, final android.webkit.WebChromeClient.FileChooserParams fileChooserParams) {
            // Returns true to claim the callback for the face-verify flow, so the SDK must deliver
            // to filePathCallback; other choosers go to AgentWeb.
            if (WBH5FaceVerifySDK.getInstance().isTencentH5FaceVerify(webView, fileChooserParams, null)) {
                new RxPermissions(BaseWebActivity.this).request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                WBH5FaceVerifySDK.getInstance().recordVideoForApi21(webView, filePathCallback, BaseWebActivity.this, fileChooserParams);
                            } else {
                                CommonDialog.getInstance().setDefaultPositive()
                                        .setContentText("没有访问相机/音频录制/存储权限，请手动开启")
                                        .setDefaultNegative()
                                        .setPostiveText(getString(R.string.ensure),
                                                dialog -> {
                                                    dialog.dismiss();
                                                    PermissionUtils.gotoPermissionSettings(BaseWebActivity.this);
                                                }).show(getSupportFragmentManager());
                            }
                        });
                return true;
            } else {
                return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }
        }
    };

    /**
     * Runs from onProgressChanged at 100. Below API 21 with no user set, a launch URL containing
     * method=credit, promotion, balance or validity closes the page; for example
     * ...?method=balanceQuery finishes it. From API 21 nothing happens.
     */
    public void onPageFinished(WebView view) {
        // 未登录时，若链接带有指定的指令，则关闭页面
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP && !isLogin()) {
            if (!TextUtils.isEmpty(this.getUrl())) {
                Pattern pattern = Pattern.compile("method=credit(.*)|method=promotion(.*)|method=balance(.*)|method=validity(.*)$");
                Matcher matcher = pattern.matcher(this.getUrl());
                if (matcher.find()) {
                    this.finish();
                }
            }
        }
    }

    /**
     * Empty hook, called after each WebView back step and on every resume so subclasses can
     * refresh a share button.
     */
    public void resetShareButton() {

    }

    @Override
    public void receiveAssignCardResult(DcReceiveCard event) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            // AgentWeb gets the back key first and consumes it when it can act; otherwise normal
            // key handling runs.
            if (mAgentWeb.handleKeyEvent(keyCode, event)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        // Releases the WebView through AgentWeb's lifecycle before the activity is torn down.
        if (mAgentWeb != null)
            mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "EVENT_TAG_WAKEUP")
    public void onReceive(Message message) {
        // Only messages with this tag whose what equals WAKEUP_EVENT_WEB_RELOAD clear the WebView
        // cache and reload.
        if (message.what == EventBusTags.WAKEUP_EVENT_WEB_RELOAD) {
            if (mAgentWeb != null)
                mAgentWeb.clearWebCache().getUrlLoader().reload();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_set_tp_success")
    public void onSetTpSuccess(Message message) {
        // 电子账户页面时，刷新一下页面
        if (mUrl != null && mUrl.contains("/eAccount/")) {
            mAgentWeb.clearWebCache().getUrlLoader().reload();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    private void initErrorView() {
        mErrorView = findViewById(R.id.fl_without_network_error_view);
        mErrorTipsView = findViewById(R.id.tv_without_network_error_tips);
        // Either view may be absent from the layout; the retry click is attached only when the
        // error view exists.
        if (mErrorView != null) {
            mErrorView.setOnClickListener(this::handleRetryClick);
        }
    }

    private void showNoNetworkView(WebView view) {
        // Connectivity is checked on every call: with the network up the WebView shows and the
        // error view hides, and without it the reverse.
        if (AgentWebUtils.checkNetwork(ContextUtils.obtainContext())) {
            mErrorView.setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
            mErrorView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {
        // Shows only when the dialog is neither added nor visible, so repeated onPageStarted calls
        // do not stack dialogs.
        if (!mLoading.isAdded() && !mLoading.isVisible()) {
            mLoading.show(BaseWebActivity.this.getSupportFragmentManager());
        }
    }

    @Override
    public void hideLoading() {
        if (mLoading != null) {
            mLoading.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // A launch URL that forced immersive mode always leaves for the main screen, whatever the
        // history.
        if (isForceImmersiveModeByUrl(mUrl)) { //之前强制沉浸式，认为不许点返回按钮，因此退出该 Activity
            goMain();
            finish();
            return;
        }
        // Order matters: WebView history first, then AgentWeb back when isFinish is set, then the
        // main screen when isGoMain is set, else the default back that finishes.
        if (mAgentWeb.getWebCreator().getWebView().canGoBack()) {
            mAgentWeb.getWebCreator().getWebView().goBack(); // 使用WebView返回上一页
            resetShareButton();
        } else if (isFinish && this.mAgentWeb.back()) {  //先回到页面上一页，但如果是finish页面，直接结束本页面跳转
            return;
        } else if (mIsGoMain) {
            goMain();
        } else {
            super.onBackPressed();
        }
    }

    private void goMain() {
        // Reuses the launching intent, extras included, pointed at FinalFinalMainActivity, then
        // closes this page.
        getIntent().setClass(this, FinalFinalMainActivity.class);
        startActivity(getIntent());
        this.finish();
    }
}
