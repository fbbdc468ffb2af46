/*
 * Assigns the four @Inject fields of PaymentCodeDeductionSettingPresenter, and its network
 * subscribers rely on mErrorHandler from among them. The instance method injectMembers sets all
 * four at once from the providers stored at construction. The static inject methods each assign
 * one field from a provider given as an argument. A provider is queried on every call, so repeated
 * injection may store new objects if the provider creates them.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 付款码抵扣设置
 */
public final class PaymentCodeDeductionSettingPresenter_MembersInjector
    implements MembersInjector<PaymentCodeDeductionSettingPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PaymentCodeDeductionSettingPresenter_MembersInjector(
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
  public void injectMembers(PaymentCodeDeductionSettingPresenter instance) {
    // Null targets are refused up front, so no provider is asked for a value when injection cannot
    // happen.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mErrorHandler must be set before getPaySort or savePaySort run, because both pass it to
    // their ErrorHandleSubscriber.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
  }

  /**
   * Same as the constructor, and the providers must be given in the order error handler,
   * application, image loader, app manager.
   */
  public static MembersInjector<PaymentCodeDeductionSettingPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PaymentCodeDeductionSettingPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * These static setters skip the null check, so a null instance throws a NullPointerException
   * when the field is written.
   */
  public static void injectMErrorHandler(
      PaymentCodeDeductionSettingPresenter instance,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  public static void injectMApplication(
      PaymentCodeDeductionSettingPresenter instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMImageLoader(
      PaymentCodeDeductionSettingPresenter instance, Provider<ImageLoader> mImageLoaderProvider) {
    instance.mImageLoader = mImageLoaderProvider.get();
  }

  public static void injectMAppManager(
      PaymentCodeDeductionSettingPresenter instance, Provider<AppManager> mAppManagerProvider) {
    instance.mAppManager = mAppManagerProvider.get();
  }
}
