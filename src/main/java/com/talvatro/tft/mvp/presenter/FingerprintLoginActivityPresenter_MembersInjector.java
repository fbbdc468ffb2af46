/*
 * Sets the four public @Inject fields of an already built FingerprintLoginActivityPresenter.
 * injectMembers assigns all of them from their providers in one pass. Each static inject method
 * assigns exactly one field from a provider passed in by the caller. Either way, every field
 * receives whatever its provider returns at that moment.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FingerprintLoginActivityPresenter_MembersInjector implements MembersInjector<FingerprintLoginActivityPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the four providers. None is called until injection.
   */
  public FingerprintLoginActivityPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public void injectMembers(FingerprintLoginActivityPresenter instance) {
    // Rejects a null instance with a NullPointerException and this message, before any provider is
    // touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Fields are filled in a fixed order: error handler, application, image loader, app manager.
    // An exception from a later provider leaves the earlier fields assigned.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
  }

  public static MembersInjector<FingerprintLoginActivityPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new FingerprintLoginActivityPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Calls the provider once and replaces only mAppManager. A null instance is not checked and
   * fails on the assignment.
   */
  public static void injectMAppManager(FingerprintLoginActivityPresenter instance,
      Provider<AppManager> mAppManagerProvider) {
    instance.mAppManager = mAppManagerProvider.get();
  }

  /**
   * Same pattern for mApplication alone.
   */
  public static void injectMApplication(FingerprintLoginActivityPresenter instance,
      Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }

  /**
   * Same pattern for mErrorHandler alone.
   */
  public static void injectMErrorHandler(FingerprintLoginActivityPresenter instance,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  /**
   * Same pattern for mImageLoader alone.
   */
  public static void injectMImageLoader(FingerprintLoginActivityPresenter instance,
      Provider<ImageLoader> mImageLoaderProvider) {
    instance.mImageLoader = mImageLoaderProvider.get();
  }
}
