/*
 * Fills a CardCoverListModel's public Gson and Application fields from two providers, resolving
 * each provider every time injection runs.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class CardCoverListModel_MembersInjector implements MembersInjector<CardCoverListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Only stores the providers; nothing is resolved at construction.
   */
  public CardCoverListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(CardCoverListModel instance) {
    // Null instances are rejected here with a NullPointerException before either provider is
    // called.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static MembersInjector<CardCoverListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CardCoverListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Standalone setters for one field each; they do no null check, so a null instance fails on the
   * field write instead.
   */
  public static void injectMGson(CardCoverListModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(
      CardCoverListModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
