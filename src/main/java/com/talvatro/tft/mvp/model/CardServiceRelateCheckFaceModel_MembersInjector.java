/*
 * Completes a CardServiceRelateCheckFaceModel by setting its public mGson and mApplication fields.
 * The providers are stored once. injectMembers throws on a null model, then runs injectMGson
 * followed by injectMApplication, each of which calls get() on its provider and writes the value
 * straight into the field. Calling injectMembers again overwrites both fields with fresh provider
 * values.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class CardServiceRelateCheckFaceModel_MembersInjector implements MembersInjector<CardServiceRelateCheckFaceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CardServiceRelateCheckFaceModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CardServiceRelateCheckFaceModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CardServiceRelateCheckFaceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CardServiceRelateCheckFaceModel instance) {
    // Fails fast on null, so neither provider is queried for a model that cannot take the values.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    injectMGson(instance, mGsonProvider);
    injectMApplication(instance, mApplicationProvider);
  }

  public static void injectMGson(CardServiceRelateCheckFaceModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(CardServiceRelateCheckFaceModel instance,
      Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
