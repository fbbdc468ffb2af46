/*
 * Fragment counterpart of the status activity. It attaches a MultipleStatusView only when
 * getAttachViewId is non-zero and sends retry and empty clicks to the subclass. Loading and
 * message dialogs use the child fragment manager. Unlike the activities, it doesn't implement the
 * StatusLoadingContract state methods.
 */
package com.talvatro.tft.mvp.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.talvatro.tft.mvp.ui.widget.MultipleStatusView;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;

public abstract class BaseStatusFragment<P extends IPresenter> extends BaseFragment<P> implements IView {

    private WaitDialog mWaitDialog;
    public MultipleStatusView statusView;

    /**
     * Ignores incoming data; subclasses that need it override this.
     */
    @Override
    public void setData(Object data) {

    }

    @Override
    public void hideLoading() {
        if (mWaitDialog != null) {
            mWaitDialog.dismiss();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // An id of zero leaves statusView null, so subclasses must then avoid using it.
        if (getAttachViewId() != 0) {
            statusView = MultipleStatusView.attach(this, getAttachViewId());
            if (statusView != null) {
                statusView.setOnRetryClickListener((view) -> onRetry(view));
                statusView.setOnEmptyClickListener((view) -> onEmpty(view));
            }
        }
    }

    @Override
    public void killMyself() {
        // getActivity is null while the fragment is detached, and then nothing happens.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void launchActivity(Intent intent) {
        // requireActivity throws IllegalStateException if the fragment isn't attached.
        requireActivity().startActivity(intent);
    }

    @Override
    public void showLoading() {
        // The old dialog is dismissed first, because the field keeps only the newest one, which
        // hideLoading can still reach.
        if (mWaitDialog != null) {
            mWaitDialog.dismiss();
        }
        mWaitDialog = WaitDialog.newInstance(false);
        mWaitDialog.show(getChildFragmentManager(), "mWaitDialog");
    }

    @Override
    public void showMessage(String message) {
        CommonDialog.getInstance()
                .setDefaultPositive()
                .setContentText(message).show(getChildFragmentManager());
    }

    public abstract void onRetry(View view);

    public abstract void onEmpty(View view);

    public abstract int getAttachViewId();
}
