/*
 * Assigns the two @Inject fields of CardServiceInfoInputModel from their providers. injectMembers
 * refuses a null instance and then sets mGson and mApplication. The static injectMGson and
 * injectMApplication set one field each and skip the null check.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardServiceInfoInputModel_MembersInjector
    implements MembersInjector<CardServiceInfoInputModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CardServiceInfoInputModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CardServiceInfoInputModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CardServiceInfoInputModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CardServiceInfoInputModel instance) {
    // A null instance stops here with an explicit message instead of an unexplained failure on
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again. Whether different fragments' models share these objects
    // depends on the providers' bindings.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  /**
   * Writes straight to the field, so a null instance raises a plain NullPointerException.
   */
  public static void injectMGson(
      CardServiceInfoInputModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(
      CardServiceInfoInputModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
