/*
 * Fills the public mGson and mApplication fields of an already constructed HwRepairCertNoModel
 * from two providers. injectMembers rejects a null instance, then sets Gson before Application.
 * The two static helpers each set one field and can also be called on their own.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class HwRepairCertNoModel_MembersInjector implements MembersInjector<HwRepairCertNoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HwRepairCertNoModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HwRepairCertNoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HwRepairCertNoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HwRepairCertNoModel instance) {
    // requireNonNull throws a NullPointerException with this message when instance is null, before
    // either provider is queried.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    injectMGson(instance, mGsonProvider);
    injectMApplication(instance, mApplicationProvider);
  }

  public static void injectMApplication(HwRepairCertNoModel instance,
      Provider<Application> mApplicationProvider) {
    // The provider is asked on each call, so whether instances share one Application object
    // depends on the provider, not on this method.
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(HwRepairCertNoModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }
}
