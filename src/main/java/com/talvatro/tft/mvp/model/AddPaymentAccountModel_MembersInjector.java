/*
 * Assigns the injected Gson and Application fields of an AddPaymentAccountModel from providers.
 * injectMembers sets both fields, and injectMGson and injectMApplication each set a single field.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPaymentAccountModel_MembersInjector implements MembersInjector<AddPaymentAccountModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddPaymentAccountModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddPaymentAccountModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddPaymentAccountModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddPaymentAccountModel instance) {
    // Rejecting null here keeps the providers from being called for a target that could not
    // receive their values.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  /**
   * These static helpers assume a non-null instance: null makes the assignment throw a
   * NullPointerException once the provider has returned. Only the named field changes, and the
   * other is left untouched.
   */
  public static void injectMGson(
      AddPaymentAccountModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(
      AddPaymentAccountModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
