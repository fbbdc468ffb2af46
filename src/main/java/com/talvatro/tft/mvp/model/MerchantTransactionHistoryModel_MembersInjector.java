/*
 * Writes the Gson and Application dependencies into the public fields of a
 * MerchantTransactionHistoryModel built elsewhere. injectMembers does both assignments behind a
 * null check. The static helpers perform one assignment each without that check.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchantTransactionHistoryModel_MembersInjector
    implements MembersInjector<MerchantTransactionHistoryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MerchantTransactionHistoryModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(MerchantTransactionHistoryModel instance) {
    // Checking first means neither provider is consulted when there is nothing to inject into.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Gson field is assigned before the Application field. If the Gson provider throws,
    // mApplication is left unset.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static MembersInjector<MerchantTransactionHistoryModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MerchantTransactionHistoryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * With no null guard, a null instance throws a NullPointerException at the field write rather
   * than with the explanatory message.
   */
  public static void injectMGson(
      MerchantTransactionHistoryModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(
      MerchantTransactionHistoryModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
