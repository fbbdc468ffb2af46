/*
 * Shows the details of one consumption trade. initData reads a trade number and a sub-type from
 * the launching Intent and passes both to the presenter. The presenter answers through
 * getDealingSuccess or getDealingFailed. On success, showDealingInfo copies the Dealing entity's
 * fields into the bound text views and the barcode view. initData calls mPresenter directly, so it
 * relies on setupActivityComponent having injected the presenter first. Every view it writes to
 * must already be bound from the layout.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.ThemeUtils;
import com.talvatro.tft.di.component.DaggerWalletConsumptionTradeDetailComponent;
import com.talvatro.tft.mvp.contract.WalletConsumptionTradeDetailContract;
import com.talvatro.tft.mvp.model.entity.Dealing;
import com.talvatro.tft.mvp.presenter.WalletConsumptionTradeDetailPresenter;
import com.talvatro.tft.mvp.ui.widget.BarcodeView;
import com.jess.arms.di.component.AppComponent;

@Deprecated
@Route(path = "/Tft/wallet_consumption_trade_detail")
public class WalletConsumptionTradeDetailActivity extends TFTBaseActivity<WalletConsumptionTradeDetailPresenter> implements WalletConsumptionTradeDetailContract.View {
    @BindView(R.id.guideline_bottom)
    public Guideline mGuidelineBottom;
    @BindView(R.id.guideline_left)
    public Guideline mGuidelineLeft;
    @BindView(R.id.guideline_right)
    public Guideline mGuidelineRight;
    @BindView(R.id.guideline_top)
    public Guideline mGuidelineTop;
    @BindView(R.id.tv_top_merchant_name)
    public AppCompatTextView mTvTopMerchantName;
    @BindView(R.id.tv_top_payment_amount)
    public AppCompatTextView mTvTopPaymentAmount;
    @BindView(R.id.tv_top_payment_status)
    public AppCompatTextView mTvTopPaymentStatus;
    @BindView(R.id.label_price_random_reduce)
    public AppCompatTextView mLabelPriceRandomReduce;
    @BindView(R.id.tv_price_random_reduce)
    public AppCompatTextView mTvPriceRandomReduce;
    @BindView(R.id.group_price_random_reduce)
    public Group mGroupPriceRandomReduce;
    @BindView(R.id.label_payment_method)
    public AppCompatTextView mLabelPaymentMethod;
    @BindView(R.id.tv_payment_method)
    public AppCompatTextView mTvPaymentMethod;
    @BindView(R.id.group_payment_method)
    public Group mGroupPaymentMethod;
    @BindView(R.id.label_merchant_name)
    public AppCompatTextView mLabelMerchantName;
    @BindView(R.id.tv_merchant_name)
    public AppCompatTextView mTvMerchantName;
    @BindView(R.id.group_merchant_name)
    public Group mGroupMerchantName;
    @BindView(R.id.label_tride_type)
    public AppCompatTextView mLabelTrideType;
    @BindView(R.id.tv_tride_type)
    public AppCompatTextView mTvTrideType;
    @BindView(R.id.group_tride_type)
    public Group mGroupTrideType;
    @BindView(R.id.label_payment_card_number)
    public AppCompatTextView mLabelPaymentCardNumber;
    @BindView(R.id.tv_payment_card_number)
    public AppCompatTextView mTvPaymentCardNumber;
    @BindView(R.id.group_payment_card_number)
    public Group mGroupPaymentCardNumber;
    @BindView(R.id.label_order_time)
    public AppCompatTextView mLabelOrderTime;
    @BindView(R.id.tv_order_time)
    public AppCompatTextView mTvOrderTime;
    @BindView(R.id.group_order_time)
    public Group mGroupOrderTime;
    @BindView(R.id.label_transaction_sn)
    public AppCompatTextView mLabelTransactionSn;
    @BindView(R.id.tv_transaction_sn)
    public AppCompatTextView mTvTransactionSn;
    @BindView(R.id.group_transaction_sn)
    public Group mGroupTransactionSn;
    @BindView(R.id.label_payment_voucher_number)
    public AppCompatTextView mLabelPaymentVoucherNumber;
    @BindView(R.id.tv_payment_voucher_number)
    public AppCompatTextView mTvPaymentVoucherNumber;
    @BindView(R.id.group_payment_voucher_number)
    public Group mGroupPaymentVoucherNumber;
    @BindView(R.id.barcode_divider)
    public View mBarcodeDivider;
    @BindView(R.id.label_for_barcode)
    public AppCompatTextView mLabelForBarcode;
    @BindView(R.id.barcode_view)
    public BarcodeView mBarcodeView;
    @BindView(R.id.iv_type)
    public AppCompatImageView mIvType;
    @BindView(R.id.label_order_amount)
    public AppCompatTextView mLabelOrderAmount;
    @BindView(R.id.tv_order_amount)
    public AppCompatTextView mTvOrderAmount;
    @BindView(R.id.group_order_amount)
    public Group mGroupOrderAmount;

    /**
     * Trade sub-type read from the Intent, 0 when the extra is absent, and sent to the presenter
     * together with the trade number.
     */
    private int mOrderType;
    /**
     * Trade number from the Intent, null when the extra is absent, and passed to the presenter
     * unchecked.
     */
    private String mOnlineTN;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The returned layout must contain every id named by the @BindView fields, or binding
        // throws.
        return R.layout.activity_wallet_consumption_trade_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ThemeUtils.setStatusBarWhite(this);
        // getStringExtra returns null for a missing key, and that null reaches the presenter
        // unchanged.
        mOnlineTN = getIntent().getStringExtra("EXTRA_ONLINE_TN");
        // getIntExtra falls back to 0 here, so a missing sub-type cannot be told apart from an
        // explicit 0.
        mOrderType = getIntent().getIntExtra("EXTRA_TRADING_SUB_TYPE", 0);
        // A single request per initData call, using the two values just read.
        mPresenter.getDealingDetail(mOnlineTN, mOrderType);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and this view, then inject fills
        // mPresenter through the activity's members injector.
        DaggerWalletConsumptionTradeDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void getDealingSuccess(Dealing dealingEntity) {
        // A success only updates views, and nothing here is stored on the activity.
        showDealingInfo(dealingEntity);
    }

    /**
     * Each getter's value goes straight into setText with no null or format handling. The POS name
     * fills both the top merchant line and the merchant row.
     */
    private void showDealingInfo(Dealing dealingEntity) {
        mTvTopMerchantName.setText(dealingEntity.getPosName());
        mTvTopPaymentAmount.setText(dealingEntity.getTradeAmt());
        mTvTopPaymentStatus.setText(dealingEntity.getBusinessState());

        // Field-to-view mapping: otherAmt goes to the random-reduce row, baseAmt to the order
        // amount, iccid to the card number, and tradeId and tradeTn to the serial and voucher
        // rows.
        mTvPriceRandomReduce.setText(dealingEntity.getOtherAmt());
        mTvOrderAmount.setText(dealingEntity.getBaseAmt());
        mTvMerchantName.setText(dealingEntity.getPosName());
        mTvTrideType.setText(dealingEntity.getOrderType());
        mTvPaymentCardNumber.setText(dealingEntity.getIccid());
        mTvOrderTime.setText(dealingEntity.getOrderDate());
        mTvTransactionSn.setText(dealingEntity.getTradeId());
        mTvPaymentVoucherNumber.setText(dealingEntity.getTradeTn());
        // The barcode view gets the raw code string from the entity.
        mBarcodeView.setCode(dealingEntity.getBarCode());
    }

    @Override
    public void getDealingFailed(String message) {
        // A failure only shows the message, and the views keep whatever they held before.
        showMessage(message);
    }
}
