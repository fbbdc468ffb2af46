/*
 * Fills the two public injected fields of a CarVerifyModel, Gson and Application, by pulling one
 * value from each provider on every injection call.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class CarVerifyModel_MembersInjector implements MembersInjector<CarVerifyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarVerifyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(CarVerifyModel instance) {
    // A null target fails at once with a NullPointerException carrying this message, instead of
    // failing later on a field write.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static MembersInjector<CarVerifyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CarVerifyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each static helper sets one field from its provider; unlike injectMembers it does no null
   * check, so a null instance fails on the field write.
   */
  public static void injectMGson(CarVerifyModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(
      CarVerifyModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
