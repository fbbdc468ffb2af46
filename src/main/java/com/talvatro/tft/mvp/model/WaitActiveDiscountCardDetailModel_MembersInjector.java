/*
 * Sets mGson and mApplication on an already built WaitActiveDiscountCardDetailModel from the
 * providers given at creation. injectMembers first rejects a null target, then injects Gson and
 * then Application. The static per-field methods let code set one field without building an
 * injector, and the factory calls injectMembers right after constructing the model.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class WaitActiveDiscountCardDetailModel_MembersInjector implements MembersInjector<WaitActiveDiscountCardDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WaitActiveDiscountCardDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WaitActiveDiscountCardDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WaitActiveDiscountCardDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WaitActiveDiscountCardDetailModel instance) {
    // Throws a NullPointerException with this message before any provider is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    injectMGson(instance, mGsonProvider);
    injectMApplication(instance, mApplicationProvider);
  }

  public static void injectMGson(WaitActiveDiscountCardDetailModel instance,
      Provider<Gson> mGsonProvider) {
    // The provider is asked on every call, so sharing of the Gson instance depends on the
    // provider's scope.
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(WaitActiveDiscountCardDetailModel instance,
      Provider<Application> mApplicationProvider) {
    // Fills the Application reference that the model later clears in onDestroy.
    instance.mApplication = mApplicationProvider.get();
  }
}
