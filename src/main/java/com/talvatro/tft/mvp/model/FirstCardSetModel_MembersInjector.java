/*
 * Assigns the Gson and Application fields of a FirstCardSetModel from providers captured when the
 * injector is created. injectMembers does both assignments in one call. The static injectMGson and
 * injectMApplication each set one field from a provider supplied by the caller, leaving the other
 * field as it was.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class FirstCardSetModel_MembersInjector implements MembersInjector<FirstCardSetModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public FirstCardSetModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FirstCardSetModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FirstCardSetModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  public static void injectMApplication(FirstCardSetModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(FirstCardSetModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  @Override
  public void injectMembers(FirstCardSetModel instance) {
    // A null model is rejected here with a NullPointerException and this message, before either
    // provider is called. Otherwise Gson is set before Application.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

}
