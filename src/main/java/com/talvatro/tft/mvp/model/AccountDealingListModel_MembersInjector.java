/*
 * Fills mGson and mApplication on an AccountDealingListModel that already exists. Values come from
 * the two stored providers, with one get call per field each time injection runs.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountDealingListModel_MembersInjector implements MembersInjector<AccountDealingListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AccountDealingListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AccountDealingListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AccountDealingListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AccountDealingListModel instance) {
    // Checking for null first means a missing target fails fast with a clear message rather than
    // at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  /**
   * The static single-field helpers skip the null check, so passing a null instance throws a
   * NullPointerException at the assignment after the provider call. They also leave the other
   * field as it was.
   */
  public static void injectMGson(AccountDealingListModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(
      AccountDealingListModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
