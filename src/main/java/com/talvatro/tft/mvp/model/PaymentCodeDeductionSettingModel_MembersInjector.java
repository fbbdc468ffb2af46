/*
 * Writes the Gson and Application fields of a PaymentCodeDeductionSettingModel. injectMembers
 * fills both fields from the providers held since construction and refuses a null target. The two
 * static helpers each fill one field from a provider supplied on the call.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentCodeDeductionSettingModel_MembersInjector implements MembersInjector<PaymentCodeDeductionSettingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PaymentCodeDeductionSettingModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PaymentCodeDeductionSettingModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PaymentCodeDeductionSettingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PaymentCodeDeductionSettingModel instance) {
    // A null target stops here with a NullPointerException, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  /**
   * This helper has no null check, so a null instance fails directly on the assignment.
   */
  public static void injectMGson(PaymentCodeDeductionSettingModel instance,
      Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(PaymentCodeDeductionSettingModel instance,
      Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
