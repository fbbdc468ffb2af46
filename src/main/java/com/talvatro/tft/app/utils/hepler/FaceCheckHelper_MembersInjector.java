/*
 * Fills the three injectable fields of a FaceCheckHelper instance from providers: the Application,
 * the RxErrorHandler and the IRepositoryManager. The injector is built through create with the
 * three providers. injectMembers then writes all three fields on the given instance, and each
 * static inject method writes a single field from a passed provider.
 */
package com.talvatro.tft.app.utils.hepler;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FaceCheckHelper_MembersInjector implements MembersInjector<FaceCheckHelper> {
  private final Provider<Application> applicationProvider;

  private final Provider<RxErrorHandler> mRxErrorHandlerProvider;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FaceCheckHelper_MembersInjector(Provider<Application> applicationProvider,
      Provider<RxErrorHandler> mRxErrorHandlerProvider,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.mRxErrorHandlerProvider = mRxErrorHandlerProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static MembersInjector<FaceCheckHelper> create(Provider<Application> applicationProvider,
      Provider<RxErrorHandler> mRxErrorHandlerProvider,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FaceCheckHelper_MembersInjector(applicationProvider, mRxErrorHandlerProvider, repositoryManagerProvider);
  }

  @Override
  public void injectMembers(FaceCheckHelper instance) {
    // A null target is rejected before any provider is asked for a value, so no provider's get
    // runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
    instance.mRxErrorHandler = mRxErrorHandlerProvider.get();
    instance.repositoryManager = repositoryManagerProvider.get();
  }

  /**
   * Unlike injectMembers, the static single-field injectors do not check the instance, so a null
   * one fails with a NullPointerException on the field write.
   */
  public static void injectApplication(FaceCheckHelper instance,
      Provider<Application> applicationProvider) {
    instance.application = applicationProvider.get();
  }

  public static void injectMRxErrorHandler(FaceCheckHelper instance,
      Provider<RxErrorHandler> mRxErrorHandlerProvider) {
    instance.mRxErrorHandler = mRxErrorHandlerProvider.get();
  }

  public static void injectRepositoryManager(FaceCheckHelper instance,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    instance.repositoryManager = repositoryManagerProvider.get();
  }
}
