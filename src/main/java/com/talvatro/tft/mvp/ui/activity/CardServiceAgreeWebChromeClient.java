/*
 * Passes page titles from the agreement WebView into the toolbar of CardServiceAgreeActivity. The
 * fallback title stays whenever the reported title is null, empty, or begins with "http".
 */
package com.talvatro.tft.mvp.ui.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class CardServiceAgreeWebChromeClient extends WebChromeClient {
    /**
     * Held so mToolbar can be reached; that field must be bound before any title arrives.
     */
    private final CardServiceAgreeActivity activity;

    public CardServiceAgreeWebChromeClient(CardServiceAgreeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (title != null && !title.isEmpty() && !title.startsWith("http")) {
            activity.mToolbar.setTitle(title);
        }
    }
}
