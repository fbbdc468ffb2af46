/*
 * Sets the presenter of a DigitCardNfcActivity through the base NFC activity's injector. It uses
 * the provider held since construction, and create is the factory that builds this injector.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.DigitCardNfcPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DigitCardNfcActivity_MembersInjector implements MembersInjector<DigitCardNfcActivity> {
    private final Provider<DigitCardNfcPresenter> mPresenterProvider;

    public DigitCardNfcActivity_MembersInjector(Provider<DigitCardNfcPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<DigitCardNfcActivity> create(Provider<DigitCardNfcPresenter> mPresenterProvider) {
        return new DigitCardNfcActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(DigitCardNfcActivity instance) {
        // The presenter field belongs to BaseNfcMonitorActivity, so its injector does the
        // assignment.
        BaseNfcMonitorActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
