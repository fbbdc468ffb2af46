/*
 * Dagger members injector that keeps a provider of the presenter and, on injectMembers, hands it
 * to the base activity's injector, which sets the activity's presenter field. create is the static
 * factory the generated component uses to build it.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.StudentCardRechargeConfirmPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentCardRechargeConfirmActivity_MembersInjector implements MembersInjector<StudentCardRechargeConfirmActivity> {
    private final Provider<StudentCardRechargeConfirmPresenter> mPresenterProvider;

    public StudentCardRechargeConfirmActivity_MembersInjector(
            Provider<StudentCardRechargeConfirmPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<StudentCardRechargeConfirmActivity> create(
            Provider<StudentCardRechargeConfirmPresenter> mPresenterProvider) {
        return new StudentCardRechargeConfirmActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(StudentCardRechargeConfirmActivity instance) {
        // Injecting into null fails fast with a message instead of later inside the base injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
