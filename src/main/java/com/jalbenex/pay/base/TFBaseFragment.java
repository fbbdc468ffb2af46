package com.jalbenex.pay.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base of the cashier's fragments: knows its host screen (as activity, mActivity or baseActivity)
 * and keeps the presenters it made while it lives. Failure outcomes it doesn't handle itself go
 * to the host screen.
 */
public class TFBaseFragment extends Fragment implements BaseView {

    protected TFBaseActivity activity;

    private final List<TFBasePresenter<?>> presenters = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof TFBaseActivity) {
            activity = (TFBaseActivity) context;
        }
    }

    protected TFBaseActivity getMActivity() {
        return activity;
    }

    protected TFBaseActivity getBaseActivity() {
        return activity;
    }

    public void attachPresenter(TFBasePresenter<?>... presenters) {
        Collections.addAll(this.presenters, presenters);
    }

    public void attachPresenters(TFBasePresenter<?>... presenters) {
        attachPresenter(presenters);
    }

    public void addPresenter(TFBasePresenter<?>... presenters) {
        attachPresenter(presenters);
    }

    @Override
    public void onDestroy() {
        presenters.clear();
        super.onDestroy();
    }

    @Override
    public void onNetWorkError() {
        if (activity != null) {
            activity.onNetWorkError();
        }
    }

    @Override
    public void onNetWorkTimeout() {
        if (activity != null) {
            activity.onNetWorkTimeout();
        }
    }

    @Override
    public void onBusinessException(String errMsg) {
        if (activity != null) {
            activity.onBusinessException(errMsg);
        }
    }

    @Override
    public void onDataException() {
        if (activity != null) {
            activity.onDataException();
        }
    }

    @Override
    public void onGeneralError(String errMsg) {
        if (activity != null) {
            activity.onGeneralError(errMsg);
        }
    }
}
