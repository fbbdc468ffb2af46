/*
 * Assigns a RefundForDeleteCardModel's public mGson and mApplication fields from two providers
 * captured at construction. injectMembers, used after the model's constructor has run, fills both
 * at once. injectMGson and injectMApplication each fill one field from a provider passed in the
 * call, bypassing the stored ones.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class RefundForDeleteCardModel_MembersInjector implements MembersInjector<RefundForDeleteCardModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RefundForDeleteCardModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RefundForDeleteCardModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RefundForDeleteCardModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * A null model throws NullPointerException before either provider is asked. Otherwise mGson is
   * set first, then mApplication, each from a single get call.
   */
  @Override
  public void injectMembers(RefundForDeleteCardModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(RefundForDeleteCardModel instance,
      Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(RefundForDeleteCardModel instance,
      Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
