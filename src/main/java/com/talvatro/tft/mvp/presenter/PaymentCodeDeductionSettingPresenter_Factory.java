/*
 * Creates PaymentCodeDeductionSettingPresenter objects. get() builds a new presenter from the
 * model and view supplied by the two providers, then runs the members injector on it so the error
 * handler, app manager, image loader and application fields are assigned. The constructor
 * arguments are available first, and the injected fields stay null until injection finishes. Every
 * get() call returns a different instance.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.PaymentCodeDeductionSettingContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * 付款码抵扣设置
 */
public final class PaymentCodeDeductionSettingPresenter_Factory
    implements Factory<PaymentCodeDeductionSettingPresenter> {
  private final MembersInjector<PaymentCodeDeductionSettingPresenter>
      paymentCodeDeductionSettingPresenterMembersInjector;

  private final Provider<PaymentCodeDeductionSettingContract.Model> modelProvider;

  private final Provider<PaymentCodeDeductionSettingContract.View> rootViewProvider;

  public PaymentCodeDeductionSettingPresenter_Factory(
      MembersInjector<PaymentCodeDeductionSettingPresenter>
          paymentCodeDeductionSettingPresenterMembersInjector,
      Provider<PaymentCodeDeductionSettingContract.Model> modelProvider,
      Provider<PaymentCodeDeductionSettingContract.View> rootViewProvider) {
    this.paymentCodeDeductionSettingPresenterMembersInjector =
        paymentCodeDeductionSettingPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public PaymentCodeDeductionSettingPresenter get() {
    // injectMembers returns the same instance it was given once its fields are set, so that
    // instance can be returned directly.
    return MembersInjectors.injectMembers(
        paymentCodeDeductionSettingPresenterMembersInjector,
        new PaymentCodeDeductionSettingPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static equivalent of the constructor, taking the same arguments.
   */
  public static Factory<PaymentCodeDeductionSettingPresenter> create(
      MembersInjector<PaymentCodeDeductionSettingPresenter>
          paymentCodeDeductionSettingPresenterMembersInjector,
      Provider<PaymentCodeDeductionSettingContract.Model> modelProvider,
      Provider<PaymentCodeDeductionSettingContract.View> rootViewProvider) {
    return new PaymentCodeDeductionSettingPresenter_Factory(
        paymentCodeDeductionSettingPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
