// Stand-in for AgentWeb's (com.just.agentweb) WebCreator: gives AgentWeb's WebView and the frame that holds it.
package com.just.agentweb;

import android.webkit.WebView;
import android.widget.FrameLayout;

public interface WebCreator {
    WebView getWebView();

    FrameLayout getWebParentLayout();
}
