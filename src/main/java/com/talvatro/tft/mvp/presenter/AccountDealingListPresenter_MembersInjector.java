/*
 * Fills the four public @Inject fields of an already constructed AccountDealingListPresenter from
 * their providers. injectMembers assigns all four after a null check. The static inject methods
 * each assign one field and have no null check.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountDealingListPresenter_MembersInjector
    implements MembersInjector<AccountDealingListPresenter> {
  /**
   * One provider per injected field, kept until injectMembers asks it for a value.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The parameter order here (handler, application, image loader, app manager) must match the
   * order create passes them in.
   */
  public AccountDealingListPresenter_MembersInjector(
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
  public void injectMembers(AccountDealingListPresenter instance) {
    // A null target is rejected before any provider is queried, so no provider work is wasted on
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fixed assignment order. A provider that throws leaves the later fields null, including
    // mAppManager, which comes last.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
  }

  /**
   * Static wrapper that forwards the four providers unchanged to the constructor.
   */
  public static MembersInjector<AccountDealingListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AccountDealingListPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Assigns mAppManager alone; a null instance raises NullPointerException at the assignment.
   */
  public static void injectMAppManager(
      AccountDealingListPresenter instance, Provider<AppManager> mAppManagerProvider) {
    instance.mAppManager = mAppManagerProvider.get();
  }

  /**
   * Assigns mApplication alone, with no null check.
   */
  public static void injectMApplication(
      AccountDealingListPresenter instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }

  /**
   * Assigns mErrorHandler alone; getAccountDeal's subscriber depends on it.
   */
  public static void injectMErrorHandler(
      AccountDealingListPresenter instance, Provider<RxErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  /**
   * Assigns mImageLoader alone, with no null check.
   */
  public static void injectMImageLoader(
      AccountDealingListPresenter instance, Provider<ImageLoader> mImageLoaderProvider) {
    instance.mImageLoader = mImageLoaderProvider.get();
  }
}
