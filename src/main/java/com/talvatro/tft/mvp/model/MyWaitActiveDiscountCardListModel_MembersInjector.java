/*
 * Fills the two injectable fields of a MyWaitActiveDiscountCardListModel after it has been
 * constructed, taking mGson and mApplication from their providers. injectMembers rejects a null
 * target up front and then asks each provider for a value on every call, so injecting the same
 * object twice reassigns both fields. The static injectMGson and injectMApplication helpers each
 * set one field and have no null check.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyWaitActiveDiscountCardListModel_MembersInjector
    implements MembersInjector<MyWaitActiveDiscountCardListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyWaitActiveDiscountCardListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(MyWaitActiveDiscountCardListModel instance) {
    // Fails fast with a clear message instead of a bare NullPointerException on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider.get() is called per injection, so whether models share one Gson or Application
    // depends on the provider's own scoping.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static MembersInjector<MyWaitActiveDiscountCardListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyWaitActiveDiscountCardListModel_MembersInjector(
        mGsonProvider, mApplicationProvider);
  }

  public static void injectMGson(
      MyWaitActiveDiscountCardListModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(
      MyWaitActiveDiscountCardListModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
