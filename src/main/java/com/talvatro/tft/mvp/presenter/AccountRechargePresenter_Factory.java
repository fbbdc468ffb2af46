/*
 * Builds AccountRechargePresenter on request for Dagger. It holds one Provider for each of the
 * five constructor arguments, plus a MembersInjector. Each get() pulls a value from every
 * provider, passes them to the constructor in its parameter order, and then runs member injection
 * on the new instance before returning it. The static create method only wraps the given injector
 * and providers in a new factory.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.mvp.contract.PersonalContract;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

public final class AccountRechargePresenter_Factory implements Factory<AccountRechargePresenter> {
  /**
   * Applied to each new presenter after construction, and before the presenter is handed out.
   */
  private final MembersInjector<AccountRechargePresenter> accountRechargePresenterMembersInjector;

  private final Provider<PersonalContract.Model> modelProvider;

  private final Provider<PersonalContract.AccountRechargeView> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public AccountRechargePresenter_Factory(
      MembersInjector<AccountRechargePresenter> accountRechargePresenterMembersInjector,
      Provider<PersonalContract.Model> modelProvider,
      Provider<PersonalContract.AccountRechargeView> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.accountRechargePresenterMembersInjector = accountRechargePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Construction comes first and member injection second, so the constructor only sees provider
   * values. MembersInjectors.injectMembers returns the same instance it was given.
   */
  @Override
  public AccountRechargePresenter get() {
    return MembersInjectors.injectMembers(
        accountRechargePresenterMembersInjector,
        new AccountRechargePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            appManagerProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static entry point that wires the component's providers into a factory without calling any of
   * them yet.
   */
  public static Factory<AccountRechargePresenter> create(
      MembersInjector<AccountRechargePresenter> accountRechargePresenterMembersInjector,
      Provider<PersonalContract.Model> modelProvider,
      Provider<PersonalContract.AccountRechargeView> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new AccountRechargePresenter_Factory(
        accountRechargePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        appManagerProvider,
        applicationProvider);
  }
}
