/*
 * Sets the four public injected fields of a RefundForDeleteCardPresenter from providers kept since
 * construction: RxErrorHandler, Application, ImageLoader and AppManager. injectMembers fills all
 * four after the constructor, and the presenter's factory relies on this. The static helpers each
 * set one field from a provider the caller passes in. Each field receives whatever its provider's
 * get() returns at the moment of the call.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RefundForDeleteCardPresenter_MembersInjector implements MembersInjector<RefundForDeleteCardPresenter> {
  private final Provider<RxErrorHandler> mRxErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RefundForDeleteCardPresenter_MembersInjector(
      Provider<RxErrorHandler> mRxErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.mRxErrorHandlerProvider = mRxErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<RefundForDeleteCardPresenter> create(
      Provider<RxErrorHandler> mRxErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new RefundForDeleteCardPresenter_MembersInjector(mRxErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(RefundForDeleteCardPresenter instance) {
    // A null instance is rejected before any provider is asked for a value, so no provider work
    // happens for bad input.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter's request callbacks pass this handler to each subscriber, so it must be set
    // before any request method runs.
    instance.mRxErrorHandler = mRxErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
  }

  /**
   * Sets only the error handler and skips the null check, so a null instance ends in a
   * NullPointerException from the field write.
   */
  public static void injectMRxErrorHandler(RefundForDeleteCardPresenter instance,
      Provider<RxErrorHandler> mRxErrorHandlerProvider) {
    instance.mRxErrorHandler = mRxErrorHandlerProvider.get();
  }

  public static void injectMApplication(RefundForDeleteCardPresenter instance,
      Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMImageLoader(RefundForDeleteCardPresenter instance,
      Provider<ImageLoader> mImageLoaderProvider) {
    instance.mImageLoader = mImageLoaderProvider.get();
  }

  /**
   * Writes the public field directly, so the field must stay non-private in the presenter for this
   * to compile.
   */
  public static void injectMAppManager(RefundForDeleteCardPresenter instance,
      Provider<AppManager> mAppManagerProvider) {
    instance.mAppManager = mAppManagerProvider.get();
  }
}
