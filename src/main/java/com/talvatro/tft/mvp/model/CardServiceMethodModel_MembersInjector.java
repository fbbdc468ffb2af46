/*
 * Copies a Gson and an Application from providers into CardServiceMethodModel's public @Inject
 * fields. injectMembers does both assignments after rejecting a null target. The two static
 * methods each perform one assignment on a given instance.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardServiceMethodModel_MembersInjector
    implements MembersInjector<CardServiceMethodModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CardServiceMethodModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CardServiceMethodModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CardServiceMethodModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CardServiceMethodModel instance) {
    // An explicit check, so a null target reports a readable message instead of failing on the
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are consulted on every injection. Reuse of the same objects depends on the
    // providers' scope.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  /**
   * No null check here, so a null instance yields a plain NullPointerException.
   */
  public static void injectMGson(CardServiceMethodModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(
      CardServiceMethodModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
