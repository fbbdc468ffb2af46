package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns NewRegisterModel's mGson and mApplication from two providers after construction.
 * injectMembers throws on a null target, otherwise sets both fields and asks each provider anew on
 * every call, so repeated injection overwrites earlier values. The static single-field helpers
 * skip the null check, so a null instance there fails at the assignment.
 */
public final class NewRegisterModel_MembersInjector implements MembersInjector<NewRegisterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewRegisterModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(NewRegisterModel instance) {
    // Rejects a missing instance with a message before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static MembersInjector<NewRegisterModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewRegisterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Sets only mGson; instance must not be null because no check is made.
   */
  public static void injectMGson(NewRegisterModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(
      NewRegisterModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
