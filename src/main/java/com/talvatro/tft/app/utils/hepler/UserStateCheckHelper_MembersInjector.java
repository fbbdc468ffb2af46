/*
 * Dagger members injector that assigns the repository manager, error handler and Application of a
 * UserStateCheckHelper from three Providers. injectMembers sets all three on an existing instance,
 * while the static inject methods each set one field from a given Provider. A value is requested
 * from each Provider on every injection, so whether instances are shared depends on how those
 * Providers were bound.
 */
package com.talvatro.tft.app.utils.hepler;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserStateCheckHelper_MembersInjector implements MembersInjector<UserStateCheckHelper> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<RxErrorHandler> mRxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public UserStateCheckHelper_MembersInjector(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<RxErrorHandler> mRxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mRxErrorHandlerProvider = mRxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<UserStateCheckHelper> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<RxErrorHandler> mRxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new UserStateCheckHelper_MembersInjector(
        repositoryManagerProvider, mRxErrorHandlerProvider, applicationProvider);
  }

  @Override
  public void injectMembers(UserStateCheckHelper instance) {
    // A null target is rejected up front rather than failing partway through the assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repositoryManager = repositoryManagerProvider.get();
    instance.mRxErrorHandler = mRxErrorHandlerProvider.get();
    instance.application = applicationProvider.get();
  }

  /**
   * These single-field variants let a caller inject one field without the others; unlike
   * injectMembers, they do no explicit null check on the instance.
   */
  public static void injectRepositoryManager(UserStateCheckHelper instance,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    instance.repositoryManager = repositoryManagerProvider.get();
  }

  public static void injectMRxErrorHandler(UserStateCheckHelper instance,
      Provider<RxErrorHandler> mRxErrorHandlerProvider) {
    instance.mRxErrorHandler = mRxErrorHandlerProvider.get();
  }

  public static void injectApplication(UserStateCheckHelper instance,
      Provider<Application> applicationProvider) {
    instance.application = applicationProvider.get();
  }
}
