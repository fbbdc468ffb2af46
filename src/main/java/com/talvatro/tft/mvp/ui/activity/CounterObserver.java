/*
 * Drives a one-second countdown on the screen it was built for, either a SetTpGetCodeActivity
 * counter view or a DcepSignActivity code button. The constructor used decides which: exactly one
 * of the two activity fields is non-null, and each callback checks outerActivity first. Each
 * callback reaches straight into that activity's fields.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Countdown observer for SetTpGetCodeActivity. On subscribe it greys out and disables the resend
 * view, then stores the Disposable so onDestroy can cancel it.
 * For DcepSignActivity it counts down on the verification-code button.
 */
public class CounterObserver implements Observer<Long> {

    private final DcepSignActivity activity;

    private final SetTpGetCodeActivity outerActivity;

    /**
     * Package-private, so only classes in this package can build the DcepSignActivity variant.
     */
    CounterObserver(DcepSignActivity theActivity){
        activity = theActivity;
        outerActivity = null;
    }

    public CounterObserver(SetTpGetCodeActivity outerActivity) {
        this.outerActivity = outerActivity;
        activity = null;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (outerActivity != null) {
            outerActivity.mTvCounter.setTextColor(outerActivity.getResources().getColor(R.color.text_black_2));
            outerActivity.mTvCounter.setEnabled(false);
            outerActivity.mDisposable = d;
            return;
        }
        // Stores the subscription so disposeCounter can stop it, and sets isCounting so
        // FirstValidObserver keeps the code button disabled while counting.
        activity.mDisposable = d;
        activity.isCounting = true;
        activity.updateBtnGetVerificationCode(false);
    }

    @Override
    public void onNext(Long aLong) {
        if (outerActivity != null) {
            outerActivity.mTvCounter.setText(aLong + "秒后重试");
            return;
        }
        // Tick values run 0 to 59 for the 60-tick interval, so the button shows 60s first and 1s
        // last.
        activity.mBtnGetVerificationCode.setText((60 - aLong) + "s");
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
        if (outerActivity != null) {
            outerActivity.mTvCounter.setTextColor(outerActivity.getResources().getColor(R.color.text_black_1));
            outerActivity.mTvCounter.setText(R.string.chongchashezhi);
            outerActivity.mTvCounter.setEnabled(true);
            return;
        }
        // Re-enables the button and restores its label; it stays disabled if the phone number has
        // become invalid.
        activity.updateBtnGetVerificationCode(true);
    }
}
