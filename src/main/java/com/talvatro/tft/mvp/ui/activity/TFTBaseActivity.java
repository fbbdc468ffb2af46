/*
 * Base activity that provides shared dialogs and actions: a loading dialog, a token-expired dialog
 * and a forced-upgrade dialog. Each dialog is built the first time it is needed, kept in a field
 * and shown only when it is not already showing. Confirming the forced upgrade dismisses the
 * dialog and requests the latest version info through HomeService; ForceUpgradeSubscriber turns
 * the reply into an immediate download. launchActivity and killMyself map to startActivity and
 * finish.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;

import com.blankj.utilcode.util.AppUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.LoginHelper;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.model.api.service.HomeService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.LoadingV2Dialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;

/**
 * description: TFT 应用内 Activity 基类
 */
public abstract class TFTBaseActivity<P extends IPresenter> extends BaseActivity<P> implements IView {
    private LoadingV2Dialog mWaitDialog;

    private CommonDialog mTokenInvalidDialog;

    private CommonDialog mForceUpgradeAppDialog;

    @Override
    public void showMessage(String message) {

    }

    /**
     * token过期，需要重新登陆
     *
     * @param message 消息内容
     */
    public void tokenInvalid(String message) {
        // Built once: the first call's message stays as the content text, and later calls with
        // another message only show the same dialog again.
        if (null == mTokenInvalidDialog) {
            mTokenInvalidDialog = CommonDialog.getInstance()
                    .setTitleText(getString(R.string.token_expire_dialog_title))
                    .setContentText(message)
                    .setPostiveText(getString(R.string.token_expire_dialog_relogin_button_text))
                    .setPostiveBlueStyle()
                    .setNegativeText(getString(R.string.token_expire_dialog_logout_button_text))
                    .setNegativeBlackStyle();
            // The logout button dismisses the dialog and logs out; the relogin button dismisses it
            // and opens login.
            mTokenInvalidDialog.setNegativeClickListener(TFTBaseActivity::logoutOnTokenInvalid);
            mTokenInvalidDialog.setPostiveClickListener(dialog -> {
                dialog.dismiss();
                new LoginHelper().jumpToLogin();
            });
        }
        // The isShowing check stops a second call from showing the dialog again while it is
        // already up.
        if (!mTokenInvalidDialog.isShowing()) {
            mTokenInvalidDialog.show(getSupportFragmentManager());
        }
    }

    /**
     * 当token失效时，退出登录
     */
    private static void logoutOnTokenInvalid(CommonDialog dialog) {
        dialog.dismiss();
        new LoginHelper().logout(true);
    }

    /**
     * Does nothing if the dialog was never built or is already hidden.
     */
    public void dismissTokenInvalidDialog() {
        if (null != mTokenInvalidDialog && mTokenInvalidDialog.isShowing()) {
            mTokenInvalidDialog.dismiss();
        }
    }


    /**
     * 强制升级指定版本App
     */
    public void forceUpgrade(String message) {
        if (null == mForceUpgradeAppDialog) {
            mForceUpgradeAppDialog = CommonDialog.getInstance()
                    .setTitleText(getString(R.string.force_upgrade_app_dialog_title))
                    .setContentText(message)
                    .setPostiveText(getString(R.string.force_upgrade_app_dialog_upgrage_button_text))
                    .setPostiveBlueStyle()
                    .setNegativeText(getString(R.string.force_upgrade_app_dialog_exit_button_text))
                    .setNegativeBlackStyle();
            mForceUpgradeAppDialog.setPostiveClickListener(this::onForceUpgradeConfirm);
            // Exit leaves the app through AppUtils.exitApp without dismissing the dialog first.
            mForceUpgradeAppDialog.setNegativeClickListener(dialog -> AppUtils.exitApp());
            // Marked not cancelable, so the upgrade and exit buttons are left as the ways to close
            // it.
            mForceUpgradeAppDialog.setCancelable(false);
        }
        if (!mForceUpgradeAppDialog.isShowing()) {
            mForceUpgradeAppDialog.show(getSupportFragmentManager());
        }
    }

    /**
     * 强制升级，确认升级，检查最新版本信息，准备下载
     *
     * @param dialog 强制升级弹窗
     */
    public void onForceUpgradeConfirm(CommonDialog dialog) {
        confirmForceUpgrade(dialog);
    }

    /**
     * The dialog field is kept after dismissal, so a later forceUpgrade reuses this dialog and
     * shows it again.
     */
    private void confirmForceUpgrade(CommonDialog dialog) {
        dialog.dismiss();
        checkVersionAndUpdateImmidately();
    }

    @Override
    public void showLoading() {
        // Created lazily with the default loading text and reused for every later call.
        if (null == mWaitDialog) {
            mWaitDialog = LoadingV2Dialog.getInstance(getString(R.string.loading_v2_default_text));
        }
        if (!mWaitDialog.isShowing()) {
            mWaitDialog.show(getSupportFragmentManager());
        }
    }

    @Override
    public void hideLoading() {
        if (null != mWaitDialog && mWaitDialog.isShowing()) {
            mWaitDialog.dismiss();
        }
    }

    @Override
    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 检查最新版本信息，ForceUpgradeSubscriber 强制下载并安装
     */
    private void checkVersionAndUpdateImmidately() {
        // The request body is built from a null argument, RxUtils applies schedulers tied to this
        // activity, and ForceUpgradeSubscriber receives the reply and sends errors to the app's
        // RxErrorHandler.
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(this);
        appComponent.repositoryManager().obtainRetrofitService(HomeService.class)
                .checkVersion(RequestServiceImpl.getInstance().getRequestBody(null))
                .compose(RxUtils.applySchedulers(this, true))
                .subscribe(new ForceUpgradeSubscriber(this, appComponent.rxErrorHandler()));
    }
}
