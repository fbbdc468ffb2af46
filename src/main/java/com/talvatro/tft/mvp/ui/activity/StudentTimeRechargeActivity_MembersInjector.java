/*
 * Dagger members injector that sets the activity's presenter. create wraps a presenter provider,
 * and injectMembers hands that provider to the base activity's injector for mPresenter.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.StudentTimeRechargePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentTimeRechargeActivity_MembersInjector
        implements MembersInjector<StudentTimeRechargeActivity> {
    private final Provider<StudentTimeRechargePresenter> mPresenterProvider;

    public StudentTimeRechargeActivity_MembersInjector(
            Provider<StudentTimeRechargePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<StudentTimeRechargeActivity> create(
            Provider<StudentTimeRechargePresenter> mPresenterProvider) {
        return new StudentTimeRechargeActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(StudentTimeRechargeActivity instance) {
        // Delegates to the base activity's injector with the same provider; the presenter is the
        // only member set here.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
