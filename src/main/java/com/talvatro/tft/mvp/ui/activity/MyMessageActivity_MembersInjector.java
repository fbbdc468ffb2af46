/*
 * Fills the two injected fields of MyMessageActivity from Dagger providers. The presenter is set
 * through the base activity's injector, then userStateCheckHelper through its own static method.
 * create only wraps the two providers, and injectMembers reads each provider once per call.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.app.utils.hepler.UserStateCheckHelper;
import com.talvatro.tft.mvp.presenter.MyMessagePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMessageActivity_MembersInjector implements MembersInjector<MyMessageActivity> {
    private final Provider<MyMessagePresenter> mPresenterProvider;
    private final Provider<UserStateCheckHelper> userStateCheckHelperProvider;

    public MyMessageActivity_MembersInjector(Provider<MyMessagePresenter> mPresenterProvider, Provider<UserStateCheckHelper> userStateCheckHelperProvider) {

        this.mPresenterProvider = mPresenterProvider;
        this.userStateCheckHelperProvider = userStateCheckHelperProvider;
    }

    public static MembersInjector<MyMessageActivity> create(Provider<MyMessagePresenter> mPresenterProvider, Provider<UserStateCheckHelper> userStateCheckHelperProvider) {
        return new MyMessageActivity_MembersInjector(mPresenterProvider, userStateCheckHelperProvider);
    }

    /**
     * The presenter is set before the helper, but neither depends on the other here.
     */
    @Override
    public void injectMembers(MyMessageActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
      injectUserStateCheckHelper(instance, userStateCheckHelperProvider);
    }

    /**
     * Takes the provider rather than an instance and calls get() at injection time, so the
     * activity keeps whatever the provider returns then.
     */
    public static void injectUserStateCheckHelper(MyMessageActivity instance, Provider<UserStateCheckHelper> userStateCheckHelperProvider) {
        instance.userStateCheckHelper = userStateCheckHelperProvider.get();
    }
}
