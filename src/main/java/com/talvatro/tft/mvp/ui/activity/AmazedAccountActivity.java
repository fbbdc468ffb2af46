/*
 * Shows the user's prepaid card number and account balance, and turns taps on recharge, refund,
 * transaction detail and payment-password setup into navigation, dialogs or presenter calls. On
 * start it reads the cached user, asks the presenter to refresh that user and fetch account info,
 * and the presenter answers through the MyAccountView callbacks below. The refund check result
 * picks, by status code, a screen to open or a dialog to show. When unpaid orders block a refund,
 * showPayDialog opens a TftFastPayUtils payment dialog whose PaymentDialogListener calls back into
 * the two payUnfinishedOrders overloads. The channel overload must run before the password
 * overload, because the password overload reuses the pay type and sub type that the channel
 * overload stored.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.EventBusTags;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.app.utils.hepler.UserStateCheckHelper;
import com.talvatro.tft.app.utils.payment.TftFastPayUtils;
import com.talvatro.tft.di.component.DaggerMyAccountComponent;
import com.talvatro.tft.di.module.MyAccountModule;
import com.talvatro.tft.mvp.contract.PersonalContract;
import com.talvatro.tft.mvp.model.api.Faq;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.AccountBalanceData;
import com.talvatro.tft.mvp.model.entity.Dealing;
import com.talvatro.tft.mvp.model.entity.PaymentChannel;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.PaySeqPayType;
import com.talvatro.tft.mvp.presenter.MyAccountPresenter;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.jess.arms.di.component.AppComponent;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@Route(path = "/Tft/amazedAccount")
public class AmazedAccountActivity extends TFTBaseActivity<MyAccountPresenter> implements PersonalContract.MyAccountView {
    @BindView(R.id.guideline_start)
    public Guideline mGuidelineStart;
    @BindView(R.id.guideline_end)
    public Guideline mGuidelineEnd;
    @BindView(R.id.guideline_middle)
    public Guideline mGuidelineMiddle;

    @BindView(R.id.common_toolbar)
    public CommonToolbar mCommonToolbar;

    @BindView(R.id.iv_tft_prepaid_card)
    public AppCompatImageView mIvTftPrepaidCard;
    @BindView(R.id.tv_tft_prepaid_card_no)
    public AppCompatTextView mTvTftPrepaidCardNo;

    @BindView(R.id.label_balance)
    public AppCompatTextView mLabelBalance;
    @BindView(R.id.tv_tft_account_balance)
    public AppCompatTextView mTvTftAccountBalance;
    @BindView(R.id.layout_balance)
    public LinearLayoutCompat mLayoutBalance;
    @BindView(R.id.btn_tft_account_recharge)
    public AppCompatButton mBtnTftAccountRecharge;
    @BindView(R.id.btn_tft_account_refund)
    public AppCompatButton mBtnTftAccountRefund;
    @BindView(R.id.ll_set_tft_payment_pwd)
    public LinearLayoutCompat mLlSetTftPaymentPwd;
    @BindView(R.id.btn_tft_account_recharge_only)
    public AppCompatButton mBtnTftAccountRechargeOnly;
    @BindView(R.id.group_tft_account_buttons)
    public Group mGroupTftAccountButtons;

    /**
     * Injected by AmazedAccountActivity_MembersInjector; used here only to gate the refund button
     * before the presenter is asked for metro journey data.
     */
    @Inject
    public UserStateCheckHelper mUserStateCheckHelper;

    /**
     * Balance in the integer units that TFTUtils.parseAmount formats. Only setAccountInfo assigns
     * it, and updateBalance uses it as the base for event-driven display changes.
     */
    private int mBalance;

    /**
     * Created anew by each showPayDialog call. paySuccess and payFailed dereference it, so they
     * expect a payment dialog to have been opened first.
     */
    private TftFastPayUtils mTftFastPayUtils;
    /**
     * Holds the Dealing from the latest refund check with status 3 or 4. The status-3 pay button
     * reads this field when tapped, not when the dialog was built.
     */
    private Dealing mDealing;
    private AccountBalanceData mAccountBalanceData;
    private User mUser;
    /**
     * Together with mPayType, set when a payment channel is picked and read again when the
     * password is entered.
     */
    private String subPayType;
    private String mPayType;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module bound to this view, then injects the presenter and
        // mUserStateCheckHelper into this activity.
        DaggerMyAccountComponent
                .builder()
                .appComponent(appComponent)
                .myAccountModule(new MyAccountModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_amazed_account;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // With no cached user, the card number and user refresh are skipped, but account info is
        // still requested on the next line.
        mUser = UserCacheImpl.getInstance().getUser(this);
        if (mUser != null) {
            showPreparedCardNumber(mUser.getPrepaidCardNo());
            mPresenter.updateUserInfo(mUser.getUserId());
        }
        mPresenter.getAccountInfo();
    }

    @Override
    public void showMessage(@NonNull String message) {
        CommonDialog.getInstance().setDefaultPositive().setContentText(message)
                .show(getSupportFragmentManager());
    }

    @Override
    public void setAccountInfo(AccountBalanceData accountBalanceData) {
        mAccountBalanceData = accountBalanceData;
        // Keeps the raw balance so updateBalance can later add a delta to it.
        mBalance = accountBalanceData.getCurrentBalance();
        setBalanceText(mBalance);
    }

    @Override
    public void showPreparedCardNumber(String cpCardNo) {
        // An empty or null card number hides the text view instead of leaving a blank line.
        mTvTftPrepaidCardNo.setVisibility(TextUtils.isEmpty(cpCardNo) ? View.GONE : View.VISIBLE);
        mTvTftPrepaidCardNo.setText(cpCardNo);
    }

    private String formatAmount(String amount) {
        // Puts the already formatted amount string into the currency-unit string resource.
        return getString(R.string.format_amount_with_unit_rmb, amount);
    }

    @Override
    public void accountAbnormal(AccountBalanceData accountBalanceData) {
        setAccountInfo(accountBalanceData);
        // Hides both the recharge-and-refund group and the recharge-only button, so no account
        // action stays available.
        mGroupTftAccountButtons.setVisibility(View.GONE);
        mBtnTftAccountRechargeOnly.setVisibility(View.GONE);
        // The message depends on isAccStateLocked: one text for a locked account and another for
        // every other abnormal state.
        showMessage(accountBalanceData.isAccStateLocked() ? "电子畅行卡已被冻结，退款完成将自动解除" : "账户已注销，请联系客服");
    }

    @Override
    public void showGotoRePay(boolean isPay) {
        // false means nothing is left to pay, so the flow moves on to the presenter's refund
        // check. true shows a dialog whose positive button opens the trips screen and whose
        // negative button opens the repayment help page.
        if (!isPay) {
            mPresenter.onlineAccountRefundCheck();
            return;
        }
        CommonDialog.getInstance().setContentText(R.string.section_trips_unfinished)
                .setPostiveText(getString(R.string.go_to_pay), AmazedAccountActivity::openMyTripsClick)
                .setNegativeText(getString(R.string.cancel), AmazedAccountActivity::openRePayHelpClick)
                .show(getSupportFragmentManager());
    }

    @Override
    public void paySuccess(BaseJson dealingBaseJson) {
        // Closes the payment dialog, then fetches account info again so the balance reflects the
        // payment.
        mTftFastPayUtils.dismiss();
        mPresenter.getAccountInfo();
    }

    @Override
    public void payFailed(BaseJson dealingBaseJson) {
        // When the utility handles a password error itself, the payment dialog stays open for
        // another attempt. Any other failure closes it and shows the server message.
        if (mTftFastPayUtils.handleResponseIfPwdError(this, dealingBaseJson)) {
            return;
        }
        mTftFastPayUtils.dismiss();
        showMessage(dealingBaseJson.getMessage());
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_amazed_account")
    public void updateBalance(Message message) {
        // Only messages whose what matches the balance-update tag are used, and obj must be an
        // Integer delta. Example: mBalance 1000 and obj 500 display 1500. mBalance itself is not
        // changed, so a second event is added to the fetched value again.
        if (message.what == EventBusTags.SETTING_EVENT_AMAZED_ACCOUNT_UPDATE_BALANCE) {
            setBalanceText(mBalance + (int) message.obj);
        }
    }

    private void setBalanceText(int balance) {
        // parseAmount turns the integer balance into a string, and formatAmount adds the unit.
        mTvTftAccountBalance.setText(formatAmount(TFTUtils.parseAmount(balance)));
    }

    @Override
    public void accountRefundCheck(BaseJson<Dealing> dealingBaseJson) {
        // Status 0 opens the refund screen for real-name users, 1 shows the server message or a
        // fallback, 2 asks for real-name auth, 3 offers to pay unfinished orders, 4 opens the
        // refund detail, 5 shows the server message. Any other status does nothing.
        switch (dealingBaseJson.getStatus()) {
            case 0:
                // A null user is treated as not real-name verified and gets the auth dialog.
                if (mUser != null && mUser.hasRealNameComplected()) {
                    ARouter.getInstance().build("/Tft/refundForAccount")
                            .withSerializable("refundCheck", dealingBaseJson.getData())
                            .navigation();
                } else {
                    showGoAuthDialog();
                }
                break;
            case 1:
                // A null or empty server message falls back to the abnormal_account string.
                if (dealingBaseJson.getMessage() != null && !dealingBaseJson.getMessage().isEmpty()) {
                    CommonDialog.getInstance().setDefaultPositive().setContentText(dealingBaseJson.getMessage())
                            .show(getSupportFragmentManager());
                } else {
                    CommonDialog.getInstance().setDefaultPositive().setContentText(R.string.abnormal_account)
                            .show(getSupportFragmentManager());
                }
                break;
            case 2:
                showGoAuthDialog();
                break;
            case 3:
                // 存在未完成的支付订单，需先补缴
                Dealing data = dealingBaseJson.getData();
                mDealing = data;
                if (data != null) {
                    // Fills the text with the formatted unfinished amount and the unfinished order
                    // count.
                    String content = getString(R.string.format_refund_with_unfinished_payment_order,
                            TFTUtils.parseAmount(data.getUnfinishAmount()),
                            String.valueOf(mDealing.getUnfinishNum()));
                    CommonDialog.getInstance().setContentText(content).setDefaultNegative()
                            .setPostiveText(getString(R.string.immediate_payment), dialog -> {
                                dialog.dismiss();
                                // Dismisses the dialog first, then opens the payment dialog for
                                // the stored Dealing's online transaction numbers and unfinished
                                // amount.
                                showPayDialog(mDealing.getOnlineTNs(), mDealing.getUnfinishAmount());
                            })
                            .show(getSupportFragmentManager());
                } else {
                    // A status-3 response without data gets only an error dialog, and no payment
                    // is offered.
                    CommonDialog.getInstance().setContentText(R.string.unpaid_error)
                            .setDefaultPositive().show(getSupportFragmentManager());
                }
                break;
            case 4:
                mDealing = dealingBaseJson.getData();
                // Opens the refund detail for the Dealing's online transaction number. A null
                // Dealing shows an order exception dialog instead.
                if (mDealing != null) {
                    ARouter.getInstance().build("/Tft/refundDetail")
                            .withSerializable("onLineTN", mDealing.getOnLineTN())
                            .navigation();
                } else {
                    CommonDialog.getInstance().setContentText(R.string.indent_Exception)
                            .setDefaultPositive().show(getSupportFragmentManager());
                }
                break;
            case 5:
                CommonDialog.getInstance().setContentText(dealingBaseJson.getMessage()).setDefaultPositive()
                        .show(getSupportFragmentManager());
                break;
            default:
                break;
        }
    }

    @Override
    public void accountRefundLimitCheck(BaseJson<Void> checkResult) {
        // Status 0 shows the recharge-and-refund group, status 1 shows only the recharge-only
        // button, and any other status shows the server message without changing the buttons.
        switch (checkResult.getStatus()) {
            case 0:
                mGroupTftAccountButtons.setVisibility(View.VISIBLE);
                mBtnTftAccountRechargeOnly.setVisibility(View.GONE);
                break;
            case 1:
                // 不可退款时只显示充值按钮
                mGroupTftAccountButtons.setVisibility(View.GONE);
                mBtnTftAccountRechargeOnly.setVisibility(View.VISIBLE);
                break;
            default:
                showMessage(checkResult.getMessage());
                break;
        }
    }

    private void showPayDialog(List onLineTNs, int totalAmount) {
        // Each call replaces the previous utility instance. The listener captures the order
        // numbers and amount, and the cancel action just dismisses the dialog.
        mTftFastPayUtils = new TftFastPayUtils();
        mTftFastPayUtils.goPayment(this, getString(R.string.qrcode_unfinish_order_pay_title), totalAmount,
                mBtnTftAccountRefund, "TFT", new PaymentDialogListener(this, totalAmount, onLineTNs),
                DialogInterface::dismiss);
    }

    /**
     * Entry for PaymentDialogListener: the chosen channel pays the unfinished orders, the TFT
     * account after its payment password.
     */
    public void payUnfinishedOrders(PaymentChannel channel, List onLineTNs, int totalAmount) {
        mPayType = channel.getFastPayType();
        subPayType = channel.getSubPayType();
        // The account's own pay type first asks for the payment password, so the order is placed
        // later by the password overload. Any other channel pays at once with an empty password.
        if (PaySeqPayType.TFT_PAY.equals(mPayType)) {
            mTftFastPayUtils.showPwdInputPopup();
        } else {
            mPresenter.payOrder(mPayType, subPayType, onLineTNs, "", totalAmount);
        }
    }

    /**
     * Entry for PaymentDialogListener: the payment password was entered.
     */
    public void payUnfinishedOrders(String pwd, List onLineTNs, int totalAmount) {
        // Relies on mPayType and subPayType from the earlier channel choice. If no channel was
        // picked, both are still null.
        mPresenter.payOrder(mPayType, subPayType, onLineTNs, pwd, totalAmount);
    }

    private void showGoAuthDialog() {
        CommonDialog.getInstance().setContentText(R.string.need_to_perform_real_name_authentication)
                .setPostiveText(getString(R.string.btn_go_to_realname), this::goAuthDialogClick)
                .setDefaultNegative()
                .show(getSupportFragmentManager());
    }

    private void goAuthDialogClick(CommonDialog dialog) {
        // Records the analytics event before opening the real-name authentication screen and
        // closing the dialog.
        MobclickAgent.onEvent(this, "go_to_authentication");
        //如果未认证
        ARouter.getInstance().build("/Tft/ToRealNameAuth").navigation();
        dialog.dismiss();
    }

    /**
     * Static, so the dialog's method reference holds no reference to this activity.
     */
    private static void openMyTripsClick(CommonDialog dialog) {
        ARouter.getInstance().build("/Tft/MyTrips").navigation();
        dialog.dismiss();
    }

    private static void openRePayHelpClick(CommonDialog dialog) {
        ARouter.getInstance().build("/Tft/Web")
                .withString("web_view_url", Faq.URL_HOW_TO_SUPPLEMENT)
                .navigation();
    }

    @OnClick({R.id.toolbar_more, R.id.btn_tft_account_recharge, R.id.btn_tft_account_refund,
            R.id.ll_set_tft_payment_pwd, R.id.btn_tft_account_recharge_only})
    public void onViewClicked(View view) {
        // Every view listed in @OnClick arrives here. The recharge-only button shares the recharge
        // branch.
        switch (view.getId()) {
            case R.id.toolbar_more:
                MobclickAgent.onEvent(this, "click_pay_view_detail");
                // Opens the account transaction list after recording the click event.
                ARouter.getInstance().build("/Tft/accountDealing").navigation();
                break;
            case R.id.btn_tft_account_recharge:
            case R.id.btn_tft_account_recharge_only:
                MobclickAgent.onEvent(this, "click_myaccount_recharge");
                // Reads the user from UserCacheImpl rather than mUser. A null user counts as not
                // authenticated.
                User user = UserCacheImpl.getInstance().getUser(this);
                if (user != null && user.hasRealNameComplected()) {
                    ARouter.getInstance().build("/Tft/AccountRecharge")
                            .withSerializable("EXTRA_ACCOUNT_BALANCE_DATA", mAccountBalanceData)
                            .navigation();
                } else {
                    //去实名认证
                    ARouter.getInstance().build("/Tft/GuideToRealname").navigation();
                }
                break;
            case R.id.btn_tft_account_refund: {
                // 设置点击退款按钮客户端入口统计数据
                MobclickAgent.onEvent(this, "click_myaccount_refund");
                // The presenter is called only through the helper's callback, so a failed
                // user-state check stops the refund flow here.
                mUserStateCheckHelper.checkUserState(this, true, () -> mPresenter.getQRJourneyMetroData());
            }
            break;
            case R.id.ll_set_tft_payment_pwd:
                // A user who already set a payment password goes to the reminder screen. A null
                // user or one without a password goes to the code step, tagged as coming from
                // password setup.
                if (mUser != null && mUser.hasSetTP()) {
                    ARouter.getInstance().build("/Tft/newSetTpRemind")
                            .navigation();
                } else {
                    ARouter.getInstance().build("/Tft/newSetTpGetCode")
                            .withString("activity_from_type", "activity_from_set_tp")
                            .navigation();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Public entry for code outside this class that holds a CommonDialog. It runs the same
     * analytics, navigation and dismiss steps as the auth dialog button.
     */
    public void goToRealNameAuth(CommonDialog commonDialog) {
        goAuthDialogClick(commonDialog);
    }


}
