package com.talvatro.tft.mvp.ui.activity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of Long ticks that hands its subscription to the activity's mProgressBarDisposable as
 * soon as it subscribes.
 */
public class DeleteCardActivity$3 implements Observer<Long> {
    public final DeleteCardActivity this$0;

    public DeleteCardActivity$3(DeleteCardActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this$0.mProgressBarDisposable = d;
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
