/*
 * Implements Dagger's MembersInjector for AgreeHighFrequencySupplementActivity. It holds a
 * Provider for the presenter. Each injectMembers call takes an instance from the provider and
 * stores it in the activity through BaseActivity_MembersInjector.injectMPresenter.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.AgreeHighFrequencySupplementPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgreeHighFrequencySupplementActivity_MembersInjector implements MembersInjector<AgreeHighFrequencySupplementActivity> {
    private final Provider<AgreeHighFrequencySupplementPresenter> mPresenterProvider;

    public AgreeHighFrequencySupplementActivity_MembersInjector(Provider<AgreeHighFrequencySupplementPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AgreeHighFrequencySupplementActivity> create(Provider<AgreeHighFrequencySupplementPresenter> mPresenterProvider) {
        return new AgreeHighFrequencySupplementActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AgreeHighFrequencySupplementActivity instance) {
        // get is called on each injection, so the provider decides whether the presenter instance
        // is shared.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
