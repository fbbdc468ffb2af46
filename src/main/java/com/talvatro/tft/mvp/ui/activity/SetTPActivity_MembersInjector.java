/*
 * Injects SetTPActivity's only injected member, the ModifyPwdPresenter, by passing the stored
 * provider to the base activity's injector.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.ModifyPwdPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetTPActivity_MembersInjector implements MembersInjector<SetTPActivity> {

    private final Provider<ModifyPwdPresenter> mPresenterProvider;

    public SetTPActivity_MembersInjector(Provider<ModifyPwdPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SetTPActivity> create(Provider<ModifyPwdPresenter> presenterProvider) {
        return new SetTPActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SetTPActivity instance) {
        // The provider is asked once per injection.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
