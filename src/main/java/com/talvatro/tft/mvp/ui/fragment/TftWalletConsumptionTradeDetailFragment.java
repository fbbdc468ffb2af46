/*
 * Shows the details of one wallet consumption record, passed in as a Dealing. newInstance puts the
 * record in the arguments and onCreate reads it back. onCreateView inflates the layout and binds
 * the view fields, then onViewCreated copies the record's values into the text views and the
 * barcode. The price reduction group is shown only when its amount parses to a number above zero,
 * and the binding is released in onDestroyView.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.mvp.model.entity.Dealing;
import com.talvatro.tft.mvp.ui.widget.BarcodeView;

import java.util.Locale;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link TftWalletConsumptionTradeDetailFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class TftWalletConsumptionTradeDetailFragment extends Fragment {

    /**
     * Bundle key shared by newInstance and onCreate.
     */
    private static final String ARG_DEALING_DATA = "dealing_data";

    @BindView(R.id.tv_top_merchant_name)
    public AppCompatTextView mTvTopMerchantName;
    @BindView(R.id.tv_top_payment_amount)
    public AppCompatTextView mTvTopPaymentAmount;
    @BindView(R.id.tv_top_payment_status)
    public AppCompatTextView mTvTopPaymentStatus;
    @BindView(R.id.tv_merchant_name)
    public AppCompatTextView mTvMerchantName;
    @BindView(R.id.tv_order_amount)
    public AppCompatTextView mTvOrderAmount;
    @BindView(R.id.group_price_random_reduce)
    public Group mGroupPriceRandomReduce;
    @BindView(R.id.tv_price_random_reduce)
    public AppCompatTextView mTvPriceRandomReduce;
    @BindView(R.id.tv_payment_method)
    public AppCompatTextView mTvPaymentMethod;
    @BindView(R.id.tv_tride_type)
    public AppCompatTextView mTvTrideType;
    @BindView(R.id.tv_payment_card_number)
    public AppCompatTextView mTvPaymentCardNumber;
    @BindView(R.id.tv_order_time)
    public AppCompatTextView mTvOrderTime;
    @BindView(R.id.tv_transaction_sn)
    public AppCompatTextView mTvTransactionSn;
    @BindView(R.id.tv_payment_voucher_number)
    public AppCompatTextView mTvPaymentVoucherNumber;
    @BindView(R.id.iv_type)
    public AppCompatImageView mIvType;

    @BindView(R.id.barcode_divider)
    public View mBarcodeDivider;
    @BindView(R.id.barcode_view)
    public BarcodeView mBarcodeView;

    /**
     * Stays null when the fragment has no arguments, in which case onViewCreated leaves the layout
     * untouched.
     */
    private Dealing mDealing;
    /**
     * Returned by the bind in onCreateView and released in onDestroyView, since the bound fields
     * point into a view hierarchy that is torn down there.
     */
    public Unbinder unbinder;

    public static TftWalletConsumptionTradeDetailFragment newInstance(Dealing dealing) {
        TftWalletConsumptionTradeDetailFragment fragment = new TftWalletConsumptionTradeDetailFragment();
        Bundle args = new Bundle();
        // Storing the record in the arguments lets it survive fragment recreation, when onCreate
        // reads it back.
        args.putSerializable(ARG_DEALING_DATA, dealing);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mDealing = (Dealing) getArguments().getSerializable(ARG_DEALING_DATA);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_tft_wallet_consumption_trade_detail, container, false);
        // Binding happens here, before onViewCreated, so the fields are set by the time they are
        // filled.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is torn down; the next onCreateView binds
        // them again.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a record nothing is filled and the layout keeps its defaults.
        if (mDealing == null) {
            return;
        }
        // getContext returns null when the fragment is not attached, so ContextUtils.obtainContext
        // supplies the context used to resolve the status color.
        Context context = getContext();
        if (context == null) {
            context = ContextUtils.obtainContext();
        }
        mTvTopMerchantName.setText(mDealing.getPosName());
        // The amount is shown as a debit with a leading minus: a value that renders as 12.50
        // appears as -12.50.
        mTvTopPaymentAmount.setText(String.format(Locale.CHINESE, "-%s", mDealing.getTradeAmt()));
        mTvTopPaymentStatus.setText(mDealing.getStateDesc());
        // getStateColor supplies a color resource id, which is resolved against the context found
        // above.
        mTvTopPaymentStatus.setTextColor(ContextCompat.getColor(context, mDealing.getStateColor()));

        // The reduction text is set unconditionally; updatePriceRandomReduce decides afterwards
        // whether its group is visible.
        mTvPriceRandomReduce.setText(mDealing.getOtherAmt());
        mTvOrderAmount.setText(mDealing.getBaseAmt());
        mTvMerchantName.setText(mDealing.getPosName());
        mTvTrideType.setText(mDealing.getTradeChannelTxt());
        mTvPaymentCardNumber.setText(mDealing.getIccid());
        mTvOrderTime.setText(mDealing.getOrderDate());
        mTvTransactionSn.setText(mDealing.getTradeId());
        mTvPaymentVoucherNumber.setText(mDealing.getTradeTn());
        mBarcodeView.setCode(mDealing.getBarCode());
        // The payment method is a fixed wallet label rather than a value read from the record.
        mTvPaymentMethod.setText(R.string.tft_wallet);
        updatePriceRandomReduce();
    }

    /**
     * Parses getOtherAmt as a float, and text that is not a number counts as 0. For example "1.50"
     * shows the group, while "0", "-2" or "abc" hide it.
     */
    public void updatePriceRandomReduce() {
        float price;
        try {
            price = Float.parseFloat(mDealing.getOtherAmt());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            price = 0f;
        }
        mGroupPriceRandomReduce.setVisibility(price > 0 ? View.VISIBLE : View.GONE);
    }
}
