/*
 * Confirmation dialog shown when the user declines the privacy policy. It offers quit and
 * think-again buttons, each of which dismisses the dialog before notifying an optional listener.
 * The outside-cancel flag and margin are read in convertView, so they must be set before the
 * dialog is shown.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

import android.widget.TextView;

import com.talvatro.tft.R;
import com.talvatro.tft.app.custom.TermsProvider;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

/**
 * @Description: 退出隐私政策对话框
 */
public class PrivacyPolicyQuitDialog extends BaseNiceDialog {
    /**
     * Defaults are not cancellable from outside and a margin of 24, until the setters change them.
     */
    private boolean outCancel = false;
    private int margin = 24;

    public interface OnButtonClickListener {
        void onQuitClick();

        void onThinkAgainClick();
    }

    public PrivacyPolicyQuitDialog.OnButtonClickListener mOnButtonClickListener;

    public static PrivacyPolicyQuitDialog newInstance() {
        return new PrivacyPolicyQuitDialog();
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_privacy_policy_quit;
    }

    public PrivacyPolicyQuitDialog setDialogOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    public PrivacyPolicyQuitDialog setDialogMargin(int margin) {
        this.margin = margin;
        return this;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        setOutCancel(outCancel);
        setMargin(margin);
        TextView tvContent = holder.getView(R.id.tv_content);
        // The text is filled by TermsProvider only when the fragment has a context, otherwise the
        // layout's own text stays.
        if (getContext() != null) {
            TermsProvider.showDisagreePrivacyPolicyTips(getContext(), tvContent);
        }
        // The dialog is dismissed even when no listener is set, so both buttons always close it.
        holder.setOnClickListener(R.id.btn_quit_app, v -> {
            dialog.dismiss();
            if (mOnButtonClickListener != null) {
                mOnButtonClickListener.onQuitClick();
            }
        });
        holder.setOnClickListener(R.id.btn_think_again, v -> {
            dialog.dismiss();
            if (mOnButtonClickListener != null) {
                mOnButtonClickListener.onThinkAgainClick();
            }
        });
    }

    public PrivacyPolicyQuitDialog setOnButtonClickListener(PrivacyPolicyQuitDialog.OnButtonClickListener listener) {
        this.mOnButtonClickListener = listener;
        return this;
    }
}
