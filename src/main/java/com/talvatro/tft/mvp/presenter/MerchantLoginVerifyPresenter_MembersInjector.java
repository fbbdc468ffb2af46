/*
 * Sets the four field-injected dependencies of a MerchantLoginVerifyPresenter from providers
 * captured when the injector is created. The factory calls injectMembers on each newly constructed
 * presenter, so mErrorHandler is in place before sendSms or merchantLogin builds a subscriber. The
 * static inject methods set one field each from a provider passed with the call.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MerchantLoginVerifyPresenter_MembersInjector implements MembersInjector<MerchantLoginVerifyPresenter> {
  /**
   * Stored unchanged and queried only when an injection method runs.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MerchantLoginVerifyPresenter_MembersInjector(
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
   * Same as the constructor, with arguments in the order error handler, application, image loader,
   * app manager.
   */
  public static MembersInjector<MerchantLoginVerifyPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MerchantLoginVerifyPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(MerchantLoginVerifyPresenter instance) {
    // A null presenter throws NullPointerException with this message before any provider is
    // queried, leaving all fields untouched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Each provider's get is called exactly once per injection, in the order of these four
    // assignments.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
  }

  /**
   * Sets just mErrorHandler, without checking instance; a null instance throws
   * NullPointerException at the assignment.
   */
  public static void injectMErrorHandler(MerchantLoginVerifyPresenter instance,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  public static void injectMApplication(MerchantLoginVerifyPresenter instance,
      Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMImageLoader(MerchantLoginVerifyPresenter instance,
      Provider<ImageLoader> mImageLoaderProvider) {
    instance.mImageLoader = mImageLoaderProvider.get();
  }

  public static void injectMAppManager(MerchantLoginVerifyPresenter instance,
      Provider<AppManager> mAppManagerProvider) {
    instance.mAppManager = mAppManagerProvider.get();
  }
}
