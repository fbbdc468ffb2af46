/*
 * Supplies PhoneNumberChangeCheckActivity's presenter by storing a presenter provider and passing
 * it, on each injectMembers call, to the base activity's injector for the presenter field
 * inherited from BaseActivity.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.talvatro.tft.mvp.presenter.PhoneNumberChangeCheckPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneNumberChangeCheckActivity_MembersInjector implements MembersInjector<PhoneNumberChangeCheckActivity> {
  private final Provider<PhoneNumberChangeCheckPresenter> mPresenterProvider;

  public PhoneNumberChangeCheckActivity_MembersInjector(Provider<PhoneNumberChangeCheckPresenter> mPresenterProvider) {
    this.mPresenterProvider= mPresenterProvider;
  }

  public static MembersInjector<PhoneNumberChangeCheckActivity> create(Provider<PhoneNumberChangeCheckPresenter> mPresenterProvider) {
    return new PhoneNumberChangeCheckActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PhoneNumberChangeCheckActivity instance) {
    // Only the inherited presenter is set here; notice, inputCode, resend and error are filled by
    // view binding instead.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
