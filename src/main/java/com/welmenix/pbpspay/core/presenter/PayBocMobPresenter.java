package com.welmenix.pbpspay.core.presenter;

import com.welmenix.pbpspay.mvp.view.PayBocMobView;

/**
 * Presenter of the bank app hand-over screen, which does its work itself.
 */
public class PayBocMobPresenter<V extends PayBocMobView> extends BasePresenter2<V> {

    public PayBocMobPresenter(V view) {
        super(view);
    }
}
