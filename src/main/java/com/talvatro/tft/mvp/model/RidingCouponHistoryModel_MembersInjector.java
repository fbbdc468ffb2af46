/*
 * Sets the injected Gson and Application fields on a RidingCouponHistoryModel after construction,
 * drawing them from the two providers given to the constructor or to create. injectMembers fills
 * both fields together. The two static helpers each fill one field from a provider supplied at
 * call time and leave the other field untouched.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class RidingCouponHistoryModel_MembersInjector implements MembersInjector<RidingCouponHistoryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RidingCouponHistoryModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RidingCouponHistoryModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RidingCouponHistoryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * A null input fails fast with NullPointerException, and no provider is queried. For a real
   * model each provider's get runs once per call, mGson first and then mApplication.
   */
  @Override
  public void injectMembers(RidingCouponHistoryModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(RidingCouponHistoryModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(RidingCouponHistoryModel instance,
      Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
