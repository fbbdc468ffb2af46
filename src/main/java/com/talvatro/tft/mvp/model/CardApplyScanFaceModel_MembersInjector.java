/*
 * Assigns Gson and Application to a CardApplyScanFaceModel's public fields from two providers;
 * every injectMembers call resolves both providers anew.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class CardApplyScanFaceModel_MembersInjector implements MembersInjector<CardApplyScanFaceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Keeps the providers only; resolution waits until injection time.
   */
  public CardApplyScanFaceModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(CardApplyScanFaceModel instance) {
    // Throws a NullPointerException with this message when handed a null model, before either
    // provider is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static MembersInjector<CardApplyScanFaceModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CardApplyScanFaceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * These static setters touch a single field and skip the null guard, so a null instance fails
   * with a plain NullPointerException on the assignment.
   */
  public static void injectMGson(CardApplyScanFaceModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(
      CardApplyScanFaceModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
