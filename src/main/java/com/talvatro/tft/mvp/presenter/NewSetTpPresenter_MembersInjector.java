/*
 * Writes the four @Inject fields of NewSetTpPresenter from their providers. injectMembers rejects
 * a null presenter and then sets the error handler, application, image loader and app manager in
 * that order. Each field is set through its own static method, which calls its provider at that
 * point.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewSetTpPresenter_MembersInjector implements MembersInjector<NewSetTpPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only keeps the providers; none of them is called during construction.
   */
  public NewSetTpPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<NewSetTpPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new NewSetTpPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(NewSetTpPresenter instance) {
    // Throws NullPointerException with this text for a null instance, so no field is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    injectMErrorHandler(instance, mErrorHandlerProvider);
    injectMApplication(instance, mApplicationProvider);
    injectMImageLoader(instance, mImageLoaderProvider);
    injectMAppManager(instance, mAppManagerProvider);
  }

  /**
   * Each static method can be used alone to set one field. Calling it again asks the provider
   * again and overwrites the field.
   */
  public static void injectMErrorHandler(NewSetTpPresenter instance, Provider<RxErrorHandler> mErrorHandler) {
    instance.mErrorHandler = mErrorHandler.get();
  }

  public static void injectMApplication(NewSetTpPresenter instance, Provider<Application> mApplication) {
    // The mApplication set here is the context that the verification-code path later passes to
    // UserCacheImpl.
    instance.mApplication = mApplication.get();
  }

  public static void injectMImageLoader(NewSetTpPresenter instance, Provider<ImageLoader> mImageLoader) {
    instance.mImageLoader = mImageLoader.get();
  }

  public static void injectMAppManager(NewSetTpPresenter instance, Provider<AppManager> mAppManager) {
    instance.mAppManager = mAppManager.get();
  }
}
