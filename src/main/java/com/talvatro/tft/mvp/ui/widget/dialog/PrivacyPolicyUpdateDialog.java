/*
 * Shows a dialog with a title and body taken from an AgreementUpdateInfo, plus two buttons that
 * report agree or disagree to a registered listener. newInstance stores the info in the fragment
 * arguments, onCreate reads it back into mAgreementUpdateInfo, and convertView binds it to the
 * views, so the text appears only when the dialog is created through newInstance. The chained
 * setters change the margin, outside-cancel and listener fields, and convertView applies them when
 * it builds the view.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talvatro.tft.R;
import com.talvatro.tft.app.custom.TermsProvider;
import com.talvatro.tft.mvp.model.entity.AgreementUpdateInfo;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

public class PrivacyPolicyUpdateDialog extends BaseNiceDialog {
    /**
     * Bundle key that newInstance and onCreate must both use to pass the agreement info.
     */
    private static final String ARG_AGREEMENT_UPDATE_INFO = "ARG_AGREEMENT_UPDATE_INFO";

    private AgreementUpdateInfo mAgreementUpdateInfo;

    /**
     * Both values are handed to setOutCancel and setMargin in convertView, so changes made with
     * the setters must come before the view is built.
     */
    private boolean outCancel = false;
    private int margin = 24;

    public OnButtonClickListener mOnButtonClickListener;

    public static PrivacyPolicyUpdateDialog newInstance(AgreementUpdateInfo agreementUpdateInfo) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_AGREEMENT_UPDATE_INFO, agreementUpdateInfo);
        PrivacyPolicyUpdateDialog fragment = new PrivacyPolicyUpdateDialog();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int intLayoutId() {
        return R.layout.dialog_privacy_policy_tips;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        setOutCancel(outCancel);
        setMargin(margin);
        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
        TextView tvContent = (TextView) holder.getView(R.id.tv_content);
        // If the arguments are missing or the fragment is detached, the title and content keep
        // whatever the layout defines, but the buttons are still wired below.
        if (getContext() != null && mAgreementUpdateInfo != null) {
            tvTitle.setText(mAgreementUpdateInfo.getAlertTitle());
            TermsProvider.showPrivacyPolicyUpdateTips(getContext(), tvContent, mAgreementUpdateInfo.getAlertContent());
        }
        // Each button dismisses first and then notifies, so the listener runs after the dialog is
        // closed. Without a listener the button only closes the dialog.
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

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Restores the object stored by newInstance. Doing it in onCreate makes it available
            // before the fragment creates its view.
            mAgreementUpdateInfo = (AgreementUpdateInfo) getArguments().getSerializable(ARG_AGREEMENT_UPDATE_INFO);
        }
    }

    /**
     * Returns this so the setters can be chained after newInstance.
     */
    public PrivacyPolicyUpdateDialog setButtonClickListener(OnButtonClickListener onButtonClickListener) {
        mOnButtonClickListener = onButtonClickListener;
        return this;
    }

    public PrivacyPolicyUpdateDialog setDialogMargin(int margin) {
        this.margin = margin;
        return this;
    }

    public PrivacyPolicyUpdateDialog setDialogOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    public interface OnButtonClickListener {
        void onAgreeClick();

        void onDisagreeClick();
    }
}
