package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Countdown observer for SetTpGetCodeActivity. On subscribe it greys out and disables the resend
 * view, then stores the Disposable so onDestroy can cancel it.
 */
public class CounterObserver implements Observer<Long> {

    private final SetTpGetCodeActivity outerActivity;

    public CounterObserver(SetTpGetCodeActivity outerActivity) {
        this.outerActivity = outerActivity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        outerActivity.mTvCounter.setTextColor(outerActivity.getResources().getColor(R.color.text_black_2));
        outerActivity.mTvCounter.setEnabled(false);
        outerActivity.mDisposable = d;
    }

    @Override
    public void onNext(Long aLong) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
