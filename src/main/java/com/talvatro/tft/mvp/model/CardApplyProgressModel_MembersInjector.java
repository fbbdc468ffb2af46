/*
 * Injects Gson and Application into a CardApplyProgressModel's public fields, one provider per
 * field, each resolved at injection time rather than when this injector is created.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class CardApplyProgressModel_MembersInjector implements MembersInjector<CardApplyProgressModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers or a helper runs.
   */
  public CardApplyProgressModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(CardApplyProgressModel instance) {
    // A null target is an error here and throws immediately with the given message.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static MembersInjector<CardApplyProgressModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CardApplyProgressModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Per-field helpers without the null guard; each call resolves its provider again.
   */
  public static void injectMGson(CardApplyProgressModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(
      CardApplyProgressModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
