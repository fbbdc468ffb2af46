// Stand-in for AgentWeb's (com.just.agentweb) IWebLayout: a caller's own layout for AgentWeb's WebView; the layout is
// the WebView, holds it, or getWebView() names it.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

public interface IWebLayout<T extends WebView, V extends ViewGroup> {
    V getLayout();

    T getWebView();
}
