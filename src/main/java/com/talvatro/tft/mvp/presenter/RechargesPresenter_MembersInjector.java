/*
 * Fills the @Inject fields of a RechargesPresenter after it is constructed. injectMembers pulls
 * one value from each stored provider and writes the presenter's public fields directly. Each
 * static inject method sets a single field from a provider the caller supplies. One RxErrorHandler
 * provider feeds both error-handler fields.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RechargesPresenter_MembersInjector implements MembersInjector<RechargesPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RechargesPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<RechargesPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RechargesPresenter_MembersInjector(
        rxErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(RechargesPresenter instance) {
    // A null instance fails immediately with a message, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each assignment calls get() again, so the error-handler provider is asked twice. Whether
    // mErrorHandler and mRxErrorHandler end up holding one object depends on that provider.
    instance.mErrorHandler = rxErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    instance.mRxErrorHandler = rxErrorHandlerProvider.get();
  }

  /**
   * The static setters read from the provider passed in, not from this injector's stored fields.
   */
  public static void injectMErrorHandler(
      RechargesPresenter instance, Provider<RxErrorHandler> rxErrorHandlerProvider) {
    instance.mErrorHandler = rxErrorHandlerProvider.get();
  }

  public static void injectMAppManager(
      RechargesPresenter instance, Provider<AppManager> mAppManagerProvider) {
    instance.mAppManager = mAppManagerProvider.get();
  }

  public static void injectMImageLoader(
      RechargesPresenter instance, Provider<ImageLoader> mImageLoaderProvider) {
    instance.mImageLoader = mImageLoaderProvider.get();
  }

  public static void injectMApplication(
      RechargesPresenter instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }

  /**
   * Sets the error-handler field that the presenter's fetch subscribers read.
   */
  public static void injectMRxErrorHandler(
      RechargesPresenter instance, Provider<RxErrorHandler> rxErrorHandlerProvider) {
    instance.mRxErrorHandler = rxErrorHandlerProvider.get();
  }
}
