/*
 * Fills the two public injected fields of an ApplyMobileModel after it has been constructed. The
 * constructor or create keeps a Gson provider and an Application provider, and injectMembers pulls
 * one value from each and writes it into the instance. The static helpers each set a single field,
 * for callers that inject fields one at a time.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyMobileModel_MembersInjector implements MembersInjector<ApplyMobileModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ApplyMobileModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ApplyMobileModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ApplyMobileModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ApplyMobileModel instance) {

    // A null target is rejected before either provider is queried; otherwise mGson is set first,
    // then mApplication.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.mGson = mGsonProvider.get();
      instance.mApplication = mApplicationProvider.get();
    }
  }

  /**
   * This helper and injectMApplication skip the null check, so a null instance fails on the
   * assignment itself.
   */
  public static void injectMGson(ApplyMobileModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(ApplyMobileModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
