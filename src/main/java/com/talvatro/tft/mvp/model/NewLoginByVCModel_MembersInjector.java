/*
 * Fills NewLoginByVCModel's mGson and mApplication from two providers once the object exists.
 * injectMembers rejects a null target, then takes a value from each provider on every call, so a
 * second injection replaces the first values. The static injectMGson and injectMApplication set
 * one field apiece and perform no null check.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewLoginByVCModel_MembersInjector implements MembersInjector<NewLoginByVCModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewLoginByVCModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(NewLoginByVCModel instance) {
    // Guard ensures a null target produces a clear error before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static MembersInjector<NewLoginByVCModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewLoginByVCModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Sets only mGson; the caller must pass a non-null instance.
   */
  public static void injectMGson(NewLoginByVCModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(
      NewLoginByVCModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
