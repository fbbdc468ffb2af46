/*
 * Fills the four injected fields of an IssueInvoiceSuccessPresenter from Dagger providers. The
 * providers are captured once, through the constructor or create. After that, injectMembers pulls
 * a value from each provider on every call, so whether instances are shared depends on how each
 * provider is scoped. The static inject methods set a single field from a provider passed in by
 * the caller, which lets one field be filled without building the whole injector.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IssueInvoiceSuccessPresenter_MembersInjector implements MembersInjector<IssueInvoiceSuccessPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public IssueInvoiceSuccessPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Static entry point that returns a new injector over the same four providers. It behaves the
   * same as calling the constructor directly.
   */
  public static MembersInjector<IssueInvoiceSuccessPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new IssueInvoiceSuccessPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(IssueInvoiceSuccessPresenter instance) {
    // A null target fails here, before any provider is asked for a value, so a bad call leaves no
    // provider side effects behind.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are read in a fixed order: error handler, application, image loader, app manager.
    // If one get throws, the fields before it are already set and the ones after it stay
    // untouched.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
  }

  /**
   * These single-field setters do no null check on the target. A null instance fails with a
   * NullPointerException on the field write, after the provider has already been asked for its
   * value.
   */
  public static void injectMErrorHandler(
      IssueInvoiceSuccessPresenter instance, Provider<RxErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  public static void injectMApplication(
      IssueInvoiceSuccessPresenter instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMImageLoader(
      IssueInvoiceSuccessPresenter instance, Provider<ImageLoader> mImageLoaderProvider) {
    instance.mImageLoader = mImageLoaderProvider.get();
  }

  public static void injectMAppManager(
      IssueInvoiceSuccessPresenter instance, Provider<AppManager> mAppManagerProvider) {
    instance.mAppManager = mAppManagerProvider.get();
  }
}
