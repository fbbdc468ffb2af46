/*
 * Fills the two injectable fields of an IssueInvoiceDetailModel after the model has been built,
 * taking a Gson and an Application from the providers passed in at construction. Dagger calls
 * injectMembers, which checks the target and then runs the two static setters in turn. The setters
 * are also public, so other code can set one field on its own.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class IssueInvoiceDetailModel_MembersInjector implements MembersInjector<IssueInvoiceDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IssueInvoiceDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<IssueInvoiceDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new IssueInvoiceDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(IssueInvoiceDetailModel instance) {
    // A null model fails here with a NullPointerException before either provider is asked for a
    // value.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    injectMGson(instance, mGsonProvider);
    injectMApplication(instance, mApplicationProvider);
  }

  public static void injectMGson(IssueInvoiceDetailModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(IssueInvoiceDetailModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
