/*
 * Gives PaymentCodeActivity its presenter. The injector holds a provider, and each injectMembers
 * call takes one presenter from it and stores it through the base activity's presenter injector.
 * create is a static factory that builds the same injector as the constructor.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.PaymentCodePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentCodeActivity_MembersInjector implements MembersInjector<PaymentCodeActivity> {
  private final Provider<PaymentCodePresenter> mPresenterProvider;

  public PaymentCodeActivity_MembersInjector(Provider<PaymentCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PaymentCodeActivity> create(Provider<PaymentCodePresenter> mPresenterProvider) {
    return new PaymentCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PaymentCodeActivity instance) {
    // Rejects a null target with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether presenters are new per injection or shared follows the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
