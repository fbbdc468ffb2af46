/*
 * Runs a checkout flow in which goPayment stores the order and callbacks, shows a wait dialog and
 * requests the account balance. The balance response decides whether the amount is covered and
 * which channels the selection sheet lists, and PaymentDialogUtils builds that sheet. A tap on pay
 * goes to the caller's onPay, unless the type-3 channel is chosen and the cached user lacks a TP,
 * in which case a set-up prompt appears instead. showPwdInputPopup passes the typed password back
 * through onInputPwdFinished, and handleResponseIfPwdError reacts to statuses 1 and 8 of a reply.
 * All state sits in fields filled by goPayment, so goPayment must run before the other public
 * methods.
 */
package com.talvatro.tft.app.utils.payment;

import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.api.service.PersonalService;
import com.talvatro.tft.mvp.model.entity.AccountBalanceData;
import com.talvatro.tft.mvp.model.entity.PaymentChannel;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.request.AccountBalanceParams;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.talvatro.tft.mvp.ui.widget.enterpassword.PopEnterPassword;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jess.arms.utils.ArmsUtils;
import com.dranomex.commonsdk.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 电子天府通卡支付工具类
 */

public class NewTftPayUtils {

    /**
     * Caller callbacks: onPay receives the channel that is checked when the sheet's pay button is
     * tapped, and onInputPwdFinished receives the text entered in the password popup.
     */
    public interface OnDialogClickListener {
        void onPay(PaymentChannel pc);

        void onInputPwdFinished(String pwd);
    }

    /**
     * Set by goPayment and called without a null check from the sheet's pay handler and from the
     * password popup.
     */
    private OnDialogClickListener mOnDialogClickListener;

    // 是否余额充足
    private boolean isSufficientBalance = false;
    // 交易金额
    private int mAmount;
    // 通卡余额
    private int mTftPayBalance = 0;

    private String mOrderName;
    /**
     * View the password popup is shown against, at the bottom of the screen; also returned by
     * getAnchor.
     */
    private View mAnchor;
    private FragmentActivity mActivity;
    /**
     * Replaced each time showReadyPayDialog runs; dismiss closes it if it is showing.
     */
    private BottomSheetDialog tftReadyPayPopup;
    /**
     * Created anew by every showPwdInputPopup call; reInputPassword needs it to be non-null.
     */
    private PopEnterPassword popEnterPassword;
    /**
     * Created lazily on the first show and then reused for later shows and hides.
     */
    private WaitDialog mWaitDialog;
    private DialogInterface.OnDismissListener mOnDismissListener;

    public View getAnchor() {
        return mAnchor;
    }

    // 支付
    public void goPayment(FragmentActivity activity,
                          final String orderName,
                          final int amount,
                          View anchor,
                          OnDialogClickListener onDialogClickListener,
                          DialogInterface.OnDismissListener onDismissListener) {

        // Each call overwrites the previous order's fields, so an instance tracks only the latest
        // checkout.
        this.mActivity = activity;
        this.mAmount = amount;
        this.mAnchor = anchor;
        this.mOrderName = orderName;
        this.mOnDialogClickListener = onDialogClickListener;
        this.mOnDismissListener = onDismissListener;

        // The wait dialog stays up until the balance request answers; both subscriber callbacks
        // hide it.
        showLoading(true);
        getBalance();
    }

