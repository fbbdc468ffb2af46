/*
 * Handles the reply to a forced-upgrade version check. When the reply succeeds and carries version
 * data, it marks that version as enforced and asks UpdateAppManager to download and install it at
 * once for the given activity. Errors go through ErrorHandleSubscriber to the RxErrorHandler
 * passed to the constructor.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.app.utils.hepler.UpdateAppManager;
import com.talvatro.tft.mvp.model.entity.AppVersionInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;

import java.lang.ref.WeakReference;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * description: 强制升级 Activity 版本更新回调
 */
public class ForceUpgradeSubscriber extends ErrorHandleSubscriber<BaseJson<AppVersionInfo>> {
    private final TFTBaseActivity activity;

    public ForceUpgradeSubscriber(TFTBaseActivity activity, RxErrorHandler recycler) {
        super(recycler);
        this.activity = activity;
    }

    /**
     * Only a successful reply with data starts the download; any other reply is dropped without
     * telling the user.
     */
    @Override
    public void onNext(BaseJson<AppVersionInfo> appVersionInfoBaseJson) {
        // 检查新版本
        if (appVersionInfoBaseJson.isSuccess() && appVersionInfoBaseJson.hasData()) {
            AppVersionInfo appVersionInfo = appVersionInfoBaseJson.getData();
            // 强制升级指定版本App
            appVersionInfo.setEnforcedTrue();
            // 下载最新app，并升级
            UpdateAppManager
                    .getInstance(activity)
                    .downloadNewVersionImmidately(new WeakReference<>(activity),
                            appVersionInfo);
        }
    }
}
