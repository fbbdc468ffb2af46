/*
 * Sets mGson and mApplication on a CardServicePreCheckFaceModel. The object holds the two
 * providers. injectMembers rejects a null target, then assigns mGson before mApplication, drawing
 * a new value from each provider on every call. The public static injectMGson and
 * injectMApplication do the same single assignment for callers that hold their own provider.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class CardServicePreCheckFaceModel_MembersInjector implements MembersInjector<CardServicePreCheckFaceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CardServicePreCheckFaceModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CardServicePreCheckFaceModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CardServicePreCheckFaceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CardServicePreCheckFaceModel instance) {
    // Checking first means a null model throws NullPointerException with this message and neither
    // provider is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    injectMGson(instance, mGsonProvider);
    injectMApplication(instance, mApplicationProvider);
  }

  public static void injectMGson(CardServicePreCheckFaceModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(CardServicePreCheckFaceModel instance,
      Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
