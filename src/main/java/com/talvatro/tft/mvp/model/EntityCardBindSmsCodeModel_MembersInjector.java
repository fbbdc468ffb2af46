/*
 * Sets mGson and mApplication on an EntityCardBindSmsCodeModel from two providers. The factory
 * applies injectMembers to every model it creates. It rejects a null model, then takes one value
 * from each provider in field order. The static injectMGson and injectMApplication each set a
 * single field from a provider given per call, without the null check.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class EntityCardBindSmsCodeModel_MembersInjector implements MembersInjector<EntityCardBindSmsCodeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EntityCardBindSmsCodeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EntityCardBindSmsCodeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EntityCardBindSmsCodeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EntityCardBindSmsCodeModel instance) {
    // The NullPointerException carries this message, and neither provider is touched for a null
    // model.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(EntityCardBindSmsCodeModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(EntityCardBindSmsCodeModel instance,
      Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
