/*
 * Shows a loading spinner in a `BaseNiceDialog` with an optional text and a setting for closing on
 * outside touch. The setters save their values in fields and return `this`, so they can be chained
 * and called before the view exists. `convertView` applies the size, dim and stored values once
 * the layout is bound. The `show` overloads use the activity's support fragment manager.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.talvatro.tft.R;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

public class LoadingDialog extends BaseNiceDialog {

    private static final String MESSAGE = "message";
    private static final String IS_CANCELABLE = "isCancelAble";

    private String message;

    private TextView tvLoading;
    private String text;
    private boolean isOutCancelable = true;
    private LoadingDialog loadingDialog;

    @Override
    public int intLayoutId() {
        return R.layout.dialog_loading;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        // The dim of 0.5 and size of 100×100 are applied on every bind.
        setDimAmount(0.5f);
        setWidth(100);
        setHeight(100);
        setOutCancelable(isOutCancelable);
        Bundle arguments = getArguments();
        if (arguments != null) {
            message = arguments.getString(MESSAGE);
        }

        tvLoading = holder.getView(R.id.tv_loading_dialog);
        // This replays text that was set before `tvLoading` existed.
        setLoadingText(text);

    }

    public LoadingDialog setLoadingText(String text) {
        this.text = text;
        // Before `convertView` runs, `tvLoading` is null, so the text is only stored.
        if (tvLoading != null)
            tvLoading.setText(text);
        return this;
    }

    public LoadingDialog setOutCancelable(boolean cancelable) {
        this.isOutCancelable = cancelable;
        // The setting goes to the base dialog at once and is applied again in `convertView`.
        setOutCancel(cancelable);
        return this;
    }

    public void show(FragmentActivity fragmentActivity) {
        show(fragmentActivity.getSupportFragmentManager());
    }

    public void show(FragmentActivity fragmentActivity, String tag) {
        show(fragmentActivity.getSupportFragmentManager(), tag);
    }

}
