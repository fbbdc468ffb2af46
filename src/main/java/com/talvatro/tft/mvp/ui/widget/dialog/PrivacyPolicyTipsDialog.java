/*
 * Privacy-policy prompt with agree and disagree buttons. It has the same structure as the quit
 * dialog: the outside-cancel flag and margin are set before showing and applied in convertView.
 * The body text comes from TermsProvider, and each button dismisses the dialog before calling the
 * optional listener.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

import android.widget.TextView;

import com.talvatro.tft.R;
import com.talvatro.tft.app.custom.TermsProvider;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

/**
 * @Description: 隐私政策对话框
 */
public class PrivacyPolicyTipsDialog extends BaseNiceDialog {

    /**
     * The default of false means the dialog cannot be closed by touching outside it, unless
     * setDialogOutCancel changes that.
     */
    private boolean outCancel = false;

    private int margin = 24;

    public interface OnButtonClickListener {
        void onAgreeClick();

        void onDisagreeClick();
    }

    public OnButtonClickListener mOnButtonClickListener;

    public static PrivacyPolicyTipsDialog newInstance() {
        return new PrivacyPolicyTipsDialog();
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_privacy_policy_tips;
    }

    public PrivacyPolicyTipsDialog setDialogOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    public PrivacyPolicyTipsDialog setDialogMargin(int margin) {
        this.margin = margin;
        return this;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        setOutCancel(outCancel);
        setMargin(margin);
        TextView tvContent = holder.getView(R.id.tv_content);
        // The policy text is written only while a context is attached.
        if (getContext() != null) {
            TermsProvider.showPrivacyPolicyTips(getContext(), tvContent);
        }
        // The dismiss comes first and does not depend on the listener, so tapping either button
        // always closes the dialog.
        holder.setOnClickListener(R.id.btn_agree, v -> {
            dialog.dismiss();
            if (mOnButtonClickListener != null) {
                mOnButtonClickListener.onAgreeClick();
            }
        });
        holder.setOnClickListener(R.id.btn_disagree, v -> {
            dialog.dismiss();
            if (mOnButtonClickListener != null) {
                mOnButtonClickListener.onDisagreeClick();
            }
        });
    }

    public PrivacyPolicyTipsDialog setButtonClickListener(OnButtonClickListener listener) {
        this.mOnButtonClickListener = listener;
        return this;
    }
}
