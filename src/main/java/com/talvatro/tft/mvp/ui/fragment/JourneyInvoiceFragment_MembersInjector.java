/*
 * Gives a JourneyInvoiceFragment its JourneyInvoicePresenter from the held provider; create is the
 * factory for the injector. A null fragment is rejected with a NullPointerException before
 * anything is set.
 */
package com.talvatro.tft.mvp.ui.fragment;

import com.talvatro.tft.mvp.presenter.JourneyInvoicePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class JourneyInvoiceFragment_MembersInjector implements MembersInjector<JourneyInvoiceFragment> {
    private final Provider<JourneyInvoicePresenter> mPresenterProvider;

    public JourneyInvoiceFragment_MembersInjector(Provider<JourneyInvoicePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<JourneyInvoiceFragment> create(Provider<JourneyInvoicePresenter> mPresenterProvider) {
        return new JourneyInvoiceFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(JourneyInvoiceFragment instance) {
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // The presenter field belongs to the base fragment, so injection is delegated to the base
        // fragment's injector.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
