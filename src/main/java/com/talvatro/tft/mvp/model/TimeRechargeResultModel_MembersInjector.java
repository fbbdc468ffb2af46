/*
 * Injects TimeRechargeResultModel's Gson and Application fields from their providers, together or
 * one at a time.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeRechargeResultModel_MembersInjector
    implements MembersInjector<TimeRechargeResultModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TimeRechargeResultModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TimeRechargeResultModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TimeRechargeResultModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * A null target raises NullPointerException before any provider is asked; otherwise both fields
   * are taken from their providers.
   */
  @Override
  public void injectMembers(TimeRechargeResultModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  /**
   * Sets only mGson from its provider.
   */
  public static void injectMGson(
      TimeRechargeResultModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  /**
   * Sets only mApplication from its provider.
   */
  public static void injectMApplication(
      TimeRechargeResultModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
