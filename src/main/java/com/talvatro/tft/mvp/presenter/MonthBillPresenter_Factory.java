/*
 * Creates MonthBillPresenter objects for the injection graph. A call to get() takes a fresh value
 * from each of the five providers, builds the presenter with them, and applies the members
 * injector to the result before handing it back. No instance is kept, so each get() returns a new
 * presenter.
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

public final class MonthBillPresenter_Factory implements Factory<MonthBillPresenter> {
  /**
   * Runs on each new presenter right after its constructor returns, so anything it sets is in
   * place only after construction.
   */
  private final MembersInjector<MonthBillPresenter> monthBillPresenterMembersInjector;
  private final Provider<PersonalContract.Model> modelProvider;
  private final Provider<PersonalContract.MonthBillView> viewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<Application> applicationProvider;

  public MonthBillPresenter_Factory(
      MembersInjector<MonthBillPresenter> monthBillPresenterMembersInjector,
      Provider<PersonalContract.Model> modelProvider,
      Provider<PersonalContract.MonthBillView> viewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.monthBillPresenterMembersInjector = monthBillPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.handlerProvider = handlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MonthBillPresenter get() {
    // Arguments follow the presenter constructor's order of model, view, error handler, app
    // manager, application. That order must stay in step with the constructor and with create.
    return MembersInjectors.injectMembers(
        monthBillPresenterMembersInjector,
        new MonthBillPresenter(
            modelProvider.get(),
            viewProvider.get(),
            handlerProvider.get(),
            appManagerProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Same as calling the constructor; it exists so callers can obtain the factory through its
   * Factory type.
   */
  public static Factory<MonthBillPresenter> create(
      MembersInjector<MonthBillPresenter> monthBillPresenterMembersInjector,
      Provider<PersonalContract.Model> modelProvider,
      Provider<PersonalContract.MonthBillView> viewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new MonthBillPresenter_Factory(
        monthBillPresenterMembersInjector,
        modelProvider,
        viewProvider,
        handlerProvider,
        appManagerProvider,
        applicationProvider);
  }
}
