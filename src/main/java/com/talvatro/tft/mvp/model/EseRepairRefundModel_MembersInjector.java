/*
 * Assigns an EseRepairRefundModel's injected Gson and Application fields from the providers kept
 * since construction. injectMembers sets both after rejecting a null target. The static methods
 * each assign a single field from a provider supplied in the call.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class EseRepairRefundModel_MembersInjector implements MembersInjector<EseRepairRefundModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EseRepairRefundModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(EseRepairRefundModel instance) {
    // A null target throws a NullPointerException with this text. This happens before any provider
    // is queried.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static MembersInjector<EseRepairRefundModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EseRepairRefundModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  public static void injectMGson(EseRepairRefundModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(EseRepairRefundModel instance,
      Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
