/*
 * Sets mGson and mApplication on an already constructed UpdateVersionModel from the two providers
 * given at creation. The factory applies this right after construction. The static per-field
 * methods let either field be injected alone, and injectMembers runs both, Gson first.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class UpdateVersionModel_MembersInjector implements MembersInjector<UpdateVersionModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UpdateVersionModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UpdateVersionModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UpdateVersionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UpdateVersionModel instance) {
    // Rejects a null target with a NullPointerException before either provider is queried.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    injectMGson(instance, mGsonProvider);
    injectMApplication(instance, mApplicationProvider);
  }

  public static void injectMGson(UpdateVersionModel instance, Provider<Gson> mGsonProvider) {
    // Each call asks the provider for a value; whether that value is shared depends on the
    // provider's scope.
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(UpdateVersionModel instance,
      Provider<Application> mApplicationProvider) {
    // Same pattern as the Gson field, filling the Application reference the model clears in
    // onDestroy.
    instance.mApplication = mApplicationProvider.get();
  }
}
