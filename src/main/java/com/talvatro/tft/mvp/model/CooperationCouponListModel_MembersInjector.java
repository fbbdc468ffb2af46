/*
 * Performs field injection for CooperationCouponListModel, writing a value from the Gson provider
 * and then one from the Application provider into the model's public fields. The factory runs this
 * on every new model. The static injectMGson and injectMApplication helpers assign one field each
 * and do no null check.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class CooperationCouponListModel_MembersInjector implements MembersInjector<CooperationCouponListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CooperationCouponListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(CooperationCouponListModel instance) {
    // Fails fast with this message when handed a null model, before any provider is read.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static MembersInjector<CooperationCouponListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CooperationCouponListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  public static void injectMGson(CooperationCouponListModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(CooperationCouponListModel instance,
      Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
