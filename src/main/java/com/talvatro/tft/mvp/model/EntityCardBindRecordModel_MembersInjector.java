/*
 * Populates mGson and mApplication on an EntityCardBindRecordModel. injectMembers, which the
 * factory runs on each newly built model, null-checks the target and then reads one value from
 * each provider. The static methods do the same for a single field, using a caller-supplied
 * provider and no null check.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class EntityCardBindRecordModel_MembersInjector implements MembersInjector<EntityCardBindRecordModel> {
  /**
   * Read only during injection; queryEntityCardRecords does not use the Gson it supplies.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EntityCardBindRecordModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EntityCardBindRecordModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EntityCardBindRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EntityCardBindRecordModel instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(EntityCardBindRecordModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(EntityCardBindRecordModel instance,
      Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}
