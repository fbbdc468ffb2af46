package com.talvatro.tft.mvp.ui.widget.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.talvatro.tft.R;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

/**
 * Loading spinner that stays visible for at least MIN_DEALY_TIME ms after onCreate, so a quick
 * dismiss does not make it flash.
 */
public class WaitDialog extends BaseNiceDialog {
    private static final String MESSAGE = "message";
    private static final String IS_CANCELABLE = "isCancelAble";
    private String message;
    private long startTime;

    private boolean isCancelAble = true;

    private int MIN_DEALY_TIME = 300;

    private boolean isInMainThread() {
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }

    public static WaitDialog newInstance(boolean isCancelAble) {
        WaitDialog fragment = new WaitDialog();
        Bundle args = new Bundle();
        args.putBoolean(IS_CANCELABLE, isCancelAble);
        fragment.setArguments(args);
        // Whether tapping outside cancels follows the same flag stored in the arguments.
        fragment.setOutCancel(isCancelAble);
        return fragment;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_waiting;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
    }

    @Override
    public void dismiss() {
        // For example, a dismiss 120 ms after onCreate posts the real dismiss 180 ms later.
        long const_time = System.currentTimeMillis() - startTime;
        if (const_time < MIN_DEALY_TIME) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Any exception from the delayed dismiss is swallowed.
                    try {
                        WaitDialog.super.dismiss();
                    } catch (Exception e) {
                    }
                }
            }, MIN_DEALY_TIME - (const_time));
        } else {
            super.dismiss();
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startTime = System.currentTimeMillis();

        setWidth(200);
        setHeight(200);
        setDimAmount(0.5f);
        Bundle bundle = getArguments();
        if (bundle != null) {
            message = bundle.getString(MESSAGE);
        }
    }

    public void show(FragmentActivity activity) {
        // A second show on an already added dialog is ignored.
        if (isAdded()) return;
        show(activity.getSupportFragmentManager());
    }

    public void showFix(FragmentManager fragmentManager, String tag) {
        // Pending transactions are flushed first, so isAdded reflects them. The dialog is then
        // removed if present and added again under tag, applied synchronously by commitNow.
        fragmentManager.executePendingTransactions();

        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (isAdded()) {
            ft.remove(this);
        }
        ft.add(this, tag).show(this).commitNow();
    }
}
