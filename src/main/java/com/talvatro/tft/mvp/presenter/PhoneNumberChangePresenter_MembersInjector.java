/*
 * Assigns the error handler from its provider to PhoneNumberChangePresenter's public mErrorHandler
 * field. Each injection calls get() on the provider again.
 */
package com.talvatro.tft.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhoneNumberChangePresenter_MembersInjector implements MembersInjector<PhoneNumberChangePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public PhoneNumberChangePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<PhoneNumberChangePresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new PhoneNumberChangePresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(PhoneNumberChangePresenter instance) {
    // Rejects a null instance with an explicit message before touching it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  /**
   * Static variant with the same assignment but no null check, so a null instance throws on the
   * field access.
   */
  public static void injectMErrorHandler(PhoneNumberChangePresenter instance, Provider<RxErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }
}
