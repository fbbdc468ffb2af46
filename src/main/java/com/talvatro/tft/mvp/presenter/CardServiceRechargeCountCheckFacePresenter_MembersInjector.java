/*
 * Fills the four injected public fields of a CardServiceRechargeCountCheckFacePresenter (error
 * handler, application, image loader and app manager) from the providers given at construction.
 * injectMembers sets all four in one call. Each static inject method sets a single field from a
 * provider the caller passes in. Neither path builds the presenter, so the instance must already
 * exist.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CardServiceRechargeCountCheckFacePresenter_MembersInjector implements MembersInjector<CardServiceRechargeCountCheckFacePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CardServiceRechargeCountCheckFacePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Static shorthand for the constructor: it only stores the four providers, and no provider is
   * queried until injection runs.
   */
  public static MembersInjector<CardServiceRechargeCountCheckFacePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CardServiceRechargeCountCheckFacePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(CardServiceRechargeCountCheckFacePresenter instance) {
    // A null presenter is rejected with a NullPointerException before any provider is asked for a
    // value, so no get() call happens for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is queried once per injection, in this fixed order. Whether repeated
    // injections receive the same object depends on the provider, not on this class.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
  }

  /**
   * Sets one field without touching the other three. Unlike injectMembers there is no null check,
   * so a null instance fails at the field assignment itself.
   */
  public static void injectMErrorHandler(CardServiceRechargeCountCheckFacePresenter instance,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  public static void injectMApplication(CardServiceRechargeCountCheckFacePresenter instance,
      Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMImageLoader(CardServiceRechargeCountCheckFacePresenter instance,
      Provider<ImageLoader> mImageLoaderProvider) {
    instance.mImageLoader = mImageLoaderProvider.get();
  }

  public static void injectMAppManager(CardServiceRechargeCountCheckFacePresenter instance,
      Provider<AppManager> mAppManagerProvider) {
    instance.mAppManager = mAppManagerProvider.get();
  }
}
