/*
 * Builds TimeRechargeTakeCardPhotoPresenter instances for Dagger. The model and view come from
 * providers when the presenter is constructed, and the members injector then fills the presenter's
 * injected fields. The static create wraps the three dependencies in a new factory.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.mvp.contract.TimeRechargeTakeCardPhotoContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

//生成dagger代码
public final  class TimeRechargeTakeCardPhotoPresenter_Factory implements Factory<TimeRechargeTakeCardPhotoPresenter> {
  /**
   * Holds the injector applied to each new presenter after its constructor runs, which is what
   * sets the error handler, app manager, image loader and application.
   */
  private final MembersInjector<TimeRechargeTakeCardPhotoPresenter> timeRechargeTakeCardPhotoPresenterMembersInjector;

  private final Provider<TimeRechargeTakeCardPhotoContract.Model> modelProvider;

  private final Provider<TimeRechargeTakeCardPhotoContract.View> rootViewProvider;

  public TimeRechargeTakeCardPhotoPresenter_Factory(
      MembersInjector<TimeRechargeTakeCardPhotoPresenter> timeRechargeTakeCardPhotoPresenterMembersInjector,
      Provider<TimeRechargeTakeCardPhotoContract.Model> modelProvider,
      Provider<TimeRechargeTakeCardPhotoContract.View> rootViewProvider) {
    this.timeRechargeTakeCardPhotoPresenterMembersInjector = timeRechargeTakeCardPhotoPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public TimeRechargeTakeCardPhotoPresenter get() {
    // Each call builds a fresh presenter, reading the model and view providers once each, and
    // returns it only after member injection, so its fields are set before any caller sees it.
    return MembersInjectors.injectMembers(timeRechargeTakeCardPhotoPresenterMembersInjector, new TimeRechargeTakeCardPhotoPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static entry that wraps the injector and both providers in a new factory without reading any
   * provider yet.
   */
  public static Factory<TimeRechargeTakeCardPhotoPresenter> create(
      MembersInjector<TimeRechargeTakeCardPhotoPresenter> timeRechargeTakeCardPhotoPresenterMembersInjector,
      Provider<TimeRechargeTakeCardPhotoContract.Model> modelProvider,
      Provider<TimeRechargeTakeCardPhotoContract.View> rootViewProvider) {
    return new TimeRechargeTakeCardPhotoPresenter_Factory(timeRechargeTakeCardPhotoPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
