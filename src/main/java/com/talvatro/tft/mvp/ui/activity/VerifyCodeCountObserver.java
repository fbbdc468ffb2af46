/*
 * Draws the bank-card code countdown from interval ticks. onSubscribe greys out and disables the
 * get-code link, and stores the subscription in the activity's mDisposable so that a failed
 * request and onDestroy can cancel it. Each tick shows the seconds left, and completion restores
 * the link's label, color and enabled state.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class VerifyCodeCountObserver implements Observer<Long> {

    public final BindBankCardActivity bindActivity;

    public VerifyCodeCountObserver(BindBankCardActivity bindActivity) {
        this.bindActivity = bindActivity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        bindActivity.mTvGetVC.setTextColor(bindActivity.getResources().getColor(R.color.text_black_2));
        bindActivity.mTvGetVC.setEnabled(false);
        bindActivity.mDisposable = d;
    }

    @Override
    public void onNext(Long value) {
        // Shows 60 minus the tick: tick 0 gives "60后重试" and the last tick, 59, gives "1后重试".
        bindActivity.mTvGetVC.setText((60 - value) + "后重试");
        if (value == 60) {
            bindActivity.mTvGetVC.setText("获取免单验证码");
            bindActivity.mTvGetVC.setTextColor(bindActivity.getResources().getColor(R.color.colorPrimary));
            bindActivity.mTvGetVC.setEnabled(true);
            bindActivity.mDisposable.dispose();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
        // Not called when the countdown is disposed; in that case getBindCardVCFail restores the
        // color and enabled state itself.
        bindActivity.mTvGetVC.setText("获取免单验证码");
        bindActivity.mTvGetVC.setTextColor(bindActivity.getResources().getColor(R.color.colorPrimary));
        bindActivity.mTvGetVC.setEnabled(true);
    }
}
