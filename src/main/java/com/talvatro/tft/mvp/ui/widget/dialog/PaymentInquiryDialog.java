/*
 * Non-cancellable dialog that asks about a payment and offers a repay action. The repay click
 * closes the dialog, then passes it to the RepayClickListener so the caller can continue.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.talvatro.tft.R;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

/**
 * @Description: 支付查询提示对话框
 */
public class PaymentInquiryDialog extends BaseNiceDialog {
    public interface RepayClickListener {
        void onRepay(PaymentInquiryDialog dialog);
    }

    public RepayClickListener repayClickListener;

    public static PaymentInquiryDialog getInstance() {
        return new PaymentInquiryDialog();
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_payment_inquiry;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        // Touches outside the dialog do not close it, so it leaves only through the repay button
        // or the caller.
        setOutCancel(false);
        setWidth(270);
        TextView repay = holder.getView(R.id.repay);
        // With no listener set, tapping repay does nothing and the dialog stays open. With one
        // set, the dialog is dismissed before the callback runs.
        repay.setOnClickListener(view -> {
            if (repayClickListener != null) {
                dismiss();
                repayClickListener.onRepay(PaymentInquiryDialog.this);
            }
        });
    }

    public PaymentInquiryDialog setRepayClickListener(RepayClickListener repayClickListener) {
        this.repayClickListener = repayClickListener;
        return this;
    }

    /**
     * Shows the dialog on the activity's support fragment manager and returns this for chaining.
     */
    public PaymentInquiryDialog show(FragmentActivity activity) {
        final FragmentManager manager = activity.getSupportFragmentManager();
        show(manager);
        return this;
    }
}
