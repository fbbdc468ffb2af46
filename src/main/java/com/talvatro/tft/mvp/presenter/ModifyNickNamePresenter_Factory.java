/*
 * Creates ModifyNickNamePresenter objects on demand. The constructor or create stores one members
 * injector and five providers. Each get() asks every provider once for the model, view, error
 * handler, app manager and application, passes them to the presenter constructor in that order,
 * then runs the members injector on the new object before returning it. A new presenter is built
 * on every get() call; any caching would have to come from whatever wraps this factory.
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

public final class ModifyNickNamePresenter_Factory implements Factory<ModifyNickNamePresenter> {
  /**
   * Applied after construction, for members the presenter receives by field or method injection
   * rather than through its constructor.
   */
  private final MembersInjector<ModifyNickNamePresenter> modifyNickNamePresenterMembersInjector;

  private final Provider<PersonalContract.Model> modelProvider;

  private final Provider<PersonalContract.ModifyNickNameView> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public ModifyNickNamePresenter_Factory(
      MembersInjector<ModifyNickNamePresenter> modifyNickNamePresenterMembersInjector,
      Provider<PersonalContract.Model> modelProvider,
      Provider<PersonalContract.ModifyNickNameView> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.modifyNickNamePresenterMembersInjector = modifyNickNamePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ModifyNickNamePresenter get() {
    // MembersInjectors.injectMembers runs the injector on the freshly built presenter and returns
    // that same instance, so constructor arguments are set first and injected members second.
    return MembersInjectors.injectMembers(
        modifyNickNamePresenterMembersInjector,
        new ModifyNickNamePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            appManagerProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static entry point with the same parameter order as the constructor; it only forwards to it.
   */
  public static Factory<ModifyNickNamePresenter> create(
      MembersInjector<ModifyNickNamePresenter> modifyNickNamePresenterMembersInjector,
      Provider<PersonalContract.Model> modelProvider,
      Provider<PersonalContract.ModifyNickNameView> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new ModifyNickNamePresenter_Factory(
        modifyNickNamePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        appManagerProvider,
        applicationProvider);
  }
}
