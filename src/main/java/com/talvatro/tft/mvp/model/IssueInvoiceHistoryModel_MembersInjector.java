/*
 * Sets the Gson and Application fields of an IssueInvoiceHistoryModel from two providers held
 * since construction. injectMembers is the entry point the factory reaches through
 * MembersInjectors. It rejects a null model, then assigns Gson before Application through the two
 * public static helpers, which write the public fields directly.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class IssueInvoiceHistoryModel_MembersInjector implements MembersInjector<IssueInvoiceHistoryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IssueInvoiceHistoryModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<IssueInvoiceHistoryModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new IssueInvoiceHistoryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(IssueInvoiceHistoryModel instance) {
    // Throws NullPointerException with this message for a null model, so neither provider's get
    // runs.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    injectMGson(instance, mGsonProvider);
    injectMApplication(instance, mApplicationProvider);
  }

  public static void injectMGson(IssueInvoiceHistoryModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(IssueInvoiceHistoryModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
