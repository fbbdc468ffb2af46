/*
 * Supplies a PaymentCodeDeductionSettingActivity with its presenter for Dagger. The provider is
 * stored at construction, and injectMembers writes provider.get() into the activity through the
 * base activity's presenter injector.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.presenter.PaymentCodeDeductionSettingPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentCodeDeductionSettingActivity_MembersInjector implements MembersInjector<PaymentCodeDeductionSettingActivity> {
  private final Provider<PaymentCodeDeductionSettingPresenter> mPresenterProvider;

  public PaymentCodeDeductionSettingActivity_MembersInjector(Provider<PaymentCodeDeductionSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PaymentCodeDeductionSettingActivity> create(Provider<PaymentCodeDeductionSettingPresenter> mPresenterProvider) {
    return new PaymentCodeDeductionSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PaymentCodeDeductionSettingActivity instance) {
    // The provider is asked on every call, so injecting twice may assign a different presenter
    // instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
