/*
 * Dagger members injector for AmazedAccountActivity. injectMembers fills the presenter through the
 * base activity injector, then sets mUserStateCheckHelper from its own provider, so every
 * injection asks each provider for a value.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.app.utils.hepler.UserStateCheckHelper;
import com.talvatro.tft.mvp.presenter.MyAccountPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for AmazedAccountActivity, built from both providers.
 */
public final class AmazedAccountActivity_MembersInjector implements MembersInjector<AmazedAccountActivity> {
    private final Provider<MyAccountPresenter> mPresenterProvider;
    private final Provider<UserStateCheckHelper> mUserStateCheckHelperProvider;

    public AmazedAccountActivity_MembersInjector(Provider<MyAccountPresenter> mPresenterProvider, Provider<UserStateCheckHelper> mUserStateCheckHelperProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mUserStateCheckHelperProvider = mUserStateCheckHelperProvider;
    }

    public static MembersInjector<AmazedAccountActivity> create(Provider<MyAccountPresenter> mPresenterProvider, Provider<UserStateCheckHelper> mUserStateCheckHelperProvider) {
        return new AmazedAccountActivity_MembersInjector(mPresenterProvider, mUserStateCheckHelperProvider);
    }

    @Override
    public void injectMembers(AmazedAccountActivity instance) {
        // Gets a presenter from the provider and hands the instance to the base activity's
        // injector.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMUserStateCheckHelper(instance, mUserStateCheckHelperProvider);
    }

    /**
     * Static so other generated code can inject just this field. It reads the provider each time
     * it is called.
     */
    public static void injectMUserStateCheckHelper(AmazedAccountActivity instance, Provider<UserStateCheckHelper> mUserStateCheckHelperProvider) {
        instance.mUserStateCheckHelper = mUserStateCheckHelperProvider.get();
    }
}
