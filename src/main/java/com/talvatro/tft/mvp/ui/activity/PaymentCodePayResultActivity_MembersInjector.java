/*
 * Supplies a PaymentCodePayResultActivity with its presenter for Dagger. The presenter provider is
 * kept from construction and queried each time injectMembers runs.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.PaymentCodePayResultPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentCodePayResultActivity_MembersInjector implements MembersInjector<PaymentCodePayResultActivity> {
  private final Provider<PaymentCodePayResultPresenter> mPresenterProvider;

  public PaymentCodePayResultActivity_MembersInjector(Provider<PaymentCodePayResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PaymentCodePayResultActivity> create(Provider<PaymentCodePayResultPresenter> mPresenterProvider) {
    return new PaymentCodePayResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PaymentCodePayResultActivity instance) {
    // Writes the provided presenter into the activity through the base activity's injector, so the
    // activity's presenter field is set only after this call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
