/*
 * Base activity that supplies the IView callbacks for MVP screens. Messages appear in a
 * CommonDialog with a default positive button. Loading uses one LoadingV2Dialog, created on first
 * use and reused, shown through the support fragment manager under the tag "waitDialog".
 * killMyself and launchActivity map straight onto finish and startActivity.
 */
package com.talvatro.tft.mvp.ui.base;

import android.content.Intent;

import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.LoadingV2Dialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;

public abstract class BaseAppActivity<P extends IPresenter>
        extends BaseActivity<P>
        implements IView {

    /**
     * Created on the first showLoading and kept for the activity's life; hideLoading does nothing
     * until then.
     */
    private volatile LoadingV2Dialog mWaitDialog;

    @Override
    public void hideLoading() {
        if(mWaitDialog != null) {
            mWaitDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {

        CommonDialog
                .getInstance()
                .setDefaultPositive()
                .setContentText(message)
                .show(getSupportFragmentManager());
    }


    @Override
    public void showLoading() {

        // The null check is repeated inside the lock on this, so two callers racing here build
        // only one dialog.
        if(mWaitDialog == null) {
            synchronized (this) {
                if(mWaitDialog == null) {
                    mWaitDialog = new LoadingV2Dialog();
                }
            }
        }

        mWaitDialog.show(getSupportFragmentManager(), "waitDialog");
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(Intent intent) {
        startActivity(intent);
    }
}
