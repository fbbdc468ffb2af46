/*
 * Fills the injectable fields of SecurityCenterSettingActivity from two providers. The presenter
 * is set through the base activity's injector, and the user-state helper is set directly. Each
 * injectMembers call asks each provider once, so whether instances are shared is up to the
 * providers.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.app.utils.hepler.UserStateCheckHelper;
import com.talvatro.tft.mvp.presenter.LoginPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecurityCenterSettingActivity_MembersInjector implements MembersInjector<SecurityCenterSettingActivity> {

    private final Provider<LoginPresenter> mPresenterProvider;
    private final Provider<UserStateCheckHelper> mUserStateCheckHelperProvider;

    public SecurityCenterSettingActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider, Provider<UserStateCheckHelper> mUserStateCheckHelperProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mUserStateCheckHelperProvider = mUserStateCheckHelperProvider;
    }

    public static MembersInjector<SecurityCenterSettingActivity> create(
            Provider<LoginPresenter> presenterProvider, Provider<UserStateCheckHelper> userStateCheckHelperProvider) {
        return new SecurityCenterSettingActivity_MembersInjector(presenterProvider, userStateCheckHelperProvider);
    }

    @Override
    public void injectMembers(SecurityCenterSettingActivity instance) {
        BaseAppActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
        // Runs after the presenter is set; the two fields do not depend on each other.
        injectMUserStateCheckHelper(instance, mUserStateCheckHelperProvider);
    }

    public static void injectMUserStateCheckHelper(SecurityCenterSettingActivity activity, Provider<UserStateCheckHelper> userStateCheckHelperProvider) {
        // Repeated injection overwrites the earlier helper.
        activity.mUserStateCheckHelper = userStateCheckHelperProvider.get();
    }
}
