package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.InstitutionalChoicePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies the presenter to the activity through the shared BaseActivity injection helper.
 */
public final class InstitutionalChoiceActivity_MembersInjector implements MembersInjector<InstitutionalChoiceActivity> {
    private final Provider<InstitutionalChoicePresenter> mPresenterProvider;

    public InstitutionalChoiceActivity_MembersInjector(Provider<InstitutionalChoicePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<InstitutionalChoiceActivity> create(Provider<InstitutionalChoicePresenter> mPresenterProvider) {
        return new InstitutionalChoiceActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(InstitutionalChoiceActivity instance) {
        // get() is called on every injection. Whether it returns a new presenter each time depends
        // on the provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
