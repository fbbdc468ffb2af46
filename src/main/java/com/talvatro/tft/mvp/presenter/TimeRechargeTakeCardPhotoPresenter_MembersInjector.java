/*
 * Fills the four @Inject fields of TimeRechargeTakeCardPhotoPresenter from their providers.
 * injectMembers sets all four at once and is what the factory runs after construction. The static
 * inject methods each set one field from a provider passed in. Every value is read from its
 * provider at the moment of injection, not when the injector is built.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final  class TimeRechargeTakeCardPhotoPresenter_MembersInjector implements MembersInjector<TimeRechargeTakeCardPhotoPresenter> {
  /**
   * Each provider is stored unread; get is called only during injection, so a provider's value may
   * differ between two presenters.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TimeRechargeTakeCardPhotoPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<TimeRechargeTakeCardPhotoPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TimeRechargeTakeCardPhotoPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(TimeRechargeTakeCardPhotoPresenter instance) {
    // A null presenter fails at once with a NullPointerException, before any provider is read or
    // any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in the order error handler, application, image loader, app manager. Each
    // assignment reads its own provider and does not depend on the others.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
  }

  /**
   * Sets only the error handler from the given provider; the other three fields keep whatever
   * value they already had.
   */
  public static void injectMErrorHandler(TimeRechargeTakeCardPhotoPresenter instance, Provider<RxErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  public static void injectMApplication(TimeRechargeTakeCardPhotoPresenter instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMImageLoader(TimeRechargeTakeCardPhotoPresenter instance, Provider<ImageLoader> mImageLoaderProvider) {
    instance.mImageLoader = mImageLoaderProvider.get();
  }

  /**
   * Like the other static helpers, this reads the provider once and overwrites any earlier app
   * manager on the instance.
   */
  public static void injectMAppManager(TimeRechargeTakeCardPhotoPresenter instance, Provider<AppManager> mAppManagerProvider) {
    instance.mAppManager = mAppManagerProvider.get();
  }
}
