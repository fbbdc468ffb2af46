/*
 * Fills the four public @Inject fields of NewSetTpInputOldPwdPresenter from providers.
 * injectMembers checks the target for null and then calls one static setter per field. Each setter
 * asks its provider for a value at that moment. The static setters can also be called on their own
 * to set a single field.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewSetTpInputOldPwdPresenter_MembersInjector implements MembersInjector<NewSetTpInputOldPwdPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers
   * runs.
   */
  public NewSetTpInputOldPwdPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<NewSetTpInputOldPwdPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new NewSetTpInputOldPwdPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(NewSetTpInputOldPwdPresenter instance) {
    // A null presenter stops injection here with a NullPointerException carrying this message,
    // before any provider is called.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The order is error handler, application, image loader, then app manager. The presenter reads
    // none of these until a request or onDestroy, so the order has no effect on it.
    injectMErrorHandler(instance, mErrorHandlerProvider);
    injectMApplication(instance, mApplicationProvider);
    injectMImageLoader(instance, mImageLoaderProvider);
    injectMAppManager(instance, mAppManagerProvider);
  }

  public static void injectMErrorHandler(NewSetTpInputOldPwdPresenter instance,
      Provider<RxErrorHandler> mErrorHandler) {
    // Provider.get is called on every injection, so whether instances are shared depends on how
    // the provider is bound.
    instance.mErrorHandler = mErrorHandler.get();
  }

  public static void injectMApplication(NewSetTpInputOldPwdPresenter instance,
      Provider<Application> mApplication) {
    instance.mApplication = mApplication.get();
  }

  public static void injectMImageLoader(NewSetTpInputOldPwdPresenter instance,
      Provider<ImageLoader> mImageLoader) {
    instance.mImageLoader = mImageLoader.get();
  }

  public static void injectMAppManager(NewSetTpInputOldPwdPresenter instance,
      Provider<AppManager> mAppManager) {
    instance.mAppManager = mAppManager.get();
  }
}
