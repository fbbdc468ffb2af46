/*
 * Base fragment that implements the IView callbacks through the child fragment manager. Messages
 * go into a CommonDialog. Each showLoading shows a fresh WaitDialog after dismissing any earlier
 * one. It reports page start and end to MobclickAgent when the visibility hint changes, but only
 * once isCreated is true.
 */
package com.talvatro.tft.mvp.ui.base;

import android.content.Intent;

import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseAppFragment<P extends IPresenter>
        extends BaseFragment<P>
        implements IView {
    /**
     * Stays false unless a subclass sets it, and until then setUserVisibleHint records no page
     * events.
     */
    public boolean isCreated = false;
    private WaitDialog mWaitDialog;

    @Override
    public void hideLoading() {
        if(mWaitDialog != null) {
            mWaitDialog.dismiss();
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showMessage(String message) {

        CommonDialog
                .getInstance()
                .setDefaultPositive()
                .setContentText(message)
                .show(getChildFragmentManager());
    }


    @Override
    public void showLoading() {
        // Dismissing the old dialog before replacing the reference keeps a repeated showLoading
        // from leaving a dialog on screen that hideLoading can no longer reach.
        if(mWaitDialog != null) {
            mWaitDialog.dismiss();
        }

        mWaitDialog = WaitDialog.newInstance(false);
        mWaitDialog.show(getChildFragmentManager(), "mWaitDialog");
    }

    @Override
    public void killMyself() {
        // getActivity returns null once the fragment is detached, in which case nothing is
        // finished.
        if(getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void launchActivity(Intent intent) {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        requireActivity().startActivity(intent);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isCreated) {
            return;
        }
        // The page name is the runtime class name, so each subclass is tracked as its own page.
        if (isVisibleToUser) {
            MobclickAgent.onPageStart(getClass().getName());
        } else {
            MobclickAgent.onPageEnd(getClass().getName());
        }
    }
}
