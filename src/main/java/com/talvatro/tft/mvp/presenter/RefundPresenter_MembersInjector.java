/*
 * Fills the four public injected fields of a RefundPresenter from providers kept since
 * construction: RxErrorHandler, Application, ImageLoader and AppManager. injectMembers sets all
 * four and is run by the presenter's factory after the constructor. The static helpers each set
 * one field from a provider passed in by the caller. Each field gets whatever its provider returns
 * at the moment of the call.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RefundPresenter_MembersInjector implements MembersInjector<RefundPresenter> {
  private final Provider<RxErrorHandler> mRxErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RefundPresenter_MembersInjector(Provider<RxErrorHandler> mRxErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mRxErrorHandlerProvider = mRxErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<RefundPresenter> create(
      Provider<RxErrorHandler> mRxErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new RefundPresenter_MembersInjector(mRxErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(RefundPresenter instance) {
    // A null instance fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // refund requests hand this handler to their subscribers, so it has to be set before refund or
    // onlineAccountRefund is called.
    instance.mRxErrorHandler = mRxErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
  }

  /**
   * Sets only this one field and has no null check, so a null instance ends in a
   * NullPointerException from the field write.
   */
  public static void injectMRxErrorHandler(RefundPresenter instance,
      Provider<RxErrorHandler> mRxErrorHandlerProvider) {
    instance.mRxErrorHandler = mRxErrorHandlerProvider.get();
  }

  public static void injectMApplication(RefundPresenter instance,
      Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMImageLoader(RefundPresenter instance,
      Provider<ImageLoader> mImageLoaderProvider) {
    instance.mImageLoader = mImageLoaderProvider.get();
  }

  /**
   * Writes the public field directly, so it must stay non-private in RefundPresenter for this to
   * compile.
   */
  public static void injectMAppManager(RefundPresenter instance,
      Provider<AppManager> mAppManagerProvider) {
    instance.mAppManager = mAppManagerProvider.get();
  }
}
