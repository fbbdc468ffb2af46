/*
 * Sets the public mGson and mApplication fields of an existing InstitutionalChoiceModel from two
 * providers. injectMembers checks the instance for null first, then injects Gson and then
 * Application. The static helpers do one field each and can be used separately.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class InstitutionalChoiceModel_MembersInjector implements MembersInjector<InstitutionalChoiceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InstitutionalChoiceModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InstitutionalChoiceModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InstitutionalChoiceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(InstitutionalChoiceModel instance) {
    // A null instance fails here with a NullPointerException carrying this message, so neither
    // provider is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    injectMGson(instance, mGsonProvider);
    injectMApplication(instance, mApplicationProvider);
  }

  public static void injectMApplication(InstitutionalChoiceModel instance,
      Provider<Application> mApplicationProvider) {
    // The provider is queried on each injection, so the value the model gets is whatever the
    // provider returns at that moment.
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(InstitutionalChoiceModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }
}
