/*
 * Sets the Gson and Application fields on a CardApplyProgressDetailsModel from two providers,
 * calling get on each provider for every injection.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class CardApplyProgressDetailsModel_MembersInjector implements MembersInjector<CardApplyProgressDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CardApplyProgressDetailsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The two assignments can run in either order, because neither field depends on the other.
   */
  @Override
  public void injectMembers(CardApplyProgressDetailsModel instance) {
    // A null instance is rejected up front with a NullPointerException carrying this message.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static MembersInjector<CardApplyProgressDetailsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CardApplyProgressDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Single-field setters that call the provider once; they skip the null check that injectMembers
   * performs.
   */
  public static void injectMGson(CardApplyProgressDetailsModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(
      CardApplyProgressDetailsModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
