/*
 * Performs field injection for AuthorizationDetailModel. injectMembers pulls one value from each
 * of three providers and writes the Gson, Application and ConnectService fields in that order. The
 * three static helpers each set a single field from a single provider. The instance must already
 * be constructed, so the factory calls this after the constructor.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.app.service.ConnectService;
import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class AuthorizationDetailModel_MembersInjector implements MembersInjector<AuthorizationDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ConnectService> mConnectServiceProvider;

  public AuthorizationDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider,
      Provider<ConnectService> mConnectServiceProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mConnectServiceProvider = mConnectServiceProvider;
  }

  public static MembersInjector<AuthorizationDetailModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider,
      Provider<ConnectService> mConnectServiceProvider) {
    return new AuthorizationDetailModel_MembersInjector(
        mGsonProvider, mApplicationProvider, mConnectServiceProvider);
  }

  @Override
  public void injectMembers(AuthorizationDetailModel instance) {
    // A null instance is rejected with this message before any provider is asked for a value.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mGson = this.mGsonProvider.get();
    instance.mApplication = this.mApplicationProvider.get();
    // This is the only field the model's request method reads, so skipping it would leave
    // userAuthDelete with a null service.
    instance.mConnectService = this.mConnectServiceProvider.get();
  }

  public static void injectMGson(AuthorizationDetailModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(
      AuthorizationDetailModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }

  /**
   * Sets only mConnectService and leaves the other two fields untouched.
   */
  public static void injectMConnectService(
      AuthorizationDetailModel instance, Provider<ConnectService> mConnectServiceProvider) {
    instance.mConnectService = mConnectServiceProvider.get();
  }
}
