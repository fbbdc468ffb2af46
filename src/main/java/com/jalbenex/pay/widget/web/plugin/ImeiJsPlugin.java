/*
 * Reads the device IMEI for the web page once phone-state permission is granted, and passes it to
 * the page's global onGetIMEIBack function rather than to the request's callback names.
 */
package com.jalbenex.pay.widget.web.plugin;

import android.Manifest;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.jalbenex.pay.R;
import com.jalbenex.pay.network.ip.DeviceInfo2;
import com.jalbenex.pay.widget.web.base.JsPlugin;

public class ImeiJsPlugin extends JsPlugin {
    @Override
    public void execute(AppCompatActivity activity, String data, WebView webview) {
        super.execute(activity, data, webview);
        checkPermission(activity);
    }

    /**
     * 获取DeviceId前检查权限
     */
    private void checkPermission(AppCompatActivity activity) {
        activity.runOnUiThread(() -> {
            mRxPermissions
                    .request(Manifest.permission.READ_PHONE_STATE)
                    .subscribe(aBoolean -> {
                        // On denial only a toast is shown and the page gets no callback.
                        if (aBoolean) {
                            getIMEIJsBack();
                        } else {
                            ToastUtils.showShort(R.string.tf_permission);
                        }
                    });
        });
    }

    /**
     * 获取imei后回调js的onGetIMEIBack方法
     */
    private void getIMEIJsBack() {
        final String imei = DeviceInfo2.getIMEI();
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                // The result of evaluating the script is ignored by the empty callback.
                mWebView.evaluateJavascript("javascript:onGetIMEIBack(" + imei + ")", value -> {});
            }
        });
    }
}
