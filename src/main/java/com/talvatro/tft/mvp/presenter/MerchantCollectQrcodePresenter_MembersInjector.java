/*
 * Sets the four field-injected dependencies of a MerchantCollectQrcodePresenter from providers
 * stored when the injector is built. The factory calls injectMembers once on each freshly
 * constructed presenter. The static inject methods set one field each from a provider supplied
 * with the call, and injectMembers sets all four from the stored providers.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MerchantCollectQrcodePresenter_MembersInjector implements MembersInjector<MerchantCollectQrcodePresenter> {
  /**
   * Kept as given; no provider is queried until an injection method runs.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MerchantCollectQrcodePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Same as the constructor, with the same argument order: error handler, application, image
   * loader, app manager.
   */
  public static MembersInjector<MerchantCollectQrcodePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MerchantCollectQrcodePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(MerchantCollectQrcodePresenter instance) {
    // A null presenter fails here with this message before any provider is touched, leaving every
    // field unassigned.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // One get per provider per call. Until this runs, the presenter's applyQrcode would build its
    // subscriber with a null error handler.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
  }

  /**
   * Sets a single field with no null check of instance, so a null instance throws
   * NullPointerException at the assignment.
   */
  public static void injectMErrorHandler(MerchantCollectQrcodePresenter instance,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  public static void injectMApplication(MerchantCollectQrcodePresenter instance,
      Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMImageLoader(MerchantCollectQrcodePresenter instance,
      Provider<ImageLoader> mImageLoaderProvider) {
    instance.mImageLoader = mImageLoaderProvider.get();
  }

  public static void injectMAppManager(MerchantCollectQrcodePresenter instance,
      Provider<AppManager> mAppManagerProvider) {
    instance.mAppManager = mAppManagerProvider.get();
  }
}
