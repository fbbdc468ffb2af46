/*
 * Completes an IssueInvoiceResendModel by assigning its public Gson and Application fields from
 * two stored providers. The factory hands each freshly built model to injectMembers, which guards
 * against null and then delegates to the two static helpers in a fixed order.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class IssueInvoiceResendModel_MembersInjector implements MembersInjector<IssueInvoiceResendModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IssueInvoiceResendModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<IssueInvoiceResendModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new IssueInvoiceResendModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(IssueInvoiceResendModel instance) {
    // Without this check, a null model would throw only after the Gson provider's get had already
    // run, because Java evaluates the right side of a field assignment before the null check on
    // its target.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    injectMGson(instance, mGsonProvider);
    injectMApplication(instance, mApplicationProvider);
  }

  public static void injectMGson(IssueInvoiceResendModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(IssueInvoiceResendModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
