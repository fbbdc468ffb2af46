/*
 * Sets the fragment's presenter field from a provider, either through injectMembers, which rejects
 * a null instance, or through the static helper, which does no null check.
 */
package com.talvatro.tft.mvp.ui.fragment;

import com.talvatro.tft.mvp.presenter.CheckoutCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutCenterFragment_MembersInjector implements MembersInjector<CheckoutCenterFragment> {
    private final Provider<CheckoutCenterPresenter> mPresenterProvider;

    public CheckoutCenterFragment_MembersInjector(Provider<CheckoutCenterPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CheckoutCenterFragment> create(Provider<CheckoutCenterPresenter> mPresenterProvider) {
        return new CheckoutCenterFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CheckoutCenterFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked again on each injection.
        instance.mPresenter = mPresenterProvider.get();
    }

    public static void injectMPresenter(CheckoutCenterFragment instance, Provider<CheckoutCenterPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
