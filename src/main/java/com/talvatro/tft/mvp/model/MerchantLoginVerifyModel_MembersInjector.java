/*
 * Fills the Gson and Application fields of an existing MerchantLoginVerifyModel from two
 * providers. injectMembers sets both fields after rejecting null. The static injectMGson and
 * injectMApplication each set one field and skip the null check.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchantLoginVerifyModel_MembersInjector
    implements MembersInjector<MerchantLoginVerifyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MerchantLoginVerifyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(MerchantLoginVerifyModel instance) {
    // A null instance fails fast with a NullPointerException before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether the model gets a shared or a fresh Gson
    // depends on how the provider is scoped.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static MembersInjector<MerchantLoginVerifyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MerchantLoginVerifyModel_MembersInjector(
        mGsonProvider, mApplicationProvider);
  }

  public static void injectMGson(MerchantLoginVerifyModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(
      MerchantLoginVerifyModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
