/*
 * A confirm/cancel dialog anchored to the bottom of the screen, whose title comes from the
 * fragment arguments. Both buttons dismiss the dialog. Only the confirm button then calls
 * OnItemClickListener.onConfirm, and only when a listener has been set.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;

import com.talvatro.tft.R;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

import java.util.Objects;

/**
 * The title travels in the fragment arguments, so the dialog the framework recreates through the
 * no-arg constructor shows it again.
 */
public class SwitchToSmtDialog extends BaseNiceDialog {
    private static final String TITLE = "title";

    public SwitchToSmtDialog() {
    }

    public SwitchToSmtDialog(String title) {
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        setArguments(args);
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_switch_to_smt;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        // Gravity is set each time the content view is built, so the dialog window sits at the
        // bottom edge.
        Window window = Objects.requireNonNull(getDialog().getWindow());
        window.setGravity(Gravity.BOTTOM);
        holder.setText(R.id.tv_title,getArguments().getString(TITLE));
        // Dismisses before notifying, so onConfirm runs after the dialog has been asked to close.
        holder.setOnClickListener(R.id.tv_ok, v -> {
            dismiss();
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onConfirm();
            }

        });
        holder.setOnClickListener(R.id.tv_cancel, v -> {
            dismiss();
        });
    }

    /**
     * Plain field that is not kept in the arguments, so it has to be set again on any new
     * instance.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onConfirm();

    }

}
