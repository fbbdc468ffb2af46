/*
 * Writes Gson and Application into an existing DcepBusinessMapModel, taking each from its provider
 * at injection time. injectMembers sets both after checking that the model is not null. The static
 * helpers each set one field without that check.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class DcepBusinessMapModel_MembersInjector implements MembersInjector<DcepBusinessMapModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DcepBusinessMapModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(DcepBusinessMapModel instance) {
    // A null model is rejected here with a message, so neither provider is read.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static MembersInjector<DcepBusinessMapModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DcepBusinessMapModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each helper reads its provider on every call, so calling it twice may assign a different
   * object.
   */
  public static void injectMGson(DcepBusinessMapModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(DcepBusinessMapModel instance,
      Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
