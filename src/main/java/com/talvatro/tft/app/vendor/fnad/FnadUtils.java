/*
 * Drives the ad banner's tracking and actions. Impression, click and conversion reports go out as
 * fire-and-forget GET requests. A click either opens a web page or, after a confirm dialog,
 * fetches download data and starts FnadDownloadAppIntentService. Only the first FnadData in a
 * banner is used. A download click passes through handleClickEvent or handleSplashClickEvent, then
 * handleDownloadApp, then handleClickReponseData, which stores a conversion macro on the AdBanner
 * for doConversionRequest to read. Network work runs on OkHttp and RxJava threads, and results
 * reach the UI on the main thread.
 */
package com.talvatro.tft.app.vendor.fnad;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amalgam.collection.CollectionUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.service.FnadDownloadAppIntentService;
import com.talvatro.tft.app.utils.AdStatisticsUtils;
import com.talvatro.tft.app.utils.StringUtil;
import com.talvatro.tft.mvp.model.entity.AdBanner;
import com.talvatro.tft.mvp.ui.activity.SplashActivity;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.google.gson.Gson;
import com.dranomex.commonsdk.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FnadUtils {

    /**
     * Removes only a notification posted with id 10000.
     */
    public static void cancelNotification(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(10000);
    }

    /**
     * 申请转化上报
     * @param ab    Banner信息
     * @param actionId  actionId
     */
    public static void doConversionRequest(AdBanner ab, int actionId) {
        // A banner without FnadData sends nothing; a null first element is also skipped below.
        if (CollectionUtils.isEmpty(ab.getFnadData())) {
            return;
        }
        FnadData fnadData = ab.getFnadData().get(0);
        if (fnadData != null) {
            FnadConversionLinkMacroData macroData = ab.getConversionData();
            // Conversion data stays null until handleClickReponseData has stored one on the
            // banner, so earlier calls send no report.
            if (macroData != null) {
                // The action id is written into the banner's shared macro object, so it replaces
                // the id from any previous report for the same banner.
                macroData.setActionId(actionId);
                String link = MacroLinkUtils.parseConversionLink(fnadData.getConversionLink(), macroData);
                LogUtils.logDebug("[赋能广告]转化地址", link);
                doGetRequest(link);
            }
        }
    }

    /**
     * 发送GET请求
     */
    public static void doGetRequest(String url) {
        // Links rejected by StringUtil.isCompleteUrl are dropped without a request or log.
        if (!StringUtil.isCompleteUrl(url)) {
            return;
        }
        OkHttpClient client;
        Request request;
        request = new Request.Builder().url(url).get().build();
        // A new client is built per call with redirects off, so a 3xx reply is logged as the
        // response and its target is never requested.
        client = new OkHttpClient()
                .newBuilder()
                .followRedirects(false)
                .followSslRedirects(false)
                .build();
        // Asynchronous; the callbacks run on OkHttp's thread and only log, so callers get no
        // result or error.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                LogUtils.logDebug("[赋能广告]getRequest失败", url);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response)
                    throws IOException {
                LogUtils.logDebug("[赋能广告]getRequest成功", url);
                LogUtils.logDebug("[赋能广告]response code", response.code());
                LogUtils.logDebug("[赋能广告]response body", response.body());
                // Closing the response releases its connection; the body content is never read.
                response.close();
            }
        });
    }

    /**
     * 处理点击事件
     * @param ab Banner信息
     */
    public static void handleClickEvent(FragmentActivity activity, AdBanner ab) {
        // The click is recorded before the banner's FnadData is checked, so it counts even when no
        // action follows.
        AdStatisticsUtils.saveClick(activity, ab);
        if (!CollectionUtils.isEmpty(ab.getFnadData()) && ab.getFnadData().get(0) != null) {
            FnadData fnadData = ab.getFnadData().get(0);
            // Macros are filled from the banner's click data; with no click data the link comes
            // back unchanged.
            String clickLink = MacroLinkUtils.parseClickLink(fnadData.getClickLink(), ab.getClickData());
            LogUtils.logDebug("[赋能广告]ClickData", new Gson().toJson(ab.getClickData()));
            LogUtils.logDebug("[赋能广告]点击地址", clickLink);
            // The web page opens the raw click link, while the macro-filled link is only sent as a
            // tracking GET; web_view_go_main is true only when the caller is SplashActivity.
            if (fnadData.isOpenWeb()) {
                boolean isSplash = activity instanceof SplashActivity;
                ARouter.getInstance().build("/Tft/Web")
                        .withString("web_view_url", fnadData.getClickLink())
                        .withBoolean("banner_is_share", ab.isShareEnable())
                        .withBoolean("web_view_go_main", isSplash)
                        .navigation(activity);
                // 发送点击GetRequest
                doGetRequest(clickLink);
            } else if (fnadData.isDownloadApp()) {
                // The dialog cannot be dismissed by touching outside; confirming starts
                // handleDownloadApp with the macro-filled link, cancelling only closes it.
                CommonDialog.getInstance()
                        .setContentText(R.string.msg_download_fnad_app)
                        .setDialogOutCancel(false)

                        .setPostiveText("确定", dialog -> {
                            handleDownloadApp(activity, ab, fnadData, clickLink);
                            dialog.dismiss();
                        })
                        .setNegativeText("取消", DialogFragment::dismiss)
                        .show(activity);
            }
        }
    }

    private static void handleClickReponseData(
            FragmentActivity activity, AdBanner ab, FnadData fnadData, ClickData clickData) {
        // This runs after an asynchronous response, so the activity may have finished by then; in
        // that case nothing happens.
        if (activity == null || fnadData == null || activity.isFinishing() || clickData == null) {
            return;
        }
        // The click id from the response is stored on the banner so later doConversionRequest
        // calls can fill __CLICK_ID__.
        FnadConversionLinkMacroData macroData = new FnadConversionLinkMacroData();
        macroData.setClickId(clickData.getClickid());
        ab.setConversionData(macroData);
        boolean isInstalled;
        // Above API 29 (Q), no install check is made and action 249 is reported. Otherwise an
        // installed package reports 247 and stops the flow here, and a missing one reports 248.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            doConversionRequest(ab, 249);
        } else {
            isInstalled = isPackageInstalled(activity.getPackageManager(), fnadData.getPackageName());
            if (isInstalled) {
                doConversionRequest(ab, 247);
                Toast.makeText(activity, "广告应用已安装", Toast.LENGTH_SHORT).show();
                return;
            } else {
                doConversionRequest(ab, 248);
            }
        }
        // _CLICK_ID is a static field of the download service; when it ends with this click id,
        // the same download is treated as running and the service is not started again.
        String clickId = FnadDownloadAppIntentService._CLICK_ID;
        if (clickId != null && clickId.endsWith(clickData.getClickid())) {
            Toast.makeText(activity, "广告应用下载中, 请耐心等待", Toast.LENGTH_SHORT).show();
        } else {
            String fileName = FnFileUtils.getFileName(clickData.getDstlink(), clickData);
            // isInstalled is reused here to mean the file exists in the app's external files
            // directory. The toast says downloaded only when that file exists and its success flag
            // was saved, and the service is started in both cases.
            isInstalled = new File(activity.getExternalFilesDir(null), fileName).exists();
            if (isInstalled && FnadSpUtils.isDownloadSuccess(fileName)) {
                Toast.makeText(activity, "广告应用已下载", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, "广告应用下载中...", Toast.LENGTH_SHORT).show();
            }
            FnadDownloadAppIntentService.start(activity, ab, fnadData, clickData);
        }
    }

    private static void handleDownloadApp(
            FragmentActivity activity, AdBanner ab, FnadData fnadData, String url) {
        // Only a successful FnadResp with data goes on; errors, including both failed attempts,
        // are only logged.
        Observer<FnadResp> observer = new Observer<FnadResp>() {

            @Override
            public void onComplete() { }

            @Override
            public void onError(@NonNull Throwable e) {
                LogUtils.logError("[赋能广告]错误", e.getMessage());
            }

            @Override
            public void onNext(@NonNull FnadResp fnadResp) {
                if (fnadResp.isSuccess() && fnadResp.getData() != null) {
                    LogUtils.logDebug("[赋能广告]下载成功onNext()", new Gson().toJson(fnadResp));
                    FnadUtils.handleClickReponseData(activity, ab, fnadData, fnadResp.getData());
                }
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) { }
        };

        // The request is sent from inside create and emits from OkHttp's callback thread; retry(1)
        // resubscribes once on error, so a failing link is requested at most twice.
        Observable.create((ObservableOnSubscribe<FnadResp>) emitter -> {
            Request request = new Request.Builder().url(url).get().build();
            OkHttpClient client = new OkHttpClient();
            client.newCall(request).enqueue(new Callback() {

                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    emitter.onError(e);
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) {
                    if (response.body() == null) {
                        emitter.onError(new Throwable("返回数据response.body()为空"));
                        return;
                    }
                    // Only 200 is parsed; body().string() reads and closes the body, while other
                    // codes close the response before failing.
                    if (response.code() == 200) {
                        LogUtils.logDebug("[赋能广告]response.code() == 200");
                        try {
                            FnadResp resp = new Gson().fromJson(response.body().string(), FnadResp.class);
                            emitter.onNext(resp);
                            emitter.onComplete();
                        } catch (Exception e) {
                            // Any parse failure is replaced by a generic error, so its original
                            // message does not reach the log.
                            emitter.onError(new Throwable("返回数据解析错误"));
                        }
                    } else {
                        response.close();
                        emitter.onError(new Throwable("返回数据response.code()为不是200"));
                    }
                }
            });
        }).retry(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }

    /**
     * 曝光上报
     * @param ab ab
     * @return Disposable，无广告数据时返回null
     */
    public static Disposable handleImpression(AdBanner ab) {
        // After a one-second delay the impression link is fetched and its body logged. Disposing
        // the returned Disposable within that second stops the request from going out. Null comes
        // back when the banner has no FnadData, so callers must check for it.
        if (!CollectionUtils.isEmpty(ab.getFnadData()) && ab.getFnadData().get(0) != null) {
            FnadData fnadData = ab.getFnadData().get(0);
            return Observable.timer(1, TimeUnit.SECONDS)
                    .retry(1)
                    .flatMap((Function<Long, ObservableSource<String>>) aLong -> emitter -> {
                        Request request = new Request.Builder().url(fnadData.getImpressionLink()).get().build();
                        OkHttpClient client = new OkHttpClient();
                        client.newCall(request).enqueue(new Callback() {

                            @Override
                            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                                emitter.onError(e);
                            }

                            @Override
                            public void onResponse(@NonNull Call call, @NonNull Response response)
                                    throws IOException {
                                if (response.body() == null) {
                                    emitter.onError(new Throwable("返回数据response.body()为空"));
                                    return;
                                }
                                emitter.onNext(response.body().string());
                                emitter.onComplete();
                            }
                        });
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s ->
                                    LogUtils.logDebug("[赋能广告]曝光成功",
                                            fnadData.getImpressionLink() + " => " + s),
                            throwable -> LogUtils.logError("[赋能广告]曝光失败",
                                    throwable.getMessage()));
        }
        return null;
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package this app cannot see, which is read
     * as not installed.
     */
    private static boolean isPackageInstalled(PackageManager pm, String packageName) {
        try {
            pm.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }

    /**
     * 处理启动页开屏广告点击事件
     * @param splashActivity    启动页
     * @param ab    Banner
     */
    public static void handleSplashClickEvent(SplashActivity splashActivity, AdBanner ab) {
        // Same click flow as handleClickEvent, but it also controls when the splash screen is
        // left.
        AdStatisticsUtils.saveClick(splashActivity, ab);
        if (!CollectionUtils.isEmpty(ab.getFnadData()) && ab.getFnadData().get(0) != null) {
            FnadData fnadData = ab.getFnadData().get(0);
            String clickLink = MacroLinkUtils.parseClickLink(fnadData.getClickLink(), ab.getClickData());
            LogUtils.logDebug("[赋能广告]ClickData", new Gson().toJson(ab.getClickData()));
            LogUtils.logDebug("[赋能广告]点击地址", clickLink);
            if (fnadData.isOpenWeb()) {
                // 停止倒计时，网页关闭后进入主页
                splashActivity.dispose();
                // The splash is finished right after navigating, so it does not stay on the back
                // stack behind the web page.
                ARouter.getInstance().build("/Tft/Web")
                        .withString("web_view_url", fnadData.getClickLink())
                        .withBoolean("banner_is_share", ab.isShareEnable())
                        .withBoolean("web_view_go_main", true)
                        .navigation(splashActivity);
                doGetRequest(clickLink);
                splashActivity.finish();
            } else if (fnadData.isDownloadApp()) {
                // 停止倒计时，由弹窗的按钮决定何时离开启动页
                splashActivity.dispose();
                // The countdown is already stopped, so the splash stays until one of the two
                // buttons calls goNextActivity.
                CommonDialog.getInstance()
                        .setContentText(R.string.msg_download_fnad_app)
                        .setDialogOutCancel(false)
                        .setPostiveText("确定", dialog -> onSplashDownloadConfirmed(splashActivity, ab, fnadData, clickLink, dialog))
                        .setNegativeText("取消", dialog -> onSplashDialogCancelled(splashActivity, dialog))
                        .show(splashActivity);
            }
        }
    }

    /**
     * The splash moves on 1000 ms after confirming, posted on the calling thread's looper (the
     * main thread for a dialog click). handleClickReponseData later returns early if this activity
     * is already finishing.
     */
    private static void onSplashDownloadConfirmed(
            SplashActivity anchor, AdBanner ab, FnadData fnadData, String clickLink, CommonDialog dialog) {
        handleDownloadApp(anchor, ab, fnadData, clickLink);
        dialog.dismiss();
        new Handler().postDelayed(anchor::goNextActivity, 1000);
    }

    /**
     * Cancelling leaves the splash at once, with no request sent.
     */
    private static void onSplashDialogCancelled(SplashActivity anchor, CommonDialog dialog) {
        dialog.dismiss();
        anchor.goNextActivity();
    }
}
