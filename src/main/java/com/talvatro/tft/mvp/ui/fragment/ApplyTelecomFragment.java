/*
 * Drives the telecom-SIM branch of applying for a virtual card: it checks the SIM, makes sure the
 * carrier plug-in is installed, then runs a chain of asynchronous steps, each started from the
 * previous one's callback. The plug-in callback registered in processApplyTelecomCard routes
 * operation codes: bind, then SEID, then applet sync, then a server status query. The status
 * decides whether to install the applet, update the AC or personalize right away. Personalization
 * goes through a freshly initialised crbOma, then recharge, and ends in
 * mFragmentApplyCardCallback. Every failure leaves through callOnActivty with a code and a user
 * tip, and the shared fields seid, mAppletVersion and cardInfo carry state between steps.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.NetworkUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.ApkManager;
import com.talvatro.tft.app.utils.CardUtils;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.SimUtils;
import com.talvatro.tft.app.utils.SystemUtils;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.app.utils.TUtils;
import com.talvatro.tft.app.utils.VirtualCardUtils;
import com.talvatro.tft.di.component.DaggerApplyTelecomComponent;
import com.talvatro.tft.di.module.ApplyTelecomModule;
import com.talvatro.tft.mvp.contract.ApplyTelecomContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.PayApplyCardResponse;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.presenter.ApplyTelecomPresenter;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.mellebex.card.bean.CardInfo;
import com.mellebex.card.cardinfo.CommonCard;
import com.mellebex.ext.oma.CrbOmaImpl;
import com.mellebex.tsm.TFTAppUtils;
import com.mellebex.tsm.bean.BaseHeadRespInfo;
import com.mellebex.tsm.bean.se.APDURespInfo;
import com.mellebex.tsm.bean.se.AppletInfoRespInfo;
import com.mellebex.tsm.telecom.swp.TelecomSwpImpl;
import com.selnedor.oma.TftOma;
import com.selnedor.swp.SwpDevice;
import com.hjq.permissions.request.PermissionUtils;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dranomex.commonsdk.utils.LogToFileUtils;
import com.dranomex.commonsdk.utils.LogUtils;
import com.dranomex.utils.apkManage.DownloadProgressBean;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * ================================================
 * Description: 申请电信虚拟卡Fragment
 * ================================================
 */
