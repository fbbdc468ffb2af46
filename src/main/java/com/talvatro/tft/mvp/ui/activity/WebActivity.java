/*
 * Hosts an H5 page on BaseWebActivity and lets the page call native features through a
 * JsNativeProvider registered as window.android. initData maps this page's web_view_* extras onto
 * the url/title/isGoMain keys the base reads, runs the base setup, then adds the base's layout to
 * the container. The provider calls back through the interface methods to store a back switch, a
 * back interceptor, a lifecycle listener and an activity-result listener, which the matching
 * Activity callbacks consult. Answers go back to the page through executeJs, which builds a
 * JavaScript call and runs it on the UI thread.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.app.support.ActivityResultListener;
import com.talvatro.tft.app.support.JsNativeProvider;
import com.talvatro.tft.app.utils.TUtils;
import com.talvatro.tft.app.utils.hepler.ShareUtils;
import com.talvatro.tft.mvp.model.api.Hosts;
import com.talvatro.tft.mvp.model.entity.AdBanner;
import com.talvatro.tft.mvp.model.entity.ShareInfo;
import com.google.gson.Gson;
import com.jess.arms.mvp.IView;

import java.util.HashMap;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import zyh.facesdk.ocr.bean.IDCardInfo;

/**
 * 通用H5页面：打开 web_view_url，页面通过 JsNativeProvider 调用原生能力
 */
@Route(path = "/Tft/Web")
public class WebActivity extends BaseWebActivity implements JsNativeProvider.JsNativeProviderInterface {

    /**
     * H5 页面调用原生能力的对象名：window.android.方法名(参数JSON)
     */
    public static final String JS_OBJECT_NAME = "android";

    /**
     * One shared Gson quotes the arguments in executeJs and serializes scan results.
     */
    private static final Gson GSON = new Gson();

    /**
     * From "banner_is_share"; controls both the toolbar's right text and whether toolbar_more
     * clicks share.
     */
    private boolean mIsShare;
    /**
     * May be null; sharing then takes its title from the page.
     */
    private AdBanner mAdBanner;
    /**
     * Starts true; when the page sets it false, every back press is dropped, including any
     * interceptor.
     */
    private boolean mBackEnable = true;
    /**
     * Null means the page has not asked to handle back presses.
     */
    @Nullable
    private JsNativeProvider.BackPressInterceptor mBackPressInterceptor;
    @Nullable
    private JsNativeProvider.PageLifecycleChangeListener mPageLifecycleListener;
    @Nullable
    private ActivityResultListener mActivityResultListener;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        String url = intent.getStringExtra("web_view_url");
        String title = intent.getStringExtra("web_view_title");
        mIsShare = intent.getBooleanExtra("banner_is_share", false);
        mAdBanner = intent.getParcelableExtra("activity_web_ad_banner");
        // 基类按 url/title/isGoMain 读取参数
        intent.putExtra("url", Hosts.toLocal(url));
        intent.putExtra("title", title);
        intent.putExtra("isGoMain", intent.getBooleanExtra("web_view_go_main", false));
        // Must come after the putExtra calls, since the base reads those keys; the lines below use
        // mLinearLayout and mAgentWeb from the base.
        super.initData(savedInstanceState);

        ViewGroup container = findViewById(R.id.web_view_container);
        container.addView(mLinearLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // After this the page can call window.android.<method>; the provider reaches back into
        // this activity through the interface it is given.
        mAgentWeb.getJsInterfaceHolder().addJavaObject(JS_OBJECT_NAME, new JsNativeProvider(this));

        if (!TextUtils.isEmpty(title)) {
            mCommonToolbar.setTitle(title);
        }
        // "web_view_no_title_bar" hides the whole toolbar, including the share text set below.
        if (intent.getBooleanExtra("web_view_no_title_bar", false)) {
            mCommonToolbar.setVisibility(View.GONE);
        }
        resetShareButton();
    }

    /**
     * 分享按钮：广告页允许分享时显示
     */
    @Override
    public void resetShareButton() {
        if (mCommonToolbar == null) {
            return;
        }
        View more = mCommonToolbar.getTvRight();
        if (mIsShare) {
            mCommonToolbar.setRightText(getString(R.string.web_share));
            more.setVisibility(View.VISIBLE);
        } else {
            more.setVisibility(View.GONE);
        }
    }

