/*
 * Shows the details of one refund trade from a Dealing passed in through the fragment arguments.
 * newInstance stores the Dealing in the argument bundle, and onCreate reads it back into mDealing.
 * onCreateView inflates the layout and binds the view fields, and onViewCreated copies the
 * Dealing's values into those views. The fields hold views only between binding in onCreateView
 * and unbind in onDestroyView. Without a Dealing the views keep their inflated contents.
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
import java.util.Objects;

public class TftWalletRefundTradeDetailFragment extends Fragment {
    /**
     * Bundle key shared by newInstance and onCreate; both must use the same key for the trade to
     * arrive.
     */
    private static final String ARG_DEALING_DATA = "dealing_data";


    /**
     * These public fields are assigned and cleared by
     * TftWalletRefundTradeDetailFragment_ViewBinding.
     */
    @BindView(R.id.iv_type)
    public AppCompatImageView mIvType;
    @BindView(R.id.tv_payment_method)
    public AppCompatTextView mTvPaymentMethod;
    @BindView(R.id.tv_merchant_name)
    public AppCompatTextView mTvMerchantName;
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
    @BindView(R.id.barcode_divider)
    public View mBarcodeDivider;
    @BindView(R.id.barcode_view)
    public BarcodeView mBarcodeView;
    @BindView(R.id.tv_top_merchant_name)
    public AppCompatTextView mTvTopMerchantName;
    @BindView(R.id.tv_top_payment_amount)
    public AppCompatTextView mTvTopPaymentAmount;
    @BindView(R.id.tv_top_payment_status)
    public AppCompatTextView mTvTopPaymentStatus;
    @BindView(R.id.tv_order_amount)
    public AppCompatTextView mTvOrderAmount;

    /**
     * Set by the bind call in onCreateView and used in onDestroyView, so onDestroyView relies on
     * onCreateView having run first.
     */
    public Unbinder unbinder;
    public TftWalletRefundTradeDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param dealing Dealing实例.
     * @return A new instance of fragment TftWalletRefundTradeDetailFragment.
     */
    public static TftWalletRefundTradeDetailFragment newInstance(Dealing dealing) {
        TftWalletRefundTradeDetailFragment fragment = new TftWalletRefundTradeDetailFragment();
        Bundle args = new Bundle();
        // Passing the trade through arguments rather than a field means it is restored when the
        // system recreates the fragment through the empty constructor; putSerializable requires
        // Dealing to be Serializable.
        args.putSerializable(ARG_DEALING_DATA, dealing);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set only in onCreate and stays null when no arguments were supplied, which makes
     * onViewCreated skip filling.
     */
    private Dealing mDealing;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built with the plain constructor instead of
        // newInstance.
        if (getArguments() != null) {
            mDealing = (Dealing) getArguments().getSerializable(ARG_DEALING_DATA);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_tft_wallet_refund_trade_detail, container, false);
        // Binding must follow inflation so the lookups find the ids in the new view; a missing id
        // throws here.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields once the view is gone; the Unbinder throws if this runs twice
        // for one binding.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Returning early leaves every view with the text it was inflated with.
        if (Objects.isNull(mDealing)) return;

        Context context = getContext();

        // getContext returns null when the fragment is not attached, and a context is needed for
        // the color lookup below, so the helper's context is used as a fallback.
        if(Objects.isNull(context)) {
            context = ContextUtils.obtainContext();
        }

        mTvTopMerchantName.setText(mDealing.getPosName());
        // Prefixes the amount with a plus sign: an amount that prints as 25.00 shows as +25.00,
        // because %s takes the value's string form.
        mTvTopPaymentAmount.setText(String.format(Locale.CHINESE,"+%s",
                mDealing.getTradeAmt()));
        mTvTopPaymentStatus.setText(mDealing.getStateDesc());
        // getStateColor must return a color resource id, since ContextCompat.getColor resolves it
        // against the context's resources and throws for an unknown id.
        mTvTopPaymentStatus.setTextColor(ContextCompat.getColor(context,mDealing.getStateColor()));
        mTvOrderAmount.setText(mDealing.getBaseAmt());
        mTvMerchantName.setText(mDealing.getPosName());
        mTvTrideType.setText(mDealing.getTradeChannelTxt());
        mTvPaymentCardNumber.setText(mDealing.getIccid());
        mTvOrderTime.setText(mDealing.getOrderDate());
        mTvTransactionSn.setText(mDealing.getTradeId());
        mTvPaymentVoucherNumber.setText(mDealing.getTradeTn());
        mBarcodeView.setCode(mDealing.getBarCode());
        // The payment method is a fixed string resource, not a Dealing value.
        mTvPaymentMethod.setText(R.string.tft_wallet);
    }
}
