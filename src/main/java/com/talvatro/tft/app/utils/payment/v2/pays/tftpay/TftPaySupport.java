/*
 * Pays from the account balance with a payment password. checkBeforePay lets the payment go ahead
 * only if the cached user has set a password, and otherwise offers to open the set-password
 * screen. onPay shows a password popup, and each completed entry is sent through the pay
 * component's balance-pay call. Callbacks store the outcome in state and ex, and the popup's
 * dismiss listener reports it.
 */
package com.talvatro.tft.app.utils.payment.v2.pays.tftpay;

import android.os.Bundle;
import android.view.Gravity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.app.utils.payment.v2.common.BasePaySupport;
import com.talvatro.tft.app.utils.payment.v2.common.InnerCancelException;
import com.talvatro.tft.app.utils.payment.v2.common.PayResultCode;
import com.talvatro.tft.app.utils.payment.v2.common.SimpleObserver;
import com.talvatro.tft.app.utils.payment.v2.common.XPayMethod;
import com.talvatro.tft.http.ApiException;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.Order;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.enterpassword.PopEnterPassword;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 功能： 羊城通支付
 */
public class TftPaySupport extends BasePaySupport {

    /**
     * Holds the outcome the dismiss listener will report. reInitState sets it to canceled with no
     * error, so closing the popup without a success or hard failure reports a cancel.
     */
    private PayResultCode state;
    private Throwable ex;

    private void reInitState() {
        state = PayResultCode.RESULT_PAY_CANCELED;
        ex = null;
    }

    @Override
    public XPayMethod getPayMethod() {
        return XPayMethod.TFT_PAY;
    }

    @Override
    public boolean checkBeforePay(FragmentActivity activity, Bundle arguments) {
        // If no password is set, the dialog is shown and false is returned.
        boolean hasSetTp = UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext()).hasSetTP();
        if (!hasSetTp) {
            onNeedSetPayPassword(activity);
        }
        return hasSetTp;
    }

    @Override
    public void onPay(FragmentActivity activity, long amount, Order order, Bundle arguments) {
        // The reset is needed because the same instance may serve several payments, and an old
        // success must not leak into a new popup.
        reInitState();
        PopEnterPassword mPwdPop = new PopEnterPassword(activity);
        mPwdPop.setAmount("￥" + TFTUtils.parseAmount(amount));
        // The result is reported only when the popup closes. The success and failure paths set
        // state and ex before calling dismiss so the listener picks them up.
        mPwdPop.setOnDismissListener(() -> dispatchPayResult(state, ex));
        mPwdPop.setOnPasswordInputFinishListener(pwd -> {
            // Each completed entry starts a new request. The popup stays open on retryable errors,
            // so one popup can submit several times.
            balancePay(activity, amount, order, pwd, arguments, mPwdPop);
        });
        mPwdPop.showAtLocation(activity.getWindow().getDecorView(),
                Gravity.BOTTOM, 0, 0);
    }

    /**
     * 余额支付
     */
    private void balancePay(FragmentActivity activity, long amount, Order order, String pwd, Bundle bundle, PopEnterPassword mPwdPop) {
        getPayComponent()
                .onBalancePay(getPayMethod(), order, pwd, bundle)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getPayComponent().providePayTransformer(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Object>() {

                    @Override
                    public void onError(Throwable e) {
                        // Retry rule: a BalancePayApiException uses its own flag (true by
                        // default), any other ApiException retries, and any other throwable does
                        // not. For example, an IOException gives isRetry false and the popup
                        // closes as a failure.
                        boolean isRetry = true;
                        if (e instanceof BalancePayApiException) {
                            BalancePayApiException exception = (BalancePayApiException) e;
                            isRetry = exception.isShouldKeepPasswordInput();
                        } else if (!(e instanceof ApiException)) {
                            isRetry = false;
                        }

                        // Clears the typed password and resets the outcome, so if the user then
                        // closes the popup it counts as a cancel. The cast below holds because
                        // only ApiException instances can reach this branch.
                        if (isRetry) {
                            mPwdPop.clearData();
                            reInitState();
                            // Api 异常
                            ApiException apiE = (ApiException) e;
                            int code = apiE.code;
                            String message = e.getMessage();
                            // Code 1 leads to the re-input / forgot-password dialog. Any other
                            // code only shows its message, while the popup stays open with cleared
                            // input.
                            if (code == 1) {
                                // 密码错误
                               showRetryDialog(activity, message);
                            } else {
                                // 非密码错误的api异常不需要重输
                                showErrorDialog(activity, (ApiException) e);
                            }
                         } else {
                            // 其他异常按支付失败处理并关闭密码输入
                            state = PayResultCode.RESULT_PAY_FAILED;
                            // The failure and its cause are stored before dismiss, so the dismiss
                            // listener reports RESULT_PAY_FAILED with this throwable.
                            ex = e;
                            mPwdPop.dismiss();
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        // The emitted value is ignored. Any onNext counts as success, and
                        // dismissing the popup dispatches it.
                        state = PayResultCode.RESULT_PAY_SUCCESS;
                        ex = null;
                        mPwdPop.dismiss();
                    }
                });
    }

    /**
     * 需要设置密码
     */
    private void onNeedSetPayPassword(FragmentActivity activity) {
        // Choosing to go to settings first reports a cancel carrying InnerCancelException, and
        // only then navigates to the set-password route with the "activity_from_set_tp" origin.
        CommonDialog.getInstance()
                .setDefaultNegative()
                .setPostiveText(activity.getString(R.string.pay_to_setting), dialog -> {
                    dialog.dismiss();
                    dispatchPayResult(PayResultCode.RESULT_PAY_CANCELED, new InnerCancelException());
                    //去设置密码
                    ARouter.getInstance().build("/Tft/newSetTpGetCode").withString("activity_from_type", "activity_from_set_tp").navigation();
                })
                .setContentText(activity.getString(R.string.pay_need_set_password))
                .show(activity);
    }

    /**
     * 忘记密码提示
     */
    private void showRetryDialog(FragmentActivity activity, String message) {
        CommonDialog.getInstance()
                .setContentText(message)
                .setPostiveText(activity.getString(R.string.pay_reinput), DialogFragment::dismiss)
                .setNegativeText(activity.getString(R.string.pay_forget_password), dialog -> {
                    // Uses the same route as setting a password, but marks the origin as
                    // "activity_from_forget_tp". The re-input button only closes the dialog,
                    // leaving the cleared password popup ready for another entry.
                    ARouter.getInstance().build("/Tft/newSetTpGetCode").withString("activity_from_type", "activity_from_forget_tp").navigation();
                    dialog.dismiss();
                })
                .show(activity);
    }

    /**
     * api异常，不展示密码输入
     */
    private void showErrorDialog(FragmentActivity activity, ApiException apiE) {
        // Shows only a confirm button with the server message. The password popup behind it is not
        // closed here.
        CommonDialog.getInstance()
                .setPostiveText(activity.getString(R.string.sure), DialogFragment::dismiss)
                .setContentText(apiE.getMessage())
                .show(activity);
    }

}
