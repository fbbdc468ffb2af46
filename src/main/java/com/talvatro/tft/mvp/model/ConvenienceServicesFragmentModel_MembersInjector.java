/*
 * Sets the Gson and Application fields on a ConvenienceServicesFragmentModel that has already been
 * built, reading each provider once per injection. injectMembers sets both, in that order, after a
 * null check. The static helpers each assign a single field and skip that check.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ConvenienceServicesFragmentModel_MembersInjector implements MembersInjector<ConvenienceServicesFragmentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ConvenienceServicesFragmentModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(ConvenienceServicesFragmentModel instance) {
    // Rejects a null model up front with a descriptive message, before either provider is read.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static MembersInjector<ConvenienceServicesFragmentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ConvenienceServicesFragmentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  public static void injectMGson(ConvenienceServicesFragmentModel instance,
      Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(ConvenienceServicesFragmentModel instance,
      Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
