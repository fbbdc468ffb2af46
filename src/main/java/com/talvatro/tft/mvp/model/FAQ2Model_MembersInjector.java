/*
 * Copies Gson and Application from the stored providers into a FAQ2Model's public fields.
 * injectMembers sets both fields after checking for null. The two static helpers each set one
 * field from a provider supplied with the call.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class FAQ2Model_MembersInjector implements MembersInjector<FAQ2Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FAQ2Model_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(FAQ2Model instance) {
    // Null input throws here with this message. Both fields stay untouched in that case.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static MembersInjector<FAQ2Model> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FAQ2Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  public static void injectMGson(FAQ2Model instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(FAQ2Model instance,
      Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
