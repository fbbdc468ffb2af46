/*
 * Screen that submits a refund of an account balance to a bank card. initData reads the refund
 * record passed in the intent, copies its transaction number, amount and fee into the request
 * params, fills the labels and asks the presenter for the first bound card. firstBankCard and two
 * event-bus subscribers each store the chosen card and copy its details into both params and the
 * record. Confirming shows a warning, then a password popup whose input goes with params to the
 * presenter's refund call. Success opens the detail screen with the returned record, and failure
 * offers a retry.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.EventBusTags;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.di.component.DaggerRefundForAccountComponent;
import com.talvatro.tft.di.module.RefundForAccountModule;
import com.talvatro.tft.mvp.contract.RefundForAccountContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.BankCardInfo;
import com.talvatro.tft.mvp.model.entity.Dealing;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.RefundParams;
import com.talvatro.tft.mvp.presenter.RefundPresenter;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.enterpassword.OnPasswordInputFinishListener;
import com.talvatro.tft.mvp.ui.widget.enterpassword.PopEnterPassword;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.text.DecimalFormat;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * <p>
 * 账款退款
 */
@Route(path = "/Tft/refundForAccount")
public class RefundForAccountActivity extends BaseActivity<RefundPresenter> implements RefundForAccountContract.View {

    /**
     * View fields are filled by RefundForAccountActivity_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R.id.re_bank_card_img)
    public ImageView reBankCardImg;
    @BindView(R.id.re_bank_card_name)
    public TextView reBankCardName;
    @BindView(R.id.re_bank_card_type)
    public TextView reBankCardType;
    /**
     * This row and reBankCardNo are shown alternately: firstBankCard and addBankCard make this one
     * visible when a card is known and the other when none is.
     */
    @BindView(R.id.re_bank_card_have)
    public RelativeLayout reBankCardHave;
    @BindView(R.id.re_bank_card_no)
    public RelativeLayout reBankCardNo;
    /**
     * firstBankCard disables this when no usable card is found, and firstBankCard and addBankCard
     * enable it when one is.
     */
    @BindView(R.id.re_confirm)
    public Button reConfirm;

    @BindView(R.id.refund_mBalance)
    public TextView refundMBalance;
    @BindView(R.id.refund_service_charge)
    public TextView refundServiceCharge;
    @BindView(R.id.refund_count)
    public TextView refundCount;
    /**
     * Request built up across initData and each card selection, then sent by the password popup's
     * listener.
     */
    private RefundParams params;
    private User user;
    private BankCardInfo bankCardInfo;
    /**
     * Refund record from the intent; every card handler also writes the chosen card's logo, name,
     * number and type into it.
     */
    private Dealing mDealing;

    /**
     * Taken from the record's getAuditTime and shown as a number of hours in the confirmation
     * warning.
     */
    private int refundTime;
    /**
     * Recreated on every showPwdInputPopup call; dismiss and hideLoading close only the latest
     * instance.
     */
    public PopEnterPassword popEnterPassword;

