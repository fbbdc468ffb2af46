/*
 * Sets the hall discount-card presenter's only @Inject field, mErrorHandler. injectMembers asks
 * the provider once per call, and the static helper does the same for a given instance.
 */
package com.talvatro.tft.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HallDiscountCardPresenter_MembersInjector
    implements MembersInjector<HallDiscountCardPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public HallDiscountCardPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public void injectMembers(HallDiscountCardPresenter instance) {
    // A null target is rejected with a message before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  public static MembersInjector<HallDiscountCardPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new HallDiscountCardPresenter_MembersInjector(mErrorHandlerProvider);
  }

  /**
   * Unlike injectMembers, this helper has no null check.
   */
  public static void injectMErrorHandler(
      HallDiscountCardPresenter instance, Provider<RxErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }
}
