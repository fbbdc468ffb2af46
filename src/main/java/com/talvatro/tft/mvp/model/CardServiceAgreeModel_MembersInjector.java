/*
 * Copies values from two providers into the public @Inject fields of CardServiceAgreeModel.
 * injectMembers sets both fields in one pass after rejecting a null target. The static injectMGson
 * and injectMApplication each set a single field on an existing instance.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardServiceAgreeModel_MembersInjector
    implements MembersInjector<CardServiceAgreeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CardServiceAgreeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CardServiceAgreeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CardServiceAgreeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CardServiceAgreeModel instance) {
    // A null target fails here with a descriptive message instead of on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again. Whether repeated injections share one Gson or Application
    // depends on how those providers are bound.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  /**
   * Has no null check of its own, so a null instance fails with a plain NullPointerException on
   * the field write.
   */
  public static void injectMGson(
      CardServiceAgreeModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(
      CardServiceAgreeModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
