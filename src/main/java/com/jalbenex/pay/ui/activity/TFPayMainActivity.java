/*
 * Hosts the checkout flow. On create it shows the checkout counter fragment, built from the
 * "sign_params" string and "KEY_PAY_CHANNELS" parcelable extras, and listens for a local exit
 * broadcast until onDestroy unregisters it. A child activity's result under request code 10 either
 * adds a countdown fragment on success or reports fail, cancel or unknown to the TFPayFactory
 * callback and finishes. Back at the root reports cancel, while back is swallowed whenever the
 * countdown fragment is the visible one.
 */
package com.jalbenex.pay.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.CacheMemoryStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jalbenex.pay.R;
import com.jalbenex.pay.api.imp.TFPayFactory;
import com.jalbenex.pay.base.TFBaseActivity;
import com.jalbenex.pay.broadcast.LocalBroadcastReceiver;
import com.jalbenex.pay.presenter.entity.TFGetPayChannelsBackBean;
import com.jalbenex.pay.presenter.entity.TFPayBackBean;
import com.jalbenex.pay.ui.fragment.CountTimeFragment;
import com.jalbenex.pay.ui.fragment.TFCheckoutCounterFragment;
import com.jalbenex.pay.utils.FragmentUtils;

import java.util.List;
import java.util.Objects;

public class TFPayMainActivity extends TFBaseActivity {

    private LocalBroadcastReceiver exitReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tf_activity_main);
        // The checkout counter is placed only if the back stack is empty, because showFragment
        // returns early otherwise.
        showFragment(TFCheckoutCounterFragment.newInstance(getIntent().getStringExtra("sign_params"), (TFGetPayChannelsBackBean) getIntent().getParcelableExtra("KEY_PAY_CHANNELS")));
        registerExitReceiver();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is handled before the cancel check, so any callback fires before finishing;
        // RESULT_CANCELED finishes the activity for every request code, not only 10.
        handlePayResult(requestCode, resultCode, data);
        if (resultCode == RESULT_CANCELED) {
            finish();
        }
    }

    /**
     * 处理返回结果
     */
    private void handlePayResult(int requestCode, int resultCode, Intent data) {
        // Only request code 10 with RESULT_OK and non-null data is handled here; requireNonNull
        // throws a NullPointerException if the intent carries no extras.
        if (requestCode == 10 && resultCode == RESULT_OK && data != null) {
            String result = Objects.requireNonNull(data.getExtras()).getString("pay_result");
            // The match ignores case, so "SUCCESS" also counts; a missing "pay_result" gives null,
            // which fails every check and lands in the "unknown" branch.
            if ("success".equalsIgnoreCase(result)) {
                // Success neither notifies the callback nor finishes; the activity stays open
                // showing the countdown.
                showCountDown();
            } else if ("fail".equalsIgnoreCase(result)) {
                if (TFPayFactory.getInstance().getCallback() != null) {
                    Intent retData = new Intent();
                    retData.putExtra("retCode", "fail");
                    TFPayFactory.getInstance().getCallback().onPayResult(retData);
                }
                finish();
            } else if ("cancel".equalsIgnoreCase(result)) {
                if (TFPayFactory.getInstance().getCallback() != null) {
                    Intent retData = new Intent();
                    retData.putExtra("retCode", "cancel");
                    TFPayFactory.getInstance().getCallback().onPayResult(retData);
                }
                finish();
            } else {
                if (TFPayFactory.getInstance().getCallback() != null) {
                    Intent retData = new Intent();
                    retData.putExtra("retCode", "unknown");
                    TFPayFactory.getInstance().getCallback().onPayResult(retData);
                }
                finish();
            }
        }
    }

    /**
     * 注册退出广播
     */
    private void registerExitReceiver() {
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.EXIT_PAY_SDK");
        // The receiver is kept in a field so onDestroy can unregister the same instance.
        exitReceiver = new LocalBroadcastReceiver(this::onExitReceived);
        localBroadcastManager.registerReceiver(exitReceiver, intentFilter);
    }

    /**
     * 退出Sdk广播接收
     */
    private void onExitReceived(Intent intent) {
        finish();
    }

    @Override
    public void onDestroy() {
        // This undoes the registration made in onCreate; it runs before super.onDestroy.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(exitReceiver);
        super.onDestroy();
    }

    /**
     * 加载fragment
     */
    private void showFragment(Fragment fragment) {
        // While anything is on the back stack, the current fragments are left as they are.
        if (getSupportFragmentManager().getBackStackEntryCount() != 0) {
            return;
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.tf_fragment_container, fragment);
        // This allows the commit even after state has been saved, at the cost of the change being
        // lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Because commit is asynchronous, a freshly built fragment usually has no view yet, and
        // then the keyboard is not hidden here.
        if (imm != null && fragment.getView() != null) {
            imm.hideSoftInputFromWindow(fragment.getView().getWindowToken(), 0);
        }
    }

    @Override
    public void onBackPressed() {
        // With an empty back stack, back ends the flow: the callback, if any, gets "cancel" with a
        // localized message, and the activity finishes.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            if (null != TFPayFactory.getInstance().getCallback()) {
                Intent retData = new Intent();
                retData.putExtra("retCode", "cancel");
                retData.putExtra("retMsg", StringUtils.getString(R.string.sdk_pay_cancel));
                TFPayFactory.getInstance().getCallback().onPayResult(retData);
            }
            finish();
        } else if (!isTopCountDown()) {
            super.onBackPressed();
        }
    }

    /**
     * 判定当前是否为倒记时fragment
     *
     * @return 当前显示的是否为倒记时
     */
    private boolean isTopCountDown() {
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        Fragment currentFragment = null;
        // The last visible fragment in the manager's list wins; if none is visible,
        // currentFragment stays null and instanceof yields false.
        for (Fragment fragment : fragmentList) {
            if (fragment != null && fragment.isVisible()) {
                currentFragment = fragment;
            }
        }
        return currentFragment instanceof CountTimeFragment;
    }

    private void showCountDown() {
        // These values are read from the static memory cache and must have been stored earlier; a
        // missing "TOTAL_FEE" makes the Double unboxing throw a NullPointerException.
        String transactionId = CacheMemoryStaticUtils.get("transaction_id");
        double payMoney = (Double) CacheMemoryStaticUtils.get("TOTAL_FEE");
        String goodsName = CacheMemoryStaticUtils.get("GOODS_NAME");
        String outTradeNo = CacheMemoryStaticUtils.get("OUT_TRADE_NO");
        TFPayBackBean payBackBean = new TFPayBackBean();
        payBackBean.setTotal_fee(payMoney);
        payBackBean.setGoods_name(goodsName);
        payBackBean.setOut_trade_no(outTradeNo);
        // The countdown is added into the same container as the checkout counter, on top of it.
        FragmentUtils.addFragment(getSupportFragmentManager(),
                CountTimeFragment.newInstance(transactionId, getString(R.string.wait_result), payBackBean),
                R.id.tf_fragment_container, false, true);
    }
}
