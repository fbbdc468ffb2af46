/*
 * Assigns NetPointModel's injected fields from two providers, putting Gson into mGson and
 * Application into mApplication. injectMembers guards against a null target and then sets both
 * fields, asking each provider afresh on every call. The static per-field helpers do the same for
 * a single field but skip the null check, so a null instance there fails on the field write
 * instead.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetPointModel_MembersInjector implements MembersInjector<NetPointModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NetPointModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(NetPointModel instance) {
    // Rejects a missing target with an explicit message before touching any provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static MembersInjector<NetPointModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NetPointModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Sets only mGson; instance must be non-null because nothing here checks it.
   */
  public static void injectMGson(NetPointModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(
      NetPointModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
