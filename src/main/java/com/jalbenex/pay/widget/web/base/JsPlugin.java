/*
 * Base class for plugins that a web page calls into. execute stores the activity, the WebView and
 * a permission helper, parses the request data into mHashMap, and reads the success, error and
 * method values from it. Subclasses then report back through loadJsMethod. That method checks the
 * callback name, escapes the text and posts a javascript: call to the page as
 * {'json':result,'method':method}.
 */
package com.jalbenex.pay.widget.web.base;

import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalbenex.pay.utils.RxPermissionsUtil;
import com.jalbenex.pay.widget.web.utils.JsJson2MapUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.HashMap;
import java.util.regex.Pattern;

public class JsPlugin {
    public WebView mWebView = null;
    public HashMap<String, String> mHashMap;
    public AppCompatActivity mActivity = null;
    public RxPermissions mRxPermissions = null;

    private static final String KEY_SUCCESS = "success";
    private static final String KEY_ERROR = "error";
    private static final String KEY_METHOD = "method";
    /**
     * The pattern must match the whole name and allows only dotted identifiers: "app.cb_1" passes,
     * but "cb()" or "a b" fails.
     */
    private static final Pattern JS_FUNCTION_NAME =
            Pattern.compile("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*");

    public String success;
    public String error;
    public String method;


    /**
     * Subclasses must call this before anything that uses the fields or loadJsMethod. A key
     * missing from the map leaves its field null.
     */
    public void execute(AppCompatActivity activity, String data, WebView webView) {
        mActivity = activity;
        mWebView = webView;
        mRxPermissions = RxPermissionsUtil.getInstance().getPermissions(activity);
        mHashMap = JsJson2MapUtils.getMap(data);
        this.success = mHashMap.get(KEY_SUCCESS);
        this.error = mHashMap.get(KEY_ERROR);
        this.method = mHashMap.get(KEY_METHOD);
    }

    /**
     * 回调结果
     */
    public void loadJsMethod(final String result, final String jsCallBackMethod, String method) {
        if (mWebView == null) {
            return;
        }
        // A null or non-matching callback name quietly drops the result, so the page gets nothing.
        if (jsCallBackMethod == null || !JS_FUNCTION_NAME.matcher(jsCallBackMethod).matches()) {
            return;
        }
        // 转义结果中的特殊字符,避免破坏拼接的js语句
        final String safeResult = escapeJsString(result);
        final String safeMethod = escapeJsString(method);
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                mWebView.loadUrl("javascript:"+jsCallBackMethod+"({'json':'"+safeResult+"','method':'"+safeMethod+"'})");
            }
        });
    }

    /**
     * Backslashes are escaped first so the ones added later are not doubled, e.g. it's becomes
     * it\'s. A null value stays null and is concatenated as the text null.
     */
    private static String escapeJsString(String value) {
        if (value == null) {
            return null;
        }
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\"", "\\\"")
                .replace("\n", "\\n").replace("\r", "\\r").replace("%", "\\x25")
                .replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
    }
}