    // 查余额
    private void getBalance() {
        // Passed to the subscriber so that super.onError reports failures through the app-wide
        // handler.
        RxErrorHandler mErrorHandler = ArmsUtils.obtainAppComponentFromContext(ContextUtils.obtainContext()).rxErrorHandler();

        // The request runs on the io scheduler and delivers on the main thread, because the
        // callbacks open dialogs.
        ArmsUtils.obtainAppComponentFromContext(ContextUtils.obtainContext())
                .repositoryManager()
                .obtainRetrofitService(PersonalService.class)
                .getAccountBalance(AccountBalanceParams.TFT_PAY())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResult<AccountBalanceData>>(mErrorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The reply can arrive after the activity is closing; returning here keeps
                        // dialogs off a finishing or destroyed activity.
                        if (mActivity.isFinishing() || mActivity.isDestroyed()) {
                            return;
                        }
                        // A failed request only hides the wait dialog; no selection sheet is
                        // shown.
                        showLoading(false);
                    }

                    @Override
                    public void onNext(@NonNull BaseResult<AccountBalanceData> baseResp) {
                        if (mActivity.isFinishing() || mActivity.isDestroyed()) {
                            return;
                        }
                        showLoading(false);
                        LogUtils.logDebug("网络请求--支付弹框", baseResp.toString());
                        // When the result is not a success or has no data, the wait dialog is
                        // hidden and nothing else is shown.
                        if (baseResp.isSuccess()) {
                            if (baseResp.hasData()) {
                                AccountBalanceData balanceData = baseResp.getData();
                                // Only a normal account updates the balance and the sufficiency
                                // flag; in the other states both are reset to 0 and false.
                                mTftPayBalance = 0;
                                isSufficientBalance = false;
                                if (balanceData.isAccStateNormal()) {
                                    mTftPayBalance = balanceData.getCurrentBalance();
                                    // Example: amount 500 with balance 500 is sufficient; with
                                    // balance 499 it is not, and the type-3 channel is then left
                                    // out of the list.
                                    isSufficientBalance = mAmount <= balanceData.getCurrentBalance();
                                } else if (balanceData.isAccStateLocked()) {
                                    // A locked or cancelled account gets a notice, yet the sheet
                                    // below still opens, offering only the type-1 channel since
                                    // the flag stayed false.
                                    CommonDialog
                                            .getInstance()
                                            .setContentText("电子天府通卡已被冻结，退款完成将自动解除")
                                            .setDefaultPositive()
                                            .show(mActivity);

                                } else if (balanceData.isAccStateCancel()) {
                                    CommonDialog
                                            .getInstance()
                                            .setContentText("账户已注销，请联系客服")
                                            .setDefaultPositive()
                                            .show(mActivity);
                                } else {
                                    // Any other account state shows the server message as an
                                    // error, and the sheet still follows.
                                    TFTUtils.showErrorMessage(mActivity, baseResp.getMessage());
                                }
                                // 展示支付方式弹框
                                showReadyPayDialog();
                            }
                        }
                    }
                });
    }

    /**
     * Builds the sheet's channels from isSufficientBalance: when true the list is [type 3 checked,
     * type 1 unchecked]; when false it holds only type 1, checked. Either way exactly one entry
     * starts checked.
     */
    private List<PaymentChannel> getPaymentList() {
        List<PaymentChannel> paymentChannelList = new ArrayList<>();
        PaymentChannel tftPay = new PaymentChannel();
        tftPay.setChannelName("电子天府通卡");
        tftPay.setPaymentType(3);
        tftPay.setResId(R.drawable.icon_tff_pay);
        PaymentChannel aliPay = new PaymentChannel();
        aliPay.setChannelName("支付宝支付");
        aliPay.setResId(R.drawable.icon_ali_pay);
        aliPay.setPaymentType(1);

        if (isSufficientBalance) {
            tftPay.setCheckedStatus(true);
            paymentChannelList.add(tftPay);
        } else {
            aliPay.setCheckedStatus(true);
        }

        paymentChannelList.add(aliPay);
        return paymentChannelList;
    }


    /**
     * Builds the sheet from the current fields and shows it; the pay handler below decides whether
     * the caller is told.
     */
    private void showReadyPayDialog() {
        List<PaymentChannel> paymentChannelList = getPaymentList();
        tftReadyPayPopup = PaymentDialogUtils.getPaymentSelectBottomSheetDialog(
                mActivity,
                mOrderName,
                mAmount,
                paymentChannelList,
                isSufficientBalance,
                mTftPayBalance,
                new OnClickPayListener() {
                    @Override
                    public void onClickPay(PaymentChannel pc) {
                        // Only the type-3 channel needs a TP; without one the caller is not
                        // notified and the set-up prompt opens instead.
                        if (3 == pc.getPaymentType()) {
                            if (!UserCacheImpl.getInstance().getUser(mActivity).hasSetTP()) {
                                checkTpDialog();
                                return;
                            }
                        }
                        mOnDialogClickListener.onPay(pc);
                    }

                    // Offers the set-up route with activity_from_set_tp; the negative button keeps
                    // its default behaviour.
                    private void checkTpDialog() {
                        CommonDialog.getInstance()
                                .setDefaultNegative()
                                .setPostiveText("去设置", dialog -> {
                                    dialog.dismiss();
                                    ARouter.getInstance()
                                            .build("/Tft/newSetTpGetCode")
                                            .withString("activity_from_type", "activity_from_set_tp")
                                            .navigation();
                                })
                                .setContentText("您还未设置支付密码")
                                .show(mActivity);
                    }
                },
                mOnDismissListener
        );
        tftReadyPayPopup.show();
        showLoading(false);
    }

    // 输入页面
    public void showPwdInputPopup() {
        // A new popup on every call; only the latest one is kept for dismiss and clearData.
        popEnterPassword = new PopEnterPassword(mActivity);
        // Shows the amount after the yuan sign, formatted by TFTUtils.parseAmount.
        popEnterPassword.setAmount("￥" + TFTUtils.parseAmount(mAmount));
        popEnterPassword.setOnPasswordInputFinishListener(pwd -> mOnDialogClickListener.onInputPwdFinished(pwd));
        popEnterPassword.showAtLocation(mAnchor, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Closes whichever of the sheet and the password popup is open; the null checks let it run
     * before either exists.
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
     * Clears the typed password so it can be entered again; requires showPwdInputPopup to have
     * created the popup.
     */
    private void reInputPassword() {
        popEnterPassword.clearData();
    }


    /**
     * Retry only clears the input and keeps the popup; forgot password opens the route with
     * activity_from_forget_tp, then closes both the sheet and the popup through dismiss.
     */
    private void showError1Dialog(FragmentActivity activity, String prompt) {
        CommonDialog.getInstance()
                .setContentText(prompt)
                .setPostiveText("重新输入", dialog -> {
                    reInputPassword();
                    dialog.dismiss();
                })
                .setNegativeText("忘记密码", dialog -> {
                    ARouter.getInstance()
                            .build("/Tft/newSetTpGetCode")
                            .withString("activity_from_type", "activity_from_forget_tp")
                            .navigation();
                    dialog.dismiss();
                    dismiss();
                })
                .show(activity);
    }

    /**
     * A single-button notice; the password popup stays open with its input cleared.
     */
    private void showError2Dialog(FragmentActivity activity, String prompt) {
        CommonDialog.getInstance()
                .setDefaultPositive()
                .setContentText(prompt)
                .show(activity);
    }

    /**
     * 取通用输入密码错误时的响应错误码 return true 表示已经全部做掉了 false 表示未处理继续和会调用方处理
     *
     * @param baseJson -
     * @return -
     */
    public boolean handleResponseIfPwdError(FragmentActivity mActivity, BaseJson baseJson) {
        // Status 1: the input is cleared and a dialog offers retry or password reset.
        if (baseJson.getStatus() == 1) {
            reInputPassword();
            showError1Dialog(mActivity, baseJson.getMessage());
            return true;
        }
        // Status 8: the input is cleared and the message is shown with one button.
        if (baseJson.getStatus() == 8) {
            reInputPassword();
            showError2Dialog(mActivity, baseJson.getMessage());
            return true;
        }

        // Any other status is left for the caller to handle.
        return false;
    }

    /**
     * 显示基础加载框
     */
    private void showLoading(boolean isShow) {
        // Showing needs the activity's fragment manager, so nothing happens before goPayment has
        // set an activity.
        if (isShow) {
            if (mActivity == null) {
                return;
            }
            if (mWaitDialog == null) {
                mWaitDialog = WaitDialog.newInstance(false);
            }

            // Shown under a fixed tag through the activity's fragment manager.
            mWaitDialog.show(mActivity.getSupportFragmentManager(), "NewTftPayUtilsWaitDialog");
        } else {
            // Hiding only needs the dialog to have been created once.
            if (mWaitDialog != null) {
                mWaitDialog.dismiss();
            }
        }
    }
}
