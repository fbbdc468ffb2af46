/*
 * Account screen, marked NeedRealName, that shows the prepaid card number and the account balance
 * and routes to dealing details, recharge or payment-password setup. On start it reads the cached
 * user, shows its card number and asks the presenter to refresh that user, then always requests
 * account info. The presenter answers through setAccountInfo or accountAbnormal, which store the
 * balance data. Event-bus messages on the final-my-account tag adjust the held balance and the
 * password flag in place, and a pay success triggers another account fetch.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.EventBusTags;
import com.talvatro.tft.app.interceptors.NeedRealName;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.app.utils.TftPayUtils;
import com.talvatro.tft.di.component.DaggerPersonalComponent;
import com.talvatro.tft.di.module.PersonalModule;
import com.talvatro.tft.mvp.contract.PersonalContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.AccountBalanceData;
import com.talvatro.tft.mvp.model.entity.Dealing;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.presenter.MyAccountPresenter;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.umeng.analytics.MobclickAgent;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 我的账户
 */
@NeedRealName
@Route(path = "/Tft/FinalMyAccount")
public class MyAccountFinalActivity extends BaseActivity<MyAccountPresenter> implements PersonalContract.MyAccountView {

    @BindView(R.id.common_toolbar)
    public CommonToolbar mCommonToolbar;
    @BindView(R.id.iv_tft_prepaid_card)
    public ImageView mIvTftPrepaidCard;
    @BindView(R.id.tv_tft_prepaid_card_no)
    public TextView mTvTftPrepaidCardNo;
    @BindView(R.id.tv_tft_account_balance)
    public TextView mTvTftAccountBalance;
    @BindView(R.id.tv_tft_account_recharge)
    public Button mTvTftAccountRecharge;
    @BindView(R.id.ll_set_tft_payment_pwd)
    public LinearLayout mLlSetTftPaymentPwd;

