/*
 * Dagger members injector for ApplyCardIntroductionActivity. injectMembers passes the stored
 * presenter provider itself to the base activity injector.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.ApplyCardIntroductionPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for ApplyCardIntroductionActivity. It keeps the presenter provider it
 * was created with.
 */
public final class ApplyCardIntroductionActivity_MembersInjector implements MembersInjector<ApplyCardIntroductionActivity> {
    private final Provider<ApplyCardIntroductionPresenter> mPresenterProvider;

    /**
     * Keeps the provider for the later injectMembers calls.
     */
    public ApplyCardIntroductionActivity_MembersInjector(Provider<ApplyCardIntroductionPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ApplyCardIntroductionActivity> create(Provider<ApplyCardIntroductionPresenter> mPresenterProvider) {
        return new ApplyCardIntroductionActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ApplyCardIntroductionActivity instance) {
        // The provider object itself is passed, not a presenter taken from it with get().
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
