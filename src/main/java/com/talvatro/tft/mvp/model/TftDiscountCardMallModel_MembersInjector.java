/*
 * Assigns the Gson and Application dependencies to the public fields of a constructed
 * TftDiscountCardMallModel. The factory calls injectMembers right after the constructor. The
 * static injectMGson and injectMApplication helpers do the same assignment for a single field.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TftDiscountCardMallModel_MembersInjector
    implements MembersInjector<TftDiscountCardMallModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TftDiscountCardMallModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

    this.mGsonProvider = mGsonProvider;

    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TftDiscountCardMallModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TftDiscountCardMallModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TftDiscountCardMallModel instance) {
    // Null is refused before either provider is touched, so a failed call leaves both providers
    // unused.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
       instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  /**
   * These helpers have no null check of their own, so a null instance fails with a
   * NullPointerException at the field write.
   */
  public static void injectMGson(TftDiscountCardMallModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(
      TftDiscountCardMallModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
