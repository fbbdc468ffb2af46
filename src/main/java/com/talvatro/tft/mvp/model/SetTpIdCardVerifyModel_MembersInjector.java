/*
 * Sets the mGson and mApplication fields of a SetTpIdCardVerifyModel from two providers kept since
 * construction. injectMembers writes both after checking for null. The static injectMGson and
 * injectMApplication each write one field from a provider given by the caller, without that null
 * check.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetTpIdCardVerifyModel_MembersInjector
    implements MembersInjector<SetTpIdCardVerifyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SetTpIdCardVerifyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(SetTpIdCardVerifyModel instance) {
    // Fails fast on a null instance, so the error names the cause instead of surfacing as a
    // dereference on the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static MembersInjector<SetTpIdCardVerifyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SetTpIdCardVerifyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  public static void injectMGson(SetTpIdCardVerifyModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(
      SetTpIdCardVerifyModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
