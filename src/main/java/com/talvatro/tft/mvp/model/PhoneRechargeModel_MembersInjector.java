/*
 * Fills PhoneRechargeModel's public Gson and Application fields from two providers. injectMembers
 * sets both in one pass and rejects a null target. The static injectMGson and injectMApplication
 * each set a single field, using a provider passed in at the call.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneRechargeModel_MembersInjector
    implements MembersInjector<PhoneRechargeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PhoneRechargeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(PhoneRechargeModel instance) {
    // The check comes before any provider is queried, so a null target fails without calling
    // either provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static MembersInjector<PhoneRechargeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PhoneRechargeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Unlike injectMembers, there is no null check here. A null instance fails with a
   * NullPointerException only after the provider's get() has already run.
   */
  public static void injectMGson(PhoneRechargeModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(
      PhoneRechargeModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
