/*
 * Assigns an IssueInvoiceSuccessModel's Gson and Application from providers captured when this
 * injector is created. injectMembers runs the null guard and the two static setters. Each setter
 * calls its provider's get once per injection, so a model injected twice gets two lookups.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class IssueInvoiceSuccessModel_MembersInjector implements MembersInjector<IssueInvoiceSuccessModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IssueInvoiceSuccessModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<IssueInvoiceSuccessModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new IssueInvoiceSuccessModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(IssueInvoiceSuccessModel instance) {
    // Checked before any provider is touched, so a null model throws NullPointerException with
    // this message and no value is fetched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    injectMGson(instance, mGsonProvider);
    injectMApplication(instance, mApplicationProvider);
  }

  public static void injectMGson(IssueInvoiceSuccessModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(IssueInvoiceSuccessModel instance,
      Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
