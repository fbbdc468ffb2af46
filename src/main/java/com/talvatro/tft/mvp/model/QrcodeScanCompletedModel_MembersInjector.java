/*
 * Fills QrcodeScanCompletedModel's Gson and Application fields from providers. injectMembers sets
 * both after rejecting a null target. The two static inject methods each set one field from a
 * caller-supplied provider and skip the null check, and create() wraps the constructor.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QrcodeScanCompletedModel_MembersInjector
    implements MembersInjector<QrcodeScanCompletedModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QrcodeScanCompletedModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(QrcodeScanCompletedModel instance) {
    // The exception is thrown before either provider is touched, so no Gson or Application is
    // obtained for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static MembersInjector<QrcodeScanCompletedModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new QrcodeScanCompletedModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * With a null instance, the provider is still called first, and the failure then comes on the
   * field assignment.
   */
  public static void injectMGson(QrcodeScanCompletedModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(
      QrcodeScanCompletedModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
