/*
 * Fills the four public injected fields of an existing TftQrcodePresenter: RxErrorHandler,
 * application, image loader and app manager. The constructor or create stores one Provider per
 * field. injectMembers pulls a value from each Provider and assigns it. The static inject helpers
 * each set one field from a Provider the caller supplies. Values are not kept here; every
 * injection calls get() on the Provider again.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TftQrcodePresenter_MembersInjector implements MembersInjector<TftQrcodePresenter> {
  /**
   * This presenter's error-handler field is named mRxErrorHandler, and both injectMembers and
   * injectMRxErrorHandler write to that exact name. Renaming the presenter field breaks them.
   */
  private final Provider<RxErrorHandler> mRxErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * No null checks on the Providers. A null one only fails later, when get() is called on it.
   */
  public TftQrcodePresenter_MembersInjector(
      Provider<RxErrorHandler> mRxErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mRxErrorHandlerProvider = mRxErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<TftQrcodePresenter> create(
      Provider<RxErrorHandler> mRxErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TftQrcodePresenter_MembersInjector(
        mRxErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Single-field setter: it touches only mAppManager. Useful when one dependency has to be
   * replaced on an instance that is already built.
   */
  public static void injectMAppManager(
      TftQrcodePresenter instance, Provider<AppManager> mAppManagerProvider) {
    instance.mAppManager = mAppManagerProvider.get();
  }

  public static void injectMApplication(
      TftQrcodePresenter instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMImageLoader(
      TftQrcodePresenter instance, Provider<ImageLoader> mImageLoaderProvider) {
    instance.mImageLoader = mImageLoaderProvider.get();
  }

  public static void injectMRxErrorHandler(
      TftQrcodePresenter instance, Provider<RxErrorHandler> mRxErrorHandlerProvider) {
    instance.mRxErrorHandler = mRxErrorHandlerProvider.get();
  }

  @Override
  public void injectMembers(TftQrcodePresenter instance) {
    // Rejects a null presenter before any Provider is asked for a value, so no Provider work is
    // wasted on a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignment order is fixed. If a Provider throws, the fields assigned before it stay set and
    // the rest are untouched.
    instance.mRxErrorHandler = mRxErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
  }
}
