/*
 * Sets four injected fields of RailwayPrepareDeductionDetailPresenter from providers: the error
 * handler, Application, ImageLoader and AppManager. injectMembers fills all four in one call, and
 * the presenter factory uses it after construction. The static inject methods each set a single
 * field from a provider passed in. Fields are assigned directly, so they must stay visible from
 * this package for these assignments to compile.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RailwayPrepareDeductionDetailPresenter_MembersInjector implements MembersInjector<RailwayPrepareDeductionDetailPresenter> {
  /**
   * Each provider is kept rather than its value, so get() is called anew for every presenter that
   * is injected.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RailwayPrepareDeductionDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<RailwayPrepareDeductionDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new RailwayPrepareDeductionDetailPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(RailwayPrepareDeductionDetailPresenter instance) {
    // A null presenter is rejected before any provider is queried, so no provider is called for a
    // failed injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order here only decides the order of the provider calls, since the four assignments do
    // not depend on each other.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
  }

  /**
   * Unlike injectMembers, these static setters do no null check, so a null instance fails on the
   * assignment itself.
   */
  public static void injectMErrorHandler(
      RailwayPrepareDeductionDetailPresenter instance, Provider<RxErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  public static void injectMApplication(
      RailwayPrepareDeductionDetailPresenter instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMImageLoader(
      RailwayPrepareDeductionDetailPresenter instance, Provider<ImageLoader> mImageLoaderProvider) {
    instance.mImageLoader = mImageLoaderProvider.get();
  }

  public static void injectMAppManager(
      RailwayPrepareDeductionDetailPresenter instance, Provider<AppManager> mAppManagerProvider) {
    instance.mAppManager = mAppManagerProvider.get();
  }
}
