/*
 * Fills PhoneNumberChangeCheckPresenter's public mErrorHandler field with a value taken from a
 * provider. This happens either through the MembersInjector interface or through the static
 * helper, and each injection takes a fresh get() result.
 */
package com.talvatro.tft.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhoneNumberChangeCheckPresenter_MembersInjector implements MembersInjector<PhoneNumberChangeCheckPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public PhoneNumberChangeCheckPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<PhoneNumberChangeCheckPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new PhoneNumberChangeCheckPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(PhoneNumberChangeCheckPresenter instance) {
    // A null target fails fast here with an explicit NullPointerException message, rather than on
    // the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  /**
   * Does the same assignment without the null check, so a null instance throws on the field access
   * itself.
   */
  public static void injectMErrorHandler(
      PhoneNumberChangeCheckPresenter instance, Provider<RxErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }
}
