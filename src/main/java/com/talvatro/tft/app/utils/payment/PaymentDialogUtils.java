/*
 * Builds the bottom-sheet dialog for choosing a payment channel. getPaymentSelectBottomSheetDialog
 * inflates the layout, wraps it in a dialog through getBottomSheetDialog, binds its views through
 * PaymentSelectViewHolder, fills in the order name and amount, and gives the channel list to a
 * PaymentChannelAdapter. Row taps change which channel is checked, and the pay button hands
 * checked channels to the OnClickPayListener. A note with the current balance appears only when
 * the balance does not cover the amount. All members are static, and the private constructor
 * prevents instances.
 */
package com.talvatro.tft.app.utils.payment;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.mvp.model.entity.PaymentChannel;
import com.talvatro.tft.mvp.ui.adapter.PaymentChannelAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class PaymentDialogUtils {
    private PaymentDialogUtils() {
    }

    /**
     * Bottom Sheet Dialog
     *
     * @param context      -
     * @param contentView  -
     * @return -
     */
    private static BottomSheetDialog getBottomSheetDialog(Context context, View contentView) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        // Must come before BottomSheetBehavior.from, since the content view gets its parent, the
        // sheet container, only once it is set as content.
        bottomSheetDialog.setContentView(contentView);
        BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // A sheet that reaches the hidden state dismisses the whole dialog, which also
                // fires the dismiss listener set by the caller.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetDialog.dismiss();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        };
        BottomSheetBehavior<View> mBehavior = BottomSheetBehavior.from((View) contentView.getParent());
        mBehavior.setBottomSheetCallback(mBottomSheetBehaviorCallback);
        return bottomSheetDialog;
    }

    /**
     * Holds the sheet's views; the constructor fills the fields from the given layout root through
     * ButterKnife, so that root must contain all seven ids.
     */
    public static class PaymentSelectViewHolder {

        @BindView(R.id.ibtn_close)
        public ImageButton mItnClose;

        @BindView(R.id.tv_order_name)
        public TextView mTvOrderName;

        @BindView(R.id.tv_payment_amount)
        public TextView mTvPaymentAmount;

        @BindView(R.id.recycler_view)
        public RecyclerView mRecyclerView;

        @BindView(R.id.tv_payment_desc)
        public TextView mTvPaymentDesc;

        @BindView(R.id.layout_insufficient_amount)
        public LinearLayout mLayoutInsufficientAmount;

        @BindView(R.id.btn_pay_immediately)
        public Button mBtnPayImmediately;

        public PaymentSelectViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public static BottomSheetDialog getPaymentSelectBottomSheetDialog(
            Context context,
            String orderName,
            int orderAmount,
            List<PaymentChannel> paymentChannelList,
            boolean isSufficientBalance,
            int tftPayBalance,
            OnClickPayListener onClickPayListener,
            DialogInterface.OnDismissListener onDismissListener) {
        // Inflated with a null parent because the bottom-sheet dialog provides the container once
        // the view is set as content.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_payment_select, null);
        final BottomSheetDialog bottomSheetDialog = getBottomSheetDialog(context, dialogView);
        PaymentSelectViewHolder paymentSelectViewHolder = new PaymentSelectViewHolder(dialogView);

        // The close button dismisses the dialog, which runs the same dismiss listener as any other
        // way of closing.
        paymentSelectViewHolder.mItnClose.setOnClickListener(v -> bottomSheetDialog.dismiss());
        paymentSelectViewHolder.mTvOrderName.setText(orderName);
        // The amount is formatted by TFTUtils.parseAmount and prefixed with the yuan sign.
        paymentSelectViewHolder.mTvPaymentAmount.setText(String.format("￥%s", TFTUtils.parseAmount(orderAmount)));
        PaymentChannelAdapter paymentChannelAdapter = new PaymentChannelAdapter(paymentChannelList);
        paymentChannelAdapter.setOnItemClickListener(
                (view, position, entity) -> {
                    // 单选：先取消全部选中，再选中点击项
                    for (PaymentChannel pc : paymentChannelAdapter.mList) {
                        pc.setCheckedStatus(false);
                    }

                    // Example: with [type 3 checked, type 1], tapping row 1 leaves only type 1
                    // checked, so the pay button reports just that channel.
                    entity.setCheckedStatus(true);
                }
        );

        // Calls the listener once for each checked channel; the single-select handler keeps that
        // to one, and with none checked nothing happens.
        paymentSelectViewHolder.mBtnPayImmediately.setOnClickListener(v -> {
            for (PaymentChannel paymentChannel : paymentChannelAdapter.mList) {
                if (paymentChannel.isCheckedStatus()) {
                    onClickPayListener.onClickPay(paymentChannel);
                }
            }
        });

        paymentSelectViewHolder.mRecyclerView.setAdapter(paymentChannelAdapter);
        paymentSelectViewHolder.mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));


        // A sufficient balance hides the shortage note; otherwise the note shows the balance
        // formatted into tft_pay_balance_amount.
        if (isSufficientBalance) {
            paymentSelectViewHolder.mLayoutInsufficientAmount.setVisibility(View.GONE);

        } else {
            paymentSelectViewHolder.mLayoutInsufficientAmount.setVisibility(View.VISIBLE);
            paymentSelectViewHolder.mTvPaymentDesc.setText(context.getString(R.string.tft_pay_balance_amount, TFTUtils.parseAmount(tftPayBalance)));

        }

        // Closing by the button, by a swipe or by dismiss from NewTftPayUtils all reach this one
        // listener.
        bottomSheetDialog.setOnDismissListener(onDismissListener);

        return bottomSheetDialog;
    }

}
