/*
 * Fills the field-injected dependencies of ExchangeCouponsPresenter from four providers.
 * injectMembers checks the target and then assigns one fresh provider value to each public field.
 * The static injectX methods each set a single field without needing an injector instance.
 * ExchangeCouponsPresenter_Factory calls injectMembers on every presenter it constructs, so these
 * fields are set before the presenter is returned.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExchangeCouponsPresenter_MembersInjector
    implements MembersInjector<ExchangeCouponsPresenter> {
  /**
   * One provider per injected field. A new get happens on each injection, so whether values are
   * shared follows each provider's binding.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ExchangeCouponsPresenter_MembersInjector(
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
  public void injectMembers(ExchangeCouponsPresenter instance) {
    // A null target throws NullPointerException with this message, and no provider is called.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Fields are assigned in a fixed order. If a later provider throws, the earlier fields stay
    // set and the remaining ones stay null.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
  }

  /**
   * Static shortcut that calls the constructor with the same providers in the same order.
   */
  public static MembersInjector<ExchangeCouponsPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ExchangeCouponsPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Sets only mAppManager from one provider call and leaves the other fields untouched.
   */
  public static void injectMAppManager(
      ExchangeCouponsPresenter instance, Provider<AppManager> mAppManagerProvider) {
    instance.mAppManager = mAppManagerProvider.get();
  }

  public static void injectMApplication(
      ExchangeCouponsPresenter instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMErrorHandler(
      ExchangeCouponsPresenter instance, Provider<RxErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  public static void injectMImageLoader(
      ExchangeCouponsPresenter instance, Provider<ImageLoader> mImageLoaderProvider) {
    instance.mImageLoader = mImageLoaderProvider.get();
  }
}
