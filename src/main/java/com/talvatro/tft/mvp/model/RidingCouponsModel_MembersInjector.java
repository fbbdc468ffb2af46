/*
 * Fills a RidingCouponsModel's injected Gson and Application fields from providers stored at
 * construction. injectMembers fills both once the model exists. injectMGson and injectMApplication
 * each set one field from a provider given in that call.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class RidingCouponsModel_MembersInjector implements MembersInjector<RidingCouponsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RidingCouponsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RidingCouponsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RidingCouponsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Throws NullPointerException for a null model before any provider is consulted. Otherwise it
   * calls get on each provider once and assigns the results, Gson first.
   */
  @Override
  public void injectMembers(RidingCouponsModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(RidingCouponsModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(RidingCouponsModel instance,
      Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
