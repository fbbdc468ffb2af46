package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Countdown observer for SetTpGetCodeActivity. On subscribe it greys out and disables the resend
 * view, then stores the Disposable so onDestroy can cancel it.
 */
public class SetTpGetCodeCounterObserver implements Observer<Long> {

    private final SetTpGetCodeActivity outerActivity;

    public SetTpGetCodeCounterObserver(SetTpGetCodeActivity outerActivity) {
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
        outerActivity.mTvCounter.setText(aLong + "秒后重试");
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
        outerActivity.mTvCounter.setTextColor(outerActivity.getResources().getColor(R.color.text_black_1));
        outerActivity.mTvCounter.setText(R.string.chongchashezhi);
        outerActivity.mTvCounter.setEnabled(true);
    }
}
