/*
 * Performs field injection for TftEntityCardListPresenter, writing an RxErrorHandler, the
 * Application, an ImageLoader and an AppManager into the presenter's public fields after the
 * factory has constructed it. The four providers are held for the injector's lifetime.
 * injectMembers fills all four fields in one pass. The static per-field methods assign one field
 * from a provider the caller passes in.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TftEntityCardListPresenter_MembersInjector implements MembersInjector<TftEntityCardListPresenter> {
  /**
   * Providers rather than resolved objects are kept, so each injection makes a fresh get() call;
   * sharing of instances depends on the provider alone.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TftEntityCardListPresenter_MembersInjector(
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
   * Same as calling the constructor; the arguments are not checked, so a null provider surfaces
   * only when injectMembers uses it.
   */
  public static MembersInjector<TftEntityCardListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TftEntityCardListPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(TftEntityCardListPresenter instance) {
    // Rejects a null presenter with a NullPointerException and this message, before any provider
    // is queried.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Fields are assigned one after another in a fixed order; if a provider throws, the earlier
    // fields keep their new values and the rest stay unchanged.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
  }

  /**
   * Writes only this one field; the remaining three keep whatever they already hold.
   */
  public static void injectMErrorHandler(TftEntityCardListPresenter instance,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  public static void injectMApplication(TftEntityCardListPresenter instance,
      Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMImageLoader(TftEntityCardListPresenter instance,
      Provider<ImageLoader> mImageLoaderProvider) {
    instance.mImageLoader = mImageLoaderProvider.get();
  }

  public static void injectMAppManager(TftEntityCardListPresenter instance,
      Provider<AppManager> mAppManagerProvider) {
    instance.mAppManager = mAppManagerProvider.get();
  }
}
