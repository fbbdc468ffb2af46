/*
 * Injects a Gson and an Application into an IssueInvoiceModel, taking each value from its provider
 * at the moment of injection rather than when this injector is constructed.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class IssueInvoiceModel_MembersInjector implements MembersInjector<IssueInvoiceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IssueInvoiceModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<IssueInvoiceModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new IssueInvoiceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(IssueInvoiceModel instance) {
    // A null model stops here with a NullPointerException; otherwise Gson is set first and
    // Application second.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    injectMGson(instance, mGsonProvider);
    injectMApplication(instance, mApplicationProvider);
  }

  /**
   * Public and static so a single field can be injected without a full injector instance.
   */
  public static void injectMGson(IssueInvoiceModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(IssueInvoiceModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
