/*
 * Fills the three injectable fields of a CouponGiveoutHelper from Dagger providers. create wraps
 * the providers in an injector, and injectMembers calls get() on each provider once per injection
 * and assigns the result straight to the helper's fields. Because the fields are assigned
 * directly, they must be visible from this package. The static inject methods each set a single
 * field from a provider passed in by the caller.
 */
package com.talvatro.tft.app.utils.hepler;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CouponGiveoutHelper_MembersInjector implements MembersInjector<CouponGiveoutHelper> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<UserStateCheckHelper> userStateCheckHelperProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CouponGiveoutHelper_MembersInjector(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<UserStateCheckHelper> userStateCheckHelperProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.userStateCheckHelperProvider = userStateCheckHelperProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<CouponGiveoutHelper> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<UserStateCheckHelper> userStateCheckHelperProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CouponGiveoutHelper_MembersInjector(
        repositoryManagerProvider, userStateCheckHelperProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(CouponGiveoutHelper instance) {
    // A null target fails at once with an explicit message, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() runs on every injection, so whether two helpers share one instance depends on how
    // the provider is bound, not on this class. Fields are set in this order: repository manager,
    // user state helper, error handler.
    instance.repositoryManager = repositoryManagerProvider.get();
    instance.userStateCheckHelper = userStateCheckHelperProvider.get();
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field setters do not check the instance for null.
   */
  public static void injectRepositoryManager(
      CouponGiveoutHelper instance, Provider<IRepositoryManager> repositoryManagerProvider) {
    instance.repositoryManager = repositoryManagerProvider.get();
  }

  public static void injectUserStateCheckHelper(
      CouponGiveoutHelper instance, Provider<UserStateCheckHelper> userStateCheckHelperProvider) {
    instance.userStateCheckHelper = userStateCheckHelperProvider.get();
  }

  public static void injectMErrorHandler(
      CouponGiveoutHelper instance, Provider<RxErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }
}
