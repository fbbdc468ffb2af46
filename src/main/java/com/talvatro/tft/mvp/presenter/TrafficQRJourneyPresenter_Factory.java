/*
 * Dagger factory that creates TrafficQRJourneyPresenter instances. get() asks each provider for a
 * value in the constructor's parameter order, builds the presenter, then runs the members injector
 * on that object before returning it, so each call yields a new presenter. create is a static
 * shortcut to the constructor with the same arguments.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.mvp.contract.TrafficQRJourneyContract;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

public final class TrafficQRJourneyPresenter_Factory implements Factory<TrafficQRJourneyPresenter> {
  /**
   * Applies field and method injection to the presenter after it is constructed.
   */
  private final MembersInjector<TrafficQRJourneyPresenter> trafficQRJourneyPresenterMembersInjector;

  /**
   * Providers for the five constructor arguments, held in the same order as the presenter's
   * constructor parameters.
   */
  private final Provider<TrafficQRJourneyContract.Model> modelProvider;

  private final Provider<TrafficQRJourneyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public TrafficQRJourneyPresenter_Factory(
      MembersInjector<TrafficQRJourneyPresenter> trafficQRJourneyPresenterMembersInjector,
      Provider<TrafficQRJourneyContract.Model> modelProvider,
      Provider<TrafficQRJourneyContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.trafficQRJourneyPresenterMembersInjector = trafficQRJourneyPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TrafficQRJourneyPresenter get() {
    // Constructor injection runs first, then member injection on the same object, so
    // member-injected fields are not yet set while the constructor runs.
    return MembersInjectors.injectMembers(
        trafficQRJourneyPresenterMembersInjector,
        new TrafficQRJourneyPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            appManagerProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Stores the providers only; no dependency is requested until get() is called.
   */
  public static Factory<TrafficQRJourneyPresenter> create(
      MembersInjector<TrafficQRJourneyPresenter> trafficQRJourneyPresenterMembersInjector,
      Provider<TrafficQRJourneyContract.Model> modelProvider,
      Provider<TrafficQRJourneyContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new TrafficQRJourneyPresenter_Factory(
        trafficQRJourneyPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        appManagerProvider,
        applicationProvider);
  }
}
