/*
 * Fills the public injected fields of an EntityCardInfoModel from three providers held since
 * construction. The factory calls injectMembers on each freshly built model, which sets Gson,
 * Application and ConnectService in that order. The static inject methods each set a single field
 * from a provider passed in with the call, not from the stored providers.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.app.service.ConnectService;
import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class EntityCardInfoModel_MembersInjector implements MembersInjector<EntityCardInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ConnectService> mConnectServiceProvider;

  public EntityCardInfoModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider,
      Provider<ConnectService> mConnectServiceProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mConnectServiceProvider = mConnectServiceProvider;
  }

  @Override
  public void injectMembers(EntityCardInfoModel instance) {
    // A null model stops here with a NullPointerException that carries this message. No provider
    // is asked for a value first.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // get() is called on every injection, so whether two models receive the same Gson, Application
    // or ConnectService depends on how each provider is scoped, not on this class.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mConnectService = mConnectServiceProvider.get();
  }

  public static MembersInjector<EntityCardInfoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider,
      Provider<ConnectService> mConnectServiceProvider) {
    return new EntityCardInfoModel_MembersInjector(mGsonProvider, mApplicationProvider, mConnectServiceProvider);
  }

  public static void injectMGson(EntityCardInfoModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(EntityCardInfoModel instance,
      Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMConnectService(EntityCardInfoModel instance,
      Provider<ConnectService> mConnectServiceProvider) {
    instance.mConnectService = mConnectServiceProvider.get();
  }
}
