/*
 * Fills the four field-injected dependencies of a MerchantCollectOrderDetailPresenter (error
 * handler, application, image loader and app manager) from Dagger providers held since
 * construction. A caller obtains the injector through create or the constructor, then calls
 * injectMembers on a presenter that already exists, normally right after its constructor has run.
 * The static inject methods each set one field from a provider passed in with that call.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MerchantCollectOrderDetailPresenter_MembersInjector implements MembersInjector<MerchantCollectOrderDetailPresenter> {
  /**
   * Providers are stored as given and are only queried when injectMembers or a static inject
   * method runs.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MerchantCollectOrderDetailPresenter_MembersInjector(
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
   * Static counterpart of the constructor, taking the providers in the same order: error handler,
   * application, image loader, app manager.
   */
  public static MembersInjector<MerchantCollectOrderDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MerchantCollectOrderDetailPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(MerchantCollectOrderDetailPresenter instance) {
    // A null presenter throws NullPointerException with this message before any provider is
    // queried, so no field gets assigned.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Each provider's get is called once per injection, in this order: error handler, application,
    // image loader, app manager.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
  }

  /**
   * Sets only mErrorHandler; unlike injectMembers it does not check instance first, so a null
   * instance throws NullPointerException at the assignment.
   */
  public static void injectMErrorHandler(MerchantCollectOrderDetailPresenter instance,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  public static void injectMApplication(MerchantCollectOrderDetailPresenter instance,
      Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMImageLoader(MerchantCollectOrderDetailPresenter instance,
      Provider<ImageLoader> mImageLoaderProvider) {
    instance.mImageLoader = mImageLoaderProvider.get();
  }

  public static void injectMAppManager(MerchantCollectOrderDetailPresenter instance,
      Provider<AppManager> mAppManagerProvider) {
    instance.mAppManager = mAppManagerProvider.get();
  }
}
