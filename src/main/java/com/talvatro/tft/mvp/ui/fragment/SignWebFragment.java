/*
 * Shows an HTML string, passed as the "loadData" argument, in a WebView hosted by AgentWeb inside
 * mWebContainer. initData creates nothing when the argument is missing or empty. Otherwise it
 * builds AgentWeb, shows the loading indicator and loads the HTML, and the page-finished callback
 * hides the indicator again. The pause, resume and destroy callbacks are forwarded to the WebView
 * and AgentWeb, and every resume also clears the web cache. CustomSettings adjusts the WebView
 * settings and replaces the download listener.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.presenter.EmptyPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppFragment;
import com.talvatro.tft.mvp.ui.widget.WebLayout;
import com.jess.arms.di.component.AppComponent;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultDownloadImpl;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebListenerManager;
import com.just.agentweb.WebViewClient;

public class SignWebFragment extends BaseAppFragment<EmptyPresenter> {

    @BindView(R.id.fl_container)
    public FrameLayout mWebContainer;

    /**
     * Stays null when no HTML was supplied, which is why each lifecycle method checks it.
     */
    private AgentWeb mAgentWeb;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_sign_web, null);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public void setData(Object data) {
    }


    /**
     * Needs mWebContainer to be bound already. The two -1 values are MATCH_PARENT for width and
     * height, so the WebView fills the container.
     */
    private void setupAgentWeb() {
        mAgentWeb = AgentWeb.with(this)//传入AgentWeb的父控件，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams ,第一个参数和第二个参数应该对应。
                .setAgentWebParent(mWebContainer, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件。
                .useDefaultIndicator()// 使用默认进度条
                .setWebChromeClient(new WebChromeClient())
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // Ends the loading state that initData starts.
                        hideLoading();
                    }
                })
                .setAgentWebWebSettings(new CustomSettings())
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setWebLayout(new WebLayout(requireActivity()))
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)// 打开其他页面时直接打开
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go("");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // A missing bundle and a missing key both give null, and both skip the setup.
        String loadData = arguments != null ? arguments.getString("loadData", null) : null;
        if (TextUtils.isEmpty(loadData)) {
            return;
        }
        setupAgentWeb();
        showLoading();
        // Passing null as the base URL and as the history URL loads the HTML as UTF-8 text/html
        // with no origin attached.
        mAgentWeb.getUrlLoader().loadDataWithBaseURL(null, loadData, "text/html", "utf-8", null);
    }

    @Override
    public void onPause() {
        if (mAgentWeb != null) {
            // The WebView is paused before super.onPause. Hiding the indicator stops it from
            // remaining visible when the user leaves before the page finishes.
            mAgentWeb.getWebCreator().getWebView().onPause();
        }
        super.onPause();
        hideLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAgentWeb != null) {
            mAgentWeb.getWebCreator().getWebView().onResume();
            // The web cache is cleared on every resume, together with LOAD_NO_CACHE in
            // CustomSettings.
            mAgentWeb.clearWebCache();
        }
    }

    @Override
    public void onDestroyView() {
        if (mAgentWeb != null) {
            // AgentWeb is destroyed before super.onDestroyView, while the container view still
            // exists.
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroyView();
    }

    public class CustomSettings extends AbsAgentWebSettings {

        /**
         * The private constructor means only this fragment creates the settings object.
         */
        private CustomSettings() {
        }

        /**
         * 设置下载的时候 ， 断点续传，弹窗等设置
         *
         * @param webView          AgentWeb 使用的 WebView
         * @param downloadListener DownloadListener
         * @return WebListenerManager
         */
        @Override
        public WebListenerManager setDownloader(WebView webView, DownloadListener downloadListener) {
            // The WebView's given DownloadListener is swapped for a DefaultDownloadImpl tied to
            // the fragment's activity and AgentWeb's permission interceptor.
            DefaultDownloadImpl downloadImpl = DefaultDownloadImpl.create(
                    SignWebFragment.this.requireActivity(),
                    webView,
                    mAgentWeb.getPermissionInterceptor()
            );
            return super.setDownloader(webView, downloadImpl);
        }

        @Override
        public void bindAgentWebSupport(AgentWeb agentWeb) {
        }

        @Override
        public IAgentWebSettings toSetting(WebView webView) {
            // super.toSetting applies AgentWeb's defaults first, and the lines below then override
            // some of them.
            super.toSetting(webView);
            WebSettings webSetting = webView.getSettings();

            webSetting.setBlockNetworkImage(false);//解决图片不显示
            webSetting.setAllowFileAccess(true);
            webSetting.setSupportZoom(true);
            webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);//设置webview不加载缓存
            webSetting.setBuiltInZoomControls(true);//启用内置缩放
            webSetting.setDisplayZoomControls(false);//不显示缩放按钮
            webSetting.setUseWideViewPort(true);
            webSetting.setLoadWithOverviewMode(true);

            webSetting.setAllowFileAccessFromFileURLs(true);//允许file域访问其他file资源
            webSetting.setAllowUniversalAccessFromFileURLs(false);//禁用在file域访问其他域

            // Returns itself, which AgentWeb receives as the IAgentWebSettings.
            return CustomSettings.this;
        }
    }
}
