/*
 * Sets MyCarModel's public mGson and mApplication fields from providers given at construction. The
 * factory calls injectMembers right after construction, and the static helpers set one field at a
 * time from a caller-supplied provider.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MyCarModel_MembersInjector
  implements MembersInjector<MyCarModel>
{
  private final Provider<Application> mApplicationProvider;
  private final Provider<Gson> mGsonProvider;
  
  public MyCarModel_MembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
  {
    this.mGsonProvider = gsonProvider;
    this.mApplicationProvider = applicationProvider;
  }
  
  public static MembersInjector<MyCarModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
  {
    return new MyCarModel_MembersInjector(gsonProvider, applicationProvider);
  }
  
  /**
   * Writes through without a null check on the instance, unlike injectMembers.
   */
  public static void injectMApplication(MyCarModel instance, Provider<Application> provider)
  {
    instance.mApplication = provider.get();
  }
  
  public static void injectMGson(MyCarModel instance, Provider<Gson> provider)
  {
    instance.mGson = provider.get();
  }
  
  @Override
  public void injectMembers(MyCarModel instance)
  {
    // Fails fast with NullPointerException and this message before either provider is queried.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Gson is assigned before Application; each provider is asked once per injection.
    instance.mGson = this.mGsonProvider.get();
    instance.mApplication = this.mApplicationProvider.get();
  }
}
