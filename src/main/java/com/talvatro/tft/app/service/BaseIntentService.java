/*
 * Collects the subscriptions a subclass passes to addDispose in one CompositeDisposable. The
 * container is created on first use and cleared in onDestroy, before the service's own teardown.
 */
package com.talvatro.tft.app.service;

import android.app.IntentService;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * An IntentService that ends the requests it started (addDispose) when it is destroyed.
 */
public abstract class BaseIntentService extends IntentService {

    private CompositeDisposable mCompositeDisposable;

    public BaseIntentService(String name) {
        super(name);
    }

    protected void addDispose(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        // The container is null when nothing was ever added. clear() disposes every held
        // subscription.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
        super.onDestroy();
    }
}
