/*
 * Fills the injected fields of a ConvenienceListModel that already exists, taking a value from the
 * Gson provider and then one from the Application provider. The factory calls injectMembers right
 * after construction. The static helpers each set one field.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ConvenienceListModel_MembersInjector implements MembersInjector<ConvenienceListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ConvenienceListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(ConvenienceListModel instance) {
    // A null model fails fast here with this message, instead of failing on the first field write.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static MembersInjector<ConvenienceListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ConvenienceListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Unlike injectMembers, the static helpers skip the null check, so a null instance fails on the
   * assignment.
   */
  public static void injectMGson(ConvenienceListModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(ConvenienceListModel instance,
      Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
