/*
 * Fills the two injectable fields of an EInvoiceModel, mGson and mApplication, from providers
 * handed in at construction. injectMembers sets both at once after rejecting a null target. The
 * two static methods each set one field, so code that builds the model itself can inject fields
 * separately. Fields are set only after the object exists, so its constructor cannot read them.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class EInvoiceModel_MembersInjector implements MembersInjector<EInvoiceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EInvoiceModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EInvoiceModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EInvoiceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EInvoiceModel instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  /**
   * Unlike injectMembers there is no null check here, so a null instance throws a plain
   * NullPointerException at the assignment.
   */
  public static void injectMGson(EInvoiceModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(EInvoiceModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
