/*
 * Assigns the Gson and Application fields of TftWalletTradeDetailModel from their providers, with
 * one method for both and a static helper for each field alone.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TftWalletTradeDetailModel_MembersInjector
    implements MembersInjector<TftWalletTradeDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TftWalletTradeDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TftWalletTradeDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TftWalletTradeDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Throws NullPointerException for a null target; otherwise it asks each provider once and
   * assigns the results to the two fields.
   */
  @Override
  public void injectMembers(TftWalletTradeDetailModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  /**
   * Fills only mGson, taking one value from the provider.
   */
  public static void injectMGson(TftWalletTradeDetailModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  /**
   * Fills only mApplication, taking one value from the provider.
   */
  public static void injectMApplication(
      TftWalletTradeDetailModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
