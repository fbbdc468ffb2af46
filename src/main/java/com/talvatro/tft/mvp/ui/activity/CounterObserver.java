package com.talvatro.tft.mvp.ui.activity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CounterObserver implements Observer<Long> {

    private final DcepSignActivity activity;

    CounterObserver(DcepSignActivity theActivity){
        activity = theActivity;
    }

    /**
     * Keeps the disposable so the activity can cancel the countdown. The button is disabled before
     * the first tick.
     */
    @Override
    public void onSubscribe(Disposable d) {
        activity.mDisposable = d;
        activity.isCounting = true;
        activity.updateBtnGetVerificationCode(false);
    }

    @Override
    public void onNext(Long aLong) {
        activity.mBtnGetVerificationCode.setText((60 - aLong) + "s");
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
        // Re-enables the button once the countdown completes.
        activity.updateBtnGetVerificationCode(true);
    }
}
