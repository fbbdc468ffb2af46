/*
 * Fills mErrorHandler, mApplication, mImageLoader and mAppManager of an
 * ElderCardRechargeConfirmActivityPresenter from four Dagger providers stored at construction.
 * injectMembers checks for null and then sets all four in a fixed order, while the static inject
 * helpers set one field each without that check. Nothing is cached: every call fetches from the
 * provider again.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ElderCardRechargeConfirmActivityPresenter_MembersInjector implements MembersInjector<ElderCardRechargeConfirmActivityPresenter> {
  /**
   * The provider fields are final and set only in the constructor, so an injector always draws
   * from the same four sources.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ElderCardRechargeConfirmActivityPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ElderCardRechargeConfirmActivityPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
      return new ElderCardRechargeConfirmActivityPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(ElderCardRechargeConfirmActivityPresenter instance) {
    // A null instance causes a NullPointerException, thrown before the first provider call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A provider that throws stops the sequence and leaves the later fields as they were.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
  }

  /**
   * There is no null check here; on a null instance the provider is still asked, and then the
   * assignment throws.
   */
  public static void injectMErrorHandler(ElderCardRechargeConfirmActivityPresenter instance, Provider<RxErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  public static void injectMApplication(ElderCardRechargeConfirmActivityPresenter instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMImageLoader(ElderCardRechargeConfirmActivityPresenter instance, Provider<ImageLoader> mImageLoaderProvider) {
    instance.mImageLoader = mImageLoaderProvider.get();
  }

  public static void injectMAppManager(ElderCardRechargeConfirmActivityPresenter instance, Provider<AppManager> mAppManagerProvider) {
    instance.mAppManager = mAppManagerProvider.get();
  }
}
