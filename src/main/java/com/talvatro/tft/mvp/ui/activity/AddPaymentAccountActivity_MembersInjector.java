/*
 * Implements Dagger's MembersInjector for AddPaymentAccountActivity. It keeps a Provider for the
 * presenter, and each injectMembers call takes an instance from it and stores it in the activity
 * through BaseActivity_MembersInjector.injectMPresenter.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.AddPaymentAccountPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPaymentAccountActivity_MembersInjector implements MembersInjector<AddPaymentAccountActivity> {
    private final Provider<AddPaymentAccountPresenter> mPresenterProvider;

    public AddPaymentAccountActivity_MembersInjector(Provider<AddPaymentAccountPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory with the same effect as the constructor.
     */
    public static MembersInjector<AddPaymentAccountActivity> create(Provider<AddPaymentAccountPresenter> mPresenterProvider) {
        return new AddPaymentAccountActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AddPaymentAccountActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
