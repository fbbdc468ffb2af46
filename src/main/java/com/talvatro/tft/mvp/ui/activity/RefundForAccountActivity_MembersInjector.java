/*
 * Dagger members injector that, on each injectMembers call, sets the activity's presenter from the
 * provider through BaseActivity's injector; create only wraps the provider.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.RefundPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundForAccountActivity_MembersInjector implements MembersInjector<RefundForAccountActivity> {
  private final Provider<RefundPresenter> mPresenterProvider;

  public RefundForAccountActivity_MembersInjector(Provider<RefundPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RefundForAccountActivity> create(
      Provider<RefundPresenter> mPresenterProvider) {
    return new RefundForAccountActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RefundForAccountActivity instance) {
    // Asks the provider on every call; whether that yields a fresh or shared presenter depends on
    // how it is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
