/*
 * Supplies PhoneNumberChangeActivity's presenter by holding a presenter provider and handing it,
 * on each injectMembers call, to the base activity's injector for the presenter field inherited
 * from BaseActivity.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talvatro.tft.mvp.presenter.PhoneNumberChangePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneNumberChangeActivity_MembersInjector implements MembersInjector<PhoneNumberChangeActivity> {
  private final Provider<PhoneNumberChangePresenter> mPresenterProvider;

  public PhoneNumberChangeActivity_MembersInjector(Provider<PhoneNumberChangePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PhoneNumberChangeActivity> create(Provider<PhoneNumberChangePresenter> mPresenterProvider) {
    return new PhoneNumberChangeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PhoneNumberChangeActivity instance) {
    // Only the inherited presenter is injected here; the activity's own view fields are filled by
    // view binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
