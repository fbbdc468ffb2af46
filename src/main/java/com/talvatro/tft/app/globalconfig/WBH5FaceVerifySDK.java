package com.talvatro.tft.app.globalconfig;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * What a WebView needs for the cloud H5 face check (Tencent's kyc pages): the settings the page
 * runs with, the camera video it asks for through a file chooser, and that video handed back to
 * the page from onActivityResult.
 */
public class WBH5FaceVerifySDK {

    /**
     * The request of the video recording (and of the camera permission for it).
     */
    public static final int H5_FACE_VERIFY_REQUEST_CODE = 0x1200;

    private static final String[] FACE_VERIFY_HOSTS = {"kyc.qcloud.com", "kyc1.qcloud.com", "tencentcloudapi.com"};

    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadCallbackAboveL;

    private static final class Holder {
        private static final WBH5FaceVerifySDK INSTANCE = new WBH5FaceVerifySDK();
    }

    private WBH5FaceVerifySDK() {
    }

    public static WBH5FaceVerifySDK getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * The page plays its media and guide video itself and runs its scripts.
     */
    public void setWebViewSettings(WebView webView, Context context) {
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setAllowFileAccess(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    }

    /**
     * Whether a page asking for the camera is the face check page.
     */
    public boolean isTencentH5FaceVerify(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        for (String h : FACE_VERIFY_HOSTS) {
            if (host.equals(h) || host.endsWith("." + h)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether a file chooser is the face check page asking for a video (by its accept type, and
     * on newer WebViews also by the page it comes from).
     */
    public boolean isTencentH5FaceVerify(WebView webView, WebChromeClient.FileChooserParams params, String acceptType) {
        boolean wantsVideo = acceptType != null && acceptType.contains("video");
        if (params != null && params.getAcceptTypes() != null) {
            for (String type : params.getAcceptTypes()) {
                if (type != null && type.contains("video")) {
                    wantsVideo = true;
                }
            }
        }
        if (!wantsVideo) {
            return false;
        }
        return webView == null || isTencentH5FaceVerify(webView.getUrl());
    }

    public void recordVideoForApiBelow21(ValueCallback<Uri> uploadMsg, String acceptType, Activity activity) {
        mUploadMessage = uploadMsg;
        recordVideo(activity);
    }

    public void recordVideoForApi21(WebView webView, ValueCallback<Uri[]> filePathCallback, Activity activity,
                                    WebChromeClient.FileChooserParams fileChooserParams) {
        mUploadCallbackAboveL = filePathCallback;
        recordVideo(activity);
    }

    /**
     * Hands the recorded video (or nothing, when cancelled) back to the page; false for a result
     * that isn't the face check's.
     */
    public boolean receiveH5FaceVerifyResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != H5_FACE_VERIFY_REQUEST_CODE) {
            return false;
        }
        Uri result = (data == null || resultCode != Activity.RESULT_OK) ? null : data.getData();
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(result == null ? null : new Uri[]{result});
            mUploadCallbackAboveL = null;
        } else if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        }
        return true;
    }

    private void recordVideo(Activity activity) {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        // the front camera, which the face check films
        intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        intent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
        intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
        try {
            activity.startActivityForResult(intent, H5_FACE_VERIFY_REQUEST_CODE);
        } catch (android.content.ActivityNotFoundException e) {
            receiveH5FaceVerifyResult(H5_FACE_VERIFY_REQUEST_CODE, Activity.RESULT_CANCELED, null);
        }
    }
}
