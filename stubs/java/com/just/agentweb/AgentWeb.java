// Stand-in for AgentWeb (com.just.agentweb): builds an android.webkit.WebView (or the caller's IWebLayout) into the
// given parent with an optional progress indicator and error view, chains the middleware, default and caller's
// WebViewClient/WebChromeClient, applies the IAgentWebSettings, loads the URL, and gives the WebView, URL loading,
// lifecycle, JavaScript objects, back handling and cache clearing.
package com.just.agentweb;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class AgentWeb {

    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    private final Activity mActivity;
    private final FrameLayout mWebParent;
    private final WebView mWebView;
    private final SecurityType mSecurityType;
    private final IAgentWebSettings mAgentWebSettings;
    private final PermissionInterceptor mPermissionInterceptor;

    private final WebCreator mWebCreator = new WebCreator() {
        @Override
        public WebView getWebView() {
            return mWebView;
        }

        @Override
        public FrameLayout getWebParentLayout() {
            return mWebParent;
        }
    };

    private final IUrlLoader mUrlLoader = new IUrlLoader() {
        @Override
        public void loadUrl(String url) {
            mWebView.loadUrl(url);
        }

        @Override
        public void reload() {
            mWebView.reload();
        }

        @Override
        public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
            mWebView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }
    };

    private final WebLifeCycle mWebLifeCycle = new WebLifeCycle() {
        @Override
        public void onResume() {
            // AgentWeb also resumes the WebView's JavaScript timers here and pauses them in
            // onPause, but this stub leaves the timers alone.
            mWebView.onResume();
        }

        @Override
        public void onPause() {
            mWebView.onPause();
        }

        @Override
        public void onDestroy() {
            mWebView.stopLoading();
            if (mWebView.getParent() instanceof ViewGroup) ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.removeAllViews();
            mWebView.destroy();
        }
    };

    private final JsInterfaceHolder mJsInterfaceHolder = new JsInterfaceHolder() {
        @Override
        public JsInterfaceHolder addJavaObject(String name, Object o) {
            if (mSecurityType == SecurityType.STRICT_CHECK && !hasJavascriptInterface(o)) {
                throw new IllegalArgumentException(o.getClass().getName() + " has no @JavascriptInterface method");
            }
            mWebView.addJavascriptInterface(o, name);
            return this;
        }
    };

    private AgentWeb(CommonBuilder builder) {
        mActivity = builder.activity;
        mSecurityType = builder.securityType;
        mAgentWebSettings = builder.agentWebSettings != null ? builder.agentWebSettings : new AbsAgentWebSettings() {
            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {
            }
        };
        mPermissionInterceptor = builder.permissionInterceptor;

        // The WebView: the caller's layout (the WebView itself, one it names or one inside it), or a new one.
        mWebParent = new FrameLayout(mActivity);
        View content;
        WebView webView = null;
        if (builder.webLayout != null) {
            content = builder.webLayout.getLayout();
            webView = builder.webLayout.getWebView();
            if (webView == null) webView = findWebView(content);
        } else {
            content = null;
        }
        if (webView == null) {
            webView = new WebView(mActivity);
            content = webView;
        }
        mWebView = webView;
        mWebParent.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The view is added over the WebView with whatever visibility it has and is never toggled
        // here. AgentWeb itself shows its error view when the main frame fails to load.
        if (builder.errorView != null) {
            if (builder.errorView.getParent() instanceof ViewGroup) ((ViewGroup) builder.errorView.getParent()).removeView(builder.errorView);
            // Shown and hidden by the caller's WebViewClient.
            mWebParent.addView(builder.errorView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        ProgressBar indicator = null;
        if (builder.useDefaultIndicator) {
            // AgentWeb draws its own animated indicator view. This stub uses a plain horizontal
            // ProgressBar whose visibility follows onProgressChanged.
            indicator = new ProgressBar(mActivity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, mActivity.getResources().getDisplayMetrics());
            mWebParent.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        builder.parent.addView(mWebParent, builder.layoutParams);

        if (mSecurityType == SecurityType.STRICT_CHECK) {
            mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
            mWebView.removeJavascriptInterface("accessibility");
            mWebView.removeJavascriptInterface("accessibilityTraversal");
        }

        // Clients: middlewares first, then the default client (other schemes) or the indicator, then the caller's.
        DefaultWebClient defaultWebClient = new DefaultWebClient(mActivity, builder.openOtherPageWays, builder.interceptUnknownUrl);
        defaultWebClient.setDelegate(builder.webViewClient);
        WebViewClient webViewClient = defaultWebClient;
        for (int i = builder.webClientMiddlewares.size() - 1; i >= 0; i--) {
            MiddlewareWebClientBase middleware = builder.webClientMiddlewares.get(i);
            middleware.setDelegate(webViewClient);
            webViewClient = middleware;
        }
        mWebView.setWebViewClient(webViewClient);

        WebChromeClient chromeClient = new IndicatorChromeClient(indicator);
        chromeClient.setDelegate(builder.webChromeClient);
        for (int i = builder.webChromeMiddlewares.size() - 1; i >= 0; i--) {
            MiddlewareWebChromeBase middleware = builder.webChromeMiddlewares.get(i);
            middleware.setDelegate(chromeClient);
            chromeClient = middleware;
        }
        mWebView.setWebChromeClient(chromeClient);
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean hasJavascriptInterface(Object o) {
        for (Method method : o.getClass().getMethods()) {
            if (method.isAnnotationPresent(JavascriptInterface.class)) return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private void ready() {
        mAgentWebSettings.toSetting(mWebView);
        if (mAgentWebSettings instanceof AbsAgentWebSettings) {
            ((AbsAgentWebSettings) mAgentWebSettings).bindAgentWebSupport(this);
        }
        // Set once the caller holds this AgentWeb: settings' setDownloader may ask it for the permission interceptor.
        if (mAgentWebSettings instanceof WebListenerManager) {
            mWebView.post(() -> ((WebListenerManager) mAgentWebSettings).setDownloader(mWebView,
                    DefaultDownloadImpl.create(mActivity, mWebView, mPermissionInterceptor)));
        }
    }

    // ---------------------------------------------------------------- use

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.requireActivity());
    }

    public WebCreator getWebCreator() {
        return mWebCreator;
    }

    public IUrlLoader getUrlLoader() {
        return mUrlLoader;
    }

    public WebLifeCycle getWebLifeCycle() {
        return mWebLifeCycle;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return mJsInterfaceHolder;
    }

    public PermissionInterceptor getPermissionInterceptor() {
        return mPermissionInterceptor;
    }

    public AgentWeb clearWebCache() {
        // This stub clears only the resource cache, while AgentWeb's clearWebCache also clears
        // history and form data and deletes the WebView cache folders.
        mWebView.clearCache(true);
        return this;
    }

    /** Goes back in the WebView's history; false when there is nothing to go back to. */
    public boolean back() {
        // AgentWeb first offers the back press to its event interceptor, such as one leaving
        // full-screen video, but this stub only walks the history.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent keyEvent) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    // ---------------------------------------------------------------- building

    public static final class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public CommonBuilder setAgentWebParent(ViewGroup v, ViewGroup.LayoutParams lp) {
            return new CommonBuilder(activity, v, lp);
        }
    }

    public static final class CommonBuilder {
        final Activity activity;
        final ViewGroup parent;
        final ViewGroup.LayoutParams layoutParams;
        boolean useDefaultIndicator;
        android.webkit.WebViewClient webViewClient;
        android.webkit.WebChromeClient webChromeClient;
        View errorView;
        IAgentWebSettings agentWebSettings;
        SecurityType securityType = SecurityType.DEFAULT_CHECK;
        IWebLayout webLayout;
        DefaultWebClient.OpenOtherPageWays openOtherPageWays;
        boolean interceptUnknownUrl;
        PermissionInterceptor permissionInterceptor;
        final List<MiddlewareWebClientBase> webClientMiddlewares = new ArrayList<>();
        final List<MiddlewareWebChromeBase> webChromeMiddlewares = new ArrayList<>();

        CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.activity = activity;
            this.parent = parent;
            this.layoutParams = layoutParams;
        }

        public CommonBuilder useDefaultIndicator() {
            useDefaultIndicator = true;
            return this;
        }

        public CommonBuilder setWebViewClient(android.webkit.WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public CommonBuilder setWebChromeClient(android.webkit.WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public CommonBuilder setMainFrameErrorView(View view) {
            errorView = view;
            return this;
        }

        public CommonBuilder setAgentWebWebSettings(IAgentWebSettings agentWebSettings) {
            this.agentWebSettings = agentWebSettings;
            return this;
        }

        public CommonBuilder setSecurityType(SecurityType type) {
            securityType = type;
            return this;
        }

        public CommonBuilder setWebLayout(IWebLayout webLayout) {
            this.webLayout = webLayout;
            return this;
        }

        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            openOtherPageWays = ways;
            return this;
        }

        public CommonBuilder interceptUnkownUrl() {
            interceptUnknownUrl = true;
            return this;
        }

        public CommonBuilder useMiddlewareWebClient(MiddlewareWebClientBase middleware) {
            webClientMiddlewares.add(middleware);
            return this;
        }

        public CommonBuilder useMiddlewareWebChrome(MiddlewareWebChromeBase middleware) {
            webChromeMiddlewares.add(middleware);
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb mAgentWeb;
        private boolean isReady;

        PreAgentWeb(AgentWeb agentWeb) {
            mAgentWeb = agentWeb;
        }

        /** Applies the settings. */
        public PreAgentWeb ready() {
            if (!isReady) {
                mAgentWeb.ready();
                isReady = true;
            }
            return this;
        }

        /** Loads the URL (an empty one loads nothing). */
        public AgentWeb go(String url) {
            ready();
            if (!TextUtils.isEmpty(url)) mAgentWeb.getUrlLoader().loadUrl(url);
            return mAgentWeb;
        }
    }

    /** Shows the page's load progress in the default indicator, hidden once the page is loaded. */
    private static final class IndicatorChromeClient extends WebChromeClient {
        private final ProgressBar mIndicator;

        IndicatorChromeClient(ProgressBar indicator) {
            mIndicator = indicator;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (mIndicator != null) {
                mIndicator.setProgress(newProgress);
                mIndicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
            super.onProgressChanged(view, newProgress);
        }
    }
}
