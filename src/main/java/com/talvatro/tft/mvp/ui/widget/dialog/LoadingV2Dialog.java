/*
 * Shares one loading overlay among several concurrent loads on the same screen by counting
 * references. Each `showNow` or `show` call adds one and adds the fragment only if it isn't
 * already present. Each `dismiss` removes one and hides the dialog only when the count returns to
 * zero. Because every show path must go through the counter, the transaction-based `show` throws.
 * `dismissAlways` clears the count and hides unconditionally. `onStart` gives the window a
 * transparent background and a dim amount taken from an overridable hook.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.talvatro.tft.R;

import unnamed.LogHelper;

/**
 * <pre>
 *     desc  : 目前是用于同一个页面，加载不止一种数据，需要同时加载蒙层的时候。
 *             不要把loading dialog 的请求逻辑隐藏到通用层，应该交给Presenter/Controller/VM实现
 * </pre>
 */
public class LoadingV2Dialog extends DialogFragment {

    /**
     * This counts show calls not yet matched by a dismiss. It is clamped so it never stays below
     * 0.
     */
    private int refCount = 0;

    private static final String TAG_DIALOG = "LoadingV2Dialog";
    private static final String ARG_MESSAGE = "message";

    public static LoadingV2Dialog newInstance() {
        return new LoadingV2Dialog();
    }

    /**
     * A loading dialog that shows message under its progress indicator.
     */
    public static LoadingV2Dialog getInstance(String message) {
        LoadingV2Dialog dialog = new LoadingV2Dialog();
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        dialog.setArguments(args);
        return dialog;
    }

    public void show(@NonNull FragmentManager manager) {
        // A fixed tag lets `findFragmentByTag` detect an instance that is already shown.
        showNow(manager, TAG_DIALOG);
    }

    public boolean isShowing() {
        // Counts as showing only while calls are pending and the fragment is attached and not
        // being removed.
        return refCount > 0 && isAdded() && !isRemoving();
    }

    @Override
    @Deprecated
    public int show(@NonNull FragmentTransaction transaction, String tag) {
        // Showing through a transaction would skip the reference count.
        throw new IllegalStateException("don't allow use this method");
    }

    @Override
    public void showNow(@NonNull FragmentManager manager, @Nullable String tag) {
        refCount++;
        LogHelper.log("loading dialog ref add:" + refCount);
        // This applies only on the first show after the count went back to zero while the fragment
        // is still added.
        if (refCount == 1 && isAdded()) {
            // Let a removal queued by the last dismiss run before deciding whether to show.
            try {
                manager.executePendingTransactions();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Example: load A calls show (count 1, added), then load B calls show (count 2, already
        // added, skipped). A dismisses (count 1, still visible), then B dismisses (count 0,
        // hidden).
        if (manager.findFragmentByTag(tag) == null && !isAdded()) {
            LogHelper.log("loading dialog show");
            try {
                // Fragment manager exceptions are printed and swallowed, and the count has already
                // been raised even if showing failed.
                super.showNow(manager, tag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        showNow(manager, tag);
    }

    @Override
    public void dismiss() {
        // Sending `dismiss` here makes it decrement the count too.
        dismissAllowingStateLoss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        refCount--;
        LogHelper.log("loading dialog ref minus:" + refCount);
        // Extra dismisses are clamped. For example, at count 0 a dismiss gives -1, which resets to
        // 0, and the hide is attempted again.
        if (refCount < 0) {
            refCount = 0;
        }
        if (refCount == 0) {
            LogHelper.log("loading dialog hide");
            try {
                super.dismissAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // An instance restored from saved state starts with `refCount` 0, so this call clamps the
        // count and removes the restored dialog.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }

        View view = inflater.inflate(provideContentLayout(), container, false);
        TextView message = view.findViewById(R.id.tv_loading_message);
        // A message appears only if the layout has the message view and the arguments carry a
        // message, which `newInstance` never sets.
        if (message != null && getArguments() != null && getArguments().getString(ARG_MESSAGE) != null) {
            message.setText(getArguments().getString(ARG_MESSAGE));
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.dimAmount = provideDimAmount();
            window.setAttributes(attributes);
        }
    }

    /**
     * Subclasses can override this to change the dim behind the transparent window.
     */
    public float provideDimAmount() {
        return 0.5f;
    }

    /**
     * Subclasses can override this to supply a different layout, which must include
     * `tv_loading_message` to show a message.
     */
    public int provideContentLayout() {
        return R.layout.dialog_loading_v2;
    }

    public void dismissAlways(){
        // This skips the counting and hides at once, even with other loads still pending.
        refCount = 0;
        super.dismissAllowingStateLoss();
    }
}
