/*
 * Dagger factory that builds BankCardInfoDetailPresenter instances. get obtains the model, view,
 * error handler, app manager and application from their providers and passes them to the
 * constructor. It then applies the members injector to the new presenter before returning it.
 * create is a static shorthand for the constructor, taking the same six arguments.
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

public final class BankCardInfoDetailPresenter_Factory implements Factory<BankCardInfoDetailPresenter> {
  /**
   * Applied after construction; the constructor arguments already cover the error handler, app
   * manager and application, which the presenter keeps in private fields.
   */
  private final MembersInjector<BankCardInfoDetailPresenter> bankCardInfoDetailPresenterMembersInjector;

  private final Provider<PersonalContract.Model> modelProvider;

  private final Provider<PersonalContract.BankCardDetailView> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public BankCardInfoDetailPresenter_Factory(
      MembersInjector<BankCardInfoDetailPresenter> bankCardInfoDetailPresenterMembersInjector,
      Provider<PersonalContract.Model> modelProvider,
      Provider<PersonalContract.BankCardDetailView> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.bankCardInfoDetailPresenterMembersInjector = bankCardInfoDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BankCardInfoDetailPresenter get() {
    // Values are passed in the constructor's parameter order: model, view, error handler, app
    // manager, application. All five providers are resolved again on every call, so each presenter
    // gets whatever instances their scoping yields at that moment.
    return MembersInjectors.injectMembers(bankCardInfoDetailPresenterMembersInjector, new BankCardInfoDetailPresenter(modelProvider.get(), rootViewProvider.get(), rxErrorHandlerProvider.get(), appManagerProvider.get(), applicationProvider.get()));
  }

  public static Factory<BankCardInfoDetailPresenter> create(
      MembersInjector<BankCardInfoDetailPresenter> bankCardInfoDetailPresenterMembersInjector,
      Provider<PersonalContract.Model> modelProvider,
      Provider<PersonalContract.BankCardDetailView> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new BankCardInfoDetailPresenter_Factory(bankCardInfoDetailPresenterMembersInjector, modelProvider, rootViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider);
  }
}
