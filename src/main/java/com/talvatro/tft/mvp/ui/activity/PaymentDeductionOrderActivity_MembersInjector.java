/*
 * Supplies a PaymentDeductionOrderActivity with its presenter for Dagger. The provider is stored
 * when the injector is built and queried each time injectMembers runs.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.PaymentDeductionOrderPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentDeductionOrderActivity_MembersInjector implements MembersInjector<PaymentDeductionOrderActivity> {
  private final Provider<PaymentDeductionOrderPresenter> mPresenterProvider;

  public PaymentDeductionOrderActivity_MembersInjector(Provider<PaymentDeductionOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PaymentDeductionOrderActivity> create(Provider<PaymentDeductionOrderPresenter> mPresenterProvider) {
    return new PaymentDeductionOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PaymentDeductionOrderActivity instance) {
    // Writes the presenter into the activity through the base activity's injector, and asks the
    // provider again on every call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
