/*
 * Builds an EntityCardRechargePresent each time get() is called. It pulls a fresh value from each
 * of the five providers and passes them to the constructor in the order model, view, error
 * handler, app manager, application. It then hands the new instance to the members injector before
 * returning it. The providers are fixed when the factory is built, so whether the values are
 * shared or new each time depends only on those providers.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.mvp.contract.CardContract;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

public final class EntityCardRechargePresent_Factory implements Factory<EntityCardRechargePresent> {
  /**
   * Runs field injection on each presenter that get() has just built, so the presenter is complete
   * only after this step.
   */
  private final MembersInjector<EntityCardRechargePresent> entityCardRechargePresentMembersInjector;

  private final Provider<CardContract.Model> modelProvider;

  private final Provider<CardContract.EntityCardRechargeView> viewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public EntityCardRechargePresent_Factory(
      MembersInjector<EntityCardRechargePresent> entityCardRechargePresentMembersInjector,
      Provider<CardContract.Model> modelProvider,
      Provider<CardContract.EntityCardRechargeView> viewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.entityCardRechargePresentMembersInjector = entityCardRechargePresentMembersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.handlerProvider = handlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EntityCardRechargePresent get() {
    // Construction comes first and member injection second, so any injected fields are still unset
    // while the constructor runs. MembersInjectors.injectMembers returns the same instance it
    // injected, which is what get() returns.
    return MembersInjectors.injectMembers(
        entityCardRechargePresentMembersInjector,
        new EntityCardRechargePresent(
            modelProvider.get(),
            viewProvider.get(),
            handlerProvider.get(),
            appManagerProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Only wraps the six arguments in a new factory and caches nothing, so two calls give two
   * independent factories over the same providers.
   */
  public static Factory<EntityCardRechargePresent> create(
      MembersInjector<EntityCardRechargePresent> entityCardRechargePresentMembersInjector,
      Provider<CardContract.Model> modelProvider,
      Provider<CardContract.EntityCardRechargeView> viewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new EntityCardRechargePresent_Factory(
        entityCardRechargePresentMembersInjector,
        modelProvider,
        viewProvider,
        handlerProvider,
        appManagerProvider,
        applicationProvider);
  }
}
