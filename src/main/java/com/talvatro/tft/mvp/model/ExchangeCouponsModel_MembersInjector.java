/*
 * Fills the public Gson and Application fields of an ExchangeCouponsModel from providers captured
 * when this injector was made. injectMembers sets both fields after a null check. Each static
 * method sets one field from a provider passed at call time.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ExchangeCouponsModel_MembersInjector implements MembersInjector<ExchangeCouponsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExchangeCouponsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(ExchangeCouponsModel instance) {
    // A null model is rejected with this message. No provider's get() has been called at that
    // point.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static MembersInjector<ExchangeCouponsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ExchangeCouponsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  public static void injectMGson(ExchangeCouponsModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(ExchangeCouponsModel instance,
      Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
