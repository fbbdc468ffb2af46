/*
 * Shows the details of a single account transaction passed in through an Intent extra. start puts
 * an AccountDealing under EXTRA_DEALING, and initData reads it back. When the extra is present,
 * showDealingInfo fills the text fields. setType then picks the icon from order type and status,
 * and setStatus sets the headline, its colour and the contact row. Tapping the contact row hands
 * off to AppUtils.callTFTService.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.CodeConstants;
import com.talvatro.tft.app.utils.AppUtils;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.mvp.model.entity.AccountDealing;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

public class AccountDetailActivity extends BaseActivity {

    /**
     * Intent key shared by start and initData; both sides must use this same key.
     */
    public static String EXTRA_DEALING = "extra_dealing";

    @BindView(R.id.tv_amount)
    public TextView mTvAmount;
    @BindView(R.id.ll_tel)
    public LinearLayout LlTel;
    @BindView(R.id.tv_trading_number)
    public TextView mTvTradingNumber;
    @BindView(R.id.tv_trading_type)
    public TextView mTvTradingType;
    @BindView(R.id.tv_funds_channel)
    public TextView mTvFundsChannel;
    @BindView(R.id.tv_trading_time)
    public TextView mTvTradingTime;
    @BindView(R.id.iv_type)
    public ImageView ivType;
    @BindView(R.id.tv_top_order_status)
    public TextView mTvTopOrderStatus;
    @BindView(R.id.tv_label_pay_time)
    public TextView mTvLabelPayTime;
    /**
     * 订单信息
     */
    private AccountDealing dealing;

    /**
     * Builds an Intent carrying the dealing under EXTRA_DEALING and starts this screen from the
     * given context.
     */
    public static void start(Context context, AccountDealing dealing) {
        Intent intent = new Intent(context, AccountDetailActivity.class);
        intent.putExtra(EXTRA_DEALING, dealing);
        context.startActivity(intent);
    }

    /**
     * No component is built here, so nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout whose views fill the @BindView fields above.
        return R.layout.activity_account_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // An absent extra yields null, and the screen keeps the values its layout shows by
        // default.
        this.dealing = (AccountDealing) getIntent().getSerializableExtra(EXTRA_DEALING);
        if (dealing != null) {
            showDealingInfo(dealing);
        }
    }

    private void showDealingInfo(AccountDealing dealing) {
        // Appending an empty string turns the amount into text, so setText receives a character
        // sequence rather than a number.
        mTvAmount.setText(dealing.getAmount() + "");
        mTvTradingNumber.setText(dealing.getTradingNumber());
        mTvTradingType.setText(dealing.getChannelName());
        mTvFundsChannel.setText(dealing.getFundsChannelsValue());
        // A null transaction time shows "--" instead of being passed to the formatter.
        mTvTradingTime.setText(dealing.getTransactionTime() == null ? "--" : TFTUtils.formatDateFinal(dealing.getTransactionTime()));
        setType(dealing);
        setStatus(dealing.getOrderStatus());
    }

    /**
     * DISHEARTEN and RECHARGE orders show the recharge-failed icon when their status is
     * ORDER_STATUS_INVALID, and their own icon otherwise. CONSUMPTION orders always get their own
     * icon, and any other type falls back to the DISHEARTEN icon.
     */
    private void setType(AccountDealing dealing) {
        switch (dealing.getOrderType()) {
            case CodeConstants.TYPE_ACCOUNT_DEALING_DISHEARTEN:
                if (dealing.getOrderStatus() == CodeConstants.ORDER_STATUS_INVALID) {
                    // 充值失败
                    ivType.setImageResource(R.mipmap.ic_dealing_type_recharge_failed);
                } else {
                    ivType.setImageResource(R.mipmap.ic_dealing_type_disheartened);
                }
                break;
            case CodeConstants.TYPE_ACCOUNT_DEALING_RECHARGE:
                if (dealing.getOrderStatus() == CodeConstants.ORDER_STATUS_INVALID) {
                    // 充值失败
                    ivType.setImageResource(R.mipmap.ic_dealing_type_recharge_failed);
                } else {
                    ivType.setImageResource(R.mipmap.ic_dealing_type_recharge);
                }
                break;
            case CodeConstants.TYPE_ACCOUNT_DEALING_CONSUMPTION:
                ivType.setImageResource(R.mipmap.ic_dealing_type_consumption);
                break;
            default:
                ivType.setImageResource(R.mipmap.ic_dealing_type_disheartened);
                break;
        }
    }

    /**
     * Only ORDER_STATUS_INVALID gets the failure headline in grey, a visible contact row and a
     * relabelled time caption. Every other status shows the success headline in green and leaves
     * the contact row and caption as the layout set them.
     */
    private void setStatus(int orderStatus) {
        switch (orderStatus) {
            case CodeConstants.ORDER_STATUS_INVALID:
                mTvTopOrderStatus.setText("交易失败");
                mTvTopOrderStatus.setTextColor(AppUtils.getColor(R.color.color_c8c8c8));
                LlTel.setVisibility(View.VISIBLE);
                mTvLabelPayTime.setText("交易时间:");
                break;
            default:
                mTvTopOrderStatus.setText("交易成功");
                mTvTopOrderStatus.setTextColor(AppUtils.getColor(R.color.color_2ac497));
        }
    }

    /**
     * Only ll_tel is bound to this handler, so the default branch does nothing.
     */
    @OnClick({R.id.ll_tel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_tel:
                callService();
                break;
            default:
        }
    }

    private void callService() {
        // Passes this activity's support fragment manager to AppUtils.callTFTService.
        AppUtils.callTFTService(getSupportFragmentManager());
    }
}
