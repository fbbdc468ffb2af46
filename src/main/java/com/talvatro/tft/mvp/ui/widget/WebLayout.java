/*
 * Gives AgentWeb a WebView inflated from a layout resource, with zoom and the built-in zoom
 * controls turned on. getLayout returns that WebView as the container, and getWebView returns
 * null.
 */
package com.talvatro.tft.mvp.ui.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvatro.tft.R;
import com.just.agentweb.IWebLayout;

public class WebLayout implements IWebLayout {
    private Activity mActivity;
    private WebView mWebView;

    public WebLayout(Activity activity) {
        this.mActivity = activity;
        // The null parent means the layout root's XML layout params are not applied; the cast
        // requires the layout's root view to be a WebView.
        mWebView = (WebView) LayoutInflater.from(mActivity).inflate(R.layout.fragment_twk_web,null);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
    }

    @NonNull
    @Override
    public ViewGroup getLayout() {
        // The WebView itself serves as the container layout that AgentWeb receives.
        return mWebView;
    }

    @Nullable
    @Override
    public WebView getWebView() {
        return null;
    }
}
