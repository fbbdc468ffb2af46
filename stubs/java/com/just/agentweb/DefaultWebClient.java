// Stand-in for AgentWeb's (com.just.agentweb) DefaultWebClient: lets the WebView load web pages, and opens links of
// other schemes (tel:, intent:, app schemes) in the app that handles them: directly, after asking, or never, as set;
// with interceptUnkownUrl a link that no app handles is dropped instead of loaded.
package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.net.URISyntaxException;

public class DefaultWebClient extends WebViewClient {

    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }

    private final Activity mActivity;
    private final OpenOtherPageWays mWays;
    private final boolean mInterceptUnknownUrl;

    DefaultWebClient(Activity activity, OpenOtherPageWays ways, boolean interceptUnknownUrl) {
        mActivity = activity;
        mWays = ways != null ? ways : OpenOtherPageWays.ASK;
        mInterceptUnknownUrl = interceptUnknownUrl;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (handleOtherScheme(request.getUrl().toString())) return true;
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (handleOtherScheme(url)) return true;
        return super.shouldOverrideUrlLoading(view, url);
    }

    /** true when the link is not a web page and was handled here. */
    private boolean handleOtherScheme(String url) {
        if (url == null) return false;
        String scheme = Uri.parse(url).getScheme();
        if (scheme == null) return false;
        scheme = scheme.toLowerCase();
        if (scheme.equals("http") || scheme.equals("https") || scheme.equals("about") || scheme.equals("data")
                || scheme.equals("file") || scheme.equals("javascript") || scheme.equals("blob")) {
            return false;
        }
        Intent intent;
        try {
            intent = scheme.equals("intent") ? Intent.parseUri(url, Intent.URI_INTENT_SCHEME) : new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        } catch (URISyntaxException e) {
            return mInterceptUnknownUrl;
        }
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        if (intent.resolveActivity(mActivity.getPackageManager()) == null) {
            return mInterceptUnknownUrl;
        }
        switch (mWays) {
            case DERECT:
                start(intent);
                break;
            case ASK:
                new AlertDialog.Builder(mActivity)
                        .setMessage("即将离开当前页面，打开其他应用")
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> start(intent))
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
                break;
            default:
                break;
        }
        return true;
    }

    private void start(Intent intent) {
        try {
            mActivity.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            // The app went away since it was resolved.
        }
    }
}
