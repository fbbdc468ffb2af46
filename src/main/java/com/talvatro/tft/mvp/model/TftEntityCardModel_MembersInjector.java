/*
 * Writes injected Gson and Application values into a constructed TftEntityCardModel. The factory
 * invokes injectMembers immediately after construction. injectMGson and injectMApplication cover
 * single-field injection without an injector instance.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TftEntityCardModel_MembersInjector
    implements MembersInjector<TftEntityCardModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TftEntityCardModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

    this.mGsonProvider = mGsonProvider;

    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TftEntityCardModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TftEntityCardModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TftEntityCardModel instance) {
    // Only this explicit check guards against null; a null instance stops before either provider's
    // get is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
       instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  /**
   * The static helpers have no null check, so a null instance throws NullPointerException at the
   * assignment.
   */
  public static void injectMGson(TftEntityCardModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(
      TftEntityCardModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