    /**
     * Only toolbar_more with sharing on acts. The share URL is getUrl(); title, text and image
     * come from the banner, and an empty banner title falls back to the WebView's current document
     * title.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.toolbar_more && mIsShare) {
            WebView webView = mAgentWeb.getWebCreator().getWebView();
            ShareInfo shareInfo = new ShareInfo();
            shareInfo.shareUrl = getUrl();
            if (mAdBanner != null) {
                shareInfo.title = mAdBanner.getShareTitle();
                shareInfo.text = mAdBanner.getShareDesc();
                shareInfo.image = mAdBanner.getShareImage();
            }
            if (TextUtils.isEmpty(shareInfo.title)) {
                shareInfo.title = webView.getTitle();
            }
            ShareUtils.getInstance().shareBanner(this, shareInfo);
        }
    }

    // ---- JsNativeProvider

    @Override
    public void executeJs(String method, String... extra) {
        // An empty callback name runs nothing.
        if (TextUtils.isEmpty(method)) {
            return;
        }
        // Each argument is turned into a JSON string literal, so quotes are escaped: method "cb"
        // with extras "x" and {"k":1} gives cb("x","{\"k\":1}"), and the page must parse the
        // second string itself.
        StringBuilder script = new StringBuilder(method).append('(');
        for (int i = 0; i < extra.length; i++) {
            if (i > 0) {
                script.append(',');
            }
            script.append(GSON.toJson(extra[i]));
        }
        script.append(')');
        // The script is queued to the UI thread, as WebView requires, so callers may be on any
        // thread; it is skipped if the activity is finishing or mAgentWeb is null, and its return
        // value is ignored.
        runOnUiThread(() -> {
            if (mAgentWeb != null && !isFinishing()) {
                mAgentWeb.getWebCreator().getWebView().evaluateJavascript(script.toString(), null);
            }
        });
    }

    @Override
    public FragmentActivity requireActivity() {
        return this;
    }

    @Override
    public void setBackEnable(boolean backEnable) {
        mBackEnable = backEnable;
    }

    @Override
    public void setActivityResultListener(ActivityResultListener activityResultListener) {
        mActivityResultListener = activityResultListener;
    }

    @Override
    public IView provideIView() {
        return this;
    }

    @Override
    public void setBarMode(boolean statusBarVisible, boolean titleBarVisible) {
        // The first argument is the negation of statusBarVisible, while titleBarVisible passes
        // through as is.
        changeBasicImmersiveMode(!statusBarVisible, titleBarVisible);
    }

    @Override
    public void setBackIntercept(JsNativeProvider.BackPressInterceptor backPressInterceptor) {
        mBackPressInterceptor = backPressInterceptor;
    }

    @Override
    public void setLifecyleListener(@Nullable JsNativeProvider.PageLifecycleChangeListener lifecyleListener) {
        mPageLifecycleListener = lifecyleListener;
    }

    @Override
    public void onBack() {
        // Going through onBackPressed keeps the back switch and interceptor in force for
        // page-requested back.
        onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Every result, whatever its request code, is forwarded to the page's listener after the
        // base handles it.
        super.onActivityResult(requestCode, resultCode, data);
        if (mActivityResultListener != null) {
            mActivityResultListener.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The page's listener is told after the base's onStart, and likewise after the base's
        // onStop below.
        if (mPageLifecycleListener != null) {
            mPageLifecycleListener.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mPageLifecycleListener != null) {
            mPageLifecycleListener.onStop();
        }
    }

    @Override
    public void onBackPressed() {
        // 页面禁止返回，或由页面处理返回
        if (!mBackEnable) {
            return;
        }
        // An interceptor returning true consumes the press; false falls through to normal back
        // handling.
        if (mBackPressInterceptor != null && mBackPressInterceptor.back()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * 扫描身份证的结果交给发起扫描的页面
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_scan_id_card_success")
    public void onScanIdCardSuccess(Message message) {
        // scanParams is static on JsNativeProvider; without it, or when the event does not carry
        // an IDCardInfo, the event is ignored.
        JsNativeProvider.Params params = JsNativeProvider.scanParams;
        if (params == null || !(message.obj instanceof IDCardInfo)) {
            return;
        }
        // Cleared before replying, so the first handler takes the params and any later delivery of
        // the event returns early.
        JsNativeProvider.scanParams = null;
        IDCardInfo info = (IDCardInfo) message.obj;
        HashMap<String, Object> map = new HashMap<>();
        map.put("certName", info.certName);
        map.put("certNo", info.certNo);
        map.put("certGender", info.certGender);
        map.put("certNation", info.certNation);
        map.put("certAddress", info.certAddress);
        map.put("certValidity", info.certValidity);
        map.put("certAuthority", info.certAuthority);
        map.put("ocrFrontImage", info.ocrFrontImage);
        map.put("ocrBackImage", info.ocrBackImage);
        // The page's callback gets the stored extra and the JSON text of Result.success(map), each
        // quoted again by executeJs, so the result arrives as a JSON string.
        executeJs(params.getCallback(), params.getExtra(), GSON.toJson(JsNativeProvider.Result.success(map)));
    }

    @Override
    public void showMessage(@NonNull String message) {
        TUtils.showShort(message);
    }
}
