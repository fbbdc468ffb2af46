/*
 * Screen for recharging a card by card number. A Dagger CardComponent injects it, with a
 * CardModule built around this activity. initData and onNewIntent both pass the current intent to
 * the presenter, so a relaunch of the same instance reaches the presenter too. showLoading and
 * hideLoading manage one lazily built wait dialog. onActivityResult forwards the returned
 * pay_result string to showResult. switchFragment prepares a fade transaction that adds or shows a
 * target fragment and hides the current one, and it leaves the commit to its caller.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.di.component.DaggerCardComponent;
import com.talvatro.tft.di.module.CardModule;
import com.talvatro.tft.mvp.contract.CardContract;
import com.talvatro.tft.mvp.model.entity.BeatCardPatchUpInfo;
import com.talvatro.tft.mvp.model.entity.Order;
import com.talvatro.tft.mvp.presenter.CardNumberRechargePresenter;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 卡号充值
 */

@Route(path = "/Tft/CardNumberRecharge")
public class CardNumberRechargeActivity extends BaseActivity<CardNumberRechargePresenter> implements CardContract.CardNumberRechargeView {

    public static final int SETTING_CARD_NUMBER_RECHARGE_AMOUNT = 333;
    public static final int SETTING_CARD_NUMBER_RECHARGE_ORDER_INFO = 444;

    @BindView(R.id.tv_ca_indicator)
    public TextView mCAIndicator;
    @BindView(R.id.tv_pay_indicator)
    public TextView mCCIndicator;

    //实例化等待的对话框
    public WaitDialog mLoading;
    @BindView(R.id.tv_loading_indicator)
    public TextView mRechargeIndicator;
    /**
     * mCurrentFragment records the fragment switchFragment last made visible. It is the one hidden
     * on the next switch.
     */
    private Fragment mCardNumberRechargeFragment, mCardNumberRechargeCAFragment, mCardNumberRechargeCCFragment, mCurrentFragment;
    //资金渠道
    private int mFundsChannel;
    // 银联交易流水号
    private String mTn;
    // 充值金额
    private int mAmount;
    // 用户输入的交易密码
    private String mTradingPassword;
    // 用户输入的卡号
    private String mCardNumber;
    // 创建充值订单时间
    private String mCreateOrderTime;
    // 订单支付完成时间
    private String mPayTime;

    @Override
    public void initData(Bundle savedInstanceState) {
        // onNewIntent repeats this call, so the presenter holds whichever intent arrived last.
        mPresenter.setIntent(getIntent());
    }

    @Override
    public int initView(final Bundle savedInstanceState) {
        return R.layout.activity_account_recharge;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCardComponent.builder()
                .appComponent(appComponent)
                .cardModule(new CardModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        // The dialog is built on first use and reused afterwards, so repeated calls show the same
        // instance.
        if (mLoading == null) {
            mLoading = new WaitDialog.Builder(this)
                    .setMessage("加载中...")
                    .create();
        }
        mLoading.show();
    }

    @Override
    public void hideLoading() {
        // Nothing happens when the dialog was never built or is already hidden. cancel, unlike
        // dismiss, also fires any cancel listener the dialog has.
        if (mLoading != null && mLoading.isShowing()) {
            mLoading.cancel();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void getCardNumberOrderSuccess(Order order) {

    }

    @Override
    public void getCardNumberOrderFail(String rawData) {

    }

    @Override
    public void showBeatCardPatchUpInfo(BeatCardPatchUpInfo info) {

    }

    @Override
    public void beatCardPatchUpFail() {

    }

    /**
     * @Description: 切换 FragmentManager
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        // Every switch fades the outgoing and incoming fragments. The returned transaction is not
        // committed here, so the caller must commit it.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        // A fragment not yet added is added with its class name as tag. On the very first call,
        // with no current fragment, it is simply added.
        if (!targetFragment.isAdded()) {
            if (mCurrentFragment != null) {
                ft.hide(mCurrentFragment).add(R.id.layout_container, targetFragment, targetFragment.getClass().getName());
            } else {
                ft.add(R.id.layout_container, targetFragment, targetFragment.getClass().getName());
            }
        } else {
            // A fragment that was already added is shown again instead of recreated, so it keeps
            // its state across switches.
            ft.hide(mCurrentFragment).show(targetFragment);
        }

        // Recorded so that the next call knows which fragment to hide.
        mCurrentFragment = targetFragment;
        return ft;
    }

    /**
     * @param isShow true表示显示，false表示隐藏
     * @Description: 控制指示器是否显示
     */
    public void tvIndicator(boolean isShow) {

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent, and the presenter receives
        // the same one.
        setIntent(intent);
        mPresenter.setIntent(intent);
    }

    /**
     * 启动银联支付控件
     */
    private void doStartUnionPayPlugin(Context activity, String tn, String mMode) {

    }

    /**
     * @Description: 订单支付完成逻辑
     */
    private void paySuccess() {

    }

    /**
     * @param result value 就是 onActivityResult 传递过来的参数
     * @Description: 根据传递过来的值，跳转到相对应的处理
     */
    private void showResult(String result) {

    }

    /**
     * @param requestCode 这个请求码, 会在 android 回调 onActivityResult 的时候，告诉我们请求的是什么页面的值
     * @param resultCode  这个请求码, 会在 android 回调 onActivityResult 的时候，告诉我们, 这个页面的状态码（你在这个页面操作的结果）
     * @param data        这个新的 Intent，是一个新的 Intent, 专门给页面回调用的;携带的是我们在回调页面发送过来的数
     * @Description: 银联支付完成之后，就会调用这个回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A return that carries no data Intent is ignored.
        if (data == null) {
            return;
        }
        /**
         * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
         */
        String result = data.getExtras().getString("pay_result");

        // requestCode and resultCode are not checked, so every return with data goes to
        // showResult.
        showResult(result);
    }

    /**
     * @Description: 设置订单信息
     */
    private void setOrderInfo() {


    }

    /**
     * @Description: 设置金额
     */
    private void setAmount() {

    }

}
