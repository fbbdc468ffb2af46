/*
 * Builds a ModifyLoginPwdPresenter as a Dagger Factory, holding one provider for each constructor
 * argument plus a members injector. Each get() obtains the model, view, error handler, AppManager
 * and Application, calls the @Inject constructor with them, and then runs the members injector on
 * the result. Unlike the avatar presenter, this presenter receives every dependency through its
 * constructor and declares no @Inject fields of its own. Each get() returns a new presenter.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.mvp.contract.UserContract;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

public final class ModifyLoginPwdPresenter_Factory implements Factory<ModifyLoginPwdPresenter> {
  private final MembersInjector<ModifyLoginPwdPresenter> modifyLoginPwdPresenterMembersInjector;

  private final Provider<UserContract.Model> modelProvider;

  private final Provider<UserContract.ModifyPwdView> viewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public ModifyLoginPwdPresenter_Factory(
      MembersInjector<ModifyLoginPwdPresenter> modifyLoginPwdPresenterMembersInjector,
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.ModifyPwdView> viewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.modifyLoginPwdPresenterMembersInjector = modifyLoginPwdPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.handlerProvider = handlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ModifyLoginPwdPresenter get() {
    // Arguments follow the constructor's order: model, view, error handler, app manager,
    // application. All five have different types, so swapping any two would not compile.
    return MembersInjectors.injectMembers(
        modifyLoginPwdPresenterMembersInjector,
        new ModifyLoginPwdPresenter(
            modelProvider.get(),
            viewProvider.get(),
            handlerProvider.get(),
            appManagerProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Builds a factory from the same six pieces as the constructor, returned as the Factory
   * interface type.
   */
  public static Factory<ModifyLoginPwdPresenter> create(
      MembersInjector<ModifyLoginPwdPresenter> modifyLoginPwdPresenterMembersInjector,
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.ModifyPwdView> viewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new ModifyLoginPwdPresenter_Factory(
        modifyLoginPwdPresenterMembersInjector,
        modelProvider,
        viewProvider,
        handlerProvider,
        appManagerProvider,
        applicationProvider);
  }
}
