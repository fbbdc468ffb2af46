/*
 * Base activity that shows page states through a MultipleStatusView and blocking progress through
 * a LoadingV2Dialog. initData finds or attaches the status view and sends its retry and empty
 * clicks to the subclass's onRetry and onEmpty. The content, error, loading, no-network and empty
 * methods then hand off to that view, so they need initData to have run and produced a non-null
 * statusView. showLoading creates one dialog lazily and reuses it, and hideLoading dismisses it.
 * Messages appear in a CommonDialog with a default positive button.
 */
package com.talvatro.tft.mvp.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;

import com.talvatro.tft.mvp.contract.StatusLoadingContract;
import com.talvatro.tft.mvp.ui.widget.MultipleStatusView;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.LoadingV2Dialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;

public abstract class BaseStatusActivity<P extends IPresenter> extends BaseActivity<P> implements IView, StatusLoadingContract.View {

    /**
     * Volatile so that the double-checked lock in showLoading publishes a fully built dialog,
     * giving at most one instance per activity.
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
        // A non-zero getStatusViewId wins over getAttachViewId; an attach id of zero wraps the
        // activity's content.
        if (getStatusViewId() != 0) statusView = findViewById(getStatusViewId());
        else statusView = MultipleStatusView.attach(this, getAttachViewId());
        // Listeners are set only when a view was found; a null statusView also makes the show*
        // state methods below fail.
        if (statusView != null) {
            statusView.setOnRetryClickListener(view -> onRetry(view));
            statusView.setOnEmptyClickListener(view -> onEmpty(view));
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

    /**
     * No data to show: the empty state.
     */
    public void onNoData() {
        showEmpty();
    }

    @Override
    public void showLoading() {
        // The first call builds the dialog, and later calls show that same instance again.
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

    /**
     * Return the id of a MultipleStatusView already in the layout to use it directly instead of
     * attaching a new one.
     */
    public int getStatusViewId() {
        return 0;
    }

    public abstract int getAttachViewId();

    public abstract void onRetry(View view);

    public abstract void onEmpty(View view);

}
