/*
 * Sets the single injected field of an AuthenticationPresenter, mErrorHandler, from a provider.
 * injectMembers does this for a whole instance after a null check, while injectMErrorHandler does
 * it statically with a provider the caller supplies.
 */
package com.talvatro.tft.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AuthenticationPresenter_MembersInjector implements MembersInjector<AuthenticationPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AuthenticationPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<AuthenticationPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new AuthenticationPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(AuthenticationPresenter instance) {
    // A null instance is refused with a NullPointerException before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  /**
   * Has no null check of its own, so a null instance fails at the assignment.
   */
  public static void injectMErrorHandler(
      AuthenticationPresenter instance, Provider<RxErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }
}