    private String mPayType;
    /**
     * -1 marks that no balance has been loaded yet. Balance events are ignored until
     * setAccountInfo replaces it.
     */
    private int mBalance = -1;
    private Dealing mDealing;
    /**
     * Last account data received. It is handed to the recharge screen as a Serializable extra, and
     * is null there if the tap comes before any data has arrived.
     */
    private AccountBalanceData mAccountBalanceData;
    private TftPayUtils mTftPayUtils;
    /**
     * Cached user read in initData. It is null when no user is cached; in that case recharge goes
     * to the real-name guide and the password row goes to the code page.
     */
    private User mUser;
    /**
     * Created on the first showLoading and reused afterwards.
     */
    private WaitDialog mLoading;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_account_final;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mUser = UserCacheImpl.getInstance().getUser(this);
        if (mUser != null) {
            showPreparedCardNumber(mUser.getPrepaidCardNo());
            mPresenter.updateUserInfo(mUser.getUserId());
        }
        mPresenter.getAccountInfo();
    }

    @OnClick({R.id.ll_set_tft_payment_pwd, R.id.toolbar_more, R.id.tv_tft_account_recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_more:
                MobclickAgent.onEvent(MyAccountFinalActivity.this, "click_pay_view_detail");
                ARouter.getInstance().build("/Tft/accountDealing").navigation();
                break;
            // Recharge opens only for a cached user whose real-name check is complete, and carries
            // the current balance data. Otherwise the real-name guide opens.
            case R.id.tv_tft_account_recharge:
                MobclickAgent.onEvent(this, "click_pay_recharge");
                // 跳转充值或进行实名认证
                if (mUser != null && mUser.hasRealNameComplected()) {
                    ARouter.getInstance().build("/Tft/AccountRecharge")
                            .withSerializable("EXTRA_ACCOUNT_BALANCE_DATA", mAccountBalanceData)
                            .navigation();
                } else {
                    ARouter.getInstance().build("/Tft/GuideToRealname")
                            .navigation();
                }
                break;
            case R.id.ll_set_tft_payment_pwd:
                // If a password is already set, the reminder page opens. Otherwise, including when
                // no user is cached, the code page opens in its set-password mode.
                if(mUser!=null && mUser.hasSetTP()){
                    ARouter.getInstance().build("/Tft/newSetTpRemind").navigation();
                }else{
                    ARouter.getInstance().build("/Tft/newSetTpGetCode")
                            .withString("activity_from_type","activity_from_set_tp")
                            .navigation();
                }
                break;
            default:
                break;
        }
    }

    @Subscriber(tag = "event_tag_final_my_account", mode = ThreadMode.MAIN)
    public void updateBalance(Message msg) {
        switch (msg.what) {
            case EventBusTags.SETTING_EVENT_FINAL_MY_ACCOUNT_UPDATE_BALANCE:

                // Deltas that arrive before the first balance load are dropped. msg.obj must hold
                // an Integer or the cast throws. For example, mBalance 1000 and msg.obj 500 leave
                // the field at 1500, which is then shown.
                if (mBalance != -1) {
                    int price = (int) msg.obj;
                    setBalanceText(mBalance += price);
                }

                break;
            case EventBusTags.SETTING_EVENT_FINAL_MY_ACCOUNT_UPDATE_SET_TP:
                // 设置支付密码成功
                if (mUser != null) {
                    // Changes only the in-memory user object, which the password-row tap reads
                    // through hasSetTP.
                    mUser.setHasTP(1);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void paySuccess(BaseJson baseJson) {
        // Refetches account info so the shown balance follows the payment.
        mPresenter.getAccountInfo();
    }

    @Override
    public void payFailed(BaseJson baseJson) {
        showMessage(baseJson.getMessage());
    }

    @Override
    public void accountAbnormal(AccountBalanceData accountBalanceData) {
        setAccountInfo(accountBalanceData);
        // The balance is still stored and shown, but recharge is disabled. The message uses the
        // frozen-card text when the account state is locked and the closed-account text otherwise.
        mTvTftAccountRecharge.setEnabled(false);
        showMessage(accountBalanceData.isAccStateLocked() ? "电子畅行卡已被冻结，退款完成将自动解除" : "账户已注销，请联系客服");
    }

    @Override
    public void accountRefundCheck(BaseJson<Dealing> refundBaseJson) {

    }

    @Override
    public void accountRefundLimitCheck(BaseJson<Void> checkResult) {

    }

    @Override
    public void setAccountInfo(AccountBalanceData accountBalanceData) {
        mAccountBalanceData = accountBalanceData;
        // Both the shown text and later event deltas start from this value, and setting it ends
        // the -1 not-loaded state.
        mBalance = accountBalanceData.getCurrentBalance();
        setBalanceText(mBalance);
    }

    @Override
    public void showPreparedCardNumber(String prepaidCardText) {
        mTvTftPrepaidCardNo.setText(prepaidCardText);
    }

    @Override
    public void showGotoRePay(boolean gotoRepay) {

    }

    private void setBalanceText(int balance) {
        // The balance is held as an int and formatted by parseAmount only for display.
        mTvTftAccountBalance.setText(TFTUtils.parseAmount(balance));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPersonalComponent.builder()
                .appComponent(appComponent)
                .personalModule(new PersonalModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Each message appears in a dialog with a default positive button rather than as a toast.
        CommonDialog.getInstance().setDefaultPositive().setContentText(message)
                .show(getSupportFragmentManager());
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {
        if (mLoading == null) {
            mLoading = WaitDialog.newInstance(true);
        }
        mLoading.show(getSupportFragmentManager());
    }

    @Override
    public void hideLoading() {
        if (mLoading != null) {
            // Allowing state loss lets the dialog close even after the activity state was saved,
            // where a plain dismiss would throw.
            mLoading.dismissAllowingStateLoss();
        }
    }
}
