/*
 * Shows a small dimmed waiting dialog that stays at least 300 ms after creation, with several ways
 * to create, show and close it. Instances come from newInstance, getInstance, the context
 * constructor or the Builder. The message, cancelability and full-screen settings are written into
 * the fragment arguments. show() finds the host activity from a remembered context or from
 * ContextUtils, and the close aliases all lead to dismiss, which enforces the minimum time. A
 * cancel listener hears both Back or outside taps and an explicit cancel().
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.ContextUtils;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

public class WaitDialog extends BaseNiceDialog {
    private static final String MESSAGE = "message";
    private static final String IS_CANCELABLE = "isCancelAble";
    private String message;
    /**
     * Time of onCreate in milliseconds; dismiss measures the minimum display time from it.
     */
    private long startTime;

    private boolean isCancelAble = true;

    /**
     * Minimum time, in milliseconds, the dialog stays after creation before a dismiss takes
     * effect.
     */
    private int MIN_DEALY_TIME = 300;

    private boolean isInMainThread() {
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }

    public static WaitDialog newInstance(boolean isCancelAble) {
        WaitDialog fragment = new WaitDialog();
        Bundle args = new Bundle();
        args.putBoolean(IS_CANCELABLE, isCancelAble);
        fragment.setArguments(args);
        // Applied directly as well as stored, so a tap outside closes the dialog only when true.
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
        // Example: a dismiss 120 ms after onCreate waits another 180 ms, while one at 300 ms or
        // later closes at once.
        long const_time = System.currentTimeMillis() - startTime;
        if (const_time < MIN_DEALY_TIME) {
            // new Handler() binds to the calling thread's looper, so dismiss must be called on a
            // looper thread, normally the main one.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The delay may end after the state is saved, so the delayed dismiss allows
                    // state loss; one for a dialog no longer added is dropped.
                    if (isAdded()) {
                        WaitDialog.super.dismissAllowingStateLoss();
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

        // Every instance gets the same 200 by 200 size and a half-strength dim.
        setWidth(200);
        setHeight(200);
        setDimAmount(0.5f);
        Bundle bundle = getArguments();
        if (bundle != null) {
            message = bundle.getString(MESSAGE);
        }
    }

    public void show(FragmentActivity activity) {
        // Showing an instance that is already added does nothing.
        if (isAdded()) return;
        show(activity.getSupportFragmentManager());
    }

    public void showFix(FragmentManager fragmentManager, String tag) {
        // Runs pending transactions first so isAdded() is current. An added instance is then
        // removed and re-added in one transaction, and commitNow applies it before returning.
        fragmentManager.executePendingTransactions();

        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (isAdded()) {
            ft.remove(this);
        }
        ft.add(this, tag).show(this).commitNow();
    }

    /* ---------------- the other call forms of the wait dialog ---------------- */

    private static final String FULL_SCREEN = "fullScreen";

    /**
     * The screen a dialog made with a context shows on (show()).
     */
    private Context hostContext;
    /**
     * Notified both by cancel() and by a Back or outside-tap cancel.
     */
    private DialogInterface.OnCancelListener onCancelListener;

    public WaitDialog() {
    }

    /**
     * Not cancelable. The context lives only in this field, so after the system recreates the
     * fragment through the empty constructor, show() falls back to ContextUtils.obtainContext().
     */
    public WaitDialog(Context context) {
        this.hostContext = context;
        Bundle args = new Bundle();
        args.putBoolean(IS_CANCELABLE, false);
        setArguments(args);
        setOutCancel(false);
    }

    /**
     * A wait dialog that Back or a tap outside closes.
     */
    public static WaitDialog getInstance() {
        return newInstance(true);
    }

    /**
     * Creates and attaches arguments on first use so the setters work on instances made without
     * them.
     */
    private Bundle args() {
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
            setArguments(args);
        }
        return args;
    }

    public WaitDialog setMessage(String message) {
        // Written to both places: to the field for this instance, and to the arguments so onCreate
        // restores it after recreation.
        args().putString(MESSAGE, message);
        this.message = message;
        return this;
    }

    public WaitDialog setText(String text) {
        return setMessage(text);
    }

    public WaitDialog setDefaultText(String text) {
        return setMessage(text);
    }

    /**
     * The dialog covers the whole screen (its window matches the screen).
     */
    public WaitDialog setFullScreen(boolean fullScreen) {
        args().putBoolean(FULL_SCREEN, fullScreen);
        return this;
    }

    @Override
    public void onStart() {
        super.onStart();
        Bundle args = getArguments();
        Dialog dialog = getDialog();
        // Applied after super.onStart so it is the last size set on the window.
        if (args != null && args.getBoolean(FULL_SCREEN, false) && dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Shows on the screen of the context given at construction (or the screen on top).
     */
    public void show() {
        Activity activity = ContextUtils.getActivity(hostContext != null ? hostContext : ContextUtils.obtainContext());
        // With no usable activity, or one that is finishing, nothing is shown and no error is
        // raised.
        if (activity instanceof FragmentActivity && !activity.isFinishing()) {
            show((FragmentActivity) activity);
        }
    }

    public void start() {
        show();
    }

    public boolean isShowing() {
        // Stays true during the delayed part of a dismiss, because the fragment remains added
        // until the delayed close runs.
        return isAdded() && !isRemoving();
    }

    public boolean isHide() {
        return !isShowing();
    }

    public void hide() {
        dismiss();
    }

    public void stop() {
        dismiss();
    }

    public void close() {
        dismiss();
    }

    public void hideAllowingState() {
        dismissAllowingStateLoss();
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        this.onCancelListener = listener;
    }

    /**
     * Closes the dialog as cancelled: the cancel listener hears it.
     */
    public void cancel() {
        if (onCancelListener != null) {
            // getDialog() is null if the dialog was never created, and the listener then receives
            // null. The dismiss that follows still honours the minimum time.
            onCancelListener.onCancel(getDialog());
        }
        dismiss();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // Back or an outside tap reaches the listener through here.
        super.onCancel(dialog);
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialog);
        }
    }

    /**
     * Builds a WaitDialog shown on the given screen.
     */
    public static class Builder {
        private final Context context;
        private String message;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * The Builder's default is not cancelable, unlike getInstance.
         */
        public WaitDialog create() {
            return create(false);
        }

        public WaitDialog create(boolean cancelable) {
            WaitDialog dialog = newInstance(cancelable);
            dialog.hostContext = context;
            // A null message leaves the arguments without one.
            if (message != null) {
                dialog.setMessage(message);
            }
            return dialog;
        }
    }
}
