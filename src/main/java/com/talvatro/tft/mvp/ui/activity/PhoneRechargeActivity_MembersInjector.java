/*
 * Fills PhoneRechargeActivity's injected members: it sets the presenter through BaseActivity's
 * injector and sets userStateCheckHelper directly, calling get() on each Provider every time
 * injectMembers runs.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.app.utils.hepler.UserStateCheckHelper;
import com.talvatro.tft.mvp.presenter.PhoneRechargePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.jess.arms.base.BaseActivity_MembersInjector;

public final class PhoneRechargeActivity_MembersInjector implements MembersInjector<PhoneRechargeActivity> {
  private final Provider<PhoneRechargePresenter> mPresenterProvider;
  
  private final Provider<UserStateCheckHelper> userStateCheckHelperProvider;
  
  public PhoneRechargeActivity_MembersInjector(Provider<PhoneRechargePresenter> mPresenterProvider, Provider<UserStateCheckHelper> userStateCheckHelperProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.userStateCheckHelperProvider = userStateCheckHelperProvider;
  }
  
  /**
   * Factory for an injector bound to the two providers, presenter provider first.
   */
  public static MembersInjector<PhoneRechargeActivity> create(Provider<PhoneRechargePresenter> provider, Provider<UserStateCheckHelper> provider1) {
    return new PhoneRechargeActivity_MembersInjector(provider, provider1);
  }
  
  public static void injectUserStateCheckHelper(PhoneRechargeActivity activity, Provider<UserStateCheckHelper> provider) {
    activity.userStateCheckHelper = provider.get();
  }
  
  /**
   * Sets the base activity's presenter and userStateCheckHelper.
   */
  public void injectMembers(PhoneRechargeActivity activity) {
    // The presenter is set first, then the helper; both are needed before the activity uses them
    // in initData and on option taps.
    BaseActivity_MembersInjector.injectMPresenter(activity, mPresenterProvider.get());
    injectUserStateCheckHelper(activity, this.userStateCheckHelperProvider);
  }
}
