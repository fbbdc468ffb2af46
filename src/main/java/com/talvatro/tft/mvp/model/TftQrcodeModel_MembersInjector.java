/*
 * Fills TftQrcodeModel's field-injected Gson and Application from their providers, either both at
 * once through injectMembers or one at a time through the static helpers.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TftQrcodeModel_MembersInjector
    implements MembersInjector<TftQrcodeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TftQrcodeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TftQrcodeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TftQrcodeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call pulls a value from both providers, so repeated injection may assign new objects if
   * the providers do not return the same one.
   */
  @Override
  public void injectMembers(TftQrcodeModel instance) {
    // Rejects a null target before either field is touched, so a failed call assigns nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  /**
   * Sets only mGson and leaves mApplication as it was.
   */
  public static void injectMGson(TftQrcodeModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  /**
   * Sets only mApplication and leaves mGson as it was.
   */
  public static void injectMApplication(
      TftQrcodeModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
