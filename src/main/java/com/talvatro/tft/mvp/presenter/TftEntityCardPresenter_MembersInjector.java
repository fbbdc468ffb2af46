/*
 * Injects an RxErrorHandler, the Application, an ImageLoader and an AppManager into the public
 * fields of a TftEntityCardPresenter that has already been constructed. The providers are captured
 * once and reused for every target. injectMembers resolves all four fields together. The static
 * helpers resolve a single field from a provider supplied at the call.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TftEntityCardPresenter_MembersInjector implements MembersInjector<TftEntityCardPresenter> {
  /**
   * Because the provider itself is stored, each injection resolves a value anew; whether targets
   * end up sharing one object is the provider's choice.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TftEntityCardPresenter_MembersInjector(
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
   * Builds the injector exactly as the constructor does. Null providers are accepted here and only
   * break when injectMembers calls them.
   */
  public static MembersInjector<TftEntityCardPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TftEntityCardPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(TftEntityCardPresenter instance) {
    // A null presenter fails immediately with a NullPointerException and this message; no provider
    // runs.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The order of assignment is fixed; if one provider throws, the fields assigned before it
    // remain set and the later ones are left as they were.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
  }

  /**
   * Touches only this field and leaves the others as they are.
   */
  public static void injectMErrorHandler(TftEntityCardPresenter instance,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  public static void injectMApplication(TftEntityCardPresenter instance,
      Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMImageLoader(TftEntityCardPresenter instance,
      Provider<ImageLoader> mImageLoaderProvider) {
    instance.mImageLoader = mImageLoaderProvider.get();
  }

  public static void injectMAppManager(TftEntityCardPresenter instance,
      Provider<AppManager> mAppManagerProvider) {
    instance.mAppManager = mAppManagerProvider.get();
  }
}
