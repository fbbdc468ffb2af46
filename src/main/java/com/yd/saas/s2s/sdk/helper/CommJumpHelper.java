/*
 * Turns an ad click into a jump chosen by the ad's ac_type: a download, an app opened by deep
 * link, a WeChat mini program, an in-app H5 page, or a click report whose reply picks the jump.
 * jump is the entry point. For types "5" and "6", handleClickUrls requests the notice URLs and
 * passes the first non-empty reply to handleJumpResponse, which may set clickId on the ad before
 * handing it to jump2App, jumpAndDownload or jump2H5. The deep-link methods fall back to a
 * download or to the H5 page when starting the activity throws. Click reports and macro filling
 * are done by CommReportHelper and CommClickHelper.
 */
package com.yd.saas.s2s.sdk.helper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yd.saas.common.rest.AdHttpUtils;
import com.yd.saas.config.http.HttpCallbackStringListener;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.s2s.sdk.h5.YdH5Activity;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class CommJumpHelper {




    private static CommJumpHelper instance = null;
    private CommJumpHelper() {

    }

    /**
     * Builds the instance on a call that finds the field null, then returns the stored object on
     * later calls.
     */
    public static CommJumpHelper getInstance() {
        if (instance == null) {
            synchronized (CommJumpHelper.class) {
                instance = new CommJumpHelper();
            }
        }
        return instance;
    }


    /**
     * Do jump
     */
    public void jump(Context context, AdInfoPoJo adInfoPoJo) {
        // A null context or ad ends the call with no jump and no report.
        if (context == null || adInfoPoJo == null) return;

        // ac_type must not be null, because equals is called on it. Any value not matched below,
        // such as "2" or "", opens the H5 page.
        String adType = adInfoPoJo.ac_type;
        if (adType.equals("1")) {
            // Download
            jump2Download(context, adInfoPoJo);
        } else if (adType.equals("5") || adType.equals("6")) {
            // Report the click and decide the jump from the response
            handleClickUrls(context, adInfoPoJo);
        } else if (adType.equals("3")) {
            //Jump to App Home Page
            jump2App(context, adInfoPoJo);
        } else if (adType.equals("7")) {
            jump2MiniProgram(context, adInfoPoJo);
        } else {
            //Jump to H5
            jump2H5(context, adInfoPoJo);
        }
    }


    // Start the download, asking for confirmation first if required
    public void jump2Download(Context context, AdInfoPoJo adInfoPoJo) {
        // When the dialog is shown, nothing downloads until the agree button's callback runs
        // startDownload. Without an Activity or without the flag, the download starts at once.
        if (context == null || adInfoPoJo == null) return;

        // Show a confirmation dialog before downloading if required
        if (adInfoPoJo.isShowDownloadDialog && context instanceof Activity) {
            // The dialog needs an Activity context, which is why a plain Context skips it even
            // when isShowDownloadDialog is set.
            DownloadTipDialog dialog = new DownloadTipDialog(context,  adInfoPoJo, new DownloadTipDialog.OnAgreeClickListener() {
                @Override
                public void onClick() {
                    startDownload(context, adInfoPoJo);
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {

                }
            });

            dialog.show();

        } else {
            startDownload(context, adInfoPoJo);
        }
    }


    /**
     *  Jump to the H5 page
     */
    public void jump2H5(Context context, AdInfoPoJo adInfoPoJo) {
        if (context == null || adInfoPoJo == null) return;
        // The macros in click_url are filled before the page opens, so the page gets the resolved
        // URL.
        YdH5Activity.launch(context, CommReportHelper.getInstance().fillMacros(adInfoPoJo.click_url, adInfoPoJo));
    }

    /**
     *  Jump to WeChat mini program
     */
    public void jump2MiniProgram(Context context, AdInfoPoJo adInfoPoJo) {
        if (context == null || adInfoPoJo == null) return;
        try {
            // The API object is bound to the ad's wxAppId, and the request is addressed by the
            // mini program's original ID.
            IWXAPI api = WXAPIFactory.createWXAPI(context, adInfoPoJo.wxAppId);// appId
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = adInfoPoJo.miniProgramOriginId; // Mini program original ID
            // A path is sent only when it holds a non-blank character. For example, "  " is
            // skipped and the mini program opens at its default page.
            if (!TextUtils.isEmpty(adInfoPoJo.miniPath) && adInfoPoJo.miniPath.trim().length() > 0){
                req.path = adInfoPoJo.miniPath;
            }
            req.miniprogramType = 0;
            api.sendReq(req);

            // The click is reported after the launch request, with macros filled, and the
            // result is ignored. Any exception in this block is only printed.
            AdHttpUtils.getInstance().doGet(CommReportHelper.getInstance().fillMacros(adInfoPoJo.click_url, adInfoPoJo), new HttpCallbackStringListener() {
                @Override
                public void onSuccess(String s) {
                   
                }
    
                @Override
                public void onError(Exception e) {
                   
                }
    
                @Override
                public void onJump(String s) {
                    
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // Open the app via deep link, otherwise download the app
    public void jumpAndDownload(Context context, AdInfoPoJo adInfoPoJo) {
        if (context == null || adInfoPoJo == null) return;
        try {
            if (!TextUtils.isEmpty(adInfoPoJo.deep_url)) {

                // FLAG_ACTIVITY_NEW_TASK lets the activity start from a non-Activity context.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse(adInfoPoJo.deep_url));
                // "Installed" is reported only when some activity on the device can handle the
                // link. The attempt is reported either way, before the launch.
                if (DeviceUtil.deviceCanHandleIntent(intent)) {
                    CommReportHelper.getInstance().reportDeepLinkInstalled(adInfoPoJo);
                }

                CommReportHelper.getInstance().reportDeepLinkAttempt(adInfoPoJo);
                // If this throws, for example when no activity can handle the link, the Toast and
                // the success report below are skipped and the catch block takes over.
                context.startActivity(intent);
                Toast.makeText(context, "\u6b63\u5728\u542f\u52a8", Toast.LENGTH_SHORT).show();
                CommReportHelper.getInstance().reportDeepLink(adInfoPoJo);
            } else {
                jump2Download(context, adInfoPoJo);
            }
        } catch (Exception e) {
            // A failed launch is reported and the user is sent to the download flow instead, so
            // the click still leads somewhere.
            CommReportHelper.getInstance().reportDeepLinkFail(adInfoPoJo);
            jump2Download(context, adInfoPoJo);
            e.printStackTrace();
        }
    }



    /**
     *  Jump to the application home page
     */
    public void jump2App(Context context, AdInfoPoJo adInfoPoJo) {
        if (context == null || adInfoPoJo == null) return;
        try {
            // Follows the same deep-link steps as jumpAndDownload, but its fallback is the H5 page
            // instead of a download.
            if (!TextUtils.isEmpty(adInfoPoJo.deep_url)) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse(adInfoPoJo.deep_url));
                if (DeviceUtil.deviceCanHandleIntent(intent)) {
                    CommReportHelper.getInstance().reportDeepLinkInstalled(adInfoPoJo);
                }

                CommReportHelper.getInstance().reportDeepLinkAttempt(adInfoPoJo);
                context.startActivity(intent);
                Toast.makeText(context, "\u6b63\u5728\u542f\u52a8", Toast.LENGTH_SHORT).show();

                CommReportHelper.getInstance().reportDeepLink(adInfoPoJo);

            } else {
                // Like jump2H5, this fallback fills the macros in click_url.
                YdH5Activity.launch(context, CommReportHelper.getInstance().fillMacros(adInfoPoJo.click_url, adInfoPoJo));
            }
        } catch (Exception e) {
            // A failed launch is reported, then the macro-filled click_url opens in the H5 page.
            CommReportHelper.getInstance().reportDeepLinkFail(adInfoPoJo);
            YdH5Activity.launch(context, CommReportHelper.getInstance().fillMacros(adInfoPoJo.click_url, adInfoPoJo));
            e.printStackTrace();
        }
    }

    public void jump2DeepLink(Context context, String deepLinkUrl) {
        // An empty link returns early with no Toast.
        if (context == null || TextUtils.isEmpty(deepLinkUrl)) return;
        try {
            final Uri uri = Uri.parse(deepLinkUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Only ActivityNotFoundException is caught, which shows a long Toast. Any other
            // exception from parsing or starting the activity goes to the caller.
            context.startActivity(intent);
        } catch (final ActivityNotFoundException e) {
            Toast.makeText(context, "\u65e0\u6cd5\u8df3\u8f6c\uff0c\u8bf7\u5148\u786e\u4fdd\u624b\u673a\u5df2\u5b89\u88c5\u652f\u6301\u8be5\u8df3\u8f6c\u94fe\u63a5\u7684\u5e94\u7528", Toast.LENGTH_LONG).show();
        }
    }

    private void startDownload(Context context, AdInfoPoJo adInfoPoJo) {
        Toast.makeText(context, "\u5f00\u59cb\u4e0b\u8f7d...", Toast.LENGTH_SHORT).show();
        // click_url is the default, and a non-empty download_url replaces it. For example, an ad
        // with only click_url set downloads from click_url.
        String url = adInfoPoJo.click_url;
        if (!TextUtils.isEmpty(adInfoPoJo.download_url)) {
            url = adInfoPoJo.download_url;
        }
        // The click is reported before downloadAPK is called with the chosen URL.
        CommClickHelper.getInstance().report(context, adInfoPoJo, 4);
        CommClickHelper.getInstance().downloadAPK(context, adInfoPoJo, url);
    }

    // Request the click notice URLs and decide the jump from their responses
    private void handleClickUrls(Context context, AdInfoPoJo adInfoPoJo) {

        List<String> urls = adInfoPoJo.click_notice_urls;
        // With a null or empty list, no request is made and the click leads to no jump.
        if (urls != null && urls.size() != 0) {
            // One flag is shared by every callback of this click. compareAndSet lets only the
            // first caller that sees it false go on, even if replies arrive on different threads.
            final AtomicBoolean jumped = new AtomicBoolean(false);
            for (String url : adInfoPoJo.click_notice_urls) {
                // Fill macros in the notice URL
                final String replacementUrl = CommReportHelper.getInstance().fillMacros(url, adInfoPoJo);
                // Each notice URL is requested on its own, and only the first non-empty response,
                // success or redirect, runs handleJumpResponse, so one click leads to one jump.
                AdHttpUtils.getInstance().doGet(replacementUrl, new HttpCallbackStringListener() {
                    @Override
                    public void onError(Exception e) {
                        // A failed request only prints its error. If every request fails or
                        // replies empty, no jump happens.
                        e.printStackTrace();
                    }

                    @Override
                    public void onJump(String jsonStr) {
                        // Example with three URLs: if the first two reply empty and the third
                        // replies with text, the third reply drives the jump, and later replies
                        // are ignored.
                        if (!TextUtils.isEmpty(jsonStr) && jumped.compareAndSet(false, true)) {
                            handleJumpResponse(context, adInfoPoJo, jsonStr);
                        }
                    }

                    @Override
                    public void onSuccess(String jsonStr) {
                        if (!TextUtils.isEmpty(jsonStr) && jumped.compareAndSet(false, true)) {
                            handleJumpResponse(context, adInfoPoJo, jsonStr);
                        }
                    }
                });
            }
        }
    }

    // Process the response obtained from the click link
    private void handleJumpResponse(Context context, AdInfoPoJo adInfoPoJo, String jsonStr) {
        // A null or empty reply returns with no jump, not even the H5 fallback.
        if (context == null || adInfoPoJo == null || TextUtils.isEmpty(jsonStr)) return;

        try {
            if (adInfoPoJo.ac_type.equals("5")) {
                //Open the home page of APP
                if (jsonStr.contains("qz_gdt=")) {
                    // clickId takes everything after the first "qz_gdt=" up to the end of the
                    // reply. For example, "a?qz_gdt=xyz" gives "xyz". Without the marker, clickId
                    // keeps its earlier value.
                    adInfoPoJo.clickId = jsonStr.substring(jsonStr.indexOf("qz_gdt=") + "qz_gdt=".length());
                }
                jump2App(context, adInfoPoJo);
            } else if (adInfoPoJo.ac_type.equals("6")) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    // A missing or non-integer ret reads as -1, so only an explicit 0 counts as
                    // success.
                    int ret = jsonObject.optInt("ret", -1);
                    if (ret == 0) {
                        // If "data" is missing, optJSONObject returns null and the call throws.
                        // The inner catch then opens the H5 page.
                        adInfoPoJo.clickId = jsonObject.optJSONObject("data").optString("clickid");
                        // Jump and download
                        jumpAndDownload(context, adInfoPoJo);
                    } else {
                        jump2H5(context, adInfoPoJo);
                    }
                } catch (Throwable e) {
                    // A reply that is not valid JSON also ends on the H5 page.
                    jump2H5(context, adInfoPoJo);
                }
            }
        } catch (Throwable e) {
            // Errors outside the inner block, such as a null ac_type, also fall back to H5. A
            // reply for any ac_type other than "5" or "6" causes no jump.
            jump2H5(context, adInfoPoJo);
        }
    }
}
