/*
 * Fills the four public injected fields of SetLoginPwdPresenter from their providers.
 * injectMembers sets all four in one pass and is the call the presenter factory makes right after
 * construction. The static inject methods each set one field from a single provider. Each
 * assignment calls get on its provider at that moment, so the presenter holds whatever each
 * provider returns at injection time.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetLoginPwdPresenter_MembersInjector
    implements MembersInjector<SetLoginPwdPresenter> {
  /**
   * There is one provider per public injected field of the presenter. These fields must stay
   * visible in this package for the direct assignments to compile.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SetLoginPwdPresenter_MembersInjector(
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
  public void injectMembers(SetLoginPwdPresenter instance) {
    // A null presenter is rejected here with this message, before any field is assigned.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The assignments are independent, so their order has no effect on the result.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
  }

  /**
   * Only stores the four providers in a new injector. Nothing is resolved until injectMembers
   * runs.
   */
  public static MembersInjector<SetLoginPwdPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SetLoginPwdPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Sets just the error handler. There is no null check on the instance, so a null presenter fails
   * with a NullPointerException on the assignment.
   */
  public static void injectMErrorHandler(
      SetLoginPwdPresenter instance, Provider<RxErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  public static void injectMApplication(
      SetLoginPwdPresenter instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMImageLoader(
      SetLoginPwdPresenter instance, Provider<ImageLoader> mImageLoaderProvider) {
    instance.mImageLoader = mImageLoaderProvider.get();
  }

  public static void injectMAppManager(
      SetLoginPwdPresenter instance, Provider<AppManager> mAppManagerProvider) {
    instance.mAppManager = mAppManagerProvider.get();
  }
}
