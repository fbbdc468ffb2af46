/*
 * Shows the details of one merchant collection order. initData reads the order number and phone
 * extras; it closes the screen when no order number is given, and otherwise asks the presenter to
 * query the order. The presenter reads the order number back through getOrderNo and passes the
 * result to showTransactionDetail, which fills the amount, status, title and detail rows.
 * statusDesc turns the status code into display text, and the remarks row is hidden when there is
 * no remark.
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
import com.talvatro.tft.app.utils.SensitiveInfoUtils;
import com.talvatro.tft.app.utils.StringUtil;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.app.utils.ThemeUtils;
import com.talvatro.tft.di.component.DaggerMerchantCollectOrderDetailComponent;
import com.talvatro.tft.mvp.contract.MerchantCollectOrderDetailContract;
import com.talvatro.tft.mvp.model.entity.IMerchantTransactionStatus;
import com.talvatro.tft.mvp.model.entity.MerchantTransactionDetailData;
import com.talvatro.tft.mvp.presenter.MerchantCollectOrderDetailPresenter;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.jess.arms.di.component.AppComponent;

import java.util.Locale;

@Route(path = "/Tft/merchantTransactionInfo")
public class MerchantCollectOrderDetailActivity extends TFTBaseActivity<MerchantCollectOrderDetailPresenter> implements MerchantCollectOrderDetailContract.View {
    /**
     * The views are bound by id from the layout; each Group shows or hides a label and its value
     * together as one row.
     */
    @BindView(R.id.iv_top_icon)
    public AppCompatImageView mIvTopIcon;
    @BindView(R.id.tv_top_collect_amount)
    public AppCompatTextView mTvTopCollectAmount;
    @BindView(R.id.tv_top_order_status)
    public AppCompatTextView mTvTopOrderStatus;
    @BindView(R.id.divider_space)
    public View mDividerSpace;
    @BindView(R.id.divider_top)
    public View mDividerTop;
    @BindView(R.id.group_order_type)
    public Group mGroupOrderType;
    @BindView(R.id.divider_1)
    public View mDivider1;
    @BindView(R.id.group_order_create_time)
    public Group mGroupOrderCreateTime;
    @BindView(R.id.divider_2)
    public View mDivider2;
    @BindView(R.id.group_order_number)
    public Group mGroupOrderNumber;
    @BindView(R.id.label_order_type)
    public AppCompatTextView mLabelOrderType;
    @BindView(R.id.tv_order_type)
    public AppCompatTextView mTvOrderType;
    @BindView(R.id.label_order_create_time)
    public AppCompatTextView mLabelOrderCreateTime;
    @BindView(R.id.tv_order_create_time)
    public AppCompatTextView mTvOrderCreateTime;
    @BindView(R.id.label_order_number)
    public AppCompatTextView mLabelOrderNumber;
    @BindView(R.id.tv_order_number)
    public AppCompatTextView mTvOrderNumber;
    @BindView(R.id.common_toolbar)
    public CommonToolbar mCommonToolbar;
    @BindView(R.id.tv_title)
    public AppCompatTextView mTvTitle;
    @BindView(R.id.group_collect_amt)
    public Group mGroupCollectAmt;
    @BindView(R.id.label_collect_amt)
    public AppCompatTextView mLabelCollectAmt;
    @BindView(R.id.tv_collect_amt)
    public AppCompatTextView mTvCollectAmt;
    @BindView(R.id.label_payer_remarks)
    public AppCompatTextView mLabelPayerRemarks;
    @BindView(R.id.tv_payer_remarks)
    public AppCompatTextView mTvPayerRemarks;
    @BindView(R.id.group_payer_remarks)
    public Group mGroupPayerRemarks;
    @BindView(R.id.label_transfer_date)
    public AppCompatTextView mLabelTransferDate;
    @BindView(R.id.tv_transfer_date)
    public AppCompatTextView mTvTransferDate;
    @BindView(R.id.group_transfer_date)
    public Group mGroupTransferDate;
    @BindView(R.id.label_transfer_method)
    public AppCompatTextView mLabelTransferMethod;
    @BindView(R.id.tv_transfer_method)
    public AppCompatTextView mTvTransferMethod;
    @BindView(R.id.group_transfer_method)
    public Group mGroupTransferMethod;
    @BindView(R.id.guideline_top)
    public Guideline mGuidelineTop;
    @BindView(R.id.guideline_left)
    public Guideline mGuidelineLeft;
    @BindView(R.id.guideline_right)
    public Guideline mGuidelineRight;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Passing this activity as the view lets the injected presenter call getOrderNo and
        // showTransactionDetail.
        DaggerMerchantCollectOrderDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Starts from the intent extra but is replaced by the number in the query response.
     */
    private String mMsisdn;
    /**
     * Read by the presenter through getOrderNo when it builds the query.
     */
    private String mOrderNo;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_merchant_collect_order_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ThemeUtils.setStatusBarWhite(this);
        mOrderNo = getIntent().getStringExtra("EXTRA_MERCHANT_ORDER_NO");
        mMsisdn = getIntent().getStringExtra("EXTRA_MERCHANT_MSISDN");
        // Without an order number there is nothing to query.
        if (StringUtil.isEmpty(mOrderNo)) {
            // Returns right after finish so that the query below never runs without an order
            // number.
            finish();
            return;
        }
        mPresenter.queryTransactionDetail();
    }

    /**
     * Supplies the order number to the presenter for the detail query.
     */
    @Override
    public String getOrderNo() {
        return mOrderNo;
    }

    @Override
    public void showTransactionDetail(MerchantTransactionDetailData transactionDetailData) {
        // Uses the response's number rather than the intent extra, and shows it masked in the
        // title below.
        mMsisdn = transactionDetailData.msisdn;
        // Prefixes the parsed pay amount with a plus sign; for example, parsed text "12.50"
        // becomes "+12.50".
        mTvTopCollectAmount.setText(String.format(Locale.CHINESE, "+%1$s", TFTUtils.parseAmount(transactionDetailData.getPayAmount())));
        // statusDesc maps unknown or missing codes to an empty string, so the status line is blank
        // in those cases.
        mTvTopOrderStatus.setText(statusDesc(transactionDetailData.getConsumptionStatus()));
        // Title is "交易收款-" followed by the masked phone number.
        mTvTitle.setText(String.format(Locale.CHINESE, "交易收款-%1$s", SensitiveInfoUtils.maskPhoneNumber(mMsisdn)));
        mTvOrderType.setText(transactionDetailData.getOrderDesc());
        mTvOrderCreateTime.setText(transactionDetailData.getCreateTime());
        mTvOrderNumber.setText(transactionDetailData.getOrderNo());
        // The header shows the pay amount, while this row shows the order amount.
        mTvCollectAmt.setText(TFTUtils.parseAmount(transactionDetailData.getOrderAmount()));
        mTvTransferDate.setText(transactionDetailData.getConsumptionTime());
        // Always shows the same method text, whatever the response contains.
        mTvTransferMethod.setText("扫一扫数币支付");
        // 没有付款备注时隐藏该行
        if (StringUtil.isEmpty(transactionDetailData.getOrderRemark())) {
            // Hides the whole Group, so the remarks label disappears with its empty value.
            mGroupPayerRemarks.setVisibility(View.GONE);
        } else {
            mTvPayerRemarks.setText(transactionDetailData.getOrderRemark());
        }
    }

    /**
     * 支付状态码对应的文字
     */
    private static String statusDesc(String consumptionStatus) {
        // Null or empty codes become "", so the switch never sees null (switching on a null String
        // would throw). For example, "2" gives the success text, and anything outside "1" to "5"
        // gives "".
        switch (StringUtil.isEmpty(consumptionStatus) ? "" : consumptionStatus) {
            case "1":
                return IMerchantTransactionStatus.STATUS_IS_PAYING_DESC;
            case "2":
                return IMerchantTransactionStatus.STATUS_SUCCESS_DESC;
            case "3":
                return IMerchantTransactionStatus.STATUS_FAILURE_DESC;
            case "4":
                return IMerchantTransactionStatus.STATUS_TIMEOUT_DESC;
            case "5":
                return IMerchantTransactionStatus.STATUS_TRADING_CLOSED_DESC;
            default:
                return "";
        }
    }
}
