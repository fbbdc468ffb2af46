/*
 * Sets the error handler, application, image loader and app manager fields on an already built
 * WaitActiveDiscountCardDetailPresenter, each taken from its own Provider. injectMembers assigns
 * all four in one pass and is what the factory calls right after construction. The static
 * single-field methods let a caller fill one field at a time. Providers are read only at injection
 * time, so the injector keeps no service values of its own.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WaitActiveDiscountCardDetailPresenter_MembersInjector implements MembersInjector<WaitActiveDiscountCardDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Holds the four providers unread; building the injector does not touch any service.
   */
  public WaitActiveDiscountCardDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Static equivalent of the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<WaitActiveDiscountCardDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WaitActiveDiscountCardDetailPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(WaitActiveDiscountCardDetailPresenter instance) {
    // A null instance is rejected here with a NullPointerException and this message, before any
    // field or provider is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Assignment order is error handler, application, image loader, app manager. A provider that
    // throws leaves the earlier fields assigned and the later ones untouched.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
  }

  /**
   * Calls get() once per call, so the field receives whatever the provider yields at that moment.
   */
  public static void injectMErrorHandler(WaitActiveDiscountCardDetailPresenter instance,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  public static void injectMApplication(WaitActiveDiscountCardDetailPresenter instance,
      Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMImageLoader(WaitActiveDiscountCardDetailPresenter instance,
      Provider<ImageLoader> mImageLoaderProvider) {
    instance.mImageLoader = mImageLoaderProvider.get();
  }

  public static void injectMAppManager(WaitActiveDiscountCardDetailPresenter instance,
      Provider<AppManager> mAppManagerProvider) {
    instance.mAppManager = mAppManagerProvider.get();
  }
}
