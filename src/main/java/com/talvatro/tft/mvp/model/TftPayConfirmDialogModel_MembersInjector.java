/*
 * Sets the Gson and Application fields on a TftPayConfirmDialogModel after it has been
 * constructed. injectMembers fills both at once and is what the factory uses. The two static
 * helpers fill one field each from a single provider.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TftPayConfirmDialogModel_MembersInjector
    implements MembersInjector<TftPayConfirmDialogModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TftPayConfirmDialogModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

    this.mGsonProvider = mGsonProvider;

    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TftPayConfirmDialogModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TftPayConfirmDialogModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TftPayConfirmDialogModel instance) {
    // A null instance is refused before any provider lookup.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
       // Values are fetched fresh from each provider on every call, so sharing of Gson or
       // Application across models depends on the provider bindings.
       instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(TftPayConfirmDialogModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(
      TftPayConfirmDialogModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
