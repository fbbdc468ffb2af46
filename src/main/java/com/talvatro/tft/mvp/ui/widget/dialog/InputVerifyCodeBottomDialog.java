/*
 * A bottom sheet for entering an SMS verification code for a payment. onViewCreated reads
 * PayConfirmData from the arguments and picks the subtitle from its isCheckPasswordAndSms flag,
 * filled with the user's masked phone number. It then opens the keyboard, wires the close, resend
 * and input listeners, and starts a 60-second resend countdown. The countdown keeps its
 * subscription in mDisposable, which the dismiss, cancel and view-destruction paths dispose so
 * that ticks stop. Callers learn of cancel, resend taps and finished input through three
 * listeners. setButtonWait restarts the countdown, and showErrorMessage shows an error text.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.SensitiveInfoUtils;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.ui.widget.VeryfiedCodeEditText;
import com.talvatro.tft.mvp.ui.widget.enterpassword.OnVerifyCodeInputFinishListener;
import com.talvatro.tft.websocket.message.body.PayConfirmData;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class InputVerifyCodeBottomDialog extends BottomSheetDialogFragment {

    public static final String ARG_PAY_CONFIRM_DATA = "ARG_PAY_CONFIRM_DATA";
    private OnCancelListener mOnCancelListener;
    private View.OnClickListener mOnResendSmsListener;
    private OnVerifyCodeInputFinishListener mInputFinishListener;
    @BindView(R.id.guideline_vertical_top)
    public Guideline mGuidelineVerticalTop;
    @BindView(R.id.guideline_vertical_bottom)
    public Guideline mGuidelineVerticalBottom;
    @BindView(R.id.divider)
    public View mDivider;
    @BindView(R.id.ibtn_close)
    public AppCompatImageButton mIbtnClose;
    @BindView(R.id.tv_title)
    public AppCompatTextView mTvTitle;
    @BindView(R.id.tv_subtitle)
    public AppCompatTextView mTvSubtitle;
    @BindView(R.id.et_verify_code)
    public VeryfiedCodeEditText mEtVerifyCode;
    @BindView(R.id.btn_send_sms)
    public AppCompatButton mBtnSendSms;
    @BindView(R.id.tv_error_tip_veryfied_code)
    public AppCompatTextView mTvErrorTipVeryfiedCode;
    private PayConfirmData mConfirmData;
    public Unbinder unbinder;
    private Disposable mDisposable;

    /**
     * Can be called repeatedly, because a null or already disposed handle is skipped.
     */
    private void disposeCounter() {
        if (null != mDisposable && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    public static InputVerifyCodeBottomDialog newInstance(PayConfirmData data) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_PAY_CONFIRM_DATA, data);
        InputVerifyCodeBottomDialog fragment = new InputVerifyCodeBottomDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Hides the keyboard and stops the countdown before the dismissal. The views must still be
     * bound at this point.
     */
    @Override
    public void dismiss() {
        mEtVerifyCode.hideKeyboard();
        disposeCounter();
        super.dismiss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        mEtVerifyCode.hideKeyboard();
        disposeCounter();
        super.dismissAllowingStateLoss();
    }

    /**
     * Disposes any earlier countdown first, so two timers never update the button at once. The
     * interval emits the 60 values 0 to 59, one per second, starting immediately, and then
     * completes.
     */
    public void initCounter() {
        disposeCounter();
        Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeps the handle before any tick arrives, so disposeCounter can stop it.
                        // Disables resend while the countdown runs.
                        mDisposable = d;
                        mBtnSendSms.setEnabled(false);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // The remaining seconds are 59 minus the tick: tick 0 shows 59, and tick
                        // 59 shows 0.
                        mBtnSendSms.setText(String.format(Locale.CHINESE,"%d秒后重新发送", 59 - aLong));
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // Once all 60 ticks have run, restores the resend label and enables the
                        // button again.
                        mBtnSendSms.setText(String.format("重新发送"));
                        mBtnSendSms.setEnabled(true);
                    }
                });
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // Notifies the listener before stopping the counter and running the base cancel handling.
        // The close button calls the listener itself, because dismissing does not pass through
        // onCancel.
        if (null != mOnCancelListener) {
            mOnCancelListener.onCancel();
        }
        disposeCounter();
        super.onCancel(dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_dialog_input_verify_code, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes after the base teardown but before unbind, so no main-thread tick writes to the
        // mBtnSendSms field after it has been cleared.
        disposeCounter();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts with an empty CompositeDisposable, which onSubscribe in initCounter replaces with
        // the timer's own handle.
        mDisposable = new CompositeDisposable();
        // There is no null check here, so arguments holding PayConfirmData are required; without
        // them this throws.
        mConfirmData = (PayConfirmData) getArguments().getSerializable(ARG_PAY_CONFIRM_DATA);
        String mobile = SensitiveInfoUtils.maskPhoneNumber(UserCacheImpl.getInstance().getUser(getContext()).getMsisdn());
        // When isCheckPasswordAndSms is true, the first-pay subtitle is used; when false, the
        // over-limit one. Both format the masked number in.
        String subtitle = getString(mConfirmData.isCheckPasswordAndSms() ? R.string.msg_input_verify_code_subtitle_first_pay : R.string.msg_input_verify_code_subtitle_over_limit, mobile);
        mTvSubtitle.setText(subtitle);
        mEtVerifyCode.showKeyboard(true);
        mIbtnClose.setOnClickListener(v -> {
            if (null != mOnCancelListener) {
                mOnCancelListener.onCancel();
            }
            dismissAllowingStateLoss();
        });
        // Resend only forwards the click. The countdown restarts only when the caller calls
        // setButtonWait.
        mBtnSendSms.setOnClickListener(v -> {
            if (null != mOnResendSmsListener) {
                mOnResendSmsListener.onClick(v);
            }
        });
        // Reports the finished input when count equals after. Every input callback then clears the
        // error text, but its visibility is left unchanged.
        mEtVerifyCode.setInputListener((s, text, count, after) -> {
            if (count == after && null != mInputFinishListener) {
                mInputFinishListener.inputFinish(text.toString());
            }
            mTvErrorTipVeryfiedCode.setText("");
        });

        // The countdown starts as soon as the view is created, so resend is disabled for the first
        // 60 seconds.
        initCounter();
    }

    public void setButtonWait() {
        initCounter();
    }

    public void setOnCancelListener(OnCancelListener onCancelListener) {
        mOnCancelListener = onCancelListener;
    }

    public void setOnFinishInput(OnVerifyCodeInputFinishListener onFinishInput) {
        mInputFinishListener = onFinishInput;
    }

    public void setOnResendSmsListener(View.OnClickListener onResendSmsListener) {
        mOnResendSmsListener = onResendSmsListener;
    }

    /**
     * Sets the message and makes the tip visible. The next input callback clears only the text.
     */
    public void showErrorMessage(String message) {
        mTvErrorTipVeryfiedCode.setText(message);
        mTvErrorTipVeryfiedCode.setVisibility(View.VISIBLE);
    }

    @Override
    public int getTheme() {
        return R.style.InputPayPasswordBottomSheetDialogTheme;
    }
}
