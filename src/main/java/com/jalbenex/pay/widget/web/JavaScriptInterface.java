/*
 * Bridge whose @JavascriptInterface methods page scripts can call on the object WebActivity
 * registers under the name "android". Calls arrive on a WebView background thread rather than the
 * main thread. Two methods announce success through a local broadcast and then close the activity.
 * The other three hand the activity, a script argument and the web view to a plugin.
 */
package com.jalbenex.pay.widget.web;

import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jalbenex.pay.widget.web.plugin.CameraJsPlugin;
import com.jalbenex.pay.widget.web.plugin.ImeiJsPlugin;
import com.jalbenex.pay.widget.web.plugin.VideoJsPlugin;

public class JavaScriptInterface {

    private AppCompatActivity activity;
    private WebView mWebView;

    /**
     * Each plugin is created once per interface and reused for every call from the page.
     */
    private CameraJsPlugin camera = new CameraJsPlugin();
    private VideoJsPlugin video = new VideoJsPlugin();
    private ImeiJsPlugin imei = new ImeiJsPlugin();

    public JavaScriptInterface(AppCompatActivity activity, WebView mWebView) {
        this.activity = activity;
        this.mWebView = mWebView;
    }

    /**
     * 添加银行卡成功后，回调。通过广播做进一步的操作
     */
    @JavascriptInterface
    public void addBankCardSuccess() {
        // The broadcast reaches only receivers registered with LocalBroadcastManager in this app.
        // It is sent before finish() so they learn of the result as this page closes.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.ADD_CARD_SUCCESS");
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
        activity.finish();
    }

    /**
     * 获取IMEI 唯一码
     */
    @JavascriptInterface
    public void getIMEI() {
        // Unlike the camera and video calls, this passes an empty string instead of a script
        // argument.
        imei.execute(activity, "", mWebView);
    }

    /**
     * 调取摄像头拍照
     */
    @JavascriptInterface
    public void takePhoto(String js) {
        // The page's string is passed to the plugin unchanged.
        camera.execute(activity, js, mWebView);
    }

    /**
     * 调取摄像头录像
     */
    @JavascriptInterface
    public void shootVideo(String js) {
        video.execute(activity, js, mWebView);
    }


    /**
     * 用户信息更新成功后发送广播并结束当前页面
     */
    @JavascriptInterface
    public void updateUserInfoSuccess() {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.updateUserInfoSuccess");
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
        activity.finish();
    }
}
