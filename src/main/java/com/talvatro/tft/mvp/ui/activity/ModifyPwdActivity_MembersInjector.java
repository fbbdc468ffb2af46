/*
 * Dagger members injector for the set-login-password activity. It holds the presenter provider and
 * passes it to the base activity's presenter setter each time injectMembers runs.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.ModifyPwdPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Only the presenter is injected, through BaseActivity_MembersInjector.
 */
public final class ModifyPwdActivity_MembersInjector implements MembersInjector<ModifyPwdActivity> {

    /**
     * Kept for the injector's lifetime, so every injectMembers call uses the same provider.
     */
    private final Provider<ModifyPwdPresenter> mPresenterProvider;

    public ModifyPwdActivity_MembersInjector(Provider<ModifyPwdPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Same as calling the constructor.
     */
    public static MembersInjector<ModifyPwdActivity> create(Provider<ModifyPwdPresenter> presenterProvider) {
        return new ModifyPwdActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ModifyPwdActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
