/*
 * Builds ModifyPwdPresenter instances for dependency injection. Each get() draws one value from
 * every provider, passes them to the presenter's constructor in its parameter order, then runs the
 * members injector on the new object before returning it. Nothing is cached, so every get() yields
 * a new presenter.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.mvp.contract.ModifyPwdContract;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

public final class ModifyPwdPresenter_Factory implements Factory<ModifyPwdPresenter> {
  /**
   * Applied after construction, so any members the injector sets on the presenter are filled in
   * once the constructor has already run.
   */
  private final MembersInjector<ModifyPwdPresenter> modifyPwdPresenterMembersInjector;
  private final Provider<ModifyPwdContract.Model> modelProvider;
  private final Provider<ModifyPwdContract.ModifyPwdView> viewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<Application> applicationProvider;

  public ModifyPwdPresenter_Factory(
      MembersInjector<ModifyPwdPresenter> modifyPwdPresenterMembersInjector,
      Provider<ModifyPwdContract.Model> modelProvider,
      Provider<ModifyPwdContract.ModifyPwdView> viewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.modifyPwdPresenterMembersInjector = modifyPwdPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.handlerProvider = handlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Providers are called in the constructor's parameter order: model, view, error handler, app
   * manager, application. A change to that constructor's signature must be mirrored here and in
   * create.
   */
  @Override
  public ModifyPwdPresenter get() {
    return MembersInjectors.injectMembers(
        modifyPwdPresenterMembersInjector,
        new ModifyPwdPresenter(
            modelProvider.get(),
            viewProvider.get(),
            handlerProvider.get(),
            appManagerProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor and returns the result as the Factory
   * interface.
   */
  public static Factory<ModifyPwdPresenter> create(
      MembersInjector<ModifyPwdPresenter> modifyPwdPresenterMembersInjector,
      Provider<ModifyPwdContract.Model> modelProvider,
      Provider<ModifyPwdContract.ModifyPwdView> viewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new ModifyPwdPresenter_Factory(
        modifyPwdPresenterMembersInjector,
        modelProvider,
        viewProvider,
        handlerProvider,
        appManagerProvider,
        applicationProvider);
  }
}
