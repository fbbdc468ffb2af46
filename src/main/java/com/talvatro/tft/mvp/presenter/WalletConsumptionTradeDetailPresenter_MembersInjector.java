/*
 * Assigns the four public service fields of an existing WalletConsumptionTradeDetailPresenter from
 * Providers. injectMembers sets all of them in one call, and that call is what the factory makes
 * right after construction. The static methods each set one field for callers that inject
 * piecemeal. Every value is fetched through get() at injection time, so the injector itself keeps
 * only the providers.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WalletConsumptionTradeDetailPresenter_MembersInjector implements MembersInjector<WalletConsumptionTradeDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers unread; no service is created or fetched while building the injector.
   */
  public WalletConsumptionTradeDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Static equivalent of the constructor, exposed as the MembersInjector interface.
   */
  public static MembersInjector<WalletConsumptionTradeDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WalletConsumptionTradeDetailPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(WalletConsumptionTradeDetailPresenter instance) {
    // A null target fails fast with a NullPointerException carrying this message, before any
    // provider is read.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Fields are filled in this fixed order. If a provider throws partway through, the fields
    // already assigned stay set and the rest keep their previous values.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
  }

  /**
   * Reads the provider once per call, so repeated calls may assign different objects if the
   * provider does not return the same one.
   */
  public static void injectMErrorHandler(WalletConsumptionTradeDetailPresenter instance,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  public static void injectMApplication(WalletConsumptionTradeDetailPresenter instance,
      Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMImageLoader(WalletConsumptionTradeDetailPresenter instance,
      Provider<ImageLoader> mImageLoaderProvider) {
    instance.mImageLoader = mImageLoaderProvider.get();
  }

  public static void injectMAppManager(WalletConsumptionTradeDetailPresenter instance,
      Provider<AppManager> mAppManagerProvider) {
    instance.mAppManager = mAppManagerProvider.get();
  }
}
