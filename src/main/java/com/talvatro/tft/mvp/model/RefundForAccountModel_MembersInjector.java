/*
 * Fills the two public injected fields of a RefundForAccountModel, its Gson and its Application,
 * from providers held since construction. create builds one injector, and injectMembers fills both
 * fields on a new model. The static inject helpers each set a single field from a provider passed
 * in that call, not from the stored ones.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class RefundForAccountModel_MembersInjector implements MembersInjector<RefundForAccountModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RefundForAccountModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RefundForAccountModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RefundForAccountModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * A null target is rejected before any provider is touched. Otherwise each provider's get is
   * called once per injection and the result is assigned to the matching field.
   */
  @Override
  public void injectMembers(RefundForAccountModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(RefundForAccountModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(RefundForAccountModel instance,
      Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
