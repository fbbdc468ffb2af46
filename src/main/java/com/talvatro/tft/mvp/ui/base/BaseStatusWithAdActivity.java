/*
 * Status-view activity built on the banner-ad base activity. It works like BaseStatusActivity:
 * state methods hand off to statusView, one LoadingV2Dialog is created lazily, and messages use a
 * CommonDialog. There are two differences: initData first runs the superclass setup, and the
 * status view can only be attached through a non-zero getAttachViewId.
 */
package com.talvatro.tft.mvp.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;

import com.talvatro.tft.mvp.contract.StatusLoadingContract;
import com.talvatro.tft.mvp.ui.activity.BaseAdBannerActivity;
import com.talvatro.tft.mvp.ui.widget.MultipleStatusView;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.LoadingV2Dialog;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;

public abstract class BaseStatusWithAdActivity<P extends IPresenter> extends BaseAdBannerActivity<P> implements IView, StatusLoadingContract.View {

    /**
     * Volatile for the double-checked creation in showLoading, so at most one dialog is built.
     */
    private volatile LoadingV2Dialog mWaitDialog;
    public MultipleStatusView statusView;

    @Override
    public void hideLoading() {
        if (mWaitDialog != null) {
            mWaitDialog.dismiss();
        }
    }

    @Override
    @CallSuper
    public void initData(Bundle savedInstanceState) {
        // The base class's initData runs before the status view is attached; overrides must call
        // this method, as @CallSuper demands.
        super.initData(savedInstanceState);
        // Zero skips attaching and leaves statusView null, and the show* state methods then can't
        // be used.
        if (getAttachViewId() != 0) {
            statusView = MultipleStatusView.attach(this, getAttachViewId());
            if (statusView != null) {
                statusView.setOnRetryClickListener(this::onRetry);
                statusView.setOnEmptyClickListener(this::onEmpty);
            }
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void showContent() {
        statusView.showContent();
    }

    @Override
    public void showContentError() {
        statusView.showError();
    }

    @Override
    public void showContentLoading() {
        statusView.showLoading();
    }

    @Override
    public void showContentNoNetwork() {
        statusView.showNoNetwork();
    }

    @Override
    public void showEmpty() {
        statusView.showEmpty();
    }

    @Override
    public void showLoading() {
        // Built on the first call and shown again on later ones.
        if (mWaitDialog == null) {
            synchronized (this) {
                if (mWaitDialog == null)
                    mWaitDialog = new LoadingV2Dialog();
            }
        }
        mWaitDialog.show(getSupportFragmentManager(), "waitDialog");
    }

    @Override
    public void showMessage(String message) {
        CommonDialog.getInstance()
                .setDefaultPositive()
                .setContentText(message)
                .show(getSupportFragmentManager());
    }

    public abstract int getAttachViewId();

    public abstract void onRetry(View view);

    public abstract void onEmpty(View view);

}
