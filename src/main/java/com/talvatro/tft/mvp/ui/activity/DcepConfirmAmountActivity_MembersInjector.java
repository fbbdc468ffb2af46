/*
 * Gives DcepConfirmAmountActivity its presenter for Dagger. injectMembers takes a presenter from
 * the provider and passes it to the base activity's injector, which sets the mPresenter field.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.DcepConfirmAmountPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DcepConfirmAmountActivity_MembersInjector implements MembersInjector<DcepConfirmAmountActivity> {
    private final Provider<DcepConfirmAmountPresenter> mPresenterProvider;

    public DcepConfirmAmountActivity_MembersInjector(Provider<DcepConfirmAmountPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }


    public static MembersInjector<DcepConfirmAmountActivity> create(Provider<DcepConfirmAmountPresenter> mPresenterProvider) {
        return new DcepConfirmAmountActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(DcepConfirmAmountActivity instance) {
        // Calls get on each injection, so whether the presenter is shared depends on how the
        // provider is scoped.
        BaseAppActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