    /**
     * Runs on the main thread for events with this tag; only messages whose what is the add-card
     * code are handled, and their obj must be a BankCardInfo.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_my_bank_card")
    public void addBankCard(Message message) {
        if (message.what == EventBusTags.SETTING_EVENT_MY_BANK_CARD_ADD_CARD) {
            reBankCardHave.setVisibility(View.VISIBLE);
            reBankCardNo.setVisibility(View.GONE);
            reConfirm.setEnabled(true);
            bankCardInfo = (BankCardInfo) message.obj;
            GlideImageLoader.loadImage(this, bankCardInfo.getBank_logo(), reBankCardImg);
            reBankCardName.setText(bankCardInfo.getCredit_card_bankname());
            // Takes the last four characters, so for a number ending 6789 the label shows 6789
            // before the card type; the number needs at least four characters or substring throws.
            String tail = bankCardInfo.getCreditCardNo().substring(bankCardInfo.getCreditCardNo().length() - 4, bankCardInfo.getCreditCardNo().length());
            String type = bankCardInfo.getCredit_card_type();
            reBankCardType.setText("尾号" + tail + type);
            // Sets this card's order id on the request, replacing any card chosen earlier.
            params.setBindBankCardOrderId(bankCardInfo.getOrderId());
            mDealing.setRefundBankLogo(bankCardInfo.getBank_logo());
            mDealing.setRefundBankName(bankCardInfo.getCredit_card_bankname());
            mDealing.setBankCardNo(bankCardInfo.getCreditCardNo());
            mDealing.setBankCardType(bankCardInfo.getCredit_card_type());
        }
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_refund_for_account;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        params = new RefundParams();
        // Requires the refundCheck extra; without it, the next uses of mDealing throw a
        // NullPointerException.
        mDealing = (Dealing) getIntent().getSerializableExtra("refundCheck");
        user = UserCacheImpl.getInstance().getUser(this);
        // With no cached user the record keeps whatever refund user name it arrived with.
        if (user != null) {
            mDealing.setRefundUserName(user.getRealName());
        }
        params.setOnLineTN(mDealing.getOnLineTN());
        params.setRefundAmount(Double.valueOf(mDealing.getAmount()));
        //手续费
        params.setPoundage(String.valueOf(mDealing.getPoundage()));
        refundMBalance.setText("¥" + mDealing.getAmount());
        // The pattern 0.00 always shows two decimals, so a fee of 2.5 becomes 2.50 and a fee of 3
        // becomes 3.00.
        DecimalFormat df = new DecimalFormat("0.00");
        String amount = df.format(mDealing.getPoundage());
        refundServiceCharge.setText("(目前手续费" + amount + "元)");
        refundCount.setText("本月退款剩余次数" + mDealing.getRemainingRefundNum() + "次");
        mPresenter.getFirstBankCard();
        refundTime = mDealing.getAuditTime();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view and injects it, which sets
        // mPresenter through RefundForAccountActivity_MembersInjector.
        DaggerRefundForAccountComponent.builder()
                .appComponent(appComponent)
                .refundForAccountModule(new RefundForAccountModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Shows the message in a dialog that has only the default positive button.
        CommonDialog.getInstance().setContentText(message).setDefaultPositive().show(getSupportFragmentManager());
    }

    @OnClick({R.id.re_bank_card_have, R.id.re_bank_card_no, R.id.re_confirm, R.id.toolbar_more})
    public void refundOnClick(View view) {
        // All four bound ids share this handler, so the branch is chosen by the clicked view's id.
        switch (view.getId()) {
            case R.id.re_bank_card_have:
                // Passes the current card number to the refund card page.
                ARouter.getInstance().build("/Tft/refundBankCard").withString("cardNo", bankCardInfo.getCreditCardNo()).navigation();
                break;
            case R.id.re_bank_card_no:
                goBindBankCard();
                break;
            case R.id.re_confirm:
                // Confirming does not refund directly: the warning must be accepted first, and
                // only then does the password popup appear.
                CommonDialog.getInstance()
                        .setContentText("退款期间电子天府通卡资金将被冻结预计" + refundTime + "个小时，在此期间不能再进行任何充值和消费，如存在乘车码未支付的消费，冻结期限内，系统将自动扣除行程订单费用。详情请查阅退款帮助说明。")
                        .setDefaultNegative()
                        .setPostiveText(getString(R.string.continue_refund), new CommonDialog.OnPositiveClickListener() {
                            @Override
                            public void onClick(CommonDialog dialog) {
                                dialog.dismiss();
                                checkTpDialog();
                            }
                        }).show(this);
                break;
            case R.id.toolbar_more:
                // Opens the in-app web route with a fixed agreement address.
                ARouter.getInstance().build("/Tft/Web")
                        .withString("web_view_url", "https://app.example/apkp_new//viewModel/tftAgreement?agreementType=3")
                        .navigation();
                break;
            default:
                break;
        }
    }

    /**
     * Same card update as addBankCard but for the select-card event; it leaves row visibility and
     * the confirm button unchanged.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_refund")
    public void refundBankCard(Message message) {
        if (message.what == EventBusTags.SETTING_EVENT_REFUND_SELECT_BANK_CARD) {
            bankCardInfo = (BankCardInfo) message.obj;
            GlideImageLoader.loadImage(this, bankCardInfo.getBank_logo(), reBankCardImg);
            reBankCardName.setText(bankCardInfo.getCredit_card_bankname());
            String tail = bankCardInfo.getCreditCardNo().substring(bankCardInfo.getCreditCardNo().length() - 4, bankCardInfo.getCreditCardNo().length());
            String type = bankCardInfo.getCredit_card_type();
            reBankCardType.setText("尾号" + tail + type);
            params.setBindBankCardOrderId(bankCardInfo.getOrderId());
            mDealing.setRefundBankLogo(bankCardInfo.getBank_logo());
            mDealing.setRefundBankName(bankCardInfo.getCredit_card_bankname());
            mDealing.setBankCardNo(bankCardInfo.getCreditCardNo());
            mDealing.setBankCardType(bankCardInfo.getCredit_card_type());
        }
    }

    private void goBindBankCard() {
        // With no card yet the user goes to the bind page; otherwise to the refund card page with
        // the current number.
        if (bankCardInfo == null) {
            ARouter.getInstance().build("/Tft/bindBankCard").navigation();
        } else {
            ARouter.getInstance().build("/Tft/refundBankCard").withString("cardNo", bankCardInfo.getCreditCardNo()).navigation();

        }
    }

    private void checkTpDialog() {
        // Only delegates; there is no other step before the password popup.
        showPwdInputPopup();
    }

    public void showPwdInputPopup() {
        // A new popup is built each time, and the field is replaced so later dismiss calls reach
        // this one.
        popEnterPassword = new PopEnterPassword(this);
        popEnterPassword.setInputFinishListener(new OnPasswordInputFinishListener() {
            @Override
            public void inputFinish(String password) {
                // Sends the current params, including the most recently chosen card's order id,
                // together with the entered password.
                mPresenter.refund(params, password);
            }
        });
        popEnterPassword.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void dismiss() {
        // Does nothing before any popup has been shown.
        if (popEnterPassword != null) {
            popEnterPassword.dismiss();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Hiding the loading state also closes the password popup.
        dismiss();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void refundSuccess(Dealing mDealing) {
        // Uses the record passed to this method, which shadows the mDealing field, and finishes
        // this screen so back does not return to the form.
        ArmsUtils.startActivity(new Intent(RefundForAccountActivity.this, RefundDetailActivity.class).putExtra("refundDetail", mDealing));
        finish();
    }

    @Override
    public void firstBankCard(BankCardInfo cardNumberInfo) {
        // No card, or one without an order id, means there is no bound card, so confirm stays
        // disabled until a card arrives through an event.
        if (cardNumberInfo == null || cardNumberInfo.getOrderId() == null) {
            reBankCardHave.setVisibility(View.GONE);
            reBankCardNo.setVisibility(View.VISIBLE);
            reConfirm.setEnabled(false);
        } else {
            reBankCardHave.setVisibility(View.VISIBLE);
            reBankCardNo.setVisibility(View.GONE);
            reConfirm.setEnabled(true);
            // Stored before the lines below read it.
            bankCardInfo = cardNumberInfo;
            GlideImageLoader.loadImage(this, bankCardInfo.getBank_logo(), reBankCardImg);
            reBankCardName.setText(bankCardInfo.getCredit_card_bankname());
            String tail = bankCardInfo.getCreditCardNo().substring(bankCardInfo.getCreditCardNo().length() - 4, bankCardInfo.getCreditCardNo().length());
            String type = bankCardInfo.getCredit_card_type();
            reBankCardType.setText("尾号" + tail + type);
            params.setBindBankCardOrderId(bankCardInfo.getOrderId());
            mDealing.setRefundBankLogo(bankCardInfo.getBank_logo());
            mDealing.setRefundBankName(bankCardInfo.getCredit_card_bankname());
            mDealing.setBankCardNo(bankCardInfo.getCreditCardNo());
            mDealing.setBankCardType(bankCardInfo.getCredit_card_type());
        }
    }

    @Override
    public void refundFail(BaseJson baseJson) {
        // The failure dialog lets the user retry the password or leave the screen.
        showError2Dialog(baseJson.getMsg());
    }

    /**
     * Unlike refundFail, this dialog's positive button reopens the password popup instead of
     * finishing.
     */
    public void showPwdErrorDialog(BaseJson baseJson) {
        showError1Dialog(baseJson.getMsg());
    }

    private void showError1Dialog(String msg) {
        CommonDialog.getInstance().setContentText(msg)
                .setDefaultNegative()
                .setPostiveText("确定", new CommonDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(CommonDialog dialog) {
                        dialog.dismiss();
                        showPwdInputPopup();
                    }
                })
                .show(this);
    }

    private void showError2Dialog(String msg) {
        CommonDialog.getInstance().setContentText(msg)
                .setDefaultNegative()
                .setNegativeText("重试", new CommonDialog.OnNegativeClickListener() {
                    @Override
                    public void onClick(CommonDialog dialog) {
                        dialog.dismiss();
                        showPwdInputPopup();
                    }
                })
                .setPostiveText("取消", new CommonDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(CommonDialog dialog) {
                        killMyself();
                    }
                })
                .show(this);
    }
}
