/*
 * Sets the two @Inject fields of ElderCardRechargeConfirmActivityModel, mGson then mApplication,
 * from providers given at construction. The factory calls injectMembers right after building the
 * model. The static helpers each set one field from a supplied provider and skip the null check
 * that injectMembers does first.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ElderCardRechargeConfirmActivityModel_MembersInjector implements MembersInjector<ElderCardRechargeConfirmActivityModel> {
  /**
   * Queried once per injection; whether each call yields a new Gson depends on how this provider
   * is bound.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ElderCardRechargeConfirmActivityModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ElderCardRechargeConfirmActivityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ElderCardRechargeConfirmActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ElderCardRechargeConfirmActivityModel instance) {
    // Rejects a null model before either provider is called.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(ElderCardRechargeConfirmActivityModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(ElderCardRechargeConfirmActivityModel instance,
      Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
