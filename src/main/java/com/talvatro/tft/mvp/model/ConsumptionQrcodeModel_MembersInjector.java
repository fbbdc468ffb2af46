/*
 * Sets the Gson and Application fields of a ConsumptionQrcodeModel from two stored providers.
 * injectMembers throws with an explicit message on a null target and otherwise reads each provider
 * once. The static helpers each assign one field from a provider handed in, and they ignore the
 * stored providers.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsumptionQrcodeModel_MembersInjector
    implements MembersInjector<ConsumptionQrcodeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ConsumptionQrcodeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(ConsumptionQrcodeModel instance) {
    // Rejecting null here keeps both field writes from running on a missing instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static MembersInjector<ConsumptionQrcodeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ConsumptionQrcodeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  public static void injectMGson(ConsumptionQrcodeModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(
      ConsumptionQrcodeModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