public class ApplyTelecomFragment extends BaseApplyFragment<ApplyTelecomPresenter>
        implements ApplyTelecomContract.View {
    public static final String ACTIVATED = "02";
    private static final String TAG_TELECOM = "电信开卡";
    /**
     * Values of AppletInfoRespInfo.getIsdownload() that getCardStatusFromServer branches on. Any
     * other value, 3 or 4 for example, falls into its default failure branch.
     */
    public static final int CARD_STATUS_NO_APPLETE = 0;
    public static final int CARD_STATUS_NO_PERSIONAL = 1;
    public static final int CARD_STATUS_ALL_DOWNLOAD = 2;
    public static final int CARD_STATUS_SHOULD_UPDATE_AC = 5;
    /**
     * Set from the server's applet info and passed unchanged into every later startCrbAppletOpr
     * call. It stays null if personalization is reached before getCardStatusFromServer has
     * succeeded.
     */
    private String mAppletVersion;
    /**
     * Read from the fragment arguments. It supplies qcOrderNo for the recharge and ocOrderNo for
     * the personalization request.
     */
    private PayApplyCardResponse mCardResponse;
    private TelecomSwpImpl mTftSwpDevice;
    private String openNfcApkPath;
    /**
     * Filled by plug-in result code 9. If it is still empty when personalization starts,
     * startCrbAppletOpr falls back to the SIM ICCID.
     */
    private String seid;
    private CrbOmaImpl crbOma;
    public TFTAppUtils.AppAppletOperUtils appletOperUtils;
    /**
     * Set only in goRecharge's callbacks and reported through onSuccess. The flow counts as
     * successful even when the recharge fails.
     */
    private boolean isChargeSuccess;
    private String TIP_CONTACT_SERVICE = "请联系客服：960000";
    /**
     * Holds the card read in getCardInfoForUpdateAC so updateACSuccess can check activation after
     * the presenter answers.
     */
    private CardInfo cardInfo;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerApplyTelecomComponent.builder()
                .appComponent(appComponent)
                .applyTelecomModule(new ApplyTelecomModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Checks slot index 0. On a mismatch only a toast is shown and the rest of setup is
        // skipped, so crbOma stays null; onDestroy checks for that.
        if (!SimUtils.isTelecom(ContextUtils.obtainContext(), 0)) {
            TUtils.showShort("当前SIM卡槽1不是电信卡");
            return;
        }
        // Expects the order under this key in the fragment arguments.
        mCardResponse = (PayApplyCardResponse) getArguments().get("intent_apply_card_order");
        crbOma = CrbOmaImpl.getInstance(getContext());
        //初始化openNFC
        mTftSwpDevice = TelecomSwpImpl.getInstance(ContextUtils.obtainContext());
        // The SDK header info must be set before goDownloadApplet, which can lead straight to
        // server calls through appletOperUtils.
        initTFTSDK();
        //do crb applet info
        goDownloadApplet();
        mProgressInterface.setMessage(getString(R.string.open_card_data_executing));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when initData returned early on the SIM check.
        if (crbOma != null) {
            crbOma.release();
        }
    }

    private void initTFTSDK() {
        User user = UserCacheImpl.getInstance().getUser(getContext());
        TFTAppUtils tftAppUtils = TFTAppUtils.getInstance();
        tftAppUtils.initParam(ContextUtils.obtainContext(), "https://tsm.example/apkp_new/");
        appletOperUtils = tftAppUtils.new AppAppletOperUtils();
        //此处用于设置header信息，token,msisdn,userId
        tftAppUtils.setHeaderInfo(user.getMsisdn(), user.getToken(), user.getUserId());
    }

    /**
     * Called only after personalization reports status 0. Both outcomes call applyCardSuccess, and
     * only isChargeSuccess differs.
     */
    private void goRecharge() {
        //充值，无论成功与否都按开卡成功回调
        VirtualCardUtils.getInstance()
                .goVirtualCardRecharge(mCardResponse.qcOrderNo, crbOma, new VirtualCardUtils.onResponseCallback() {
                    @Override
                    public void onSuccess() {
                        isChargeSuccess = true;
                        applyCardSuccess();
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg) {
                        isChargeSuccess = false;
                        applyCardSuccess();
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onPreStart() {

                    }
                });
    }

    private void applyCardSuccess() {
        // Reads the card through the crbOma that startCrbAppletOpr initialised. This local shadows
        // the field of the same name.
        CardInfo cardInfo = CommonCard.getCardInfo(crbOma);
        if (cardInfo != null) {
            LogUtils.logError("天府通卡信息：" + cardInfo.toString());
        }
        if (mFragmentApplyCardCallback != null) {
            mFragmentApplyCardCallback.onSuccess(isChargeSuccess, cardInfo);
        }
    }

    @Override
    public void updateACFail(String err) {
        // Presenter callback after mPresenter.updateAC in getCardInfoForUpdateAC. It reports
        // failure with the default code 100.
        defaultFailFeedbackAndLog("更新ac失败：" + err + "\n请稍后再试", "updateACFail," + err);
    }

    @Override
    public void updateACSuccess() {
        //上报服务器成功，判断卡状态，已激活则结束，否则个人化
        if (CardUtils.isCardActivated(cardInfo)) {
            mProgressInterface.setProgressAndStopAuto(1.0f);
            logToFile("updateACSuccess ,card has activated");
        } else {
            startCrbAppletOpr(mTftSwpDevice.getTSMId(), mAppletVersion);
            logToFile("updateACSuccess ,card not activated,go personlize");
        }
    }

    private void goDownloadApplet() {
        // A device that is missing or has no plug-in installed leads to the download dialog
        // instead of the apply chain.
        if (mTftSwpDevice != null && mTftSwpDevice.isInstallPlug()) {
            logToFile("openNFC installed，go apply");
            processApplyTelecomCard();
        } else {
            logToFile("openNFC not install,go install");
            showShouldDownloadMessage();
        }
    }

    /**
     * Uses code 100 for all failures that need no distinct code. Only the bind failure (102) and
     * the expired login (104) use others.
     */
    private void defaultFailFeedbackAndLog(String userTips, String log) {
        failFeedbackLog(100, userTips, log);
    }

    private void failFeedbackLog(int code, String userTips, String log) {
        logToFile(log);
        callOnActivty(code, userTips);
    }

    /**
     * Without a registered callback, failures are only logged to file and nothing reaches the
     * host.
     */
    private void callOnActivty(int code, String userTips) {
        if (mFragmentApplyCardCallback != null) {
            mFragmentApplyCardCallback.onFailed(code, userTips);
        }
    }

    private void processApplyTelecomCard() {
        // Fails fast because the later steps rely on the TSM server.
        if (!NetworkUtils.isConnected()) {
            defaultFailFeedbackAndLog("网络似乎出了点问题，请重试", "internet not connected");
            return;
        }
        // The callback must be registered before initPlug so the bind result (code 0) is not
        // missed. Each code's handler starts the next plug-in or server step, which reports back
        // here under another code.
        mTftSwpDevice.registerAppletOperationCallback((i, s, s1) -> {
            logToFile("onResult,i,s,s1:" + i + s + s1);
            switch (i) {
                case 0:
                    // A result such as "01-1000" has its three-character prefix removed, giving
                    // "1000", so it matches the same cases as an unprefixed result.
                    boolean is4P = s.startsWith("01-");
                    if (is4P) {
                        s = s.substring(3);
                    }
                    switch (s) {
                        case "1000":
                            // Bind succeeded, so the SEID is requested next; its result comes back
                            // as code 9.
                            mTftSwpDevice.getSEID("D156000015CCECB8AECDA8BFA8");
                            logToFile("bind success,to get seid");
                            break;
                        case "9997":
                            failFeedbackLog(102,
                                    "关联启动OpenNFC失败，请查看开卡说明",
                                    "bind opennfc faild");
                            break;
                        case "9001":
                            defaultFailFeedbackAndLog("OpenNFC服务已取消绑定", "openNFC service disconnected");
                            break;
                        default:
                            defaultFailFeedbackAndLog(s1 + "\n请稍后重试", "openNFC exception:" + s1);
                            break;
                    }
                    break;
                // Code 8 answers syncApplet from code 9. Only a successful sync moves on to the
                // server status query.
                case 8:
                    if (TFTUtils.isTsmSuccess(s)) {
                        logToFile("openNFC sync success,get card status from server");
                        getCardStatusFromServer();
                    } else {
                        defaultFailFeedbackAndLog("卡信息同步异常，请稍后重试", "openNFC sync failed:" + s1);
                    }
                    break;
                // Code 9 answers getSEID. s1 holds the SEID, kept for the server parameters. The
                // failure tip points to the phone-state permission.
                case 9:
                    if (TFTUtils.isTsmSuccess(s)) {
                        seid = s1;
                        logToFile("get seid success,let openNFC sync applet");
                        mTftSwpDevice.syncApplet("D156000015CCECB8AECDA8BFA8");
                    } else {
                        defaultFailFeedbackAndLog("请在系统设置中允许天府通获取设备电话状态权限", "get seid no permission of read_phone_state");
                    }
                    break;
                // Code 1 answers installSsdAndApplet (server status 0). Success goes straight to
                // personalization with the version from the server.
                case 1:
                    if (TFTUtils.isTsmSuccess(s)) {
                        logToFile("install ssd applet success,go personalize");
                        startCrbAppletOpr(mTftSwpDevice.getTSMId(), mAppletVersion);
                    } else {
                        defaultFailFeedbackAndLog("创建安全域或下载cap包异常，请稍候重试", "install ssd failed ," + s1);
                    }
                    break;
                // Code 6 answers updateAc (server status 5). The card is re-read and the result is
                // reported to the server before deciding on personalization.
                case 6:
                    if (TFTUtils.isTsmSuccess(s)) {
                        logToFile("update ac success,go personalize");
                        getCardInfoForUpdateAC();
                    } else {
                        defaultFailFeedbackAndLog("更新ac异常，请稍后重试", "update ac failed ," + s1);
                    }
                    break;
                default:
                    defaultFailFeedbackAndLog("其他错误：" + s + "," + s1, "openNFC other error," + s + "," + s1);
                    break;
            }
        });
        // Starts the chain. The bind result arrives in the callback above as code 0.
        mTftSwpDevice.initPlug("35900218");
    }

    private void getCardInfoForUpdateAC() {
        // Releases any previous instance before getting and initialising a fresh one. The card is
        // read only after init reports success.
        if (crbOma != null) {
            crbOma.release();
        }
        crbOma = CrbOmaImpl.getInstance(getContext());
        crbOma.init(new TftOma.OmaInitCallback() {
            @Override
            public void result(boolean success, String errMsg) {
                if (!success) {
                    defaultFailFeedbackAndLog(errMsg, "getCardInfoForUpdateAC oma init failed,info:" + errMsg);
                } else {
                    //判断是否需要个人化
                    com.mellebex.card.bean.CardInfo cardInfo = CommonCard.getCardInfo(crbOma);
                    ApplyTelecomFragment.this.cardInfo = cardInfo;
                    String cardSno = null;
                    int cardStatus = -1;
                    // Reports status 1 and the card number only for an activated card. Otherwise
                    // the server gets -1 and a null number. The answer comes back through
                    // updateACSuccess or updateACFail.
                    if (cardInfo != null && CardUtils.isCardActivated(cardInfo)) {
                        cardSno = cardInfo.getCardNum();
                        cardStatus = 1;
                    }
                    logToFile("notify server update ac result");
                    mPresenter.updateAC(seid, cardStatus, cardSno);
                }
            }
        });
    }

    /**
     * Every step is written both to the log file and to the debug log under TAG_TELECOM.
     */
    private void logToFile(String msg) {
        LogToFileUtils.write("ApplyTelecomCard-->" + msg);
        LogUtils.logDebug(TAG_TELECOM, msg);
    }

    private void getCardStatusFromServer() {
        // Uses the SEID from code 9 and the device's TSM id. Both must be set before appleInfo
        // runs.
        appletOperUtils.setTsmBaseParameter("D156000015CCECB8AECDA8BFA8", seid, mTftSwpDevice.getTSMId());
        appletOperUtils.appleInfo(new Callback<BaseHeadRespInfo<AppletInfoRespInfo>>() {

            @Override
            public void onFailure(Call<BaseHeadRespInfo<AppletInfoRespInfo>> call, Throwable t) {
                defaultFailFeedbackAndLog("系统服务好像在开小差，请稍后重试", "getCardStatusFromServer onFailure : " + t.getMessage());
            }

            @Override
            public void onResponse(Call<BaseHeadRespInfo<AppletInfoRespInfo>> call,
                                   Response<BaseHeadRespInfo<AppletInfoRespInfo>> response) {
                BaseHeadRespInfo<AppletInfoRespInfo> baseHeadRespInfo = response.body();
                if (baseHeadRespInfo == null) {
                    defaultFailFeedbackAndLog("服务器出错，请咨询客服", "appletinfo接口返回出错");
                } else {
                    if (baseHeadRespInfo.getStatus() != 0) {
                        // Status 1999 is reported with code 104 and a prompt to sign in again.
                        // Other non-zero statuses use the default code, with the server message or
                        // an empty string appended.
                        if (baseHeadRespInfo.getStatus() == 1999) {
                            failFeedbackLog(104,
                                    "登录信息过期，请重新登录", "getCardStatusFromServer failed: need sign in again");
                        } else {
                            String message = baseHeadRespInfo.getMessage() == null ? "" : baseHeadRespInfo.getMessage();
                            defaultFailFeedbackAndLog("从服务器获取卡片状态出错" + message, "getCardStatusFromServer failed,status = " + baseHeadRespInfo.getStatus() + ",message = " + message);
                        }
                    } else {
                        // A status of 0 with no data is treated like a missing body.
                        if (baseHeadRespInfo.getData() == null) {
                            defaultFailFeedbackAndLog("服务器出错，请咨询客服", "appletinfo接口返回出错");
                            return;
                        }
                        mAppletVersion = baseHeadRespInfo.getData().getAppletVersion();
                        // 1 personalizes now and 2 ends as already opened. 0 installs first
                        // (result code 1), and 5 updates the AC first (result code 6).
                        switch (baseHeadRespInfo.getData().getIsdownload()) {
                            case CARD_STATUS_NO_PERSIONAL:
                                logToFile("getCardStatusFromServer success , go personalize");
                                startCrbAppletOpr(mTftSwpDevice.getTSMId(), mAppletVersion);
                                break;
                            case CARD_STATUS_ALL_DOWNLOAD:
                                defaultFailFeedbackAndLog("该SIM卡已开通天府通", "the card has personalized");
                                break;
                            case CARD_STATUS_NO_APPLETE:
                                logToFile("getCardStatusFromServer success , go install ssd and applet");
                                mTftSwpDevice.installSsdAndApplet("D156000015CCECB8AECDA8BFA8");
                                break;
                            case CARD_STATUS_SHOULD_UPDATE_AC:
                                logToFile("getCardStatusFromServer success , go update ac");
                                mTftSwpDevice.updateAc("01", "D156000015CCECB8AECDA8BFA8");
                                break;
                            default:
                                defaultFailFeedbackAndLog("其他错误", "other status:" + baseHeadRespInfo.getStatus());
                                break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Re-initialises crbOma for this session, fills in the TSM parameters, then registers the
     * result callback before appletOpr so the response is handled. A status-0 response moves on to
     * the recharge.
     */
    private void startCrbAppletOpr(String tsmId, String version) {
        if (crbOma != null) {
            crbOma.release();
        }
        crbOma = CrbOmaImpl.getInstance(getContext());
        crbOma.init(new TftOma.OmaInitCallback() {
            @Override
            public void result(boolean success, String errMsg) {
                if (!success) {
                    defaultFailFeedbackAndLog(errMsg, "personaized oma init failed");
                    return;
                } else {
                    // The SEID is empty when personalization is reached without code 9 having run.
                    // The ICCID is tried instead, and if that is also empty the permission tip is
                    // shown and nothing is sent.
                    if (TextUtils.isEmpty(seid)) {
                        seid = SystemUtils.getICCID(ContextUtils.obtainContext());
                        if (TextUtils.isEmpty(seid)) {
                            defaultFailFeedbackAndLog("请在系统设置中打开天府通应用的读取电话状态权限",
                                    "personaized oma no permission of read_phone_state");
                            return;
                        }
                    }
                }

                appletOperUtils.setTsmBaseParameter("D156000015CCECB8AECDA8BFA8", seid, tsmId);
                // The card channel is the crbOma just initialised, which is why it is re-created
                // before each personalization.
                appletOperUtils.setSmartCard(crbOma);
                appletOperUtils.registerCallback(new Callback<BaseHeadRespInfo<APDURespInfo>>() {
                    @Override
                    public void onFailure(Call<BaseHeadRespInfo<APDURespInfo>> call, Throwable t) {
                        defaultFailFeedbackAndLog("系统服务好像在开小差，请稍后重试", "personlized onFailure :" + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<BaseHeadRespInfo<APDURespInfo>> call,
                                           Response<BaseHeadRespInfo<APDURespInfo>> response) {
                        BaseHeadRespInfo<APDURespInfo> body = response.body();
                        if (body == null) {
                            defaultFailFeedbackAndLog("服务器出错，请咨询客服", "personalized response body is null");
                            return;
                        }
                        // Only status 0 continues to the recharge. Any other status reports the
                        // server message with the default code.
                        if (body.getStatus() == 0) {
                            logToFile("personalized success,go recharge");
                            goRecharge();
                        } else {
                            defaultFailFeedbackAndLog("个人化出错:" + body.getMessage() + "\n请稍后再试",
                                    "personalized failed,status: " + body.getStatus() + ",message:" + body.getMessage());
                        }
                    }
                });
                appletOperUtils.appletOpr(version, 1, mCardResponse.ocOrderNo, 2);
            }
        });
    }

    /**
     * Confirming starts the permission request and download. Cancelling ends the flow through the
     * failure callback.
     */
    private void showShouldDownloadMessage() {
        CommonDialog.getInstance().setContentText("请下载电信运营商组件OpenNFC")
                .setPostiveText("下载", new CommonDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(CommonDialog commonDialog) {
                        tryDownloadOpenNFC();
                    }
                }).setNegativeText("取消", new CommonDialog.OnNegativeClickListener() {
            @Override
            public void onClick(CommonDialog commonDialog) {
                defaultFailFeedbackAndLog("已取消下载OpenNFC组件", "download openNFC canceld");
            }
        }).show(getChildFragmentManager());
    }

    @SuppressLint("CheckResult")
    private void tryDownloadOpenNFC() {
        // The storage permissions are needed to write the plug-in APK to external storage. A
        // denial shows a dialog leading to the system settings, and errors are only printed.
        RxPermissions rxPermissions = new RxPermissions(requireActivity());
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .subscribe((granted) -> {
                            if (granted) {
                                downloadOpenNFC();
                            } else {
                                showNeedPermissions();
                            }
                        },
                        throwable -> {
                            throwable.printStackTrace();
                        }
                );
    }

    private void showNeedPermissions() {
        CommonDialog.getInstance()
                .setDefaultPositive()
                .setContentText(getString(R.string.tips_permission_telecom_nfc))
                .setDefaultNegative()
                .setPostiveText(getString(R.string.goto_setting), commonDialog -> {
                    commonDialog.dismiss();
                    PermissionUtils.gotoPermissionSettings(requireContext());
                })
                .show(getFragmentManager());
    }

    private void downloadOpenNFC() {
        // Builds the target path as the external storage root, then a TFTPlug folder, then "Open
        // NFC.apk". The full path is kept in openNfcApkPath for the installer.
        String downloadPath = Environment.getExternalStorageDirectory() + File.separator + "TFTPlug" + File.separator;
        String fileName = "Open NFC" + ".apk";
        openNfcApkPath = downloadPath + fileName;
        File plugFile = new File(openNfcApkPath);
        // The plug-in performs the download itself and reports back through onEnd.
        mTftSwpDevice.installPlug(downloadPath, fileName, TFTUtils.getFileUri(getContext(), plugFile),
                TFTUtils.TELECOM_MODE, new SwpDevice.InstallPlugCallback() {
                    @Override
                    public void onEnd(boolean success, String resultMessage) {
                        if (success) {
                            //apk 安装
                            ApkManager.getInstance().apkInstall(getActivity(), openNfcApkPath);
                            // After a download the system installer is opened. The flow then ends
                            // through the failure callback with setup instructions, so applying
                            // does not continue in this run.
                            defaultFailFeedbackAndLog("请安装OpenNFC应用后，并打开OpenNFC应用的关联启动权限，打开方式请查看开卡说明", "download openNFC success ：" + resultMessage);
                        } else {
                            defaultFailFeedbackAndLog("下载电信插件OpenNFC失败，请重试", "download openNFC faild：" + resultMessage);
                        }
                    }

                    @Override
                    public void onProgress(DownloadProgressBean progressBean) {
                        LogUtils.logDebug(TAG_TELECOM, "下载openNFC进度：" + progressBean);
                    }
                });
    }

    /**
     * Takes no arguments. The caller must set the "intent_apply_card_order" argument before the
     * fragment reaches initData.
     */
    public static ApplyTelecomFragment newInstance() {
        return new ApplyTelecomFragment();
    }
}
