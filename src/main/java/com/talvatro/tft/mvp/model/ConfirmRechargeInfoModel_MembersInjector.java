/*
 * Assigns the Gson and Application fields of a ConfirmRechargeInfoModel from two stored providers.
 * injectMembers throws a NullPointerException with its own message on a null target, then calls
 * get once on each provider. The static helpers inject a single field from a provider passed in,
 * and they leave the stored providers unused.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmRechargeInfoModel_MembersInjector
    implements MembersInjector<ConfirmRechargeInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ConfirmRechargeInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(ConfirmRechargeInfoModel instance) {
    // Without this check, the first field assignment would fail with a less explanatory exception.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static MembersInjector<ConfirmRechargeInfoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ConfirmRechargeInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  public static void injectMGson(
      ConfirmRechargeInfoModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(
      ConfirmRechargeInfoModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
