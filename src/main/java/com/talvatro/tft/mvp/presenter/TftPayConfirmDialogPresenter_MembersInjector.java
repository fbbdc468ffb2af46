/*
 * Fills the four public injected fields of an existing TftPayConfirmDialogPresenter: error
 * handler, application, image loader and app manager. One Provider per field is stored through the
 * constructor or create. injectMembers then takes a value from each Provider and writes it into
 * the presenter. The static inject methods do the same for a single field with a Provider the
 * caller passes in. Nothing is cached here, so each call asks the Provider again, and whether the
 * same object comes back depends on that Provider.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TftPayConfirmDialogPresenter_MembersInjector implements MembersInjector<TftPayConfirmDialogPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Providers are stored as given, with no null check. A null Provider goes unnoticed until
   * injectMembers or get is reached, and then fails with a NullPointerException.
   */
  public TftPayConfirmDialogPresenter_MembersInjector(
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
   * Static entry point that only wraps the constructor; it returns the interface type so callers
   * need not name this class.
   */
  public static MembersInjector<TftPayConfirmDialogPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TftPayConfirmDialogPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Each static helper sets exactly one field from the Provider it receives. The other three
   * fields and this injector's own stored Providers are left alone.
   */
  public static void injectMAppManager(
      TftPayConfirmDialogPresenter instance, Provider<AppManager> mAppManagerProvider) {
    instance.mAppManager = mAppManagerProvider.get();
  }

  public static void injectMApplication(
      TftPayConfirmDialogPresenter instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMErrorHandler(
      TftPayConfirmDialogPresenter instance, Provider<RxErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  public static void injectMImageLoader(
      TftPayConfirmDialogPresenter instance, Provider<ImageLoader> mImageLoaderProvider) {
    instance.mImageLoader = mImageLoaderProvider.get();
  }

  @Override
  public void injectMembers(TftPayConfirmDialogPresenter instance) {
    // Fails at once with a clear message instead of a bare NullPointerException at the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in this fixed order. If a Provider throws part way, the fields before it
    // are already set and the later ones keep their old values.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
  }
}
