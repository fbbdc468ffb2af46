/*
 * Writes QuickPaymentFaqModel's Gson and Application fields. injectMembers fills both from the
 * stored providers in one pass and throws on a null target. injectMGson and injectMApplication are
 * static single-field versions that take their provider as an argument, and create() builds an
 * injector.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuickPaymentFaqModel_MembersInjector
    implements MembersInjector<QuickPaymentFaqModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QuickPaymentFaqModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(QuickPaymentFaqModel instance) {
    // The null check comes first, so a null target fails before either provider's get() is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static MembersInjector<QuickPaymentFaqModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new QuickPaymentFaqModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  public static void injectMGson(QuickPaymentFaqModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  /**
   * Sets only the Application field. It queries the given provider once and does not check the
   * instance for null.
   */
  public static void injectMApplication(
      QuickPaymentFaqModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
