/*
 * Fills the four public collaborator fields of an already constructed
 * TftDiscountCardMallPresenter: an RxErrorHandler, the Application, an ImageLoader and an
 * AppManager. The providers are fixed when the injector is built. injectMembers pulls one value
 * from each provider and writes it into the target. The static inject methods set a single field
 * from a provider the caller passes in, with no injector instance needed.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TftDiscountCardMallPresenter_MembersInjector implements MembersInjector<TftDiscountCardMallPresenter> {
  /**
   * Providers are kept rather than their values, so every injection asks the provider again;
   * whether that returns a shared or a new object is up to the provider.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TftDiscountCardMallPresenter_MembersInjector(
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
   * Static equivalent of the constructor with no checks, so a null provider only fails later, when
   * injectMembers calls get() on it.
   */
  public static MembersInjector<TftDiscountCardMallPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TftDiscountCardMallPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(TftDiscountCardMallPresenter instance) {
    // A null target fails at once with a NullPointerException carrying this message, before any
    // provider is asked for a value.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Fields are filled in this fixed order; if a provider throws partway, the fields before it
    // stay set and the later ones keep their previous values.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
  }

  /**
   * Sets only this field and leaves the other three untouched, which allows one dependency to be
   * replaced on its own.
   */
  public static void injectMErrorHandler(TftDiscountCardMallPresenter instance,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  public static void injectMApplication(TftDiscountCardMallPresenter instance,
      Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMImageLoader(TftDiscountCardMallPresenter instance,
      Provider<ImageLoader> mImageLoaderProvider) {
    instance.mImageLoader = mImageLoaderProvider.get();
  }

  public static void injectMAppManager(TftDiscountCardMallPresenter instance,
      Provider<AppManager> mAppManagerProvider) {
    instance.mAppManager = mAppManagerProvider.get();
  }
}
