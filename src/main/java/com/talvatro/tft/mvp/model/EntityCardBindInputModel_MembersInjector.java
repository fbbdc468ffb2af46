/*
 * Assigns EntityCardBindInputModel's mGson and mApplication from the providers it was built with.
 * injectMembers sets both after a null check and is what the factory applies to each new model.
 * injectMGson and injectMApplication each set one field from a provider passed in per call.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class EntityCardBindInputModel_MembersInjector implements MembersInjector<EntityCardBindInputModel> {
  private final Provider<Gson> mGsonProvider;

  /**
   * Must supply a usable Application, since check() passes mApplication to the user cache lookup.
   */
  private final Provider<Application> mApplicationProvider;

  public EntityCardBindInputModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EntityCardBindInputModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EntityCardBindInputModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EntityCardBindInputModel instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(EntityCardBindInputModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  /**
   * No null check here: a null instance throws NullPointerException at the assignment.
   */
  public static void injectMApplication(EntityCardBindInputModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
