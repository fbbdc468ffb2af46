/*
 * Makes a new TimeRechargeResultPresenter on every get(). It first calls the constructor with a
 * model and a view taken from the two Providers. It then passes the object through the stored
 * MembersInjector to fill its injected fields. create only wraps the constructor and returns it as
 * a Factory.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.TimeRechargeResultContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TimeRechargeResultPresenter_Factory implements Factory<TimeRechargeResultPresenter> {
  private final MembersInjector<TimeRechargeResultPresenter> timeRechargeResultPresenterMembersInjector;

  private final Provider<TimeRechargeResultContract.Model> modelProvider;

  private final Provider<TimeRechargeResultContract.View> rootViewProvider;

  public TimeRechargeResultPresenter_Factory(
      MembersInjector<TimeRechargeResultPresenter> timeRechargeResultPresenterMembersInjector,
      Provider<TimeRechargeResultContract.Model> modelProvider,
      Provider<TimeRechargeResultContract.View> rootViewProvider) {
    this.timeRechargeResultPresenterMembersInjector = timeRechargeResultPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public TimeRechargeResultPresenter get() {
    // The presenter exists before its fields are injected. Its constructor and super(model,
    // rootView) therefore see mErrorHandler and the other injected fields still unset. They are
    // filled before this method returns.
    return MembersInjectors.injectMembers(
        timeRechargeResultPresenterMembersInjector,
        new TimeRechargeResultPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<TimeRechargeResultPresenter> create(
      MembersInjector<TimeRechargeResultPresenter> timeRechargeResultPresenterMembersInjector,
      Provider<TimeRechargeResultContract.Model> modelProvider,
      Provider<TimeRechargeResultContract.View> rootViewProvider) {
    return new TimeRechargeResultPresenter_Factory(
        timeRechargeResultPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
