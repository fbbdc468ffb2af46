/*
 * Builds an EntityRechargeCCPresenter each time get() is called. It pulls one value from each of
 * five providers and passes them to the constructor as model, view, error handler, app manager and
 * application. It then runs the members injector on the new instance before returning it. The
 * providers are fixed when the factory is built, so reuse of their values depends only on them.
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

public final class EntityRechargeCCPresenter_Factory implements Factory<EntityRechargeCCPresenter> {
  /**
   * Applied to each presenter right after construction. It receives exactly the instance that
   * get() built.
   */
  private final MembersInjector<EntityRechargeCCPresenter> entityRechargeCCPresenterMembersInjector;

  private final Provider<PersonalContract.Model> modelProvider;

  private final Provider<PersonalContract.EntityRechargeCCView> viewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public EntityRechargeCCPresenter_Factory(
      MembersInjector<EntityRechargeCCPresenter> entityRechargeCCPresenterMembersInjector,
      Provider<PersonalContract.Model> modelProvider,
      Provider<PersonalContract.EntityRechargeCCView> viewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.entityRechargeCCPresenterMembersInjector = entityRechargeCCPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.handlerProvider = handlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EntityRechargeCCPresenter get() {
    // The constructor gets all five dependencies first, and only then does member injection run.
    // MembersInjectors.injectMembers returns that same instance.
    return MembersInjectors.injectMembers(
        entityRechargeCCPresenterMembersInjector,
        new EntityRechargeCCPresenter(
            modelProvider.get(),
            viewProvider.get(),
            handlerProvider.get(),
            appManagerProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Only wraps the six arguments in a new factory and caches nothing, so each call yields an
   * independent factory over the same providers.
   */
  public static Factory<EntityRechargeCCPresenter> create(
      MembersInjector<EntityRechargeCCPresenter> entityRechargeCCPresenterMembersInjector,
      Provider<PersonalContract.Model> modelProvider,
      Provider<PersonalContract.EntityRechargeCCView> viewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new EntityRechargeCCPresenter_Factory(
        entityRechargeCCPresenterMembersInjector,
        modelProvider,
        viewProvider,
        handlerProvider,
        appManagerProvider,
        applicationProvider);
  }
}
