/*
 * Injects mGson and mApplication into a SetTpGetCodeModel once it exists, reading each from the
 * provider stored at construction time. injectMembers does both after a null check, and the static
 * helpers each write one field from a provider the caller passes.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetTpGetCodeModel_MembersInjector
    implements MembersInjector<SetTpGetCodeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SetTpGetCodeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(SetTpGetCodeModel instance) {
    // A null model is rejected with an explicit NullPointerException before either provider is
    // consulted, so no provider's get() runs for a bad call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static MembersInjector<SetTpGetCodeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SetTpGetCodeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  public static void injectMGson(SetTpGetCodeModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(
      SetTpGetCodeModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
