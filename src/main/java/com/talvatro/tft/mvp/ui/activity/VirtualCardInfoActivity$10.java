package com.talvatro.tft.mvp.ui.activity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * On subscribe, stores the disposable before showing the dialog, so cancelling the dialog disposes
 * this request.
 */
public class VirtualCardInfoActivity$10 implements Consumer<Disposable> {
    public final VirtualCardInfoActivity activity;

    public VirtualCardInfoActivity$10(VirtualCardInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Disposable disposable) {
        activity.mNetDisposable = disposable;
        activity.showLoading();
    }
}
