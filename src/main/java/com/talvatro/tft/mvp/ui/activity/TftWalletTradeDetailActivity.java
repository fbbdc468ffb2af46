/*
 * Shows the detail of one wallet transaction. It reads a serial number and an order type from the
 * launching intent, asks the presenter for the record, and on success picks a detail fragment by
 * order type and places it in the container. The status view goes from loading to either content
 * or error. A retry sends the same request again with the stored values.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.ThemeUtils;
import com.talvatro.tft.di.component.DaggerTftWalletTradeDetailComponent;
import com.talvatro.tft.mvp.contract.TftWalletTradeDetailContract;
import com.talvatro.tft.mvp.model.entity.Dealing;
import com.talvatro.tft.mvp.presenter.TftWalletTradeDetailPresenter;
import com.talvatro.tft.mvp.ui.base.BaseStatusActivity;
import com.talvatro.tft.mvp.ui.fragment.TftWalletConsumptionTradeDetailFragment;
import com.talvatro.tft.mvp.ui.fragment.TftWalletRefundTradeDetailFragment;
import com.talvatro.tft.mvp.ui.fragment.TftWalletTopUpTradeDetailFragment;
import com.talvatro.tft.mvp.ui.fragment.TftWalletWithdrawalTradeDetailFragment;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/Tft/tft_wallet_trade_detail")
public class TftWalletTradeDetailActivity extends BaseStatusActivity<TftWalletTradeDetailPresenter> implements TftWalletTradeDetailContract.View {

    @BindView(R.id.common_toolbar)
    public CommonToolbar mCommonToolbar;
    @BindView(R.id.container)
    public FrameLayout mContainer;
    //流水号
    public String mOnlineTN;
    //查询订单类型
    private int mOrderType;

    @Override
    public void onNoInternet() {
        statusView.showNoNetwork();
    }

    @Override
    public void onEmpty(View view) {

    }

    /**
     * Repeats the first request with the stored serial number and order type, and the answer again
     * arrives through getDealingSuccess or getDealingFailed.
     */
    @Override
    public void onRetry(View view) {
        statusView.showLoading();
        mPresenter.getDealingDetail(mOnlineTN, mOrderType);
    }

    @Override
    public int getAttachViewId() {
        return R.id.container;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTftWalletTradeDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_tft_wallet_trade_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        ThemeUtils.setStatusBarWhite(this);

        mOnlineTN = getIntent().getStringExtra("EXTRA_ONLINE_TN");
        // A missing extra gives 0, which matches no case in showDealingInfo, so such a screen ends
        // in the error state once the detail arrives.
        mOrderType = getIntent().getIntExtra("EXTRA_TRADING_SUB_TYPE", 0);
        // Loading is shown before the request so the status view covers the container until one of
        // the callbacks switches it.
        statusView.showLoading();
        mPresenter.getDealingDetail(mOnlineTN, mOrderType);
    }

    @Override
    public void getDealingFailed(String msg) {
        // msg is not used, so every failure shows the same error view, and onRetry is the way back
        // to loading.
        statusView.showError();
    }

    @Override
    public void getDealingSuccess(Dealing dealing) {
        showDealingInfo(dealing);
    }

    private void showDealingInfo(Dealing dealing) {
        Fragment fragment = null;
        // The order type picks the fragment: 201 top-up, 202 withdrawal, 203 consumption and 205
        // refund. Any other value, such as 204 or 0, leaves fragment null.
        switch (mOrderType) {
            //充值
            case 201:
                fragment = TftWalletTopUpTradeDetailFragment.newInstance(dealing);
                break;
            //提现
            case 202:
                fragment = TftWalletWithdrawalTradeDetailFragment.newInstance(dealing);
                break;
            //消费
            case 203:
                fragment = TftWalletConsumptionTradeDetailFragment.newInstance(dealing);
                break;
            //退款
            case 205:
                fragment = TftWalletRefundTradeDetailFragment.newInstance(dealing);
                break;
            default:
                break;
        }

        // An unmatched type goes down the failure path with a null message, which only shows the
        // error view.
        if (fragment == null) {
            getDealingFailed(null);
            return;
        }
        statusView.showContent();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // replace swaps out whatever the container holds under a fixed tag, so a second success
        // puts a new fragment in place instead of adding another one.
        transaction.replace(R.id.container, fragment, "fragment_trade_detail");
        // Allowing state loss lets a result that arrives after the activity has saved its state
        // still commit instead of throwing, but that fragment may not be restored if the activity
        // is recreated.
        transaction.commitAllowingStateLoss();
    }
}
