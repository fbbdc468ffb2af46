/*
 * Dagger members injector for CardOperationRecordsActivity. create wraps a presenter provider, and
 * injectMembers passes the provider's presenter to the base activity's injector, which sets
 * mPresenter.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.CardOperationRecordsPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardOperationRecordsActivity_MembersInjector implements MembersInjector<CardOperationRecordsActivity> {
    private final Provider<CardOperationRecordsPresenter> mPresenterProvider;

    public CardOperationRecordsActivity_MembersInjector(Provider<CardOperationRecordsPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CardOperationRecordsActivity> create(Provider<CardOperationRecordsPresenter> mPresenterProvider) {
        return new CardOperationRecordsActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CardOperationRecordsActivity instance) {
        // get is called when injection happens, so whether the presenter is shared depends on the
        // provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
