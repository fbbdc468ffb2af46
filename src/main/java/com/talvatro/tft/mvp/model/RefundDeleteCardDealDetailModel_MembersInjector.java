/*
 * Fills mGson and mApplication on a RefundDeleteCardDealDetailModel from the providers held in its
 * two final fields. The factory hands each newly built model to injectMembers, and the static
 * methods let a caller set one field from any provider. A provider is asked for a value each time
 * a field is set, and nothing is cached here.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class RefundDeleteCardDealDetailModel_MembersInjector implements MembersInjector<RefundDeleteCardDealDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RefundDeleteCardDealDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RefundDeleteCardDealDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RefundDeleteCardDealDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RefundDeleteCardDealDetailModel instance) {
    // A null target stops here with a NullPointerException, before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(RefundDeleteCardDealDetailModel instance,
      Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(RefundDeleteCardDealDetailModel instance,
      Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
