/*
 * Drives a checkout flow. A caller starts either a multi-channel payment or an in-app-only
 * payment, and the activity, anchor, amount, order name and listener are stored in fields. A
 * ready-to-pay popup is then shown at the bottom of the anchor. In multi-channel mode with fast
 * pay on, the user's bank cards are fetched first and turned into channels placed ahead of four
 * fixed channels. Picking the in-app option calls back to the listener, or offers to set a payment
 * password if none is set. The caller then opens the password popup and passes server replies to
 * handleResponseIfPwdError. Each goPay call overwrites the stored fields.
 */
package com.talvatro.tft.app.utils;

import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.api.service.PersonalService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.BankCardInfo;
import com.talvatro.tft.mvp.model.entity.PaymentChannel;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.MyBankInfoParams;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.TftReadyPayPopup;
import com.talvatro.tft.mvp.ui.widget.enterpassword.PopEnterPassword;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TftPayUtils {

    /**
     * The view both popups are shown against, with bottom gravity.
     */
    private View mAnchor;

    /**
     * The integer amount from the caller. The ready-to-pay popup receives it as a plain string,
     * and the password popup receives it formatted by TFTUtils.parseAmount.
     */
    private int mAmount;

    private String mOrderName;

    private TftReadyPayPopup.PayType mPayType;

    private OnDialogClickListener mOnDialogClickListener;

    private TftReadyPayPopup tftReadyPayPopup;

    /**
     * The channels offered in multi-channel mode. The in-app-only path passes null to the popup
     * instead of this list.
     */
    private List<PaymentChannel> mPaymentChannelList;

    /**
     * A new instance is created by each showPwdInputPopup call. reInputPassword and the retry
     * button use it, so they need that call to have run first.
     */
    private PopEnterPassword popEnterPassword;

    private FragmentActivity mActivity;

    // 是否使用行通付快捷支付，默认为true，使用行通付快捷支付
    private boolean useTFTFastPay = true;

    /**
     * Callbacks to the caller. onTftPay fires when the in-app option is chosen and a password
     * exists, onMultiPay receives the chosen external channel, and onInputPwdFinished receives the
     * typed password.
     */
    public interface OnDialogClickListener {
        void onTftPay();

        void onMultiPay(PaymentChannel paymentChannel);

        void onInputPwdFinished(String pwd);
    }

    /**
     * Passes the four fixed channels as the list. That list is used only when fast pay is off,
     * because getBankList builds its own list.
     */
    public void goPayMultiPayment(FragmentActivity activity, String orderName, int amount, View anchor,
                                  OnDialogClickListener onDialogClickListener) {
        List<PaymentChannel> myPaymentChannels = getPaymentList();
        goPayMultiPayment(activity, orderName, amount, anchor, myPaymentChannels, onDialogClickListener);
    }

    public void goPayMultiPayment(FragmentActivity activity, String orderName, int amount, View anchor,
                                  List<PaymentChannel> list, OnDialogClickListener onDialogClickListener) {
        mActivity = activity;
        mAmount = amount;
        mAnchor = anchor;
        mPayType = TftReadyPayPopup.PayType.TYPE_MULTI_PAYMENT;
        mOrderName = orderName;
        mOnDialogClickListener = onDialogClickListener;
        // With fast pay on, the list passed in is ignored, and the popup appears only after the
        // bank card request finishes.
        if (useTFTFastPay) {
            getBankList();
        } else {
            mPaymentChannelList = list;
            showReadyPayDialog();
        }
    }

    /**
     * This must be set before a goPay call. The flag is read when payment starts and again when
     * the popup is built to enable adding a bank card.
     */
    public void setUseTFTFastPay(boolean useTFTFastPay) {
        this.useTFTFastPay = useTFTFastPay;
    }

    /**
     * 获取银行列表
     */
    private void getBankList() {
        MyBankInfoParams params = new MyBankInfoParams(1, 100);
        PersonalService service = ArmsUtils.obtainAppComponentFromContext(ContextUtils.obtainContext())
                .repositoryManager().obtainRetrofitService(PersonalService.class);
        service.myBankCardInfos(RequestServiceImpl.getInstance().getRequestBody(params))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> {
                    // A failed request becomes an empty reply with status 0. The chain therefore
                    // still emits, and the popup still opens with only the fixed channels.
                    BaseJson<List<BankCardInfo>> baseJson = new BaseJson<>();
                    baseJson.setStatus(0);
                    baseJson.setData(new ArrayList<BankCardInfo>());
                    return baseJson;
                })
                .map(bankCardInfoBaseJson -> {
                    // A reply that is unsuccessful or has no data collapses to an empty list, so
                    // the later steps never see null.
                    if (bankCardInfoBaseJson.isSuccess()) {
                        if (bankCardInfoBaseJson.getData() != null) {
                            return bankCardInfoBaseJson.getData();
                        }
                    }
                    return new ArrayList<BankCardInfo>();
                }).flatMap(Observable::fromIterable).map(bankCardInfo -> {
            // Each card becomes a channel of type 4, named after its bank and using the bank's
            // logo. It is left unchecked.
            PaymentChannel paymentChannel = new PaymentChannel();
            paymentChannel.setPaymentType(4);
            paymentChannel.setBank_logo(bankCardInfo.getBank_logo());
            paymentChannel.setChannelName(bankCardInfo.getCredit_card_bankname());
            paymentChannel.setCredit_card_bankname(bankCardInfo.getCredit_card_bankname());
            return paymentChannel;
        }).toList()
                .subscribe(new SingleObserver<List<PaymentChannel>>() {

                    @Override
                    public void onSubscribe(@NotNull Disposable disposable) {

                    }

                    @Override
                    public void onSuccess(@NotNull List<PaymentChannel> paymentChannels) {
                        // The result arrives on the main thread after the network wait. If the
                        // activity is finishing or destroyed by then, no popup is shown.
                        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed()) {
                            return;
                        }
                        // The fixed channels go after the cards. For example, two cards give six
                        // entries, and the first fixed channel is the only one preset as checked.
                        paymentChannels.addAll(getPaymentList());
                        mPaymentChannelList = paymentChannels;
                        showReadyPayDialog();
                    }

                    @Override
                    public void onError(@NotNull Throwable throwable) {

                    }
                });
    }

    /**
     * Builds a fresh list of four fixed channels on every call, so callers can change it freely.
     * Only the first channel starts out checked.
     */
    private List<PaymentChannel> getPaymentList() {
        List<PaymentChannel> myPaymentChannels = new ArrayList<>();
        PaymentChannel paymentChannel = new PaymentChannel();
        paymentChannel.setChannelName("招行一网通");
        paymentChannel.setPaymentType(19);
        paymentChannel.setResId(R.drawable.icon_cmb_pay);
        paymentChannel.setCheckedStatus(true); //默认选中的
        PaymentChannel paymentChannel2 = new PaymentChannel();
        paymentChannel2.setChannelName("银联支付");
        paymentChannel2.setPaymentType(0);
        paymentChannel2.setResId(R.drawable.icon_unicon_pay);
        PaymentChannel paymentChannel3 = new PaymentChannel();
        paymentChannel3.setChannelName("支付宝支付");
        paymentChannel3.setResId(R.drawable.icon_ali_pay);
        paymentChannel3.setPaymentType(1);
        PaymentChannel paymentChannel4 = new PaymentChannel();
        paymentChannel4.setChannelName("微信支付");
        paymentChannel4.setResId(R.drawable.icon_wechart_pay);
        paymentChannel4.setPaymentType(2);

        myPaymentChannels.add(paymentChannel);
        myPaymentChannels.add(paymentChannel2);
        myPaymentChannels.add(paymentChannel3);
        myPaymentChannels.add(paymentChannel4);
        return myPaymentChannels;
    }

    /**
     * In-app-only mode. The popup gets null instead of a channel list and offers only the in-app
     * option.
     */
    public void goPayTftPayment(FragmentActivity activity, String orderName, int amount, View anchor,
                                OnDialogClickListener onDialogClickListener) {
        mActivity = activity;
        mAmount = amount;
        mAnchor = anchor;
        mPayType = TftReadyPayPopup.PayType.TYPE_ONLY_TFT_PAYMENT;
        mOrderName = orderName;
        mOnDialogClickListener = onDialogClickListener;
        showReadyPayDialog();
    }

    public void showPwdInputPopup() {
        // Each call builds a new password popup and replaces the reference that dismiss and the
        // retry paths use.
        popEnterPassword = new PopEnterPassword(mActivity);
        // Shows the amount with a currency sign, after converting it from the integer field with
        // TFTUtils.parseAmount.
        popEnterPassword.setAmount("￥" + TFTUtils.parseAmount(mAmount));
        popEnterPassword.setOnPasswordInputFinishListener(password -> {
            // The finished password goes straight to the caller, which is expected to send it and
            // pass the reply to handleResponseIfPwdError.
            mOnDialogClickListener.onInputPwdFinished(password);
        });
        popEnterPassword.showAtLocation(mAnchor, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 清空已输入的支付密码
     */
    private void reInputPassword() {
        popEnterPassword.clearData();
    }

    /**
     * 显示找回密码提示
     */
    private void showError1Dialog(FragmentActivity activity, String msg) {
        CommonDialog.getInstance()
                .setContentText(msg)
                .setPostiveText("重新输入", (dialog) -> {
                    // Clears the typed digits so the user can retype in the password popup, which
                    // is still open.
                    popEnterPassword.clearData();
                    dialog.dismiss();
                })
                .setNegativeText("忘记密码", (dialog) -> {
                    ARouter.getInstance()
                            .build("/Tft/newSetTpGetCode")
                            .withString("activity_from_type", "activity_from_forget_tp")
                            .navigation();
                    dialog.dismiss();
                    // Closes both popups, because the user is leaving for password recovery.
                    dismiss();
                }).show(activity);
    }

    private void showError2Dialog(FragmentActivity activity, String msg) {
        CommonDialog.getInstance()
                .setDefaultPositive()
                .setContentText(msg)
                .show(activity);
    }

    /**
     * Returns true only for status 1 (wrong password, offering retry or recovery) and status 8
     * (too many attempts, showing a plain notice). Both clear the typed password first. Any other
     * status returns false so the caller handles it.
     */
    public boolean handleResponseIfPwdError(FragmentActivity activity, BaseJson baseJson) {
        if (baseJson.getStatus() == 1) {
            //密码不正确
            reInputPassword();
            showError1Dialog(activity, baseJson.getMessage());
            return true;
        } else if (baseJson.getStatus() == 8) {
            //密码错误次数过多
            reInputPassword();
            showError2Dialog(activity, baseJson.getMessage());
            return true;
        }
        return false;
    }

    /**
     * Shown when in-app payment is chosen without a payment password. The confirm button opens the
     * password setup screen and marks it as a first-time setup rather than a recovery.
     */
    private void checkTpDialog() {
        CommonDialog.getInstance()
                .setDefaultNegative()
                .setPostiveText("去设置", (dialog) -> {
                    dialog.dismiss();
                    //去设置支付密码
                    ARouter.getInstance()
                            .build("/Tft/newSetTpGetCode")
                            .withString("activity_from_type", "activity_from_set_tp")
                            .navigation();
                })
                .setContentText("您还未设置支付密码")
                .show(mActivity);
    }

    /**
     * A popup is dismissed only if it was created and is showing, so calling this before either
     * popup exists does nothing.
     */
    public void dismiss() {
        if (tftReadyPayPopup != null && tftReadyPayPopup.isShowing()) {
            tftReadyPayPopup.dismiss();
        }
        if (popEnterPassword != null && popEnterPassword.isShowing()) {
            popEnterPassword.dismiss();
        }
    }

    /**
     * Builds a new popup on each call. In in-app-only mode the channel list is withheld, so only
     * the in-app option is offered.
     */
    private void showReadyPayDialog() {
        tftReadyPayPopup = new TftReadyPayPopup(mActivity, mAnchor, mOrderName, mPayType,
                mPayType == TftReadyPayPopup.PayType.TYPE_ONLY_TFT_PAYMENT ? null : mPaymentChannelList, "" + mAmount,
                new TftReadyPayPopup.OnEventListener() {
                    @Override
                    public void onClickPay(PaymentChannel paymentChannel) {
                        // A null channel means the in-app option was chosen. The cached user then
                        // decides whether a payment password exists.
                        if (paymentChannel == null) {
                            //如果多平台支付传入的有行通付 ，选择行通付
                            if (UserCacheImpl.getInstance().getUser(mActivity).hasSetTP()) {
                                mOnDialogClickListener.onTftPay();
                            } else {
                                checkTpDialog();
                            }
                        } else {
                            mOnDialogClickListener.onMultiPay(paymentChannel);
                        }
                    }
                });
        // The add-card entry follows the fast-pay flag as it stands when the popup is built.
        tftReadyPayPopup.setCanAddBankCard(useTFTFastPay);
        tftReadyPayPopup.showAtLocation(mAnchor, Gravity.BOTTOM, 0, 0);
    }

    public View getAnchor() {
        return mAnchor;
    }

}
